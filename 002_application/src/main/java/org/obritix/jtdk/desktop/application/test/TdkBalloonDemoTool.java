/*
 * Provides a map tool that shows a balloon at the pointer each time the left mouse button is
 * released. The constructor binds the tool to a display and installs an inner interactor. That
 * interactor creates one balloon element, registers it with the display once, and from then on
 * only asks that same element to show at new positions.
 */
package org.obritix.jtdk.desktop.application.test;

import com.vividsolutions.jts.geom.Coordinate;

import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;

import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.elements.TdkBalloonMapElement;
import org.obritix.jtdk.desktop.components.map.tool.TdkInteractor;
import org.obritix.jtdk.desktop.components.map.tool.TdkInteractorTool;

public class TdkBalloonDemoTool extends TdkInteractorTool 
{

  public TdkBalloonDemoTool(TdkMapDisplay mapDisplay) 
  {
      setMapDisplay(mapDisplay);        
      TdkInteractor interactor = new TdkBalloonDemoInteractor(mapDisplay);
      setInteractor(interactor);
      setName("Balloon Demo");
      ImageIcon icon = new ImageIcon(this.getClass().getResource("/org/obritix/jtdk/desktop/components/icons/balloon.png"));
      setIcon(icon);
      setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      setToolTipText("Balloon Demo");
  }

  class TdkBalloonDemoInteractor extends TdkInteractor 
  {
      private TdkBalloonMapElement _balloonMapElement;
      
      public TdkBalloonDemoInteractor(TdkMapDisplay mapDisplay) 
      {
          super(mapDisplay);
          
          _balloonMapElement = new TdkBalloonMapElement(mapDisplay);
          
          // The element is added only once, here, so every click reuses it rather than stacking
          // new balloons.
          mapDisplay.addElement(_balloonMapElement, 0);
      }

      public void mouseReleased(MouseEvent e) 
      {
          // Releases of any button other than the left one are ignored.
          if (e.getButton() != MouseEvent.BUTTON1)
        	  return;
          // The int casts drop the fractional part, so a viewport x of 12.7 becomes 12.
          Coordinate screenPnt = getViewportCoord(e);

          _balloonMapElement.requestShow((int) screenPnt.x, (int) screenPnt.y);
      }
  }
}
