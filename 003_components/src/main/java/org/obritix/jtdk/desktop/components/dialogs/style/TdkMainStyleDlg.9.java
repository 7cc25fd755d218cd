package org.obritix.jtdk.desktop.components.dialogs.style;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkLineStyle;
import org.obritix.jtdk.core.swig.TdkLineStyleBasic;
import org.obritix.jtdk.core.swig.TdkLineStyleComposite;
import org.obritix.jtdk.core.swig.TdkLineStylePeriodicSymbol;
import org.obritix.jtdk.core.swig.TdkPointStyle;
import org.obritix.jtdk.core.swig.TdkPointStyleBasic;
import org.obritix.jtdk.core.swig.TdkPointStyleChar;
import org.obritix.jtdk.core.swig.TdkPointStyleComposite;
import org.obritix.jtdk.core.swig.TdkPointStyleImage;
import org.obritix.jtdk.core.swig.TdkPolygonStyle;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBasic;
import org.obritix.jtdk.core.swig.TdkPolygonStyleBitmap;
import org.obritix.jtdk.core.swig.TdkPolygonStyleComposite;
import org.obritix.jtdk.core.swig.TdkPolygonStyleImage;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.core.swig.TeLnBasicType;
import org.obritix.jtdk.core.swig.TePolyBasicType;
import org.obritix.jtdk.core.swig.TePtBasicType;

/**
 * Dialog that edits one of six composite styles at a time; dlgState picks which composite the
 * combos, tables, preview and layer list work on.
 */
public class TdkMainStyleDlg extends JDialog implements Observer{

  private Logger _logger = Logger.getLogger(TdkMainStyleDlg.class);

  private JComboBox ptList = null;

  /**
   * Maps each basic type to its combo index; listeners search it by value, so an index with no
   * entry leaves the basic type unchanged, and an index with several entries gets the last one in
   * iteration order.
   */
  private Map<TePtBasicType, Integer> _basicPtStyleMap;

  private JComboBox lnList = null;

  private Map<TeLnBasicType, Integer> _basicLnStyleMap;

  private JComboBox lnPtList = null;

  private JTable lnPtTable_ = null;

  private JComboBox plList = null;

  private JComboBox plLnList = null;

  private JTable plLnTable_ = null;

  private JComboBox plPtList = null;

  private JTable plPtTable_ = null;

  private TdkStylePreviewCanvas previewCanvas = null;

  private TdkStyleList listCanvas_ = null;

  private TdkPointStyleComposite ptStyle_ = null;

  private TdkLineStyleComposite lnStyle_ = null;

  private TdkPointStyleComposite lnPtStyle_ = null;

  private TdkPolygonStyleComposite plStyle_ = null;

  private TdkLineStyleComposite plLnStyle_ = null;

  private TdkPointStyleComposite plPtStyle_ = null;

  /**
   * Index of the layer inside the current composite's style list; every listener reads and
   * replaces the entry at this index, so it must be in range for that list.
   */
  private int layerIndexSelected_ = 0;

  /**
   * 0 point, 1 line, 2 line vertices, 3 polygon, 4 polygon contour, 5 polygon vertices.
   */
  private int dlgState = 0;

  private boolean isObserving = false;

  private HashMap<TePolyBasicType, Integer> _basicPlStyleMap;

