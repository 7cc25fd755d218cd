package org.obritix.jtdk.desktop.components.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Button that shows a colour as a swatch and lets the user choose another one with
 * {@link TdkColorChooser}. Its action listeners are told after a colour is chosen, with the new
 * colour already in place; a cancelled choice tells nobody. A null colour shows an empty, crossed
 * swatch.
 */
public class TdkStyleButton extends JButton
{
  /**
   * @param showText whether the button also shows the colour as "r; g; b" text beside the swatch
   * @param color the colour shown first, or null
   */
  public TdkStyleButton(boolean showText, Color color)
  {
    // Set before setColor, which reads it to decide whether to write the text.
    _showText = showText;
    // The icon reads _color each time it paints, so setColor only needs a repaint.
    setIcon(new SwatchIcon());
    setColor(color);
  }

  public Color getColor()
  {
    return _color;
  }

  public void setColor(Color color)
  {
    _color = color;
    if (_showText)
      setText(color == null ? "" : color.getRed() + "; " + color.getGreen() + "; " + color.getBlue());
    repaint();
  }

  /**
   * Opens the colour chooser on the current colour before the action listeners are told; the
   * alpha of the chosen colour is dropped.
   */
  @Override
  protected void fireActionPerformed(ActionEvent event)
  {
    // Every click, doClick included, opens the dialog first; on a cancel the listeners are not
    // told.
    Color color = TdkColorChooser.showDialog(this, _color);
    if (color == null)
      return;
    setColor(new Color(color.getRed(), color.getGreen(), color.getBlue()));
    super.fireActionPerformed(event);
  }

  /**
   * The swatch: the colour in a rectangle with a dark border, greyed when the button is disabled.
   */
  private class SwatchIcon implements Icon
  {
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
      if (_color != null)
      {
        // A disabled button shows the colour brighter, not hidden.
        g.setColor(isEnabled() ? _color : _color.brighter());
        g.fillRect(x, y, SWATCH_WIDTH, SWATCH_HEIGHT);
      }
      else
      {
        g.setColor(Color.gray);
        // With no colour, the swatch is a diagonal from bottom left to top right. The -1 keeps the
        // line inside the swatch.
        g.drawLine(x, y + SWATCH_HEIGHT - 1, x + SWATCH_WIDTH - 1, y);
      }
      // The border is drawn after the fill, so it stays on top. drawRect covers width + 1 pixels,
      // hence the -1.
      g.setColor(isEnabled() ? Color.darkGray : Color.lightGray);
      g.drawRect(x, y, SWATCH_WIDTH - 1, SWATCH_HEIGHT - 1);
    }

    public int getIconWidth()
    {
      return SWATCH_WIDTH;
    }

    public int getIconHeight()
    {
      return SWATCH_HEIGHT;
    }
  }

  //////////////////////////// Private Fields //////////////////////////////////////
  private static final int SWATCH_WIDTH = 32;
  private static final int SWATCH_HEIGHT = 14;
  private boolean _showText;
  private Color _color;
}
