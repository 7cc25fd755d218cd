package org.obritix.jtdk.desktop.application.test.buttons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MouseInputAdapter;

/**
 * É uma classe utilitária que fornece métodos estáticos para facilitar a criação
 * de botões desenhados com as bordas, quando o mouse "entra" ou é "pressionado" sobre
 * o botão.
 */
final class ButtonHelper {

    /**
     * Instance field on a class that is never instantiated; no static method reads it.
     */
    private final Dimension dimension = new Dimension();

    /*
     * Não existem instâncias dessa classe.
     */
    private ButtonHelper() {}

    /**
     * Desenha uma borda para indicar que o botão está pressionado ou estará pressionado se o
     * usuário soltar o botão do mouse, tomando como bounds o tamanho do componente e acordo
     * com a cor selecionada nos defaults do {@link UIManager}.
     *
     * @param g2d Grafico
     * @param component Componente
     *
     * @see UIDefaults#getColor(Object)
     */
    public static void paintPressedBorder(Graphics g2d, Component component) {
        // Disabled components get no pressed border at all, so callers need not check the state
        // themselves.
        if (!component.isEnabled())
            return;

        // Passes 0,0 as origin, so the border spans the whole component; the component's current
        // size sets the far edges.
        paintPressedBorder(g2d, 0, 0, component.getWidth(), component.getHeight());
    }

    /**
     * Desenha uma borda para indicar que o botão está pressionado ou estará pressionado, considerando
     * a região como sendo de dimensões (width, height) e acordo com a cor selecionada nos defaults do
     * {@link UIManager}.
     *
     * @param g2d Grafico
     * @param x Posição do eixo x
     * @param y Posição do eixo y
     * @param width Largura
     * @param height Altura
     *
     * @see UIDefaults#getColor(Object)
     */
    public static void paintPressedBorder(Graphics g2d, int x, int y, int width, int height) {
        // The caller's color is saved here and restored at the end, so later painting on the same
        // Graphics keeps its color.
        Color old = g2d.getColor();

        // Both shades come from the look and feel's "control" color, so the border follows the
        // active theme.
        Color control = UIManager.getDefaults().getColor("control");
        // Dark top and left edges with a light bottom and right edge give the sunken look of a
        // pressed button.
        g2d.setColor(control.darker().darker());
        // The far ends use width and height as absolute coordinates, not as offsets from x and y;
        // with x=0, y=0 and a 23x22 component the top edge runs from 0 to 21 and the left edge
        // from 0 to 20.
        g2d.drawLine(x, y, width - 2, y);
        g2d.drawLine(x, y, x, height - 2);

        g2d.setColor(control.brighter());
        // Bottom and right edges sit on the last pixel row and column, width-1 and height-1; for
        // 23x22 that is column 22 and row 21.
        g2d.drawLine(x, height - 1, width - 1, height - 1);
        g2d.drawLine(width - 1, y, width - 1, height - 1);

        g2d.setColor(old);
    }

    /**
     * Desenha uma borda para indicar que o mouse "entrou" sobre o botão, tomando como bounds
     * o tamanho do componente e acordo com a cor selecionada nos defaults do {@link UIManager}.
     *
     * @param g2d Grafico
     * @param component Componente
     *
     * @see UIDefaults#getColor(Object)
     */
    public static void paintHoverBorder(Graphics g2d, Component component) {
        // Same rule as the pressed border: nothing is drawn while the component is disabled.
        if (!component.isEnabled())
            return;

        paintHoverBorder(g2d, 0, 0, component.getWidth(), component.getHeight());
    }

