/*
 * Lays out a form for naming a theme, picking a view and a layer from drop-down lists, and
 * entering an SQL restriction, with a button to edit that restriction. A controller fills the
 * lists through the insert methods and registers for the edit button. On OK it reads the form back
 * through the getters. The lists start empty, so the selected-view and selected-layer getters need
 * at least one inserted entry.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.log4j.Logger;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.obritix.jtdk.core.swig.TdkLayerGIDVector;
import org.obritix.jtdk.core.swig.TdkViewGIDVector;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

public class TdkCreateThemePanel extends JPanel
{
    private static Logger _logger = Logger
            .getLogger(TdkCreateThemePanel.class);

    private JButton _editButton;
    private JComboBox _layerComboBox;
    private JLabel _layerLabel;
    private JLabel _sqlLabel;
    private JTextArea _sqlTextArea;
    private JLabel _themeNameLabel;
    private JTextField _themeNameTextField;
    private JComboBox _viewComboBox;
    private JLabel _viewLabel;
    private JScrollPane jScrollPane1;

    /** Creates new form TdkCreateThemePanel */
    public TdkCreateThemePanel()
    {
        // The widgets exist only after this call, so it has to come before the label and button
        // setup below.
        initComponents();

        _themeNameLabel.setText(TdkComponentsI18n
                .getString("PNL_CREATE_THEME_THEME_NAME_LABEL"));
        _viewLabel.setText(TdkComponentsI18n
                .getString("PNL_CREATE_THEME_VIEW_LABEL"));
        _layerLabel.setText(TdkComponentsI18n
                .getString("PNL_CREATE_THEME_LAYER_LABEL"));
        _sqlLabel.setText(TdkComponentsI18n
                .getString("PNL_CREATE_THEME_SQL_LABEL"));

        _editButton.setText(TdkComponentsI18n
                .getString("PNL_CREATE_THEME_BTN_EDIT"));
        // The controller's actionPerformed matches this command and opens the SQL restriction
        // editor.
        _editButton.setActionCommand(TdkCreateThemePanelController.ACT_CMD_EDIT);
        
        // Removes the four sample entries set in initComponents, so the lists hold only names
        // inserted later.
        _viewComboBox.removeAllItems();
        _layerComboBox.removeAllItems();
    }
    
    public void registerActionListener(ActionListener l)
    {
    	// l is dereferenced for the log message, so a null listener throws here before anything is
    	// registered.
    	_logger.debug("Registering edit button's action listener: " + 
    			l.toString());
    	
    	_editButton.addActionListener(l);
    }
    
    public void insertView(String name)
	{
    	_logger.debug("Inserting view: " + name);
    	
    	// Appends at the end of the list; a duplicate name becomes a second entry rather than
    	// replacing the first.
    	_viewComboBox.addItem(name);
	}
    
    public void insertViewList(TdkViewGIDVector names)
	{
    	_logger.debug("Inserting views: " + names.toString());
    	
    	// Adds each element's id string in index order, from 0 up to size() - 1; an empty vector
    	// adds nothing.
    	for(int i=0; i<names.size(); i++)
    	{
    		_viewComboBox.addItem(names.get(i).getIdStr());
    	}
	}
	
	public void insertLayer(String name)
	{
		_logger.debug("Inserting layer: " + name);
		
		_layerComboBox.addItem(name);
	}
	
	public void insertLayerList(TdkLayerGIDVector names)
	{
		_logger.debug("Inserting layers: " + names.toString());
		
		for(int i=0; i<names.size(); i++)
		{
			_layerComboBox.addItem(names.get(i).getIdStr());
		}
	}
	
	public String getSelectedView()
	{
		_logger.debug("Getting selected view.");
		
		// A JComboBox selects the first item added to an empty list. On an empty list,
		// getSelectedItem returns null and toString throws, so at least one entry must exist.
		return _viewComboBox.getSelectedItem().toString();
	}
	
	public String getSelectedLayer()
	{
		_logger.debug("Getting selected layer.");
		
		return _layerComboBox.getSelectedItem().toString();
	}
	
	public String getSqlRestriction()
	{
		// Stays null only when the catch runs; otherwise the area's full text is returned, which
		// may be empty.
		String text = null;
		try
		{
			_logger.debug("Getting sql restriction text.");
			
			text = _sqlTextArea.getText();
		}
		catch(NullPointerException e)
		{
			_logger.debug("NullPointeException when getting sql " +
					"restriction text.");
		}
		
		return text;
	}
	
	public String getThemeName()
	{
		String text = null;
		
		try
		{
			_logger.debug("Getting theme's name.");
			
			// The field is initialized to a single space, so an untouched field returns " " rather
			// than an empty string.
			text = _themeNameTextField.getText();
		}
		catch(NullPointerException e)
		{
			_logger.debug("NullPointeException when getting theme's " +
					"name.");
		}
		
		return text;
	}

    /** Builds the form's components and layout. */
    private void initComponents()
    {
        _themeNameLabel = new JLabel();
        _themeNameTextField = new JTextField();
        _viewLabel = new JLabel();
        _layerLabel = new JLabel();
        _viewComboBox = new JComboBox();
        _layerComboBox = new JComboBox();
        _sqlLabel = new JLabel();
        jScrollPane1 = new JScrollPane();
        _sqlTextArea = new JTextArea();
        _editButton = new JButton();

        _themeNameLabel.setText("Nome do Tema:");

        _themeNameTextField.setText(" ");

        _viewLabel.setText("View:");

        _layerLabel.setText("Layer:");

        // Sample entries only; the constructor removes them.
        _viewComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        _layerComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        _sqlLabel.setText("Restrição SQL:");

        // Sets the text area's preferred size to 20 columns by 5 rows. It is wrapped in the scroll
        // pane, so longer text scrolls.
        _sqlTextArea.setColumns(20);
        _sqlTextArea.setRows(5);
        jScrollPane1.setViewportView(_sqlTextArea);

        _editButton.setText("Editar Restrição");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Every widget sits in one left-aligned column with a preferred width of 257 that can
        // grow. The combo boxes have a minimum width of 0, so they can shrink below their content
        // width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(_themeNameTextField, GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE)
                    .add(_themeNameLabel)
                    .add(_viewLabel)
                    .add(_viewComboBox, 0, 257, Short.MAX_VALUE)
                    .add(_layerLabel)
                    .add(_layerComboBox, 0, 257, Short.MAX_VALUE)
                    .add(_sqlLabel)
                    .add(_editButton, GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE)
                    .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Labels and fields alternate from top to bottom with the standard related gap. The scroll
        // pane is fixed at 122 pixels high, and the closing gap takes any extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(_themeNameLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(_themeNameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(_viewLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(_viewComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(_layerLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(_layerComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(_sqlLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(_editButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
}
