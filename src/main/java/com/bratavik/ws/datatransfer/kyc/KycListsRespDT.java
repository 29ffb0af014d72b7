/*
 * Returns an acknowledgement message and twelve lists of TextTabDT entries, such as countries,
 * cities, id types and titles, along with the inherited error fields. Each list getter creates an
 * empty ArrayList the first time it finds its field null and stores it, so callers can add entries
 * straight to the returned list and a list getter never returns null. A setter replaces the stored
 * reference.
 */
package com.bratavik.ws.datatransfer.kyc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.List;

public class KycListsRespDT extends ResponseCommonDT {

	private static final long	serialVersionUID	= 1L;

	/**
	 * This is the only field that is not a list and the only one without a lazy default, so its
	 * getter can return null.
	 */
	private String				acknowledgementMsg;

	private List<TextTabDT>		city;

	private List<TextTabDT>		countries;

	private List<TextTabDT>		governates;

	private List<TextTabDT>		groups;

	private List<TextTabDT>		martStatuseList;

	private List<TextTabDT>		resiStatuseList;

	private List<TextTabDT>		edulevels;

	private List<TextTabDT>		profs;

	private List<TextTabDT>		relativeDegrees;

	private List<TextTabDT>		idTypes;

	private List<TextTabDT>		accommodations;

	private List<TextTabDT>		titles;

	/**
	 * The list made on the first call is kept in the field, so later calls return the same
	 * instance and entries added through any of them stay in the response.
	 */
	public List<TextTabDT> getAccommodations() {

		if (accommodations == null) {
			accommodations = new ArrayList<TextTabDT>();
		}
		return accommodations;
	}

	public String getAcknowledgementMsg() {
		return acknowledgementMsg;
	}

	public List<TextTabDT> getCity() {
		if (city == null) {
			city = new ArrayList<TextTabDT>();
		}
		return city;
	}

	public List<TextTabDT> getCountries() {
		if (countries == null) {
			countries = new ArrayList<TextTabDT>();
		}
		return countries;
	}

	public List<TextTabDT> getEdulevels() {

		if (edulevels == null) {
			edulevels = new ArrayList<TextTabDT>();
		}
		return edulevels;
	}

	public List<TextTabDT> getGovernates() {
		if (governates == null) {
			governates = new ArrayList<TextTabDT>();
		}
		return governates;
	}

	public List<TextTabDT> getGroups() {

		if (groups == null) {
			groups = new ArrayList<TextTabDT>();
		}
		return groups;
	}

	public List<TextTabDT> getIdTypes() {
		if (idTypes == null) {
			idTypes = new ArrayList<TextTabDT>();
		}
		return idTypes;
	}

	/**
	 * Like the other list getters, an empty result here can mean either that nothing was added or
	 * that the field was never touched; the two cases are not told apart.
	 */
	public List<TextTabDT> getMartStatuseList() {
		if (martStatuseList == null) {
			martStatuseList = new ArrayList<TextTabDT>();
		}
		return martStatuseList;
	}

	public List<TextTabDT> getProfs() {

		if (profs == null) {
			profs = new ArrayList<TextTabDT>();
		}
		return profs;
	}

	public List<TextTabDT> getRelativeDegrees() {
		if (relativeDegrees == null) {
			relativeDegrees = new ArrayList<TextTabDT>();
		}
		return relativeDegrees;
	}

	public List<TextTabDT> getResiStatuseList() {
		if (resiStatuseList == null) {
			resiStatuseList = new ArrayList<TextTabDT>();
		}
		return resiStatuseList;
	}

	public List<TextTabDT> getTitles() {

		if (titles == null) {
			titles = new ArrayList<TextTabDT>();
		}
		return titles;
	}

	/**
	 * The reference is stored as given, so a list the caller keeps and changes later also changes
	 * this response; a null stored here is not seen by callers, since the next get puts a new
	 * empty list in its place.
	 */
	public void setAccommodations(List<TextTabDT> accommodations) {
		this.accommodations = accommodations;
	}

	public void setAcknowledgementMsg(String acknowledgementMsg) {
		this.acknowledgementMsg = acknowledgementMsg;
	}

	public void setCity(List<TextTabDT> city) {
		this.city = city;
	}

	public void setCountries(List<TextTabDT> countries) {
		this.countries = countries;
	}

	public void setEdulevels(List<TextTabDT> edulevels) {
		this.edulevels = edulevels;
	}

	public void setGovernates(List<TextTabDT> governates) {
		this.governates = governates;
	}

	public void setGroups(List<TextTabDT> groups) {
		this.groups = groups;
	}

	public void setIdTypes(List<TextTabDT> idTypes) {
		this.idTypes = idTypes;
	}

	public void setMartStatuseList(List<TextTabDT> martStatuseList) {
		this.martStatuseList = martStatuseList;
	}

	public void setProfs(List<TextTabDT> profs) {
		this.profs = profs;
	}

	public void setRelativeDegrees(List<TextTabDT> relativeDegrees) {
		this.relativeDegrees = relativeDegrees;
	}

	public void setResiStatuseList(List<TextTabDT> resiStatuseList) {
		this.resiStatuseList = resiStatuseList;
	}

	/**
	 * Last of the list setters; setting null followed by getTitles() yields a fresh empty list
	 * rather than the one that was there before.
	 */
	public void setTitles(List<TextTabDT> titles) {
		this.titles = titles;
	}

}
