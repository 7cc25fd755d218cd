package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * This class is an interactor tool with one interactor at a time. However, you
 * can add many interactors. A parent button is related with the tool, and
 * thus it will have its icon changed to the same of the new setted action,
 * adjusting the graphical UI.
 * 
 */
public class TdkMultiInteractorTool extends TdkInteractorTool {

	/** a map between interactors and their related classes */
	private HashMap<Class, TdkInteractor> _interactors;

	/** a map between interactors and their related menu items */
	private HashMap<Class, JMenuItem> _itens;
	/** related button to this tool */
	private AbstractButton _parentButton;

	public TdkMultiInteractorTool() {
		_interactors = new HashMap<Class, TdkInteractor>();
		_itens = new HashMap<Class, JMenuItem>();
	}

	public void setParentButton(AbstractButton button) {
		_parentButton = button;
	}
	
	public AbstractButton getParentButton(){
		return _parentButton;
	}

	/**
	 * Add a new interactor for this tool.
	 * 
	 * @param interactor
	 *            a new interactor
	 * @param toolTip
	 *            tooltip for the button that represents the action for this
	 *            interactor
	 * @param text
	 *            menu text of the menu item for this interactor
	 * @param icon
	 *            icon for the button/menuitem for this interactor
	 */
	public void addInteractor(TdkInteractor interactor, String toolTip,
			String text, Icon icon) {
		// Menu item, interactor and lookup are all keyed by the interactor's class, so a second
		// interactor of the same class replaces the first in both maps.
		JMenuItem item = generateMenuItem(toolTip, text, icon, interactor);
		_itens.put(interactor.getClass(), item);
		// The tool's listener must be set before this call, because it is read at this point and
		// later changes do not reach interactors already added.
		interactor.addInteractorListener(getInteractorListener());
		_interactors.put(interactor.getClass(), interactor);
	}

	/**
	 * Returns an interacotor of this parent tool with the same class informed.
	 * 
	 * @param clazz
	 *            class of the interactor
	 * @return TDK Interactor
	 */
	public TdkInteractor getInteractor(Class clazz) {
		return _interactors.get(clazz);
	}

	/**
	 * Returns the menu item related with the interactor of the informed class.
	 * 
	 * @param clazz
	 *            class of the interactor
	 * @return menu item for the interactor
	 */
	public JMenuItem getMenuItem(Class clazz) {
		return _itens.get(clazz);
	}

	/**
	 * Set an interactor as current interactor. The icon and tooltip for this
	 * tool will be changed to the ones of the interactor's menu item.
	 * 
	 * @param interactor
	 *            current interactor
	 */
	public void setCurrentInteractor(TdkInteractor interactor) {
		// The check is by class only, so another instance of an added class passes and then
		// becomes current even though it was not the one added.
		if (getInteractor(interactor.getClass()) == null)
			throw new IllegalArgumentException(
					"Interactor set to current isn't added");
		// Uses the menu item to copy the icon and tooltip onto this tool, so the UI follows the
		// selection.
		setIcon(_itens.get(interactor.getClass()).getIcon());
		setToolTipText(_itens.get(interactor.getClass()).getToolTipText());
		setInteractor(interactor);
	}

	/**
	 * Returns a Collection of interactors without any order.
	 * 
	 * @return Collection of interactors
	 */
	public Collection<TdkInteractor> getInteractors() {
		return _interactors.values();
	}

	@Override
	public void start() {
		// Every interactor is reset on start, including the ones that are not current, so none
		// keep state from an earlier gesture.
		for (TdkInteractor interactor : getInteractors()) {
			interactor.reset();
		}
	}

	protected JMenuItem generateMenuItem(String toolTip, String text,
			Icon icon, TdkInteractor interactor) {
		JMenuItem item = new JMenuItem(text, icon);
		item.setToolTipText(toolTip);
		item.addActionListener(new ItemInteractorAction(interactor, this));
		return item;
	}
	
	protected class ItemInteractorAction implements ActionListener {
		private TdkInteractor interactor;
		private TdkMultiInteractorTool tool;

		public ItemInteractorAction(TdkInteractor interactor,
				TdkMultiInteractorTool tool) {
			this.interactor = interactor;
			this.tool = tool;
		}

		/** {@inheritDoc} */
		public void actionPerformed(ActionEvent e) {
			// The parent button must be set before any menu item is used, otherwise this throws a
			// NullPointerException.
			tool.getParentButton().setIcon(tool.getMenuItem(interactor.getClass()).getIcon());
			tool.setCurrentInteractor(interactor);
			tool.getParentButton().setSelected(true);
			// Runs the tool's start, which resets every interactor before the new one is used.
			start();
			// Propagate this action to the tool button listener
			ActionListener[] listeners = tool.getParentButton().getActionListeners();
			// The same event is passed on, so the button's own listeners behave as though the
			// button were pressed.
			for (ActionListener l : listeners)
				l.actionPerformed(e);
		}
	}
}
