package org.obritix.jtdk.desktop.components.dialogs.style;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Observer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import org.obritix.jtdk.core.swig.TdkLineStyleBasic;
import org.obritix.jtdk.core.swig.TdkLineStyleComposite;
import org.obritix.jtdk.core.swig.TdkLineStylePeriodicSymbol;
import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPointStyleBasic;
import org.obritix.jtdk.core.swig.TdkPointStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPointStyleChar;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyleImage;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleDefaultTableModel;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLineBasicTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLineBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLinePeriodicSymbolCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStyleLinePeriodicSymbolRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBasicTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBasicTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBitmapTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointBitmapTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointCharTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointCharTableRenderer;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointImageTableCellEditor;
import org.obritix.jtdk.desktop.components.dialogs.style.table.TdkStylePointImageTableRenderer;

/**
 * Style dialog that shows one of six composite styles at a time; dlgState picks the composite, and
 * layerIndexSelected_ picks one of its entries for the list and the editing tables.
 */
public class TdkMainStyleDlg extends JDialog implements Observer {

    private JPanel jContentPane = null;
    private JComboBox ptList = null;

    private JTable ptTable_ = null;

    private JButton ptButton = null;

    private JComboBox lnList = null;

    private JTable lnTable_ = null;

    private JButton lnButton = null;

    private JComboBox lnPtList = null;

    private JTable lnPtTable_ = null;

    private JButton lnPtButton = null;

    private JButton btnAdd = null;

    private TdkStyleList listCanvas_ = null;

    private JScrollPane jScrollPane = null;

    private TdkPointStyleComposite ptStyle_ = null;

    private TdkLineStyleComposite lnStyle_ = null;

    private TdkPointStyleComposite lnPtStyle_ = null;

    private TdkPolygonStyleComposite plStyle_ = null;

    private TdkLineStyleComposite plLnStyle_ = null;

    private TdkPointStyleComposite plPtStyle_ = null;

    /**
     * Index into getStyles() of the composite chosen by dlgState; it must be valid for that
     * composite whenever a tab update or list click runs.
     */
    private int layerIndexSelected_ = 0;

    // Utilizado para os 3 tipos de simbolos geometricos, para
    // bitmap, imagem e caractere.
    // E do tipo estilo de pontos, as combos e tabelas utilizadas
    // sao as mesmas
    private int ptButtonState_ = -1;

    // Utilizado para os 3 tipos de simbolos geometricos, para
    // bitmap, imagem e caractere.
    // E do tipo estilo de pontos, as combos e tabelas utilizadas
    // sao as mesmas
    private int lnPtButtonState_ = -1;

    /**
     * Both line branches leave this at -1, whether or not lnButton is shown.
     */
    private int lnButtonState_ = -1;

    private int dlgState = 0;  // Estilo de Pontos

    // 1-Estilo de Linhas

    // 2-Estilo de Pontos de Linhas

    // 3-Estilo de Poligonos

    // 4-Estilo de Linhas de Poligonos

    // 5-Estilo de Pontos os Poligonos

    private TdkStylePointBasicTableRenderer ptBasicTableRenderer_ = null;

    private TdkStylePointBitmapTableRenderer ptBitmapTableRenderer_ = null;

    private TdkStylePointImageTableRenderer ptImageTableRenderer_ = null;

    private TdkStylePointCharTableRenderer ptCharTableRenderer_ = null;

    private TdkStyleLineBasicTableRenderer lnBasicTableRenderer_ = null;

    private TdkStyleLinePeriodicSymbolRenderer lnPeriodicRenderer_ = null;

    private TdkStylePointBasicTableRenderer lnPtBasicTableRenderer_ = null;

    private TdkStylePointBitmapTableRenderer lnPtBitmapTableRenderer_ = null;

    private TdkStylePointImageTableRenderer lnPtImageTableRenderer_ = null;

    private TdkStylePointCharTableRenderer lnPtCharTableRenderer_ = null;

    /**
     * While true, updateAllComponents returns without touching any tab.
     */
    private boolean isObserving = false;

