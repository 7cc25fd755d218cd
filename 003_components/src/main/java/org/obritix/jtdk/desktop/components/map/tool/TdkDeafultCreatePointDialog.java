package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * A simple Dialog that retrieved points coordinates from user.
 *
 */
public class TdkDeafultCreatePointDialog extends TdkAbstractCreatePointDialog
{

    /**
     * @see TdkAbstractCreatePointDialog
     * @param parent Parent frame.
     * @param listener action listener
     * @param windowListener windows listener to be attached to the dialog.
     */
    public TdkDeafultCreatePointDialog(Frame parent, ActionListener listener, WindowListener windowListener)
    {
        // The superclass constructor is expected to call configureDialogContent(), which assigns
        // _xCoord, _yCoord and _okBtn. Those fields are therefore created during super
        // construction.
        super(parent, listener, windowListener);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.obritix.jtdk.desktop.components.map.tool.TdkAbstractCreatePointDialog
     * #configureDialogContent()
     */
    protected void configureDialogContent()
    {
        // A fixed 170x190 size fits two labeled fields and one button. The layout does not resize
        // the dialog.
        setSize(170, 190);

        // Basically box content will be divided into two areas: body, which
        // contains data controls, and bottom.
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        // With BoxLayout on the Y axis, order matters: the body goes above the bottom panel.
        getContentPane().add(this.createBodyPanel());
        getContentPane().add(this.createBottomPanel());
    }

    /**
     * Creates a panel that will contain main widgets of this dialog. This panel
     * will be displayed at the center of the dialog.
     * 
     * @return A panel with interface widgets.
     */
    private JPanel createBodyPanel()
    {
        _xCoord = new JTextField(15);
        _xCoord.setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_CREATE_POINT_DLG_X"));
        _xCoord.setEditable(true);

        JLabel xLabel = new JLabel(TdkComponentsI18n
                .getString("NAV_TOOL_BAR_CREATE_POINT_DLG_X"));
        xLabel.setLabelFor(_xCoord);

        _yCoord = new JTextField(15);
        _yCoord.setToolTipText(TdkComponentsI18n.getString("NAV_TOOL_BAR_CREATE_POINT_DLG_Y"));
        _yCoord.setEditable(true);

        JLabel yLabel = new JLabel(TdkComponentsI18n
                .getString("NAV_TOOL_BAR_CREATE_POINT_DLG_Y"));
        yLabel.setLabelFor(_yCoord);

        JPanel retPanel = new JPanel(new GridBagLayout());
        TitledBorder border = new TitledBorder(TdkComponentsI18n
                .getString("NAV_TOOL_BAR_CREATE_POINT_DLG_COORDINATES"));
        retPanel.setBorder(border);
        // All four rows share one column and stretch horizontally. Rows 0 to 3 hold the X label,
        // the X field, the Y label and the Y field.
        GridBagConstraints consts = new GridBagConstraints(0, 0, 1, 1, 100.0,
                0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 3, 5), 0, 0);
        retPanel.add(xLabel, consts);

        consts.gridy = 1;
        retPanel.add(_xCoord, consts);

        consts.gridy = 2;
        retPanel.add(yLabel, consts);

        consts.gridy = 3;
        // Only the last row gets a 5-pixel bottom inset, to separate it from the border.
        consts.insets = new Insets(0, 5, 5, 5);
        retPanel.add(_yCoord, consts);

        return retPanel;
    }

    /**
     * Creates a panel that will contain bottom buttons of this dialog. This
     * panel will be displayed at the bottom of the dialog.
     * 
     * @return A panel with interface buttons.
     */
    private JPanel createBottomPanel()
    {
        _okBtn = new JButton(TdkComponentsI18n.getString("DLG_BTN_OK"));
        // The mnemonic is the first character of the localized string, so an empty translation
        // would throw here.
        _okBtn.setMnemonic(TdkComponentsI18n.getString("DLG_BTN_OK_MNEMONIC")
                .charAt(0));
        _okBtn.setPreferredSize(new Dimension(75, 23));
        // The OK command must match ACT_CMD_OK so the tool's action listener can recognize the
        // button.
        _okBtn.setActionCommand(TdkCreatePointTool.ACT_CMD_OK);
        this.getRootPane().setDefaultButton(_okBtn);

        JPanel retPanel = new JPanel(new GridBagLayout());
        retPanel.setBorder(new EmptyBorder(1, 1, 1, 1));
        GridBagConstraints consts = new GridBagConstraints(0, 0, 3, 1, 100.0,
                0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 0, 0);

        // The initial width-3 constraint is overwritten before use, and the button goes alone in
        // cell (1,1) at its preferred size.
        consts.gridx = 1;
        consts.gridy = 1;
        consts.gridwidth = 1;
        consts.fill = GridBagConstraints.NONE;
        consts.insets = new Insets(8, 3, 8, 8);
        retPanel.add(_okBtn, consts);

        return retPanel;
    }

}
