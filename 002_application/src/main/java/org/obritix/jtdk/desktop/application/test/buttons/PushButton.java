package org.obritix.jtdk.desktop.application.test.buttons;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Classe de componente de interface que corresponde a um botão pressionado pelo usuário
 * para ativar uma determinada ação.
 */
public final class PushButton extends JButton {

    private static final long serialVersionUID = -3973365347532594018L;

    /** Margens do componente padronizadas para toda a aplicação. */
    private static final Insets INSETS = new Insets(1, 1, 1, 1);

    /** Dimensão default para todos os botões da aplicação. */
    static final Dimension SIZE = new Dimension(23, 22);

    /** Manipulador de eventos do mouse do botão. */
    private ButtonHelper.MouseHandler mouseHandler;

    /**
     * Construtor.
     *
     * @param icon Icone a ser adicionado ao botão.
     */
    public PushButton(Icon icon) {
        super(icon);
        init();
    }

    /**
     * Construtor.
     *
     * @param action Ação a ser adicionada ao botão.
     */
    public PushButton(Action action) {
        super(action);
        init();
    }

    /**
     * Construtor.
     */
    public PushButton() {
        init();
    }

    /**
     * Inicializa o botão com algumas configurações básicas.
     */
    private void init() {
        // The look and feel paints no border and no background; paintComponent draws the hover and
        // pressed borders instead.
        setBorderPainted(false);
        setContentAreaFilled(false);

        // The same lazily created handler is added for both clicks and motion, so they share one
        // mouseIn state.
        addMouseListener(getMouseHandler());
        addMouseMotionListener(getMouseHandler());

        /*
         * Esse "escutador" hierárquico irá zerar os estados do "escutador" de mouse, envolvendo
         * o componente, quando esse deixar de ser exibido.
         */
        addHierarchyListener(new HierarchyListener() {
            public void hierarchyChanged(HierarchyEvent e) {
                // Runs only when the button stops showing. The handler is cleared so that a hidden
                // button shown again does not keep an old hover border.
                if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && !isShowing()) {
                    getMouseHandler().reset();
                }
            }
        });
    }

    /**
     * Retorna o manipulador de eventos do mouse do botão, criando-o na primeira chamada.
     *
     * @return Um manipulador de eventos do mouse.
     */
    private ButtonHelper.MouseHandler getMouseHandler() {
        if (mouseHandler == null)
            mouseHandler = ButtonHelper.createMouseHandler(this);

        return mouseHandler;
    }

    /** {@inheritDoc} */
    protected void paintComponent(Graphics g) {
        boolean isModelPressed = getModel().isPressed();
        boolean isMouseInside = getMouseHandler().isMouseIn();

        // The pressed border is drawn before the content, and the hover border after it. Both are
        // drawn only while the pointer is still over the button.
        if (isEnabled() && isMouseInside && isModelPressed)
            ButtonHelper.paintPressedBorder(g, this);

        super.paintComponent(g);

        if (isEnabled() && isMouseInside && !isModelPressed)
            ButtonHelper.paintHoverBorder(g, this);
    }

    /** {@inheritDoc} */
    public final Insets getInsets() {
        // Returns one shared instance to every button; if a caller changes it, all buttons change.
        return INSETS;
    }

    /** {@inheritDoc} */
    public final Dimension getMaximumSize() {
        // Minimum, preferred and maximum sizes are all 23x22, so layouts cannot stretch the
        // button. The shared Dimension is mutable.
        return SIZE;
    }

    /** {@inheritDoc} */
    public final Dimension getMinimumSize() {
        return SIZE;
    }

    /** {@inheritDoc} */
    public final Dimension getPreferredSize() {
        return SIZE;
    }
}
