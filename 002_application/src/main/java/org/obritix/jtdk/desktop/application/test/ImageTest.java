/*
 * Renders map data from a database into in-memory images and writes one of them to disk. main asks
 * getThemeLegendImage for a 100x100 RGB sample image of theme 3, group 0, and encodes it as JPEG
 * at a fixed path. getMapImage instead draws themes 1 and 2 over a fixed envelope into a 200x200
 * image. Both image methods first initialize the toolkit and connect the database named by the
 * same descriptor string before they call the graphical service, so every call repeats that setup.
 */
package org.obritix.jtdk.desktop.application.test;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.obritix.jtdk.core.TdkDefaultInitializer;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGIDVector;
import org.obritix.jtdk.core.swig.TeDBConnectionsPool;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionFactory;
import org.obritix.jtdk.core.swig.TeProjectionParams;

public class ImageTest
{
    public static void main(String[] args)
    {
        try
        {
            // Only IOException from the write is caught here; the image passed in is null when
            // getThemeLegendImage caught a toolkit error.
            ImageIO.write(getThemeLegendImage(3, 0, 100, 100, BufferedImage.TYPE_INT_RGB), "jpg", new File("D:/teste.jpg")); 
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public static BufferedImage getMapImage()
    {
        new TdkDefaultInitializer().initializeTdk();

        // The key from this descriptor is used both to connect the database and to address each
        // theme below.
        TdkConDescriptor conDescriptor = TdkConDescriptor.createConDescriptor("Ado;d:/teste.mdb");
        TeDBConnectionsPool.connectDatabase(conDescriptor.getDbKey());

        BufferedImage bufferedImage = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        TdkThemeGIDVector themeGIDVector = new TdkThemeGIDVector();
        // JTS takes the x range first and then the y range, here x from -41.3 to -40.8 and y from
        // -23.44 to -20.76, in the units of the LatLong projection built below.
        Envelope envelope = new Envelope(-41.3, -40.8, -23.44, -20.76);
        
        TeProjectionParams projParams = new TeProjectionParams();
        projParams.setName("LatLong");

        // Each theme is picked by database key plus numeric id, and is added to the vector in
        // drawing-request order.
        TdkThemeGID themeGID1 = new TdkThemeGID(conDescriptor.getDbKey(), 1);
        themeGIDVector.add(themeGID1);
        themeGID1.setToFreeNativeTarget(false);

        TdkThemeGID themeGID2 = new TdkThemeGID(conDescriptor.getDbKey(), 2);
        themeGIDVector.add(themeGID2);
        themeGID2.setToFreeNativeTarget(false);

        TeProjection proj = TeProjectionFactory.make(projParams);

        // The service fills bufferedImage in place, so the method returns the same object it
        // created.
        TdkSetup.getGraphicalService().getThemesImage(bufferedImage, themeGIDVector, envelope, proj, false);
        
        return bufferedImage;
    }
    
    /**
     * colorSpace is used as a BufferedImage image type, for example TYPE_INT_RGB, and width and
     * height must be positive for the BufferedImage constructor. The result is null when a toolkit
     * error occurs before the image is created.
     */
    public static BufferedImage getThemeLegendImage(int themeId, int groupId, int width, int height, int colorSpace)
    {
        BufferedImage bufferedImage = null;
        try
        {
            new TdkDefaultInitializer().initializeTdk();

            TdkConDescriptor conDescriptor = TdkConDescriptor.createConDescriptor("Ado;d:/teste.mdb");
            String dbKey = conDescriptor.getDbKey();
            TeDBConnectionsPool.connectDatabase(conDescriptor.getDbKey());
                        
            TdkThemeGID themeGID = new TdkThemeGID(dbKey, themeId);
            
            bufferedImage = new BufferedImage(width, height, colorSpace);
            
            // Draws the sample for group groupId of the theme directly into the supplied buffer.
            TdkSetup.getGraphicalService().getSampleImage(themeGID , groupId, bufferedImage);
        }
        catch (TdkNullPointerException e)
        {
            e.printStackTrace();
        }
        catch (TdkInvalidParamValueException e)
        {
            e.printStackTrace();
        }
        catch (TdkException e)
        {
            // Every handler only prints the trace, so the method still returns normally.
            e.printStackTrace();
        }
        
        // If getSampleImage failed, this is the allocated but undrawn image.
        return bufferedImage;
    }
}
