package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One prepaid card of a CardList reply, the subtype of CardsTypeBase that the array holds. Nothing
 * in the app reads its contents.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardsTypeUser")
public class CardsTypeUser extends CardsTypeBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