  /**
   * Only states 2, 4 and 5 have secondary components; any other state only repaints the preview.
   */
  public void enableSecondaryStyleComponent(){

    switch (dlgState) {
      case 2:
        lnPtList.setEnabled(true);
        lnPtTable_.setVisible(true);
        previewCanvas.setStyle(lnPtStyle_);
        TdkPointStyle[] points = toStyleArray(this.lnPtStyle_.getStyles());
        listCanvas_.setListData(points);
        // Only this state restores the list selection from layerIndexSelected_.
        listCanvas_.setSelectedIndex(layerIndexSelected_);
        listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(lnPtStyle_));
        break;
      case 4:
        plLnList.setEnabled(true);
        plLnTable_.setVisible(true);
        previewCanvas.setStyle(plLnStyle_);
        TdkLineStyle[] lines = toStyleArray(this.plLnStyle_.getStyles());
        listCanvas_.setListData(lines);
        listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(plLnStyle_));
        break;
      case 5:
        plPtList.setEnabled(true);
        plPtTable_.setVisible(true);
        previewCanvas.setStyle(plPtStyle_);
        TdkPointStyle[] points2 = toStyleArray(this.plPtStyle_.getStyles());
        listCanvas_.setListData(points2);
        listCanvas_.setCellRenderer(new TdkStyleLayerListRenderer(plPtStyle_));
        break;
    }
    previewCanvas.repaint();
    _logger.debug("secondary components enabled");
  }

  /**
   * Returns the composite field itself for the current state, or null when dlgState is outside 0
   * to 5.
   */
  private TdkStyle getStyleCopy() {
    TdkStyle style = null;
    if (dlgState == 0)
      style = ptStyle_;
    else if (dlgState == 1)
      style = lnStyle_;
    else if (dlgState == 2)
      style = lnPtStyle_;
    else if (dlgState == 3)
      style = plStyle_;
    else if (dlgState == 4)
      style = plLnStyle_;
    else if (dlgState == 5)
      style = plPtStyle_;

    return style;
  }

  /**
   * The style must be the composite type of the current state or the cast throws
   * ClassCastException; any other state leaves every field unchanged.
   */
  private void setStyleCopy(TdkStyle style){
    if (dlgState == 0){
      this.ptStyle_ = (TdkPointStyleComposite)style;
    }
    else if (dlgState == 2){
      this.lnPtStyle_ = (TdkPointStyleComposite)style;
    }
    else if (dlgState == 5){
      this.plPtStyle_ = (TdkPointStyleComposite)style;
    }
    else if (dlgState == 1){
      this.lnStyle_ = (TdkLineStyleComposite)style;
    }
    else if (dlgState == 4){
      this.plLnStyle_ = (TdkLineStyleComposite)style;
    }
    else if (dlgState == 3){
      this.plStyle_ = (TdkPolygonStyleComposite)style;
    }
  }

  /**
   * Replaces the selected layer of the point composite for states 0, 2 and 5 with the style chosen
   * in the matching combo, then notifies the observer with the stored entry.
   */
  public class PointListActionListener implements ActionListener{

    private ActionObserver actionObsever_ = new ActionObserver();

    public PointListActionListener(Observer obs){
      actionObsever_.addObserver(obs);
    }

    public void actionPerformed(ActionEvent e){

      //Notificado do click na lista de pontos!
      //Descobre a nova seleção
      if (isObserving)
        return;

      int listIndex = 0;
      TdkPointStyle ptStyle = null;

      //Obtem a lista de estilos a ser adicionado o estilo novo.
      switch(dlgState)
      {
        case 0 : //Pontos
          listIndex = ptList.getSelectedIndex();
          ptStyle = ptStyle_.getStyles().get(layerIndexSelected_);
          _logger.debug("point style selected: "
            +ptList.getSelectedItem());
          break;
        case 2: //Vértices de linhas
          listIndex = lnPtList.getSelectedIndex();
          // Vertex lists may be empty, so the event is dropped instead of calling get on an empty
          // list; state 0 has no such check.
          if (lnPtStyle_.getStyles().size() == 0)
            return;

          ptStyle = lnPtStyle_.getStyles().get(layerIndexSelected_);
          _logger.debug("line vertex style selected: "
            +lnPtList.getSelectedItem());
          break;
        case 5: // Vértices de Polígonos
          listIndex = plPtList.getSelectedIndex();
          if (plPtStyle_.getStyles().size() == 0)
            return;

          ptStyle = plPtStyle_.getStyles().get(layerIndexSelected_);
          _logger.debug("polygon vertex style selected: "
            +plPtList.getSelectedItem());
          break;
      }

      //Adiciona o novo estilo simples a lista.
      switch(listIndex)
      {
        // Custom entries always get a fresh instance, so any previous settings of that layer are
        // dropped even when the type already matches.
        case 10: // Marca customizada
          ptStyle = new TdkPointStyleChar();
          break;
        case 9: // Imagem customizada
          ptStyle = new TdkPointStyleImage();
          break;
        // A basic style already in place is reused, so only its basic type changes and its other
        // settings are kept.
        default: // Tipos estilo simples
          if (!(ptStyle instanceof TdkPointStyleBasic))
            ptStyle = new TdkPointStyleBasic();

          Integer listIndexInt = new Integer(listIndex);
          for (Map.Entry<TePtBasicType, Integer> entry :
            _basicPtStyleMap.entrySet())
          {
            if (entry.getValue().equals(listIndexInt)){
              ((TdkPointStyleBasic)ptStyle).setBasicType(entry.getKey());
            }
          }

          break;
      }
      switch(dlgState)
      {
        case 0 : //Pontos
          ptStyle_.getStyles().set(layerIndexSelected_, ptStyle);
          actionObsever_.firechange(ptStyle_.getStyles().get(layerIndexSelected_));
          break;
        case 2: //Vértices de linhas
          lnPtStyle_.getStyles().set(layerIndexSelected_, ptStyle);
          actionObsever_.firechange(lnPtStyle_.getStyles().get(layerIndexSelected_));
          break;
        case 5: // Vértices de Polígonos
          plPtStyle_.getStyles().set(layerIndexSelected_, ptStyle);
          actionObsever_.firechange(plPtStyle_.getStyles().get(layerIndexSelected_));
      }
      // Ownership now sits with the composite list, so this wrapper is told not to free its native
      // target.
      ptStyle.setToFreeNativeTarget(false);
    }

    private class ActionObserver extends Observable{

      public void firechange(Object obj){

        if ( isObserving ) {
          // Estou sendo inserido em uma cadeia de propagação. Pare!
          return;
        }

        // Estou iniciando uma cadeia de propagação. Set up para evitar nova propagação.
        isPtObserving = true;

        this.setChanged();
        this.notifyObservers(obj);

        isPtObserving = false;
      }
    }

    private boolean isPtObserving = false;
  }

  public class LineListActionListener implements ActionListener{

    private ActionObserver actionObserver_ = new ActionObserver();

    public LineListActionListener(Observer obs){
      this.actionObserver_.addObserver(obs);
    }

    public void actionPerformed(ActionEvent e){

      TdkLineStyle lnSty = null;
      int listIndex = 0;

      //Obtem a lista de estilos a ser adicionado o estilo novo.
      switch(dlgState)
      {
        case 1://Linhas
          listIndex = lnList.getSelectedIndex();
          lnSty = lnStyle_.getStyles().get(layerIndexSelected_);
          _logger.debug("line style selected: "
            +lnList.getSelectedItem());
          break;
        case 4: //Contorno dos Polígonos
          listIndex = plLnList.getSelectedIndex();
          // The contour list may be empty, so the event is dropped before get would fail.
          if (plLnStyle_.getStyles().size() < 1) {
            return;
          }
          lnSty = plLnStyle_.getStyles().get(layerIndexSelected_);
          _logger.debug("polygon contour style selected: "
            +plLnList.getSelectedItem());
          break;
      }

      // Index 5 is the periodic symbol entry; unlike the point listener, an existing instance of
      // the right type is kept.
      switch(listIndex)
      {
        case 5: // multilinha customizada
          if (!(lnSty instanceof TdkLineStylePeriodicSymbol)) {
            lnSty = new TdkLineStylePeriodicSymbol();
          }
          break;
        default:
          if (!(lnSty instanceof TdkLineStyleBasic)) {
            lnSty = new TdkLineStyleBasic();
          }
          Integer listIndexInt = new Integer(listIndex);
          for (Map.Entry<TeLnBasicType, Integer> entry : _basicLnStyleMap
            .entrySet()) {
            if (entry.getValue().equals(listIndexInt)) {
              ((TdkLineStyleBasic) lnSty).basicType(entry.getKey());
            }
          }
          break;
      }
      // The flag is set before storing, so the wrapper placed in the list never frees its native
      // target.
      lnSty.setToFreeNativeTarget(false);
      switch(dlgState)
      {
        case 1://Linhas
          lnStyle_.getStyles().set(layerIndexSelected_, lnSty);
          actionObserver_.firechange(lnStyle_.getStyles().get(layerIndexSelected_));
          lnStyle_.getStyles().set(layerIndexSelected_, lnSty);
          actionObserver_.firechange(lnStyle_.getStyles().get(layerIndexSelected_));
          break;
        case 4: //Contorno dos Polígonos
          plLnStyle_.getStyles().set(layerIndexSelected_, lnSty);
          actionObserver_.firechange(plLnStyle_.getStyles().get(layerIndexSelected_));
          plLnStyle_.getStyles().set(layerIndexSelected_, lnSty);
          actionObserver_.firechange(plLnStyle_.getStyles().get(layerIndexSelected_));
          break;
      }
    }

    private class ActionObserver extends Observable{

      public void firechange(Object obj){

        this.setChanged();
        this.notifyObservers(obj);
      }
    }
  }

  public class PolygonListActionListener implements ActionListener{

    private ActionObserver actionObserver_ = new ActionObserver();

    public PolygonListActionListener(Observer obs){
      this.actionObserver_.addObserver(obs);
    }

    public void actionPerformed(ActionEvent e){

      // No empty check here, so the polygon list must already hold an entry at
      // layerIndexSelected_.
      TdkPolygonStyle polygonStyle = plStyle_.getStyles().get(layerIndexSelected_);
      final int listIndex = plList.getSelectedIndex();
      String s = "polygon style changed: ";

      switch(listIndex)
      {
        // Indices 8 and 9 always build a new style, discarding the layer's previous settings.
        case 8: // Imagem Customizada
          polygonStyle = new TdkPolygonStyleImage();
          setEditedPolygonStyle(polygonStyle);
          s += "image";
          break;
        case 9: // Mapa de bits Customizado
          polygonStyle = new TdkPolygonStyleBitmap();
          setEditedPolygonStyle(polygonStyle);
          s += "bitmap";
          TdkPolygonStyleBitmap polgBitmap = (TdkPolygonStyleBitmap)polygonStyle;
          // A new bitmap starts at 16 by 16.
          polgBitmap.setDimensions(16,16);
          break;
        default: // Preenchimento Básico
          // A basic style already in place is reused and only its basic type is updated.
          if (!(polygonStyle instanceof TdkPolygonStyleBasic)) {
            polygonStyle = new TdkPolygonStyleBasic();
            setEditedPolygonStyle(polygonStyle);
          }
          Integer listIndexInt = new Integer(listIndex);
          for (Map.Entry<TePolyBasicType, Integer> entry :
            _basicPlStyleMap.entrySet())
          {
            if (entry.getValue().equals(listIndexInt)){
              ((TdkPolygonStyleBasic)polygonStyle).setBasicType(entry.getKey());
            }
          }
          break;
      }

      _logger.debug("polygon style selected: "
        +plList.getSelectedItem());

      // Store first, then clear the free flag, then notify with the entry read back from the list,
      // so observers see the stored object.
      plStyle_.getStyles().set(layerIndexSelected_, polygonStyle);
      polygonStyle.setToFreeNativeTarget(false);
      actionObserver_.firechange(plStyle_.getStyles().get(layerIndexSelected_));
    }

    private class ActionObserver extends Observable{

      public void firechange(Object obj){

        this.setChanged();
        this.notifyObservers(obj);
      }
    }
  }

  /**
   * Returns null when the resource is not found; callers must check before using the icon.
   */
  protected static ImageIcon createImageIcon(String path) {
    URL imgURL = TdkMainStyleDlg.class.getClass().getResource(path);
    if (imgURL != null) {
      return new ImageIcon(imgURL);
    } else {
      return null;
    }
  }
}
