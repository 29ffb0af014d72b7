/*
 * JAXB-bound record for one card, with holder names, card numbers, type, program, branch, expiry
 * and status strings. Field access means JAXB reads and writes the fields directly, so the getters
 * and setters are for Java callers only. propOrder, not declaration order, fixes the XML element
 * order: middleName is written first and statusDesc last. With no @XmlRootElement, it is
 * marshalled only when nested, as in CardsTypeUserArray.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for CardsTypeUser complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardsTypeUser", propOrder = { "middleName", "lastName", "status", "expiryDate", "program",
		"nameOnCard", "branch", "firstName", "cardType", "cardNumber", "hashCardNumber", "statusDesc" })
public class CardsTypeUser extends CardsTypeBase implements Serializable {

	// Every field carries required=true and nillable=true, so the generated schema needs the
	// element to be present but allows xsi:nil. A null field is therefore written as a nil element
	// rather than left out. Each element takes its field name, qualified by the package namespace.
	@XmlElement(required = true, nillable = true)
	protected String branch;

	@XmlElement(required = true, nillable = true)
	protected String cardNumber;

	@XmlElement(required = true, nillable = true)
	protected String cardType;

	@XmlElement(required = true, nillable = true)
	protected String expiryDate;

	@XmlElement(required = true, nillable = true)
	protected String firstName;

	@XmlElement(required = true, nillable = true)
	protected String middleName;

	@XmlElement(required = true, nillable = true)
	protected String lastName;

	@XmlElement(required = true, nillable = true)
	protected String hashCardNumber;

	@XmlElement(required = true, nillable = true)
	protected String nameOnCard;

	@XmlElement(required = true, nillable = true)
	protected String program;

	@XmlElement(required = true, nillable = true)
	protected String status;

	@XmlElement(required = true, nillable = true)
	protected String statusDesc;

	public String getBranch() {
		return branch;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getCardType() {
		return cardType;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getHashCardNumber() {
		return hashCardNumber;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getNameOnCard() {
		return nameOnCard;
	}

	public String getProgram() {
		return program;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setBranch(final String branch) {
		this.branch = branch;
	}

	public void setCardNumber(final String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCardType(final String cardType) {
		this.cardType = cardType;
	}

	public void setExpiryDate(final String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	public void setHashCardNumber(final String hashCardNumber) {
		this.hashCardNumber = hashCardNumber;
	}

	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	public void setMiddleName(final String middleName) {
		this.middleName = middleName;
	}

	public void setNameOnCard(final String nameOnCard) {
		this.nameOnCard = nameOnCard;
	}

	public void setProgram(final String program) {
		this.program = program;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public void setStatusDesc(final String statusDesc) {
		this.statusDesc = statusDesc;
	}

	// CardsTypeBase does not override toString, so the trailing super.toString() prints Object's
	// default class name, an @ sign and the hex hash code.
	@Override
	public String toString() {
		return "CardsTypeUser [middleName=" + middleName + ", lastName=" + lastName + ", status=" + status
				+ ", expiryDate=" + expiryDate + ", program=" + program + ", nameOnCard=" + nameOnCard + ", branch="
				+ branch + ", firstName=" + firstName + ", cardType=" + cardType + ", cardNumber=" + cardNumber
				+ ", hashCardNumber=" + hashCardNumber + ", statusDesc=" + statusDesc + ", toString()="
				+ super.toString() + "]";
	}

}
