package org.obritix.jtdk.core.graphics.model.cardcapabilities;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TdkGraphicalCardCapabilities complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TdkGraphicalCardCapabilities">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isOpenGLUsageHomologated" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TdkGraphicalCardCapabilities")
public class TdkGraphicalCardCapabilities {

	/**
	 * Both attributes are optional in the schema, so either may be null after unmarshalling.
	 */
	@XmlAttribute
	protected String name;
	/**
	 * Boxed Boolean so an absent attribute stays null rather than false.
	 */
	@XmlAttribute
	protected Boolean isOpenGLUsageHomologated;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the isOpenGLUsageHomologated property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIsOpenGLUsageHomologated() {
		// May return null when the attribute was missing from the XML.
		return isOpenGLUsageHomologated;
	}

	/**
	 * Sets the value of the isOpenGLUsageHomologated property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIsOpenGLUsageHomologated(Boolean value) {
		this.isOpenGLUsageHomologated = value;
	}

}
