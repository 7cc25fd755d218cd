/*
 * Renders the basic line style table. Column 0 shows localized labels, and column 1 of rows 0 to 2
 * returns a shared width spinner, color panel or transparency combo. updateRenderer loads a
 * TdkLineStyleBasic into those widgets. Edits come back through the combo's listener or through
 * update; each writes into the held style and forwards it to the constructor's observer.
 * isObserving is true only while that forwarding runs, so re-entrant calls are ignored instead of
 * looping.
 */
package org.obritix.jtdk.desktop.components.dialogs.style.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkLineStyleBasic;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkStyleLineBasicTableRenderer extends DefaultTableCellRenderer
    implements Observer {

  /**
   * Must be set by updateRenderer before any widget changes, because the listener and update write
   * to it without a null check.
   */
  private TdkLineStyle currStyle_ = null; // estilo atual
  private JComboBox cbAlpha_ = new JComboBox(); // para alpha
  private TdkStyleSpinner spWidth_ = new TdkStyleSpinner(false, this); // escolha
  // de
  // width
  // da
  // linha
  private RendererObsever rendererObsever_ = new RendererObsever();
  private TdkStyleColorPanel colorChooser_ = new TdkStyleColorPanel(this);

  private static final long serialVersionUID = 8645821276853207693L;

  private boolean isObserving = false;

  public TdkStyleLineBasicTableRenderer(Observer observer) {
    this.rendererObsever_.addObserver(observer);

    this.spWidth_.setMaxMinValue(new Integer(20), new Integer(1),
        new Integer(1));

    // Adds 101 items, which are the transparency values 0 through 100 inclusive.
    for (int i = 0; i < 101; i++) {
      this.cbAlpha_.addItem(new Integer(i));
    }

    initializeListeners();
  }

  public void updateRenderer(TdkLineStyleBasic style) {
    // Returns while observers are being notified, so a style pushed back during notification
    // cannot reset the widgets in the middle of a change.
    if (this.isObserving)
      return;
    if (style == null)
      return;
    this.currStyle_ = style;
    this.spWidth_.setValue(new Integer(style.width()));
    // JComboBox fires its ActionListener on setSelectedItem. The listener then writes this same
    // transparency back and notifies observers.
    cbAlpha_.setSelectedItem(new Integer(style.transparency()));
    colorChooser_.setColor(style.color());
  }

  private void initializeListeners() {
    this.cbAlpha_.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {

        if (isObserving)
          return;
        currStyle_.transparency(((Integer) cbAlpha_.getSelectedItem())
            .intValue());
        rendererObsever_.firechange(currStyle_);
      }
    });

  }

  // ///////////////////////
  // Observer
  // ///////////////////////
  @Override
  public void update(Observable o, Object arg) {

    // Color arguments come from colorChooser_ and Integer arguments from the width spinner, since
    // both were given this renderer as observer. Any other argument still forwards the unchanged
    // style.
    if (arg instanceof Color)
      this.currStyle_.setColor((Color) arg);
    else if (arg instanceof Integer)
      this.currStyle_.width(((Integer) arg).intValue());

    rendererObsever_.firechange(currStyle_);

  }

  // tratamento do renderizador
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {

    Component c = super.getTableCellRendererComponent(table, value, isSelected,
        hasFocus, row, column);
    // Labels are new JLabels on every paint. Value cells return the shared widgets directly,
    // skipping the selection and focus colors that super just applied. Cells outside these six
    // keep the default rendering.
    if (row == 0 && column == 0)
      c = new JLabel(TdkComponentsI18n
          .getString("PNL_STYLE_LINE_WIDTH_LABEL"));
    else if (row == 1 && column == 0)
      c = new JLabel(TdkComponentsI18n
          .getString("PNL_STYLE_COLOR_LABEL"));
    else if (row == 2 && column == 0)
      c = new JLabel(TdkComponentsI18n
          .getString("PNL_STYLE_TRANSPARENCY_LABEL"));
    else if (row == 0 && column == 1)
      return this.spWidth_;
    else if (row == 1 && column == 1)
      return this.colorChooser_;
    else if (row == 2 && column == 1) {
      return this.cbAlpha_;
    }

    return c;
  }

  public TdkStyleColorPanel getColorChooser() {
    return colorChooser_;
  }

  public void setColorChooser(TdkStyleColorPanel colorChooser) {
    this.colorChooser_ = colorChooser;
  }

  public JComboBox getSlAlpha() {
    return cbAlpha_;
  }

  public void setSlAlpha(JComboBox slAlpha) {
    this.cbAlpha_ = slAlpha;
  }

  public TdkStyleSpinner getCbWidth() {
    return spWidth_;
  }

  public void setCbWidth(TdkStyleSpinner cbWidth) {
    this.spWidth_ = cbWidth;
  }

  private class RendererObsever extends Observable {
    public void firechange(Object argumento) {
      isObserving = true;
      setChanged();
      this.notifyObservers(argumento);
      this.clearChanged();
      isObserving = false;
    }
  }

}
