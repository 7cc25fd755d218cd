package org.obritix.jtdk.desktop.application.test.buttons;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

/**
 * Classe de componente de interface que corresponde a um botão que alterna entre os
 * estados selecionado e não selecionado.
 */
public final class ToggleButton extends JToggleButton {

    private static final long serialVersionUID = 5156393640084069245L;

    /** Margens do componente padronizadas para toda a aplicação. */
    private static final Insets INSETS = new Insets(1, 1, 1, 1);

    /* Dimensão do botão. */
    private Dimension size;

    /* Ouvinte de eventos do mouse. */
    private ButtonHelper.MouseHandler mouseHandler;

    /**
     * Construtor.
     *
     * @param action Ação a ser executada quando o botão estiver selecionado.
     */
    public ToggleButton(Action action) {
        super(action);
        init();
    }

    /**
     * Construtor.
     */
    public ToggleButton() {
        init();
    }

    /**
     * Construtor.
     *
     * @param icon Icone a ser adicionado ao botão.
     */
    public ToggleButton(Icon icon) {
        super(icon);
        init();
    }

    /**
     * Inicializa o botão com algumas configurações básicas.
     */
    private void init() {
        // Each button gets its own Dimension, so setLocalSize changes only this button.
        size = new Dimension(23, 22);

        setBorderPainted(false);
        // Unlike PushButton, the background is filled, so the selected state shows through the
        // look and feel's fill.
        setContentAreaFilled(true);
        setFocusable(false);

        mouseHandler = ButtonHelper.createMouseHandler(this);

        addMouseListener(mouseHandler);
        addMouseMotionListener(mouseHandler);
    }

    /** {@inheritDoc} */
    protected void paintComponent(Graphics g) {
        // A selected button always shows the pressed border, whatever the hover state, drawn after
        // the content.
        if (getModel().isSelected()) {
            super.paintComponent(g);
            ButtonHelper.paintPressedBorder(g, this);
        } else {
            /*
             * Desenha manualmente as bordas quando o botão não está selecionado.
             */
            boolean pressed = getModel().isPressed();
            boolean mouseInside = mouseHandler.isMouseIn();

            if (mouseInside && pressed)
                ButtonHelper.paintPressedBorder(g, this);

            super.paintComponent(g);

            if (mouseInside && !pressed)
                ButtonHelper.paintHoverBorder(g, this);
        }
    }

    /** {@inheritDoc} */
    public Insets getInsets() {
        return INSETS;
    }

    /** {@inheritDoc} */
    public Dimension getMaximumSize() {
        // Minimum and maximum size follow the preferred size, so setLocalSize fixes all three at
        // once.
        return getPreferredSize();
    }

    /** {@inheritDoc} */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /** {@inheritDoc} */
    public Dimension getPreferredSize() {
        return size;
    }

    /**
     * Seta o tamanho do compontente.
     *
     * @param size Dimensão do componente.
     */
    public void setLocalSize(Dimension size) {
        // The Dimension is stored as given; later changes to it change the button size, and null
        // is not rejected.
        this.size = size;
    }
}