    /**
     * Este campo inicializa uma lista customizada com o layer selecionado. Onde
     * podera ser visualizado o layer, seus respectivos simbolos (estilos) e seu
     * nome.
     *
     * @return elemento lista customizada.
     */
    private TdkStyleList getListCanvas() {
        // The list and its mouse listener are created once, on first use.
        if (listCanvas_ == null) {
            listCanvas_ = new TdkStyleList();
            listCanvas_.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    // Clicks on a disabled list are ignored, leaving the selection and tables
                    // unchanged.
                    if (!listCanvas_.isEnabled()) {
                        return;
                    }
                    // The index is stored before dispatching because the tab update methods read
                    // layerIndexSelected_ rather than taking the style as an argument.
                    layerIndexSelected_ = listCanvas_.getSelectedIndex();
                    switch (dlgState) {
                        case 0:
                            // Indexes 0, 1 and 3 are read without an empty check, so get() throws
                            // when that composite has no styles or the selected index is out of
                            // range.
                            update(null, ptStyle_.getStyles().get(layerIndexSelected_));
                            break;
                        case 1:
                            update(null, lnStyle_.getStyles().get(layerIndexSelected_));
                            break;
                        case 2:
                            // For line points and polygon lines/points an empty composite is
                            // possible, and the click is then ignored without touching the tables.
                            if (lnPtStyle_.getStyles().size()
                                    == 0) {
                                return; // Empty Array
                            }
                            update(null, lnPtStyle_.getStyles().get(layerIndexSelected_));
                            break;
                        case 3:
                            update(null, plStyle_.getStyles().get(layerIndexSelected_));
                            break;
                        case 4:
                            if (plLnStyle_.getStyles().size() == 0) {
                                return; // Empty Array
                            }
                            update(null, plLnStyle_.getStyles().get(layerIndexSelected_));
                            break;
                        case 5:
                            if (plPtStyle_.getStyles().size() == 0) {
                                return; // Empty Array
                            }
                            update(null, plPtStyle_.getStyles().get(layerIndexSelected_));
                            break;
                    }
                }
            });
        }
        return listCanvas_;
    }

    /**
     * This method initializes this dialog box.
     */
    private void initialize() {
        // The dialog has a fixed size and cannot be resized, so the layout below must fit 507 by
        // 458.
        this.setSize(507, 458);
        this.setResizable(false);
        // Closing disposes the dialog, so a closed instance is not meant to be shown again.
        this.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
        this.setContentPane(getJContentPane());
        this.setTitle(TdkComponentsI18n.getString("DLG_STYLE_TITLE"));
    }

    /**
     * Este campo inicializa o painel principal, bem como suas
     * dependencias.
     *
     * @return um objeto JPanel configurado.
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            // Each constraints object is built first and then paired with its panel in the add
            // calls below; changing the add order or the pairing moves panels between grid cells.
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            // The right-hand column spans two rows, is anchored to the top and stretches only
            // vertically; the 48-pixel bottom inset keeps it clear of the bottom edge.
            gridBagConstraints2.insets = new Insets(1, 0, 48, 1);
            gridBagConstraints2.gridx = 1;
            gridBagConstraints2.gridy = 0;
            gridBagConstraints2.anchor = GridBagConstraints.NORTH;
            gridBagConstraints2.fill = GridBagConstraints.VERTICAL;
            gridBagConstraints2.weighty = 1.0D;
            gridBagConstraints2.gridheight = 2;
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(1, 2, 1, 2);
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            // The bottom row spans both columns and stretches horizontally; the internal padding
            // enlarges its minimum size by 257 by 38 pixels.
            gridBagConstraints1.ipadx = 257;
            gridBagConstraints1.ipady = 38;
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.weightx = 1.0D;
            gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
            gridBagConstraints1.gridwidth = 2;
            // The top-left cell takes all extra width and height, since it fills in both
            // directions with weight 1 on each axis.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.insets = new Insets(2, 2, 1, 0);
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.weighty = 1.0D;
            gridBagConstraints.gridx = 0;
            jContentPane = new JPanel();
            jContentPane.setLayout(new GridBagLayout());
            jContentPane.setPreferredSize(new Dimension(500, 545));
            jContentPane.add(getJPanel14(), gridBagConstraints);
            jContentPane.add(getJPanel4(), gridBagConstraints1);
            jContentPane.add(getJPanel1(), gridBagConstraints2);
        }
        return jContentPane;
    }

    /**
     * Inicializa um scroll, customizado no conceito de Jtdk, ao qual possui o
     * componente de renderizacao dos layers.
     *
     * @return um elemento JscrollPane configurado.
     */
    private JScrollPane getJScrollPane() {
        // The scroll pane is created once and wraps the style list from getListCanvas.
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jScrollPane.setViewportView(getListCanvas());
        }
        return jScrollPane;
    }

    /**
     * Inicializa um botao responsavel pela selecao ou configuracao de um
     * simbolo (relativo a um ponto, a uma linha ou um poligono).
     *
     * @return um objeto JButton relativo a adicao de simbolo.
     */
    private JButton getJButton() {
        // The button is created once; its action depends on dlgState at the time of the click, not
        // at creation.
        if (btnAdd == null) {
            btnAdd = new JButton();
            btnAdd.setPreferredSize(new Dimension(27, 20));

            btnAdd.setFont(new
            Font("Dialog", Font.PLAIN, 8));
            btnAdd.setHorizontalTextPosition(SwingConstants.CENTER);
            btnAdd.setToolTipText(TdkComponentsI18n.getString("STYLE_DIALOG_ADD"));
            btnAdd.setText("+");
            btnAdd.setIcon(createImageIcon(
                    "/org/obritix/jtdk/desktop/components/icons/create_theme.gif"));
            btnAdd.addActionListener(new ActionListener() {

                public void actionPerformed(
                        ActionEvent e) {

                    // States 0, 2 and 5 all edit point composites and share addPoint; 1 and 4 edit
                    // line composites and share addLine. Any other state adds nothing but still
                    // reselects and repaints.
                    switch (dlgState) {
                        case 0:
                        case 2:
                        case 5:
                            addPoint();
                            break;
                        case 1:
                        case 4:
                            addLine();
                            break;
                        case 3:
                            addPolygon();
                    }
                    // The list is re-selected from layerIndexSelected_ and repainted after the
                    // add, so it shows the composite as it is now.
                    listCanvas_.setSelectedIndex(layerIndexSelected_);
                    listCanvas_.repaint();
                }
            });
        }
        return btnAdd;
    }

    /**
     * Atualiza todos os componentes visuais de estilo.
     */
    private void updateAllComponents() {
        if (isObserving) {
            return;
        }

        // A dlgState outside 0 to 5 leaves every tab unchanged.
        switch (dlgState) {
            case 0:
                updatePointTab();
                break;
            case 1:
                updateLineTab();
                break;
            case 2:
                updateLinePointTab();
                break;
            case 3:
                updatePolygonTab();
                break;
            case 4:
                updatePolygonLineTab();
                break;
            case 5:
                updatePolygonPointTab();
                break;
        }
    }

    /**
     * Atualiza o layer selecionado, atualizando a tabela de seleção de tipo de
     * simbolos para pontos. É este metodo o responsável por configurar e
     * atualizar o dialogo de estilo de pontos segundo o layer selecionado.
     */
    private void updatePointTab() {
        // The cast throws ClassCastException if the selected entry is not a TdkPointStyle.
        TdkPointStyle style = (TdkPointStyle) ptStyle_.getStyles().get(layerIndexSelected_);

        if (style instanceof TdkPointStyleBasic) {

            ptButton.setVisible(false);
            ptButtonState_ = -1;
            // The renderer is loaded with the selected style before the table is rebuilt, so the
            // new columns paint from it.
            ptBasicTableRenderer_.updateRenderer((TdkPointStyleBasic) style);

            // JTable.setModel rebuilds the column model from the new model, dropping any renderers
            // and editors set earlier, so they have to be assigned again after every setModel
            // call. Column counts in this method are 6 for basic, 6 for bitmap, 3 for image and 7
            // for char.
            ptTable_.setModel(new TdkStyleDefaultTableModel(6)); // obs: aqui as colunas estao indo de 0 em diante

            TableColumnModel tcm = ptTable_.getColumnModel();

            int counter_ = 0;

            // counter_ advances in the loop header, so 0 is the first column in view order; that
            // column is narrowed to 10 pixels, and every column gets the same renderer and its own
            // new editor instance.
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);
                }
                tempTClm.setCellRenderer(ptBasicTableRenderer_);
                tempTClm.setCellEditor(new TdkStylePointBasicTableCellEditor(
                        ptBasicTableRenderer_));
            }
        } else if (style instanceof TdkPointStyleBitmap) {

            ptButtonState_ = 0; // Bitmap
            ptButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_EDIT_BITMAP"));
            ptButton.setPreferredSize(new Dimension(150, 26));
            ptButton.setVisible(true);

            ptTable_.setModel(new TdkStyleDefaultTableModel(6)); // obs: aqui as colunas estao indo de 0 em diante
            TableColumnModel tcm = ptTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);
                }
                tempTClm.setCellRenderer(ptBitmapTableRenderer_);
                tempTClm.setCellEditor(new TdkStylePointBitmapTableCellEditor(
                        ptBitmapTableRenderer_));
            }
        } else if (style instanceof TdkPointStyleImage) {

            ptButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_SELECTION"));
            ptButton.setPreferredSize(new Dimension(150, 26));
            ptButton.setVisible(true);
            ptButtonState_ = 1; // Image

            //Subistitui o renderizador atual
            ptImageTableRenderer_.updateRenderer((TdkPointStyleImage) style);

            //obs: aqui as colunas estao indo de 0 em diante
            ptTable_.setModel(new TdkStyleDefaultTableModel(3));

            // Modifica o renderizador da tabela
            TableColumnModel tcm = ptTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);
                }
                tempTClm.setCellRenderer(ptImageTableRenderer_);
                tempTClm.setCellEditor(new TdkStylePointImageTableCellEditor(
                        ptImageTableRenderer_));
            }
        } else if (style instanceof TdkPointStyleChar) {

            ptButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_CHARACTER"));
            ptButton.setPreferredSize(new Dimension(150, 26));
            ptButton.setVisible(true);
            ptButtonState_ = 2; // Char
            ptCharTableRenderer_.updateRenderer((TdkPointStyleChar) style);

            ptTable_.setModel(new TdkStyleDefaultTableModel(7));

            TableColumnModel tcm = ptTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);
                }
                tempTClm.setCellRenderer(ptCharTableRenderer_);
                tempTClm.setCellEditor(new TdkStylePointCharTableCellEditor(
                        ptCharTableRenderer_));
            }
        } else {
            // A point style of any other subclass leaves the table as it was and only sets the
            // combo selection to the style object itself.
            ptList.setSelectedItem(style);
        }
    }

    /**
     * Atualiza o layer selecionado, atualizando a tabela de seleção de tipo de
     * simbolos para linhas. E este metodo o responsavel por configurar e
     * atualizar o dialogo de estilo de linhas segundo o layer selecionado.
     */
    private void updateLineTab() {
        // Only basic and periodic-symbol line styles change the tab; any other line style leaves
        // it as it was.
        if (lnStyle_.getStyles().get(layerIndexSelected_) instanceof TdkLineStyleBasic) {
            lnButton.setVisible(false);
            lnButtonState_ = -1;

            lnBasicTableRenderer_.updateRenderer(
                    (TdkLineStyleBasic) lnStyle_.getStyles().get(layerIndexSelected_));
            lnTable_.setModel(new TdkStyleDefaultTableModel(3));

            TableColumnModel tcm = lnTable_.getColumnModel();
            //obs: aqui as colunas estao indo de 0 em diante
            int counter_ = 0;

            // Every column gets the basic renderer, but only the column at position 1 gets the
            // basic line editor; the other columns keep the table's default editor.
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                tempTClm.setCellRenderer(lnBasicTableRenderer_);
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStyleLineBasicTableCellEditor(
                            lnBasicTableRenderer_));
                }
            }
        } else if (lnStyle_.getStyles().get(layerIndexSelected_) instanceof TdkLineStylePeriodicSymbol) {
            lnButton.setVisible(true);
            lnButtonState_ = -1;
            // This text is set directly rather than read through TdkComponentsI18n like the other
            // button labels.
            lnButton.setText("Simbolo");

            //Substitui os valores dos campos na tabela
            lnPeriodicRenderer_.updateRenderer(
                    (TdkLineStylePeriodicSymbol) lnStyle_.getStyles().get(layerIndexSelected_));
            lnTable_.setModel(new TdkStyleDefaultTableModel(1));

            // Seta o novo renderizador
            TableColumnModel tcm = lnTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                tempTClm.setCellRenderer(lnPeriodicRenderer_);
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStyleLinePeriodicSymbolCellEditor(
                            lnPeriodicRenderer_));
                }
            }

            // JComboBox.setSelectedIndex throws IllegalArgumentException when the index is outside
            // the list, so lnList must hold at least six items before a periodic-symbol style is
            // shown.
            lnList.setSelectedIndex(5);

        }
    }

    /**
     * Atualiza o layer selecionado, atualizando a tabela de seleção de tipo de
     * simbolos para pontos de linhas. E este metodo o responsavel por
     * configurar e atualizar o dialogo de estilo de pontos de linhas segundo o
     * layer selecionado.
     */
    private void updateLinePointTab() {

        // A null entry leaves the line-point tab as it was; an out-of-range index still throws
        // from get().
        if (lnPtStyle_.getStyles().get(layerIndexSelected_) == null) {
            return;
        }

        if (lnPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleBasic) {
            lnPtButton.setVisible(false);
            lnPtButtonState_ = -1;
            lnPtBasicTableRenderer_.updateRenderer(
                    (TdkPointStyleBasic) lnPtStyle_.getStyles().get(layerIndexSelected_));

            // Column counts here are 6 for basic, bitmap and char, and 3 for image. In every
            // branch column 0 is narrowed to 10 pixels and only column 1 gets a custom editor.
            lnPtTable_.setModel(new TdkStyleDefaultTableModel(6));
            //obs: aqui as colunas estao indo de 0 em diante
            TableColumnModel tcm = lnPtTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);

                }
                tempTClm.setCellRenderer(lnPtBasicTableRenderer_);
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStylePointBasicTableCellEditor(
                            lnPtBasicTableRenderer_));
                }
            }
        } else if (lnPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleBitmap) {
            lnPtButtonState_ = 0; // Bitmap
            lnPtButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_EDIT_BITMAP"));
            lnPtButton.setPreferredSize(new Dimension(120, 26));
            lnPtButton.setVisible(true);
            lnPtBitmapTableRenderer_.updateRenderer(
                    (TdkPointStyleBitmap) lnPtStyle_.getStyles().get(layerIndexSelected_));

            lnPtTable_.setModel(new TdkStyleDefaultTableModel(6));
            //obs: aqui as colunas estao indo de 0 em diante
            TableColumnModel tcm = lnPtTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);

                }
                tempTClm.setCellRenderer(lnPtBitmapTableRenderer_);
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStylePointBitmapTableCellEditor(
                            lnPtBitmapTableRenderer_));
                }
            }
        } else if (lnPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleImage) {
            lnPtButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_SELECTION"));
            lnPtButton.setPreferredSize(new Dimension(150, 26));
            lnPtButton.setVisible(true);

            lnPtButtonState_ = 1; // Image
            lnPtImageTableRenderer_.updateRenderer(
                    (TdkPointStyleImage) lnPtStyle_.getStyles().get(layerIndexSelected_));

            //obs: aqui as colunas estao indo de 0 em diante
            lnPtTable_.setModel(new TdkStyleDefaultTableModel(3));
            TableColumnModel tcm = lnPtTable_.getColumnModel();
            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);

                }
                tempTClm.setCellRenderer(lnPtImageTableRenderer_);
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStylePointImageTableCellEditor(
                            lnPtImageTableRenderer_));
                }
            }
        } else if (lnPtStyle_.getStyles().get(layerIndexSelected_) instanceof TdkPointStyleChar) {
            lnPtButton.setText(TdkComponentsI18n.getString("STYLE_DIALOG_CHARACTER"));
            lnPtButton.setPreferredSize(new Dimension(150, 26));
            lnPtButton.setVisible(true);
            lnPtButtonState_ = 2; // Char
            lnPtCharTableRenderer_.updateRenderer(
                    (TdkPointStyleChar) lnPtStyle_.getStyles().get(layerIndexSelected_));

            lnPtTable_.setModel(new TdkStyleDefaultTableModel(6));
            //obs: aqui as colunas estao indo de 0 em diante
            TableColumnModel tcm = lnPtTable_.getColumnModel();

            int counter_ = 0;
            for (Enumeration i = tcm.getColumns(); i.hasMoreElements(); counter_++) {
                TableColumn tempTClm = (TableColumn) i.nextElement();
                tempTClm.setCellRenderer(lnPtCharTableRenderer_);
                if (counter_ == 0) {
                    tempTClm.setPreferredWidth(10);

                }
                if (counter_ == 1) {
                    tempTClm.setCellEditor(new TdkStylePointCharTableCellEditor(
                            lnPtCharTableRenderer_));
                }
            }
        } else {
            // Any other point subclass leaves the table as it was and only sets the combo
            // selection to the style object.
            lnPtList.setSelectedItem(lnPtStyle_.getStyles().get(layerIndexSelected_));
        }
    }

}
