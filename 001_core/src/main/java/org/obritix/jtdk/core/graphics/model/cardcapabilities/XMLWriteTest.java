/*
 * Round-trips one card capabilities entry through JAXB. It builds a collection with a single card,
 * marshals it to an XML file in the working directory, unmarshals that file back and prints each
 * card's name and homologation flag.
 */
package org.obritix.jtdk.core.graphics.model.cardcapabilities;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class XMLWriteTest {

	public static void main(String[] args) {
		TdkGraphicalCardCapabilitiesCollection col = new TdkGraphicalCardCapabilitiesCollection();
		TdkGraphicalCardCapabilities card =  new TdkGraphicalCardCapabilities();
		card.setName("NVIDIA");
		card.setIsOpenGLUsageHomologated(true);
				
		col.getGraphicalCardCapabilities().add(card);
				
		try {
			// The context is built from the package name, which JAXB resolves through the
			// ObjectFactory registry in that package.
			JAXBContext context = JAXBContext.newInstance("org.obritix.jtdk.core.graphics.model.cardcapabilities");
			Marshaller m = context.createMarshaller();
			
			File file = new File("XMLWriteTest.xml");
			
			m.marshal(col, file);
			
			Unmarshaller um = context.createUnmarshaller();
			TdkGraphicalCardCapabilitiesCollection result = (TdkGraphicalCardCapabilitiesCollection) um.unmarshal(file);
			
			List<TdkGraphicalCardCapabilities> resultList = result.getGraphicalCardCapabilities();
			Iterator<TdkGraphicalCardCapabilities> iter = resultList.iterator();
			while(iter.hasNext()) {
				TdkGraphicalCardCapabilities card2 = iter.next();
				System.out.println("Card Name : " + card2.getName());
				System.out.println("Is Homologated : " + card2.isIsOpenGLUsageHomologated());
			}
		}
		catch (JAXBException e) {
			// Any marshalling or unmarshalling failure is only printed, and the method then
			// returns normally.
			e.printStackTrace();
		}
	}

}
