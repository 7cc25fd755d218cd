package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkLineStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * Dialog for editing point, line and polygon styles. The int dlgState tracks which tab is active,
 * and the delete, up, down and library buttons act on that tab. 0 is the starting value and
 * expects a point style. 1 and 2 are the line border and line vertex tabs. 3, 4 and 5 are the
 * polygon fill, border and vertex tabs. As an Observer, update is also called directly with a null
 * Observable and the style to show.
 */
public class TdkMainStyleDlg extends JDialog implements Observer {

  private Logger _logger = Logger.getLogger(TdkMainStyleDlg.class);

  private JButton btnDell = null;
  private JButton btnUp = null;
  private JButton btnDown = null;
  private JPanel jPanel2 = null;
  private JPanel jPanel4 = null;
  private JButton jButton4 = null;
  private JButton jButton5 = null;
  private JButton jButton6 = null;
  private JButton btnOk = null;
  private JPanel jPanel6 = null;
  private JPanel jPanel7 = null;
  private JPanel jPanel8 = null;
  private JPanel ptTab_ = null;
  private JTabbedPane allLnTab_ = null;
  private JTabbedPane allPlTab_ = null;
  private JLabel jLabel6 = null;
  private JPanel jPanel14 = null;

  private TdkStyleList listCanvas_ = null;
  private TdkPointStyleComposite ptStyle_ = null;
  private TdkLineStyleComposite lnStyle_ = null;
  private TdkPointStyleComposite lnPtStyle_ = null;

  private TdkPolygonStyleComposite plStyle_ = null;
  private TdkLineStyleComposite plLnStyle_ = null;
  private TdkPointStyleComposite plPtStyle_ = null;

  private int layerIndexSelected_ = 0;
  private int dlgState = 0;
  /**
   * true unless OK was the last button pressed. It starts true, and Close sets it back to true, so
   * hiding the dialog any other way also reads as not confirmed.
   */
  private boolean closeBtnClick_ = true;
  private String dbKey_;

