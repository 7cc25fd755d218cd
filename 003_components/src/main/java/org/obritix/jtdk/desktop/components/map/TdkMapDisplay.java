package org.obritix.jtdk.desktop.components.map;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkNativeFeedback;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTimeTracker;
import org.obritix.jtdk.core.swig.TdkTimeTrackerFactory;
import org.obritix.jtdk.core.swig.TdkView;
import org.obritix.jtdk.core.swig.TdkViewGID;
import org.obritix.jtdk.desktop.components.dialogs.TdkProgressBarDialog;
import org.obritix.jtdk.desktop.components.map.tool.TdkInteractor;
import org.obritix.jtdk.desktop.components.util.TdkBlockingGlassPane;
import org.obritix.jtdk.desktop.components.util.TdkDialogUtil;
import org.obritix.jtdk.desktop.components.util.TdkMapUtil;

/**
 * Componente utilizado para exibir o mapa proveniente da {@link TdkPersistenceService}.
 * 
 */
public class TdkMapDisplay extends TdkVisualSurface implements MouseListener,
    MouseMotionListener, MouseWheelListener {
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = -1129680318968948490L;

  private static Logger _logger = Logger.getLogger(TdkMapDisplay.class);

  protected List<TdkMapElement> _elements;
  protected List<TdkMenuElement> _menuElements;
  /*
   * menu elements priorities is ordered in the same order of the menu elements list.
   */
  protected List<Integer> _menuElementsPriorities;
  /*
   * elements priorities is ordered in the same order of the elements list.
   */
  protected List<Integer> _elementsPriorities;
  private boolean _firstTime = true;
  protected TdkViewGID _viewGID;
  protected boolean _autoSaveBox = true;
  private Collection<TdkMapDisplayListener> _mapDisplayListeners;
  private Collection<MouseListener> _mouseListeners;
  private Collection<MouseMotionListener> _mouseMotionListeners;
  private Collection<MouseWheelListener> _mouseWheelListeners;
  private Collection<TdkInteractor> _interactionsListener;
  private final Object _paintMutex = new Object();
  private final MyLock _lock = new MyLock();
  private boolean _menuEnabled = true;

  /**
   * Construtor.
   */
  public TdkMapDisplay() {
    super.addMouseListener(this);
    super.addMouseMotionListener(this);
    super.addMouseWheelListener(this);

    _mapDisplayListeners = new ArrayList<TdkMapDisplayListener>();
    _mouseListeners = new ArrayList<MouseListener>();
    _mouseMotionListeners = new ArrayList<MouseMotionListener>();
    _mouseWheelListeners = new ArrayList<MouseWheelListener>();
    _interactionsListener = new ArrayList<TdkInteractor>();
    _logger.debug("creation");
    _elements = new ArrayList<TdkMapElement>();
    _elementsPriorities = new ArrayList<Integer>();
    _menuElements = new ArrayList<TdkMenuElement>();
    _menuElementsPriorities = new ArrayList<Integer>();
    _viewGID = null;
    setBackground(Color.WHITE);
  }

  /**
   * Indica se o menu de botão direito está habilitado.
   * 
   * @param enabled verdadeiro para habilitado, falso para não habilitado.
   */
  public void setPopupMenuEnabled(boolean enabled) {
    _menuEnabled = enabled;
  }

  /**
   * Muda a janela de visualização.
   * 
   * @param env janela de visualização.
   */
  @Override
  public void setWindow(Envelope env) {
    // The box is saved to the view before the window changes; if the view cannot be fetched the
    // window is left unchanged.
    if (_viewGID != null && _autoSaveBox) {
      TdkView view = TdkSetup.getPersistenceService().getView(_viewGID);
      if (view == null) {
        _logger.warn("could not retrieve view: " + _viewGID);
        return;
      }
      view.setCurrentBoundingBox(env);
    }
    super.setWindow(env);
  }

  /**
   * Muda a janela de visualização.
   * 
   * @param xmin float mínimo em x.
   * @param ymin float mínimo em y.
   * @param xmax float máximo em x.
   * @param ymax float máximo em y.
   */
  @Override
  public void setWindow(double xmin, double ymin, double xmax, double ymax) {
    if (_autoSaveBox && _viewGID != null) {
      TdkView view = TdkSetup.getPersistenceService().getView(_viewGID);
      if (view == null) {
        _logger.warn("could not retrieve view: " + _viewGID);
        return;
      }
      // Envelope takes x1, x2, y1, y2, hence the argument order differs from this method's.
      view.setCurrentBoundingBox(new Envelope(xmin, xmax, ymin, ymax));
    }
    super.setWindow(xmin, ymin, xmax, ymax);
  }

  /**
   * Adiciona um listener para a exibição do mapa.
   * 
   * @param tmdl listener para a exibição do mapa.
   */
  public void addMapDisplayListener(TdkMapDisplayListener tmdl) {
    _mapDisplayListeners.add(tmdl);
  }

  /**
   * Remove um listener para a exibição do mapa.
   * 
   * @param tmdl listener para a exibição do mapa.
   */
  public void removeMapDisplayListener(TdkMapDisplayListener tmdl) {
    _mapDisplayListeners.remove(tmdl);
  }

  /**
   * Muda a visão corrente. Assume a janela de visualização sendo a última recuperada para a visão.
   * 
   * @param viewGID identificador da visão corrente.
   * @see TdkView
   * @see TdkViewGID
   */
  public void setView(TdkViewGID viewGID) {
    _logger.debug("setting view: " + viewGID + ",old view: " + _viewGID);
    _viewGID = viewGID;
    if (viewGID != null) {
      // The return value is ignored; the window is then restored from the view's saved box, which
      // does nothing until the component is initialized.
      TdkSetup.getPersistenceService().getView(viewGID);
    }
    restoreViewCurrentBox();
  }

  /**
   * Recupera a visão corrente.
   * 
   * @return identificador da visão corrente.
   * @see TdkView
   * @see TdkViewGID
   */
  public TdkViewGID getView() {
    return _viewGID;
  }

  /**
   * Restaura a visão para a ultima janela de visualização salva na visão.
   * 
   * @see #setView(TdkViewGID)
   */
  public void restoreViewCurrentBox() {
    if (isInitialized() && _viewGID != null) {
      TdkView view = TdkSetup.getPersistenceService().getView(_viewGID);
      if (view == null) {
        _logger.warn("could not retrieve view: " + _viewGID);
        return;
      }
      Envelope env = view.getCurrentBoundingBox();
      _logger.debug("restoring view box: " + env);
      zoomArea(env);
      // Restoring a saved box starts a fresh navigation history, so "back" cannot return to the
      // previous view's boxes.
      clearNavigationHistory();
      needRedraw(true);
    }
  }

  /**
   * Limpa o mapa.
   */
  public void clear() {
    fireMapClearedEvent(true);

    _logger.debug("clear operation");
    // If no graphics context exists the native clear is skipped, yet listeners have already had
    // mapCleared(true) and never receive mapCleared(false).
    Graphics2D g = (Graphics2D) getGraphics();
    if (g == null) {
      _logger.warn("could not get graphics context");
      return;
    }

    nativeClear(_cPointer);
    fireMapClearedEvent(false);
  }

  /**
   * Recupera o snapshot do mapa corrente. Em estações OpenGL retorna o conteúdo do framebuffer no
   * momento da chamada. JAMAIS será um snapshot aguardando o fim do desenho dos elementos do mapa.
   * 
   * @param drawOnFront desenha os elementos do mapa sobre o snapshot (apenas sem OpenGL).
   * @return um {@link BufferedImage} contendo o snapshot do mapa.
   * @see #paintMapElements(Graphics2D)
   */
  public BufferedImage getSnapshot(boolean drawOnFront) {
    _logger.debug("getting snapshot");
    BufferedImage image = nativeGetImage(getNativeCanvasCPtr());
    if (image == null) {
      _logger.warn("nativeGetImage returned null");
      return null;
    }
    else {
      // Esse código trata apenas do caso de não-OpenGL.
      if (!usingOpenGL()) {
        if (drawOnFront) {
          Graphics2D g2 = (Graphics2D) image.getGraphics();
          // Painting elements may change _needRedraw; the earlier value is restored so taking a
          // snapshot does not alter pending redraw state.
          boolean needRedraw = _needRedraw;
          paintMapElements(g2);
          if (_needRedraw != needRedraw) {
            needRedraw(needRedraw);
          }
        }
      }
      return image;
    }
  }

  private void markMapElementsAsNeedingDrawUpdate() {
    for (int i = 0; i < _elements.size(); i++) {
      _elements.get(i).setNeedDrawUpdate(true);
    }
  }

  /**
   * Executa o desenho dos elementos do mapa.
   * 
   * @param g2 contexto gr\u00E1fico para a renderiza\u00E7\u00E3o.
   * @see TdkMapElement#draw(Graphics2D, TdkMapDisplay)
   */
  public void paintMapElements(Graphics2D g2) {
    for (int i = 0; i < _elements.size(); i++) {
      _elements.get(i).draw(g2, this);
    }
  }

  @Override
  public void paint(Graphics g) {
    // The check and the set share one mutex so two threads cannot both see the flag clear and both
    // start a draw.
    synchronized (_paintMutex) {
      // Paint is skipped while a draw is in progress; the flag is set here and cleared only by
      // draw or by refresh, so a path that returns early without clearing it
      // blocks later paints.
      if (_lock.isLock()) {
        return;
      }
      _lock.lock();
    }
    // A changed native handle means the old binding is stale: disconnecting and resetting
    // _firstTime makes initNativeCanvas bind again and push viewport, window and background before
    // the next draw.
    if (isConnectedToNativeCanvas() && handleChanged()) {
      _logger.debug("The canvas native handle is invalid.");
      disconnect();
      _firstTime = true;
      _needRedraw = true;
    }
    super.paint(g);
  }

  /**
   * Método invocado quando a janela necessita de ser redesenhada.
   * 
   * @param g2 contexto gráfico para a renderização.
   */
  synchronized protected void draw(Graphics2D g2) {
    _logger.debug("draw operation");
    initNativeCanvas();
    if (!isConnectedToNativeCanvas()) {
      _logger.warn("not connected to native canvas");
      _lock.unlock();
      return;
    }

    fireMapDrawnEvent(true);
    final TdkMapDisplay display = this;
    final Frame frame = TdkDialogUtil.getFrameParent(this);
    final TdkNativeFeedback feedback = new TdkNativeFeedback();
    final boolean isUsingOpenGL = usingOpenGL();

    if (_viewGID != null) {
      setEnabled(false);
      // In the non-OpenGL case the runnable is handed to the progress dialog; with OpenGL it runs
      // inline on the calling thread (see executeDrawRunnable).
      executeDrawRunnable(frame, feedback, new Runnable() {

        public void run() {
          _logger.debug("draw operation in thread");
          // The redraw flag is cleared before drawing, so a request made during this draw is kept
          // and triggers another draw later.
          needRedraw(false);
          Component lastGlass = null;
          Component newGlass = new TdkBlockingGlassPane();

          // A blocking glass pane covers the frame while the view draws; the previous pane is put
          // back in finally even when drawing throws.
          if (frame != null && frame instanceof JFrame) {
            lastGlass = ((JFrame) frame).getGlassPane();
            ((JFrame) frame).setGlassPane(newGlass);
            newGlass.setVisible(true);
          }

          try {
            if (_viewGID != null) {
              try {
                // The time tracker budget is 1000 for OpenGL and 2500 otherwise, where the window
                // is also cleared first.
                long timeout = 1000;
                if (!isUsingOpenGL) {
                  // limpa a janela
                  clear();
                  timeout = 2500;
                }
                // Desenha os dados
                TdkTimeTracker timeTracker =
                    new TdkTimeTrackerFactory().createTimeTracker(timeout);
                TdkSetup.getGraphicalService().drawView(_viewGID, display, timeTracker, feedback,
                    true);

                final BufferedImage mapElementsImage = createCanvasSizedTransparentBufferImage();
                paintMapElements((Graphics2D) mapElementsImage.getGraphics());

                if (isUsingOpenGL) {
                  putImage(mapElementsImage);
                  copyBackToFrontBuffer();
                }
                else {
                  // Problema da thread
                  if (SwingUtilities.isEventDispatchThread()) {
                    getGraphics().drawImage(mapElementsImage, 0, 0, null);
                  }
                  else {
                    try {
                      SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                          getGraphics().drawImage(mapElementsImage, 0, 0, null);
                        }
                      });
                    }
                    catch (Exception ex) {
                      _logger
                          .debug("Error while drawing the map elements on the non-OpenGL code path.");
                    }
                  }
                }
                fireMapDrawnEvent(false);

              }
              catch (TdkException e) {
                _logger.error("draw view tree error", e);
              }
            }

            _logger.debug("finish draw operation in thread");
          }
          catch (Exception e) {
            _logger.error("draw operation error", e);
          }
          finally {
            if (frame != null && frame instanceof JFrame) {
              newGlass.setVisible(false);
              ((JFrame) frame).setGlassPane(lastGlass);
            }
            setEnabled(true);
            // This unlock is the partner of the lock taken in paint; without it every later paint
            // returns immediately.
            _lock.unlock();
          }
        }
      });
    }
    else {
      // With no view only the map elements are drawn over the background colour. Off the EDT in
      // non-OpenGL mode nothing is painted, only logged.
      try {
        BufferedImage bufferedImage =
            new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics2d = (Graphics2D) bufferedImage.getGraphics();
        graphics2d.setBackground(getBackground());
        graphics2d.fill(new Rectangle2D.Double(0, 0, getWidth(), getHeight()));

        this.paintMapElements(graphics2d);

        if (isUsingOpenGL) {
          putImage(bufferedImage);
          copyBackToFrontBuffer();
        }
        else {
          // Problema da thread
          if (SwingUtilities.isEventDispatchThread()) {
            paintMapElements(g2);
          }
          else {
            _logger.debug("Tried to refresh the map elements in a thread other than the EDT.");
          }
        }
        fireMapDrawnEvent(false);
      }
      finally {
        // Unlocked on every exit from this branch, including when image creation throws.
        _lock.unlock();
      }
    }
    _logger.debug("finish draw operation");
  }

  protected BufferedImage createCanvasSizedTransparentBufferImage() {
    BufferedImage bufferedImage =
        new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
    ((Graphics2D) bufferedImage.getGraphics()).setBackground(new Color(1, 1, 1, 0.0f));
    return bufferedImage;
  }

  protected void executeDrawRunnable(Frame frame, final TdkNativeFeedback feedback, Runnable r) {
    TdkProgressBarDialog mpv =
        new TdkProgressBarDialog(frame, "Desenhando mapa", true, false, true, 2000);

    mpv.setSyncronizedExecution(isExecutionSyncronized());
    try {
      if (usingOpenGL()) r.run();
      else mpv.execute(r, feedback);
    }
    catch (Exception e) {
      _logger.error("draw map display error", e);
    }
  }
  
  protected boolean isExecutionSyncronized() {
    return false;
  }

  /**
   * Método invocado quando a janela necessita de ser desenhada.
   * 
   * @param g2d contexto gráfico para a renderização.
   */
  synchronized protected void refresh(Graphics2D g2d) {
    // Refresh clears the paint lock first, so a paint arriving while this runs can start a new
    // draw.
    _lock.unlock();
    _logger.debug("refresh operation");
    if (usingOpenGL()) {
      draw(g2d);
      needRedraw(false);
    }
    else {
      fireMapDrawnEvent(true);
      refresh();

      BufferedImage bufferedImage = createCanvasSizedTransparentBufferImage();

      paintMapElements((Graphics2D) bufferedImage.getGraphics());
      g2d.drawImage(bufferedImage, 0, 0, null);

      fireMapDrawnEvent(false);
    }
  }

  /**
   * Adiciona um listener de interação.
   * 
   * @param i o listener de interação.
   */
  public void addInteractionListener(TdkInteractor i) {
    _logger.debug("adding interaction listener: " + i);
    _interactionsListener.add(i);
    addMouseListener(i);
    addMouseMotionListener(i);
    addMapDisplayListener(i);
  }

  /**
   * Remove um listener de interação.
   * 
   * @param i o listener de interação.
   */
  public void removeInteractionListener(TdkInteractor i) {
    _interactionsListener.remove(i);
    removeMouseListener(i);
    removeMapDisplayListener(i);
    removeMouseMotionListener(i);
  }

  /**
   * Adiciona um elemento do menu de botão direito. Se o item já existe, reposiciona-o. Elementos
   * com número maior são posicionados primeiro.
   * 
   * @param me o elemento do menu de botão direito.
   * @param priority prioridade do elemento no menu de botão direito.
   * @see TdkMenuElement#getMenuItens(int, int)
   */
  public void addMenuElement(TdkMenuElement me, int priority) {
    // Elements are kept sorted by descending priority; a new one goes before the first equal or
    // lower entry, so among equals the newest comes first. Example: priorities [5,3,1] plus 3
    // gives [5,3(new),3,1]. An existing element is removed first, so re-adding only moves it.
    int index;
    int position = 0;
    index = _menuElements.indexOf(me);
    if (index != -1) {
      _menuElements.remove(index);
      _menuElementsPriorities.remove(index);
    }
    if (_menuElements.size() > 0) {
      do {
        if (_menuElementsPriorities.get(position) <= priority) {
          // Cadastrar este elemento na frente dele
          break;
        }
        position++;
      } while (position < _menuElementsPriorities.size());
    }
    _logger.debug("adding menu element in position " + position + ": " + me);
    _menuElements.add(position, me);
    _menuElementsPriorities.add(position, priority);
  }

  /**
   * Adiciona um elemento que será desenhado no mapa. Se o elemento já existe, reposiciona-o. Dá
   * prioridade máxima aos itens com número menor.
   * 
   * @param me elemento do mapa.
   * @param priority prioridade do elemento no desenho.
   * @see TdkMapElement#draw(Graphics2D, TdkMapDisplay)
   */
  public void addElement(TdkMapElement me, int priority) {
    // Same ordering as addMenuElement: higher numbers are earlier in the list, so they are drawn
    // first and lower numbers paint over them, and they get mouse events first.
    int index;
    int position = 0;
    index = _elements.indexOf(me);
    if (index != -1) {
      _elements.remove(index);
      _elementsPriorities.remove(index);
    }
    if (_elements.size() > 0) {
      do {
        if (_elementsPriorities.get(position) <= priority) {
          // Cadastrar este elemento na frente dele
          break;
        }
        position++;
      } while (position < _elementsPriorities.size());
    }
    _logger.debug("adding map element in position " + position + ": " + me);
    _elements.add(position, me);
    _elementsPriorities.add(position, priority);
  }

  /**
   * Remove um elemento que será desenhado no mapa.
   * 
   * @param me elemento do mapa.
   * @see TdkMapElement#draw(Graphics2D, TdkMapDisplay)
   */
  public void removeElement(TdkMapElement me) {
    _logger.debug("removing map element: " + me);
    int index;
    index = _elements.indexOf(me);
    if (index != -1) {
      _elements.remove(index);
      _elementsPriorities.remove(index);
    }
  }

  /**
   * Faz um fit no mapa.
   */
  public void fit() {
    if (!isInitialized()) {
      _logger.warn("called without being initialized");
      return;
    }
    Envelope bb = new Envelope();
    for (int i = 0; i < _elements.size(); i++) {

      Envelope tmpBb = _elements.get(i).getWindowBoundingBox();
      if (tmpBb != null) {
        bb.expandToInclude(tmpBb);
      }

    }
    if (_viewGID != null) {
      TdkView view = TdkSetup.getPersistenceService().getView(_viewGID);
      if (view != null) {
        bb.expandToInclude(view.getVisibleBoundingBox());
      }
      else {
        _logger.warn("View " + _viewGID + " could not be retrieved from the persistence service");
      }
    }
    // An empty envelope (no element boxes and no view) falls back to the current window, so fit
    // never zooms to a null area.
    if (bb.isNull()) {
      bb = _window;
    }
    _logger.debug("fit operation: " + bb);
    Envelope env = TdkMapUtil.addBorderToBox(bb, this);
    zoomArea(env);
  }

  /**
   * Inicializa o desenho para o canvas nativo.
   */
  public synchronized void initNativeCanvas() {
    // Runs once per native binding; paint resets _firstTime when the handle changes. If binding
    // fails, _firstTime stays true and the next call tries again.
    if (_firstTime) {
      _logger.debug("initializing native canvas");
      if (!bindToNativeObject()) {
        _logger.warn("could not connect to native canvas");
        return;
      }

      nativeSetViewPort(_cPointer, _viewPort.getMinX(), _viewPort.getMaxX(), _viewPort.getMinY(),
          _viewPort.getMaxY());
      nativeSetWindow(_cPointer, _window.getMinX(), _window.getMaxX(), _window.getMinY(),
          _window.getMaxY());

      Color c = this.getBackground();
      nativeSetBackground(_cPointer, c.getRed(), c.getGreen(), c.getBlue());
      if (_viewGID != null) {
        TdkView view = TdkSetup.getPersistenceService().getView(_viewGID);
        if (view != null) {
          setViewProjection(view.getProjection());
        }
      }
      _firstTime = false;
    }
  }

  private void fireMapDrawnEvent(boolean value) {
    for (TdkMapDisplayListener mapDisplayListener : _mapDisplayListeners) {
      mapDisplayListener.mapDrawn(value, this);
    }
  }

  private void fireMapClearedEvent(boolean value) {
    for (TdkMapDisplayListener mapDisplayListener : _mapDisplayListeners) {
      mapDisplayListener.mapCleared(value, this);
    }
  }

  /**
   * Muda o tamanho da janela de exibição. Quando o componente passa a estar inicializado, restaura
   * a janela de visualização salva na visão.
   * 
   * @param xmin float mínimo em x.
   * @param ymin float mínimo em y.
   * @param xmax float máximo em x.
   * @param ymax float máximo em y.
   */
  protected void resize(double xmin, double ymin, double xmax, double ymax) {
    // Initialization is checked before and after, so the saved view box is restored exactly on the
    // transition into the initialized state.
    boolean notInitialized = !isInitialized();
    super.resize(xmin, ymin, xmax, ymax);
    if (notInitialized && isInitialized()) {
      restoreViewCurrentBox();
    }
  }

  /**
   * Adiciona um ouvinte de evento de mouse para todos os eventos.
   * 
   * @param ml o ouvinte de evento de mouse.
   * @see MouseListener
   */
  @Override
  public void addMouseListener(MouseListener ml) {
    // Listeners are kept in this class's own lists instead of being registered with AWT; the
    // constructor registers only this instance with super, and it dispatches to them.
    _mouseListeners.add(ml);
  }

  /**
   * Remove um ouvinte de evento de mouse para todos os eventos.
   * 
   * @param ml o ouvinte de evento de mouse.
   * @see MouseListener
   */
  @Override
  public void removeMouseListener(MouseListener ml) {
    _mouseListeners.remove(ml);
  }

  /**
   * Adiciona um ouvinte de movimentação de mouse para todos os eventos.
   * 
   * @param mml o ouvinte de movimentação de mouse.
   * @see MouseMotionListener
   */
  @Override
  public void addMouseMotionListener(MouseMotionListener mml) {
    _mouseMotionListeners.add(mml);
  }

  /**
   * Remove um ouvinte de movimentação de mouse para todos os eventos.
   * 
   * @param mml o ouvinte de movimentação de mouse.
   * @see MouseMotionListener
   */
  @Override
  public void removeMouseMotionListener(MouseMotionListener mml) {
    _mouseMotionListeners.remove(mml);
  }

  /**
   * Adiciona um ouvinte de movimentação de botão de mouse para todos os eventos.
   * 
   * @param mwl o ouvinte de movimentação de botão de mouse.
   * @see MouseWheelListener
   */
  @Override
  public void addMouseWheelListener(MouseWheelListener mwl) {
    _mouseWheelListeners.add(mwl);
  }

  /**
   * Remove um ouvinte de movimentação de botão de mouse para todos os eventos.
   * 
   * @param mwl o ouvinte de movimentação de botão de mouse.
   * @see MouseWheelListener
   */
  @Override
  public void removeMouseWheelListener(MouseWheelListener mwl) {
    _mouseWheelListeners.remove(mwl);
  }

  /**
   * Método invocado quando um botão do mouse tem sido pressionado e depois liberado.
   * 
   * @param e evento de mouse.
   */
  @Override
  public void mouseClicked(MouseEvent e) {
    // Map elements see each event before plain listeners, in list order; the first to consume it
    // stops all further dispatch.
    for (TdkMapElement me : _elements) {
      me.mouseClicked(e);
      if (e.isConsumed()) {
        return;
      }
    }
    for (MouseListener ml : _mouseListeners) {
      ml.mouseClicked(e);
    }
  }

  /**
   * Método invocado quando um botão do mouse tem sido pressionado em um componente.
   * 
   * @param e evento de mouse.
   */
  @Override
  public void mousePressed(MouseEvent e) {
    for (TdkMapElement me : _elements) {
      me.mousePressed(e);
      if (e.isConsumed()) {
        return;
      }
    }
    for (MouseListener ml : _mouseListeners) {
      ml.mousePressed(e);
    }
  }

  /**
   * Método invocado quando um botão do mouse tem sido liberado em um componente.
   * 
   * @param e evento de mouse.
   */
  @Override
  public void mouseReleased(MouseEvent e) {
    for (TdkMapElement me : _elements) {
      me.mouseReleased(e);
      if (e.isConsumed()) {
        return;
      }
    }
    for (MouseListener ml : _mouseListeners) {
      ml.mouseReleased(e);
    }
    // A listener that consumed the release suppresses the popup menu.
    if (e.isConsumed()) {
      return;
    }

    // Trata popup menu a partir de evento de mouseReleased
    if (e.isPopupTrigger() && _menuEnabled) {
      JPopupMenu menu = new JPopupMenu();
      Iterator<TdkMenuElement> menuElement = _menuElements.iterator();
      boolean foundOne = false;
      while (menuElement.hasNext()) {
        TdkMenuElement element = menuElement.next();
        Collection<TdkMenuElementItem> itens = element.getMenuItens(e.getX(), e.getY());
        if (itens == null) {
          continue;
        }

        Iterator<TdkMenuElementItem> subItens = itens.iterator();
        while (subItens.hasNext()) {
          // A null item marks a separator. Separators also count as found, so a menu made only of
          // separators is still shown.
          JMenuItem i = subItens.next().getItem();
          if (i == null) {
            menu.addSeparator();
          }
          else {
            menu.add(i);
          }
          foundOne = true;
        }
      }
      // The popup is heavyweight so it can show above the native canvas.
      menu.setLightWeightPopupEnabled(false);
      if (foundOne) {
        menu.show(this, e.getX(), e.getY());
      }
    }
  }

  /**
   * Método invocado quando o mouse eneta em um componente.
   * 
   * @param e evento de mouse.
   */
  @Override
  public void mouseEntered(MouseEvent e) {
    for (TdkMapElement me : _elements) {
      me.mouseEntered(e);
      if (e.isConsumed()) {
        return;
      }
    }
    for (MouseListener ml : _mouseListeners) {
      ml.mouseEntered(e);
    }
  }

  /**
   * Método invocado quando o mouse deixa um componente.
   * 
   * @param e evento de mouse.
   */
  @Override
  public void mouseExited(MouseEvent e) {
    for (TdkMapElement me : _elements) {
      me.mouseExited(e);
      if (e.isConsumed()) {
        return;
      }
    }
    for (MouseListener ml : _mouseListeners) {
      ml.mouseExited(e);
    }
  }

  /**
   * Método invocado quando o mouse está sendo pressionado enquanto move o mouse.
   * 
   * @param e evento de mouse.
   */
  @Override
  public void mouseDragged(MouseEvent e) {
    for (TdkMapElement me : _elements) {
      me.mouseDragged(e);
      if (e.isConsumed()) {
        return;
      }
    }
    for (MouseMotionListener mml : _mouseMotionListeners) {
      mml.mouseDragged(e);
    }
  }

  /**
   * Método invocado mesmo sem estar pressionado mouse enquanto move o mouse.
   * 
   * @param e evento de mouse.
   */
  @Override
  public void mouseMoved(MouseEvent e) {
    // Move events are not stopped by consumption; every element and listener always receives them.
    for (TdkMapElement me : _elements) {
      me.mouseMoved(e);
    }
    for (MouseMotionListener mml : _mouseMotionListeners) {
      mml.mouseMoved(e);
    }
  }

  /**
   * Método invocado quando gira o botão do mouse.
   * 
   * @param e evento de movimento de botão do mouse.
   */
  public void mouseWheelMoved(MouseWheelEvent e) {
    for (TdkMapElement me : _elements) {
      me.mouseWheelMoved(e);
      if (e.isConsumed()) {
        return;
      }
    }
    for (MouseWheelListener mwl : _mouseWheelListeners) {
      mwl.mouseWheelMoved(e);
    }
  }

  /**
   * Controla a gravação automática da janela de visualização na visão.
   * 
   * @param autoSaveBox se verdadeiro, capturar a janela automatificamente.
   */
  public void setAutoSaveViewBox(boolean autoSaveBox) {
    _autoSaveBox = autoSaveBox;
  }

  /**
   * This is a plain flag with no blocking; mutual exclusion comes only from the check and set in
   * paint under _paintMutex.
   */
  private class MyLock {
    boolean _lock = false;

    public void lock() {
      _lock = true;
    }

    public void unlock() {
      _lock = false;
    }

    public boolean isLock() {
      return _lock;
    }
  }

  /**
   * Calling paint directly skips the default background clear in update.
   */
  public void update(Graphics g) {
    paint(g);

  }

  /**
   * Layout changes make every element rebuild its cached image on its next draw.
   */
  public void invalidate() {
    markMapElementsAsNeedingDrawUpdate();
    super.invalidate();
  };

}
