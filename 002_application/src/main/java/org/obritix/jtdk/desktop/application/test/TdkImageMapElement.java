/*
 * Provides a map overlay that paints a north-arrow image. The image is loaded from this class's
 * package at construction and drawn in viewport space on each drawHook call.
 */
package org.obritix.jtdk.desktop.application.test;

import java.awt.Graphics2D;
import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.TdkMapElement;

public class TdkImageMapElement extends TdkMapElement 
{

    static final Logger _logger = Logger.getLogger(TdkImageMapElement.class);
    
    protected Image _north;

    public TdkImageMapElement() 
    {
        try
        {
            // The resource name is resolved relative to this class's package. Any read error is
            // only printed and leaves _north null.
            _north = ImageIO.read(TdkImageMapElement.class.getResource("north.gif"));        
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
  
    public void drawHook(Graphics2D g, TdkMapDisplay display) 
    {
        _logger.debug("Drawing the TdkImageMapElement.");
        // Replacing the transform with the viewport transform means the coordinates below are
        // viewport units and not map units.
        g.setTransform(display.getViewportTransform());

        // Draws the image with its top-left corner at (20, 10), scaled to 93 by 120, with no image
        // observer.
        g.drawImage(_north, 20, 10, 93, 120, null);       
    }
}