  /**
   * This method initializes btnDell
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton1() {
    if (btnDell == null) {
      btnDell = new JButton();
      btnDell.setPreferredSize(new Dimension(27, 20));
      btnDell.setFont(new Font("Dialog", Font.PLAIN, 10));
      btnDell.setHorizontalTextPosition(SwingConstants.CENTER);
      btnDell.setToolTipText(TdkComponentsI18n.getString("STYLE_DIALOG_DELETE_TOOLTIP"));
      btnDell.setIcon(createImageIcon("/org/obritix/jtdk/desktop/components/icons/delete_theme.gif"));
      btnDell.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            // States 0, 2 and 5 all edit a point composite, 1 and 4 a line composite, and 3 the
            // polygon composite.
            switch (dlgState) {
              case 0:
              case 2:
              case 5:
                delPoint();
                break;
              case 1:
              case 4:
                delLine();
                break;
              case 3:
                delPolygon();
                break;
              default:
                break;
            }
            // Re-selects the stored layer index after the delete so the list keeps a selection.
            listCanvas_.setSelectedIndex(layerIndexSelected_);
          }
        });
    }
    return btnDell;
  }

  /**
   * This method initializes btnUp
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton2() {
    if (btnUp == null) {
      btnUp = new JButton();
      btnUp.setPreferredSize(new Dimension(27, 20));
      btnUp.setFont(new Font("Dialog", Font.PLAIN, 8));
      btnUp.setHorizontalTextPosition(SwingConstants.CENTER);
      btnUp.setToolTipText(TdkComponentsI18n.getString("STYLE_DIALOG_UP"));
      btnUp.setIcon(createImageIcon("/org/obritix/jtdk/desktop/components/icons/up.gif"));
      btnUp.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            switch (dlgState) {
              case 0:
              case 2:
              case 5:
                upPoint();
                break;
              case 1:
              case 4:
                upLine();
                break;
              case 3:
                upPolygon();
                break;
              default:
                break;
            }
          }
        });

    }
    return btnUp;
  }

  /**
   * This method initializes btnDown
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton3() {
    if (btnDown == null) {
      btnDown = new JButton();
      btnDown.setPreferredSize(new Dimension(27, 20));
      btnDown.setFont(new Font("Dialog", Font.PLAIN, 10));
      btnDown.setHorizontalTextPosition(SwingConstants.CENTER);
      btnDown.setToolTipText(TdkComponentsI18n.getString("STYLE_DIALOG_DOWN"));
      btnDown.setIcon(createImageIcon("/org/obritix/jtdk/desktop/components/icons/down.gif"));
      btnDown.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            switch (dlgState) {
              case 0:
              case 2:
              case 5:
                downPoint();
                break;
              case 1:
              case 4:
                downLine();
                break;
              case 3:
                downPolygon();
                break;
              default:
                break;
            }

          }
        });

    }
    return btnDown;
  }

  /**
   * This method initializes jPanel2
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel2() {
    if (jPanel2 == null) {
      jPanel2 = new JPanel();
      jPanel2.setLayout(new BorderLayout());
      jPanel2.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n.getString("STYLE_DIALOG_PREVIEW"),
          TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
          null, null));
      jPanel2.setPreferredSize(new Dimension(100, 38));
      jPanel2.add(getPreviewCanvas(), BorderLayout.CENTER);

    }
    return jPanel2;
  }

  /**
   * This method initializes jPanel4
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel4() {
    if (jPanel4 == null) {
      jPanel4 = new JPanel();
      FlowLayout flowLayout = new FlowLayout();
      flowLayout.setHgap(15);
      flowLayout.setVgap(12);
      flowLayout.setAlignment(FlowLayout.RIGHT);
      jPanel4.setLayout(flowLayout);
      jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
      jPanel4.add(getBtnOk(), null);
      jPanel4.add(getJButton6(), null);
      // jPanel14 must already exist when this runs. Its current size sets the bar, which is 10 px
      // taller than jPanel14, e.g. 30 gives 40. Before layout, getWidth and getHeight are 0, which
      // gives a 0 x 10 size.
      jPanel4.setPreferredSize(new Dimension(jPanel14.getWidth(), jPanel14
          .getHeight()
          + 10));
    }
    return jPanel4;
  }

  /**
   * This method initializes jButton4
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton4() {
    if (jButton4 == null) {
      jButton4 = new JButton();
      jButton4.setText(TdkComponentsI18n.getString("STYLE_DIALOG_LIBRARY_SELECTION"));
      jButton4.setHorizontalTextPosition(SwingConstants.RIGHT);
      jButton4.setIcon(createImageIcon("/org/obritix/jtdk/desktop/components/icons/select.gif"));
      jButton4.setFont(new Font("Dialog", Font.BOLD, 9));
      // Fixed bounds only place the button when its container has a null layout. Under a layout
      // manager they are overridden.
      jButton4.setBounds(new Rectangle(10, 335, 159, 26));
      jButton4.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            // Before the library opens, the edited vertex and contour styles are written back into
            // the first layer of the line and polygon composites. This uses get(0), so both
            // composites need at least one layer at this point.
            lnStyle_.getStyles().get(0).setVertexStyle(
                lnPtStyle_);
            plStyle_.getStyles().get(0).setContour(plLnStyle_);

            // A null style is passed here, while the save button passes getStyleCopy(). That
            // difference is the only one between the two ways this dialog opens the library.
            TdkStyle originalStyle = null;
            _logger.debug("action performed: select from library");

            TdkStyleLibraryDlg libraryStyleDlg =
                new TdkStyleLibraryDlg(TdkMainStyleDlg.this, originalStyle, dbKey_);
            libraryStyleDlg.setModal(true);
            libraryStyleDlg.setVisible(true);
            if (libraryStyleDlg.getSelectedStyle() == null) {
              return;
            }
            TdkStyle styleSelected = libraryStyleDlg.getSelectedStyle();

            // style types: 4 = point, 2 = line, 1 = polygon
            switch (dlgState) {
              case 0:
                if (styleSelected.getType() != 4) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_POINT"));
                  return;
                } else {
                  ptStyle_ = (TdkPointStyleComposite) styleSelected;
                }
                break;
              case 1:
                if (styleSelected.getType() != 2) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_LINE"));
                  return;
                } else {
                  lnStyle_ = (TdkLineStyleComposite) styleSelected;
                }
                break;
              case 2:
                if (styleSelected.getType() != 4) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_POINT"));
                  return;
                } else {
                  // The vertex style is only set when the line composite has a layer. Otherwise
                  // the selection is accepted but not applied.
                  if (lnStyle_.getStyles().size() > 0) {
                    lnStyle_.getStyles().get(0).setVertexStyle(
                        (TdkPointStyleComposite) styleSelected);
                  }
                }
                break;
              case 3:
                if (styleSelected.getType() != 1) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_POLYGON"));
                  return;
                } else {
                  plStyle_ = (TdkPolygonStyleComposite) styleSelected;
                }
                break;
              case 4:
                if (styleSelected.getType() != 2) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_LINE"));
                  return;
                } else {
                  plStyle_.getStyles().get(0).setContour(
                      (TdkLineStyleComposite) styleSelected);
                }
                break;
              case 5:
                if (styleSelected.getType() != 4) {
                  JOptionPane.showMessageDialog(null, TdkComponentsI18n
                      .getString("STYLE_DIALOG_ERROR_POINT"));
                  return;
                } else {
                  // The vertex style is only applied when the first polygon layer already has a
                  // contour. It goes onto that contour line, which is then set back on the layer.
                  if (plStyle_.getStyles().size() > 0) {
                    if (plStyle_.getStyles().get(0).getContour() != null) {
                      TdkLineStyle tdkLnStyle =
                          plStyle_.getStyles().get(0).getContour();
                      tdkLnStyle.setVertexStyle((TdkPointStyleComposite) styleSelected);
                      plStyle_.getStyles().get(0).setContour(tdkLnStyle);
                    }
                  }
                }
                break;
            }
            // Reloads all three composites so the tabs show a replaced composite, then shows the
            // chosen style.
            loadStyles(ptStyle_, lnStyle_, plStyle_);
            update(null,styleSelected);
          }
        });
    }
    return jButton4;
  }

  /**
   * This method initializes jButton5
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton5() {
    if (jButton5 == null) {
      jButton5 = new JButton();
      jButton5.setHorizontalTextPosition(SwingConstants.RIGHT);
      jButton5.setText(TdkComponentsI18n.getString("STYLE_DIALOG_LIBRARY_SAVE"));
      jButton5.setFont(new Font("Dialog", Font.PLAIN, 10));
      jButton5.setIcon(createImageIcon("/org/obritix/jtdk/desktop/components/icons/salvar.gif"));
      jButton5.setBounds(new Rectangle(180, 336, 166, 26));
      jButton5.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            _logger.debug("action performed: save style to library");
            TdkStyleLibraryDlg dlg =
                new TdkStyleLibraryDlg(TdkMainStyleDlg.this,
                    getStyleCopy(), dbKey_);
            dlg.setVisible(true);
            dlg = null;
            System.gc();
          }
        });
    }
    return jButton5;
  }

  /**
   * This method initializes jButton6
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton6() {
    if (jButton6 == null) {
      jButton6 = new JButton();
      jButton6.setText(TdkComponentsI18n.getString("STYLE_DIALOG_CLOSE"));
      jButton6.setPreferredSize(new Dimension(80, 23));
      jButton6.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            closeBtnClick_ = true;
            _logger.debug("action performed: cancel");
            setVisible(false);
          }
        });

    }
    return jButton6;
  }

  /**
   * This method initializes btnOk
   *
   * @return javax.swing.JButton
   */
  private JButton getBtnOk() {
    if (btnOk == null) {
      btnOk = new JButton();
      btnOk.setText(TdkComponentsI18n.getString("STYLE_DIALOG_OK"));
      btnOk.setPreferredSize(new Dimension(80, 23));
      btnOk.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            // false marks the dialog as confirmed. This is the only place it is set to false.
            closeBtnClick_ = false;
            _logger.debug("action performed: ok");
            setVisible(false);
          }
        });

    }
    return btnOk;
  }

  private JPanel getPtTab() {
    if (ptTab_ == null) {
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      gridBagConstraints11.gridx = 2;
      // The 60 px right inset keeps this button away from the panel's right edge in column 2.
      gridBagConstraints11.insets = new Insets(5, 0, 5, 60);
      gridBagConstraints11.gridy = 4;
      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      gridBagConstraints21.fill = GridBagConstraints.BOTH;
      gridBagConstraints21.gridwidth = 2;
      gridBagConstraints21.gridx = 1;
      gridBagConstraints21.gridy = 3;
      // The negative internal padding shrinks the scroll pane's minimum size below its preferred
      // size. For example, -212 takes 212 px off the width, so the pane can fit the panel and
      // still grow through its weights.
      gridBagConstraints21.ipadx = -212;
      gridBagConstraints21.ipady = -227;
      gridBagConstraints21.weightx = 1.0D;
      gridBagConstraints21.weighty = 1.0D;
      gridBagConstraints21.insets = new Insets(3, 5, 10, 4);
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.insets = new Insets(4, 32, 5, 2);
      gridBagConstraints3.gridy = 1;
      gridBagConstraints3.ipadx = 11;
      gridBagConstraints3.gridx = 1;
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridx = 2;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.insets = new Insets(2, 2, 5, 20);
      jLabel6 = new JLabel();
      jLabel6.setText(TdkComponentsI18n.getString("STYLE_DIALOG_TYPE"));
      ptTab_ = new JPanel();
      ptTab_.setLayout(new GridBagLayout());
      ptTab_.setBorder(BorderFactory.createTitledBorder(null, TdkComponentsI18n
          .getString("STYLE_DIALOG_PROPERTIES"), TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12),
          new Color(51, 51, 51)));
      ptTab_.add(getPtList(), gridBagConstraints);
      ptTab_.add(jLabel6, gridBagConstraints3);
      ptTab_.add(getJScrollPane1(), gridBagConstraints21);
      ptTab_.add(getPtButton(), gridBagConstraints11);

    }
    return ptTab_;
  }

  private JPanel getJPanel6() {
    if (jPanel6 == null) {
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.ipadx = 173;
      gridBagConstraints1.ipady = 193;
      gridBagConstraints1.weightx = 1.0;
      gridBagConstraints1.weighty = 1.0;
      gridBagConstraints1.insets = new Insets(2, 3, 15, 1);
      jPanel6 = new JPanel();
      jPanel6.setLayout(new GridBagLayout());
      jPanel6.add(getLnTab(), gridBagConstraints1);
    }
    return jPanel6;
  }

  private JPanel getJPanel7() {
    if (jPanel7 == null) {
      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      gridBagConstraints21.fill = GridBagConstraints.BOTH;
      gridBagConstraints21.gridx = 0;
      gridBagConstraints21.gridy = 0;
      gridBagConstraints21.ipadx = 146;
      gridBagConstraints21.ipady = 174;
      gridBagConstraints21.weightx = 1.0;
      gridBagConstraints21.weighty = 1.0;
      gridBagConstraints21.insets = new Insets(1, 2, 16, 1);
      jPanel7 = new JPanel();
      jPanel7.setLayout(new GridBagLayout());
      jPanel7.add(getPlTab(), gridBagConstraints21);
    }
    return jPanel7;
  }

  private JPanel getJPanel8() {
    if (jPanel8 == null) {
      GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
      gridBagConstraints31.fill = GridBagConstraints.BOTH;
      gridBagConstraints31.gridx = 0;
      gridBagConstraints31.gridy = 0;
      gridBagConstraints31.ipadx = 0;
      gridBagConstraints31.ipady = 0;
      gridBagConstraints31.weightx = 1.0D;
      gridBagConstraints31.weighty = 1.0D;
      gridBagConstraints31.insets = new Insets(56, 34, 55, 24);
      jPanel8 = new JPanel();
      jPanel8.setLayout(new GridBagLayout());
      jPanel8.add(getJScrollPane7(), gridBagConstraints31);
    }
    return jPanel8;
  }

  private JTabbedPane getLnTab() {
    if (allLnTab_ == null) {
      allLnTab_ = new JTabbedPane();
      allLnTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_BORDER"), null, getJPanel5(), null);
      allLnTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_VERTICE"), null, getLnPtTab(), null);
      allLnTab_.addChangeListener(new javax.swing.event.ChangeListener() {
          public void stateChanged(javax.swing.event.ChangeEvent e) {

            // Switching tabs resets the selected layer to the first one. The delete, up and down
            // actions then start from index 0 of the new tab's composite.
            layerIndexSelected_ = 0;
            // On the border tab, the vertex composite is pushed into the first line layer first.
            // That way the line preview includes edits made on the vertex tab. An empty vertex
            // composite is not pushed.
            if (allLnTab_.getSelectedIndex() == 0) {
              dlgState = 1;
              if (lnPtStyle_ != null && lnPtStyle_.getStyles().size() > 0) {
                lnStyle_.getStyles().get(0).setVertexStyle(
                    lnPtStyle_);
              }
              update(null,lnStyle_);
            } else {
              dlgState = 2;
              update(null,lnPtStyle_);
            }
          }
        });
    }
    return allLnTab_;
  }

  private JTabbedPane getPlTab() {
    if (allPlTab_ == null) {
      allPlTab_ = new JTabbedPane();
      allPlTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_FILL"), null, getPlPlTab(), null);
      allPlTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_BORDER"), null, getPlLnTab(), null);
      allPlTab_.addTab(TdkComponentsI18n.getString("STYLE_DIALOG_VERTICE"), null, getPlPtTab(), null);
      allPlTab_.addChangeListener(new javax.swing.event.ChangeListener() {
          public void stateChanged(javax.swing.event.ChangeEvent e) {

            layerIndexSelected_ = 0;
            // On the fill tab, the contour is re-attached to the first polygon layer, and the
            // vertex style to the first contour layer. This lets the polygon preview show edits
            // from the other two tabs. Each step is skipped when its target has no layer.
            if (allPlTab_.getSelectedIndex() == 0) {
              dlgState = 3;
              if (plLnStyle_ != null) {
                if (plStyle_.getStyles().size() > 0) {
                  plStyle_.getStyles().get(0).setContour(plLnStyle_);
                }
                if (plLnStyle_.getStyles().size() > 0 && plPtStyle_ != null) {
                  plLnStyle_.getStyles().get(0)
                      .setVertexStyle(plPtStyle_);
                }
              }
              update(null,plStyle_);
            } else if (allPlTab_.getSelectedIndex() == 1) {
              dlgState = 4;
              // The vertex style is attached to the contour only when the polygon, the contour and
              // the vertex style all exist and both composites have a layer.
              if (plLnStyle_ != null && plStyle_.getStyles().size() > 0
                  && plLnStyle_.getStyles().size() > 0
                  && plPtStyle_ != null) {
                plLnStyle_.getStyles().get(0).setVertexStyle(
                    plPtStyle_);
              }
              update(null,plLnStyle_);
            } else if (allPlTab_.getSelectedIndex() == 2) {
              dlgState = 5;
              update(null,plPtStyle_);
            }
          }
        });
    }
    return allPlTab_;
  }

}