    /**
     * Desenha uma borda para indicar que o mouse "entrou" sobre o botão, considerando
     * a região como sendo de dimensões (width, height) e acordo com a cor selecionada nos defaults do
     * {@link UIManager}.
     *
     * @param g2d Grafico
     * @param x Posição do eixo x
     * @param y Posição do eixo y
     * @param width Largura
     * @param height Altura
     *
     * @see UIDefaults#getColor(Object)
     */
    public static void paintHoverBorder(Graphics g2d, int x, int y, int width, int height) {
        Color old = g2d.getColor();

        Color control = UIManager.getDefaults().getColor("control");
        // The colors are the reverse of the pressed border, light top and left edges, so the
        // button looks raised under the mouse.
        g2d.setColor(control.brighter());
        g2d.drawLine(x, y, width - 2, y);
        g2d.drawLine(x, y, x, height - 2);

        g2d.setColor(control.darker().darker());
        g2d.drawLine(x, height - 1, width - 1, height - 1);
        g2d.drawLine(width - 1, y, width - 1, height - 1);

        g2d.setColor(old);
    }

    /**
     * Cria um manipulador de eventos do mouse.
     *
     * @param component Compontente
     * @return Manipulador de eventos do mouse.
     */
    public static MouseHandler createMouseHandler(Component component) {
        return new MouseHandler(component);
    }

    /**
     * Um manipulador de eventos, que "escuta" a movimentação do mouse,
     * principalmente para identificar quando mouse "entrou" on "saiu" do botão.
     */
    static final class MouseHandler extends MouseInputAdapter {

        /** Compontente */
        private Component component;
        /**
         * Starts at MIN_VALUE on both axes, so before the first press the point lies far outside
         * any component.
         */
        private Point point = new Point(Integer.MIN_VALUE, Integer.MIN_VALUE);

        private boolean mouseIn;

        /**
         * Constrói um manipulador de movimentação do mouse.
         *
         * @param component Botão associado ao manipulador de movimentação do mouse.
         * @throws NullPointerException quando component é <tt>null</tt>.
         */
        public MouseHandler(Component component) {
            // The null check runs at construction, so a null component fails here rather than at
            // the first repaint.
            if (component == null)
                throw new NullPointerException();

            this.component = component;
            // mouseIn already starts false, so this call returns at once and asks for no repaint
            // during construction.
            setMouseIn(false);
        }

        /**
         * Retorna a última posição clicado pelo mouse.
         *
         * @return Ponto com a posição clicado pelo mouse
         */
        public Point getPoint() {
            return point;
        }

        /**
         * Indica que o mouse entrou ou saiu do componente.
         *
         * @param in Se <code>true</code> indica que o mouse entrou no componente.
         */
        private void setMouseIn(boolean in) {
            // Repaints only on a real change, so repeated enter or exit events do not cause extra
            // repaints.
            if (mouseIn == in)
                return;

            mouseIn = in;
            component.repaint();
        }

        /**
         * Se <code>true</code> indica que o mouse entrou no componente.
         *
         * @return Se <code>true</code> indica que o mouse entrou no componente.
         */
        public boolean isMouseIn() {
            return mouseIn;
        }

        /** {@inheritDoc} */
        public void mousePressed(MouseEvent e) {
            // Keeps a reference to the event's point object; getPoint returns that same object.
            point = e.getPoint();
        }

        /** {@inheritDoc} */
        public void mouseEntered(MouseEvent e) {
            setMouseIn(true);
        }

        /** {@inheritDoc} */
        public void mouseExited(MouseEvent e) {
            setMouseIn(false);
        }

        /** {@inheritDoc} */
        public void mouseDragged(MouseEvent e) {
            // The test runs in the parent's coordinates, so the component must already have a
            // parent by the time it is dragged.
            Container parent = component.getParent();

            Point p = SwingUtilities.convertPoint(component, e.getPoint(), parent);
            Component c = SwingUtilities.getDeepestComponentAt(parent, p.x, p.y);

            // While dragging, the mouse counts as out as soon as another component lies under the
            // pointer. It is not set back to in here; that waits for the next mouseEntered event.
            if (component != c)
                setMouseIn(false);
        }

        /**
         * O manipulador de eventos irá zerar os estados do mouse.
         */
        public void reset() {
            setMouseIn(false);
        }
    }
}
