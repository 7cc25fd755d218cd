package org.obritix.jtdk.desktop.components.map;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.geom.AffineTransform;
import java.util.LinkedList;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.graphics.TdkNativeCanvas;
import org.obritix.jtdk.desktop.components.map.utils.TdkVisualSurfaceUtils;

/**
 * Componente visual que disponibiliza operacoes geometricas do sistema JTDK,
 * permitindo alterar as janelas "viewport" e "window".
 *
 * Componentes visuais de mapeamento devem ser derivados a partir dessa classe.
 */
public abstract class TdkVisualSurface extends TdkNativeCanvas
            implements ComponentListener {

    private static Logger _logger =
            Logger.getLogger(TdkVisualSurface.class);

    private boolean _initialized;
    protected boolean _needRedraw;
    protected Envelope _window;
    protected Envelope _viewPort;
    private Envelope _limitWindow;
    private AffineTransform _windowTransform;
    private AffineTransform _viewportTransform;
    /**
     * Navigation history of window envelopes; _currentPos indexes the entry matching the current
     * window, so it always lies in 0..size-1 and the list is never empty.
     */
    private LinkedList<Envelope> _undoManager;
    private int _currentPos;
    /**
     * When false, the next setWindow skips recording into the undo list; undo and redo set it so
     * replaying a stored window neither records nor truncates history. setWindow always resets it
     * to true, even on an early return before that point is not reached, so it stays false if the
     * replay is rejected by the limit check.
     */
    private boolean _clearForwardUndoHistory = true;
    private Vector<TdkVisualSurfaceListener> _surfaceListeners;
    private final boolean INVERTED_Y = true;

    public TdkVisualSurface() {
        _initialized = false;

        _logger.debug("creation");
        needRedraw(true);
        _window = new Envelope(0.0, 0.0, 0.0, 0.0);
        _viewPort = new Envelope(0.0, 0.0, 0.0, 0.0);
        // Default limit is a wide square; setWindow rejects any window not fully inside it, so
        // callers needing a larger extent must widen it first.
        setLimitWindow(new Envelope(-100000000000.0,
                                  100000000000.0,
                                  -100000000000.0,
                                  100000000000.0));
        _viewportTransform = new AffineTransform();
        // Both envelopes are zero-sized here, so every coefficient divides zero by zero and the
        // transform holds NaN until resize runs.
        updateWindowTransform();

        _undoManager = new LinkedList<Envelope>();
        // Seeds history with the initial empty window so index 0 always exists and canUndo starts
        // false.
        _undoManager.add(new Envelope(_window));
        _currentPos = 0;

        _surfaceListeners = new Vector<TdkVisualSurfaceListener>();
        addComponentListener(this);
    }

    /**
     * Retorna <code>true</code> se o objeto ja foi inicializado,
     * <code>false</code> caso contrario.
     * @return estado do objeto.
     */
    public boolean isInitialized() {
        return _initialized;
    }

    /**
     * Marca a superficie visual como alterada, forcando assim sua
     * redesenhagem. Normalmente, voce nunca devera usar esse metodo.
     * Ele eh usado por suas classes derivadas.
     * @param needed boolean indicador que a superficie esta alterada.
     */
    public void needRedraw(boolean needed) {
        _needRedraw = needed;
    }

    /**
     * Limpar a historico de operacoes de navegacao (no window) executadas. Ou
     * seja, zerar a pilha de undo/redo.
     */
    public void clearNavigationHistory() {
        _logger.debug("clear navigation history operation");
        _undoManager.clear();
        _undoManager.add(new Envelope(_window));
        _currentPos = 0;
        fireWindowHistoryClearedEvent();
    }

    /**
     * Retorna o retangulo envolvente de {@link #getViewport()} que
     * define o tamanho da janela {@link #_window} em coordenadas logicas.
     * @see #getViewport()
     * @see #setWindow(double, double, double, double)
     * @return <code>Envelope</code> retangulo envolvente de <code>Window</code>
     */
    public Envelope getWindow() {
        return new Envelope(_window);
    }

    /**
     * Retorna o retangulo envolvente de {@link #_viewPort} que
     * define o tamanho da janela {@link #_viewPort} centrada
     * em relacao ao componente visual.
     * @see #getWindow()
     * @see #resize(double, double, double, double)
     * @return <code>Envelope</code> retangulo envolvente de <code>viewport</code>
     */
    public Envelope getViewport() {
        return new Envelope(_viewPort);
    }

    /**
     * Retorna o retangulo envolvente que mapeia o espaco da Window
     * em coordenadas logicas.
     * @see #setLimitWindow(Envelope)
     * @see #getWindow()
     * @return <code>Envelope</code> retangulo envolvente de <code>limitWindow</code>
     */
    public Envelope getLimitWindow() {
        return _limitWindow;
    }

    /**
     * Define o retangulo envolvente que mapeia o espaco da Window
     * em coordenadas logicas.
     * @see #getLimitWindow()
     * @param boundingBox de <code>limitWindow</code>
     */
    public void setLimitWindow(Envelope boundingBox) {
        _limitWindow = boundingBox;
    }

    /**
     * Retorna a matriz de transformacao de {@link #_window}
     * @see #updateWindowTransform()
     * @return <code>AffineTransform</code> de <code>_windowTransform</code>
     */
    public AffineTransform getWindowTransform() {
        return _windowTransform;
    }

    /**
     * Retorna a matriz de transformacao de {@link #_viewPort}
     * @return <code>AffineTransform</code> de <code>_viewportTransform</code>
     */
    public AffineTransform getViewportTransform() {
        return _viewportTransform;
    }

    /**
     * Registra uma instancia <code>TdkVisualSurfaceListener</code>.
     * @see #removeVisualSurfaceListener(org.obritix.jtdk.desktop.components.map.TdkVisualSurfaceListener)
     * @param listener
     *          <code>TdkVisualSurfaceListener</code> que sera registrada
     */
    public void addVisualSurfaceListener(TdkVisualSurfaceListener listener) {
        _logger.debug("adding surface listener: " + listener);
        _surfaceListeners.add(listener);
    }

    /**
     * Remove a instancia de <code>TdkVisualSurfaceListener</code> previamente registrada.
     * @see #addVisualSurfaceListener(org.obritix.jtdk.desktop.components.map.TdkVisualSurfaceListener)
     * @param listener
     *          <code>TdkVisualSurfaceListener</code> que sera removida
     */
    public void removeVisualSurfaceListener(TdkVisualSurfaceListener listener) {
        _logger.debug("removing surface listener: " + listener);
        _surfaceListeners.remove(listener);
    }

    /**
     * Expande uma janela em uma determinada razao (fator) em relacao ao seu
     * centro logico atual. Neste caso, o centro da janela na superficie visual devera
     * permanecer fixo.
     * <p>
     * A janela devera manter a razao entre largura e a altura constante, de forma
     * evitar distorcao da area.
     * <p>
     * Utilizar {@link #setWindow(double, double, double, double)} para definir
     * explicitamente sua largura e altura em valores de mapa, neste caso sem
     * preservar a sua proporcao.
     *
     * @param factor
     *          fator de zoom.<br> Deve ser != 0.  Um valor maior
     *          que 1.0 ira aproximar a camera ao tamanho real da superficie,
     *          enquanto qualquer valor maior que 0 e menor que 1.0 ira afastar
     *          a camera.<br> Logo,
     *          se <code>factor</code> for 2, ele ira aproximar o zoom
     *          em duas vezes (2x) em relacao ao <code>zoom</code> atual, se o factor for
     *          0.5, ele aplicara um zoom de 1/2 (metade) em relacao ao <code>zoom</code> atual. Um factor
     *          de 1.0 ira manter a camera em seu <code>zoom</code> atual.
     *
     * @exception IllegalArgumentException caso o parametro seja invalido
     *              (factor == 0).
     *
     * @see #zoom(double, double, double)
     */
    public void zoom(double factor) {
        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }

        // definindo o centro da janela
        double centerX = (_window.getMaxX() + _window.getMinX()) / 2.0;
        double centerY = (_window.getMaxY() + _window.getMinY()) / 2.0;

        zoom(centerX, centerY, factor);
    }

    /**
     * Expande uma janela em uma determinada razao (fator) em relacao ao
     * ponto central <code>(xc,yc)</code>.
     * <p>
     * A janela devera manter a razao entre largura e a altura constante, de forma
     * evitar distorcao da area.
     * <p>
     * Utilizar {@link #setWindow(double, double, double, double)} para definir
     * explicitamente sua largura e altura em valores de mapa, neste caso sem
     * preservar a sua proporcao.
     *
     * @param xc
     *          coordenada <b>X</b> do ponto central da zoom
     *          region.
     *
     * @param yc
     *          coordenada <b>Y</b> do ponto central da zoom
     *          region.
     *
     * @param factor
     *          fator de zoom.<br> Deve ser != 0.  Um valor maior
     *          que 1.0 ira aproximar a camera ao tamanho real da superficie,
     *          enquanto qualquer valor maior que 0 e menor que 1.0 ira afastar
     *          a camera.<br> Logo,
     *          se <code>factor</code> for 2, ele ira aproximar o zoom
     *          em duas vezes (2x) em relacao ao <code>zoom</code> atual, se o factor for
     *          0.5, ele aplicara um zoom de 1/2 (metade) em relacao ao <code>zoom</code> atual. Um factor
     *          de 1.0 ira manter a camera em seu <code>zoom</code> atual.
     *
     * @exception IllegalArgumentException caso o parametro seja invalido
     *              (factor == 0).
     *
     * @see #setWindow(double, double, double, double)
     */
    public void zoom(double xc, double yc, double factor) {
        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }

        _logger.debug("zoom factor operation: {xc=" + xc + ",yc=" + yc + ",factor=" + factor + "}");
        if (factor != 0) {
            // definindo a metade da largura e altura da nova janela
            double windowWidth = _window.getWidth() / (2.0 * factor);
            double windowHeight = _window.getHeight() / (2.0 * factor);

            setWindow(xc - windowWidth,
                           yc - windowHeight,
                           xc + windowWidth,
                           yc + windowHeight);
        } else {
            throw new IllegalArgumentException("Invalid zoom factor.");
        }
    }

    /**
     * Expande uma janela a partir de seu centro logico atual. Neste caso, o centro
     * da janela e o centro da superficie visual atual devera permanecer fixo. Equivalente
     * a utilizar {@link #zoom(double)}.
     *
     * @param factor
     *          fator de zoom.<br> Deve ser != 0.  Um valor maior
     *          que 1.0 ira aproximar a camera ao tamanho real da superficie,
     *          enquanto qualquer valor maior que 0 e menor que 1.0 ira afastar
     *          a camera.<br> Logo,
     *          se <code>factor</code> for 2, ele ira aproximar o zoom
     *          em duas vezes (2x) em relacao ao <code>zoom</code> atual, se o factor for
     *          0.5, ele aplicara um zoom de 1/2 (metade) em relacao ao <code>zoom</code> atual. Um factor
     *          de 1.0 ira manter a camera em seu <code>zoom</code> atual.
     *
     * @exception IllegalArgumentException caso o parametro seja invalido
     *              (factor == 0).
     *
     */
    public void zoomIn(double factor) {
        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }
        zoom(factor);
    }

    /**
     * Retrai uma janela a partir de seu centro logico atual. Neste caso, o centro
     * da janela devera permanecer fixo.
     *
     * @param factor
     *            fator de zoom out.<br> Deve ser != 0.<br>
     *            Logo, se o fator for 2, ele ira afastar o zoom de <br> 2x
     *            em relacao ao <code>zoom</code> atual, se o fator for 0.5, ele
     *            aplicara um zoom de dobro em relacao ao <code>zoom</code> atual.
     *
     * @exception IllegalArgumentException
     *              caso o parametro seja invalido (factor == 0).
     */
    public void zoomOut(double factor) {
        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }
        if (factor != 0) {
            // Inverts the factor so zoomOut(2) becomes zoom(0.5), doubling width and height.
            zoom(1 / factor);
        } else {
            throw new IllegalArgumentException("Invalid zoom factor.");
        }
    }

    /**
     * Aplica <i>zoom in</i>, expandindo uma janela até que a área da região
     * passada caiba completamente nela.
     *
     * @param r
     *          boundingbox definindo a zoom region.
     *
     * @exception IllegalArgumentException
     *              (r == null).
     *
     */
    public void zoomArea(Envelope r) {
        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }
        if (r == null) {
            throw new IllegalArgumentException("Invalid zoom box (=null).");
        }

        zoomArea(r.getMinX(), r.getMinY(), r.getMaxX(), r.getMaxY());
    }

    /**
     * Aplica <i>zoom in</i>, expandindo uma janela até que a área da região
     * definida por <code>(x1,y1)</code> e <code>(x2,y2)</code>
     * caiba completamente nela.
     *
     * @param x1
     *          valor <code>x1</code> com as coordenadas do escopo da zoom region.
     *
     * @param y1
     *          valor <code>y1</code> com as coordenadas do escopo da zoom region.
     *
     * @param x2
     *          valor <code>x2</code> com as coordenadas do escopo da zoom region.
     *
     * @param y2
     *          valor <code>y2</code> com as coordenadas do escopo da zoom region.
     *
     * @exception IllegalArgumentException
     *              (x1 == x2 ou y1 == y2).
     *
     */
    public void zoomArea(double x1, double y1, double x2, double y2) {
        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }
        _logger.debug("zoom area operation: {x1=" + x1 + ",y1=" + y1 + ",x2=" + x2 + ",y2=" + y2 + "}");
        // Rejects degenerate boxes before normalising, so the later zero checks on dx and dy
        // cannot trigger for finite inputs.
        if (x1 != x2 && y1 != y2) {
            //normalizando as pontas do retangulo (verificando valores invertidos)
            if (x2 < x1) {
                double x0 = x2;
                x2 = x1;
                x1 = x0;
            }

            if (y2 < y1) {
                double y0 = y2;
                y2 = y1;
                y1 = y0;
            }

            double dx = x2 - x1;
            double dy = y2 - y1;

            // verificando se a zoomBox possui dimensão nula em X ou Y
            double zoomDelta = 0.001;
            if (dx == 0) {
                x1 = x1 - zoomDelta;
                x2 = x2 + zoomDelta;
                dx = x2 - x1;
            }
            if (dy == 0) {
                y1 = y1 - zoomDelta;
                y2 = y2 + zoomDelta;
                dy = y2 - y1;
            }

            // ajustando a proporcao da zoomBox a proporcao da janela atual
            double winWidth = _window.getWidth();
            double winHeight = _window.getHeight();
            // Widens whichever side is short so the box matches the window aspect: window 200x100
            // and box 10x10 give 10/10 <= 2, so dx becomes 20 and y is kept.
            if (dx / dy <= winWidth / winHeight) {
                dx = dy * (winWidth / winHeight);
                double xCenter = (x1 + x2) / 2.0;

                //ajusta a box da janela mantendo o y eo centro em x.
                setWindow(xCenter - dx / 2.0, y1, xCenter + dx / 2.0, y2);
            } else {
                dy = dx * (winHeight / winWidth);
                double yCenter = (y1 + y2) / 2.0;

                //ajusta a box da janela mantendo o x e o centro em y.
                setWindow(x1, yCenter - dy / 2.0, x2, yCenter + dy / 2.0);
            }
        } else {
            throw new IllegalArgumentException("invalid zoom box.");
        }
    }

    /**
     * Translada uma <code>Window</code> por intermedio do deslocamento relativo <code>dx</code> e <code>dy</code>.
     *
     * @param  dx
     *           valor com o incremento da coordenada <b>x</b> a ser transladada.
     *
     * @param  dy
     *           valor com o incremento da coordenada <b>y</b> a ser transladada.
     */
    public void pan(double dx, double dy) {
        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }
        _logger.debug("pan operation: {dx=" + dx + ",dy=" + dy + "}");
        setWindow(_window.getMinX() - dx,
                       _window.getMinY() - dy,
                       _window.getMaxX() - dx,
                       _window.getMaxY() - dy);
    }

    /**
     * Verifica se uma operacao de <i>undo</i> foi executada e armazenada.
     *
     * @return <code>true</code> se uma operacao de undo
     *              pode ser executada.
     */
    public boolean canUndo() {
        if (_currentPos > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Desfaz a ultima operacoes geometrica de Window realizada, se houver.
     * Isto e equivalente a realizar um <i>backtrack</i> especificado
     * na pilha de <i>undo</i>.
     */
    public void undo() {
        _logger.debug("undo operation");
        if (canUndo()) {
            // Replays through zoomArea, so the stored envelope is re-fitted to the current window
            // aspect and can differ from what was stored if the viewport changed.
            Envelope backTrackPos = _undoManager.get(_currentPos - 1);
            if (backTrackPos.getWidth() == 0.0 || backTrackPos.getHeight() == 0.0) {
                return;
            }
            _currentPos -= 1;

            // Stops setWindow from pushing this replayed window and discarding redo entries.
            _clearForwardUndoHistory = false;
            // If this window falls outside the limit, setWindow returns early, _currentPos has
            // still moved and the flag stays false, so the next setWindow will not be recorded.
            zoomArea(backTrackPos.getMinX(), backTrackPos.getMinY(),
                     backTrackPos.getMaxX(), backTrackPos.getMaxY());
        }
    }

    /**
     * Verifica se uma operacao de <i>redo</i> foi executada e armazenada.
     *
     * @return <code>true</code> se uma operacao de redo
     *           pode ser executada.
     */
    public boolean canRedo() {
        if (_currentPos < (_undoManager.size() - 1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Refaz a ultima operacoes de undo realizadas, se houver.
     */
    public void redo() {
        _logger.debug("redo operation");
        if (canRedo()) {
            _currentPos += 1;
            Envelope backTrackPos = _undoManager.get(_currentPos);

            _clearForwardUndoHistory = false;
            zoomArea(backTrackPos.getMinX(), backTrackPos.getMinY(),
                     backTrackPos.getMaxX(), backTrackPos.getMaxY());
        }
    }

    /**
     * Converte uma localizacao em coordenadas da superficie (window) para
     * coordenadas logicas do viewport.
     *
     * @param window contendo as cordenadas.
     * @param viewport contendo as cordenadas
     *
     * @see #viewport2window(Coordinate, Coordinate)
     */
    public void window2viewport(Coordinate window, Coordinate viewport) {
        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }

        TdkVisualSurfaceUtils.window2viewportUtil(window,
                                                  viewport,
                                                  _window,
                                                  _viewPort,
                                                  INVERTED_Y);
    }

    /**
     * Converte uma localizacao em coordenadas logicas do viewport para
     * coordenadas da superficie (window).
     *
     * @param viewport contendo as cordenadas.
     * @param window contendo as cordenadas.
     *
     * @see #window2viewport(Coordinate, Coordinate)
     */
    public void viewport2window(Coordinate viewport, Coordinate window) {
        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }

        TdkVisualSurfaceUtils.viewport2windowUtil(viewport,
                                                  window,
                                                  _viewPort,
                                                  _window,
                                                  INVERTED_Y);

    }

    /**
     * Each listener gets its own copy of the envelope, so one listener cannot alter what the next
     * sees.
     */
    protected void fireWindowChangedEvent(boolean beforeChange, Envelope windowBox) {
        for (int i = 0; i < _surfaceListeners.size(); i++) {
            _surfaceListeners.get(i).windowChanged(beforeChange, this,
                                                   new Envelope(windowBox));
        }
    }

    protected void fireViewportChangedEvent() {
        for (int i = 0; i < _surfaceListeners.size(); i++) {
            _surfaceListeners.get(i).viewportResized(this,
                                                     new Envelope(_viewPort));
        }
    }

    protected void fireWindowHistoryClearedEvent() {
        for (int i = 0; i < _surfaceListeners.size(); i++) {
            _surfaceListeners.get(i).windowHistoryCleared();
        }
    }

    /**
     * Redefine a area do viewport em unidades de tela, em relacao ao componente
     * visual.
     * <p>
     * A <code>Window</code> e redimensionada para ajustar a <code>Viewport</code>
     * atual, mantendo fixo seu canto superior esquerdo. A area
     * do viewport e o tamanho da <code>Window</code> devem sempre manter uma
     * proporcao constante, para a evitar a distorcao do mapa.
     * <p>
     * Para redefinir logicamente a area visivel do mapa, utilize
     * {@link #setWindow(double, double, double, double)}.
     * <p>
     * Utilize {@link #zoom (double)} para ampliar/reduzir o viewport em relacao
     * ao seu centro.
     *
     * @param viewportX1
     *          coordenada <b>X1</b> da posicao inicial do <code>viewport</code>.
     *
     * @param viewportY1
     *          coordenada <b>Y1</b> da posicao inicial do <code>viewport</code>.
     *
     * @param viewportX2
     *          coordenada <b>X2</b> da posicao final do <code>viewport</code>.
     *
     * @param viewportY2
     *          coordenada <b>Y2</b> da posicao final do <code>viewport</code>.
     *
     * @see #getWindow()
     * @see #getViewport()
     * @see #setWindow(double, double, double, double)
     */
    protected void resize(double viewportX1, double viewportY1,
                          double viewportX2, double viewportY2) {

        _logger.debug("resize operation: {x1=" + viewportX1 + ",y1=" + viewportY1 + ",x2=" + viewportX2 + ",y2=" + viewportY2 + "}");

        // Envelope takes (x1, x2, y1, y2); the "before" event carries the new viewport box rather
        // than a window.
        fireWindowChangedEvent(true, new Envelope(viewportX1, viewportX2, viewportY1, viewportY2));
        fireViewportChangedEvent();

        //normalizing
        if (viewportX2 < viewportX1) {
            double x0 = viewportX2;
            viewportX2 = viewportX1;
            viewportX1 = x0;
        }

        if (viewportY2 < viewportY1) {
            double y0 = viewportY2;
            viewportY2 = viewportY1;
            viewportY1 = y0;
        }

        //resolvendo as novas coordenadas window world para a nova viewport
        double winWidth = _window.getWidth();
        double winHeight = _window.getHeight();
        double viewportWidth = _viewPort.getWidth();
        double viewportHeight = _viewPort.getHeight();

        double resizeRatio = 1.0;

        // World units per pixel from the old sizes; falls back to height, then to 1.0 on the first
        // resize when the viewport is still empty.
        if (viewportWidth != 0.0) {
            resizeRatio = winWidth / viewportWidth;
        } else if (viewportHeight != 0.0) {
            resizeRatio = winHeight / viewportHeight;
        }

        // Keeps the top-left corner (minX, maxY) fixed and extends right and down: ratio 2 with a
        // 300x200 viewport gives a window 600 wide and 400 tall.
        double winx2 = _window.getMinX() + (viewportX2 - viewportX1) * resizeRatio;
        double winy2 = _window.getMaxY() - (viewportY2 - viewportY1) * resizeRatio;

        // realizando o resize das janelas em relacao ao canto superior esquerdo
        _viewPort.init(viewportX1, viewportX2, viewportY1, viewportY2);
        _window.init(_window.getMinX(), winx2, winy2, _window.getMaxY());

        nativeResize(getNativeCanvasCPtr(),
                               viewportX1, viewportX2,
                               viewportY1, viewportY2);
        // e necessario setar novamente a area da janela..
        nativeSetViewPort(getNativeCanvasCPtr(),
                               viewportX1, viewportX2,
                               viewportY1, viewportY2);
        nativeSetWindow(getNativeCanvasCPtr(), _window.getMinX(), winx2, winy2, _window.getMaxY());

        updateWindowTransform();
        // Must be set before needRedraw and the events so paint and listener calls to setWindow
        // are no longer ignored.
        _initialized = true; //antes do redraw
        needRedraw(true);
        fireWindowChangedEvent(false, _window);
        fireViewportChangedEvent();
    }

    /**
     * Redefine logicamente a area de visao do campo de visao (window). A area do
     * {@link #getViewport()} nao altera de tamanho, todavia sua escala e posicao
     * sim.
     * <p>
     * A area da {@link #getWindow()} e {@link #getViewport()} devem sempre
     * manter uma proporcao constante, para a evitar a distorcao do mapa.
     * <p>
     * Para apenas redimensionar interativamente o tamanho da janela de mapeamento
     * utilize {@link #resize(double, double, double, double)}.
     *
     * @param windowBox
     *          retangulo envolvente da nova <code>Window</code>.
     *
     * @see #getWindow()
     * @see #getViewport()
     * @see #setLimitWindow(Envelope)
     */
    public void setWindow(Envelope windowBox) {
        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }
        setWindow(windowBox.getMinX(), windowBox.getMinY(), windowBox.getMaxX(), windowBox.getMaxY());
    }

    private boolean isWindowWithinLimits(Envelope windowBox) {
        if (windowBox == null) {
            return false;
        }

        if (_limitWindow == null) {
            return true;
        }

        // verificando o windows limits.
        return _limitWindow.contains(windowBox);
    }

    public void setWindow(double windowX1, double windowY1,
                               double windowX2, double windowY2) {

        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }

        Envelope newWindow = new Envelope(windowX1, windowX2, windowY1, windowY2);

        // An out-of-limit window is dropped silently apart from the log; no event fires and
        // history is unchanged.
        if (!isWindowWithinLimits(newWindow)) {
            _logger.warn("window outside the limits");
            return;
        }

        // Listeners see the new box before _window changes, then again with the applied window at
        // the end.
        fireWindowChangedEvent(true, newWindow);

        _window.init(newWindow);

        nativeSetWindow(getNativeCanvasCPtr(), windowX1, windowX2, windowY1, windowY2);

        if (_clearForwardUndoHistory) {
            // descarta todas as posicoes a frente da posicao atual
            if (_currentPos < (_undoManager.size() - 1)) {
                int i = _currentPos + 1;
                while (i < _undoManager.size())
                    _undoManager.remove(i);
            }
            _undoManager.add(new Envelope(_window));
            _currentPos += 1;
        }
        _clearForwardUndoHistory = true;

        updateWindowTransform();

        needRedraw(true);
        fireWindowChangedEvent(false, _window);
    }

    /**
     * Maps window X linearly onto viewport X and flips Y: window maxY maps to viewport minY. Zero
     * window width or height yields infinite or NaN coefficients.
     */
    protected void updateWindowTransform() {
        double a = (_viewPort.getMaxX() - _viewPort.getMinX()) / (_window.getMaxX() - _window.getMinX());
        // Offset chosen so window minX maps to viewport minX: with viewport 0..100 and window
        // 10..20, a=10 and b=-100.
        double b = (_viewPort.getMinX() * _window.getMaxX() - _viewPort.getMaxX() * _window.getMinX())
                / (_window.getMaxX() - _window.getMinX());
        double c = -(_viewPort.getMaxY() - _viewPort.getMinY()) / (_window.getMaxY() - _window.getMinY());
        double d = (_viewPort.getMaxY() * _window.getMaxY() - _viewPort.getMinY() * _window.getMinY())
                / (_window.getMaxY() - _window.getMinY());
        _windowTransform = new AffineTransform(a, 0, 0, c, b, d);
    }

    /**
     * Executa a operacao de desenhar a geometria no viewport atual.
     * @param g2
     */
    protected abstract void draw(Graphics2D g2);

    protected abstract void refresh(Graphics2D g2);

    private boolean _isPainting = false;

    @Override
    public void paint(Graphics g) {
        if (!isInitialized()) {
            _logger.warn("called without being initialized");
            return;
        }
        // setando o clip area da superficie do canvas.
        g.setClip(0, 0, getWidth(), getHeight());

        // redesenha por completo apenas quando marcado; caso contrario, apenas atualiza.
        if (_needRedraw) {
            needRedraw(false);
            draw((Graphics2D) g);
        } else {
            refresh((Graphics2D) g);
        }
    }

    /**
     * Provoca a execucao da operacao de desenhar (redraw) o componente
     * visual.
     * Utilize esse metodo para obrigar a operacao de redraw, mesmo
     * se a geometria nao foi alterada.
     * @see #paint(java.awt.Graphics)
     */
    public void redraw() {
        needRedraw(true);
        repaint();
    }

    public void componentResized(ComponentEvent e) {
        // Every component resize re-runs resize with the component's pixel bounds, which also
        // marks the surface initialized.
        resize(0, 0, e.getComponent().getWidth(), e.getComponent().getHeight());
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
        repaint();
    }

    public void componentHidden(ComponentEvent e) {
    }

    /**
     * Pixels per window unit; infinite or NaN while the window has zero width.
     */
    public double getPixelSize() {
        //pixels por unidade da window
        return _viewPort.getWidth() / _window.getWidth();
    }

    public void setStrokeForWindow(Graphics2D g, Stroke pen) {

        if (pen instanceof BasicStroke) {
            BasicStroke bStroke = (BasicStroke) pen;
            // Converts a pixel width to window units: width 2 at 4 pixels per unit gives 0.5.
            float newLineWidth = bStroke.getLineWidth() / (float)this.getPixelSize();
            if (newLineWidth < 0) {
                _logger.warn("invalid stroke width: " + newLineWidth);
                g.setStroke(pen);
            } else {
                Stroke newStroke =
                        new BasicStroke(newLineWidth,
                                        bStroke.getEndCap(),
                                        bStroke.getLineJoin(),
                                        bStroke.getMiterLimit(),
                                        bStroke.getDashArray(),
                                        bStroke.getDashPhase());

                g.setStroke(newStroke);
            }
        } else {
            _logger.warn("unable to set stroke for window");
        }
    }

    public void setStrokeForViewport(Graphics2D g, Stroke pen) {
        g.setStroke(pen);
    }

    public void setFontForWindow(Graphics2D g, Font fnt) {
        // Scales the font so it keeps its pixel size when drawn in window coordinates.
        g.setFont(fnt.deriveFont(fnt.getSize2D() / (float)this.getPixelSize()));
    }

    public void setFontForViewport(Graphics2D g, Font fnt) {
        g.setFont(fnt);
    }
}
