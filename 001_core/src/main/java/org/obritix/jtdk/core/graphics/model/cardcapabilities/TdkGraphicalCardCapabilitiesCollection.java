package org.obritix.jtdk.core.graphics.model.cardcapabilities;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}TdkGraphicalCardCapabilities" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "graphicalCardCapabilities" })
@XmlRootElement(name = "TdkGraphicalCardCapabilitiesCollection")
public class TdkGraphicalCardCapabilitiesCollection {

	// Null until first accessed or filled by JAXB; use the getter rather than this field.
	protected List<TdkGraphicalCardCapabilities> graphicalCardCapabilities;

	/**
	 * Gets the value of the graphicalCardCapabilities property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the graphicalCardCapabilities property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getGraphicalCardCapabilities().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TdkGraphicalCardCapabilities }
	 * 
	 * 
	 */
	public List<TdkGraphicalCardCapabilities> getGraphicalCardCapabilities() {
		// Lazy creation means the getter never returns null, even for an empty collection.
		if (graphicalCardCapabilities == null) {
			graphicalCardCapabilities = new ArrayList<TdkGraphicalCardCapabilities>();
		}
		return this.graphicalCardCapabilities;
	}

}
