package org.obritix.jtdk.desktop.components.map.tool;

import javax.swing.JToggleButton;

/**
 * A generic class for map tool handling map interactions and manager
 * interactors.
 * 
 */
public class TdkInteractorTool extends TdkTool {

	/** interactor */
	private TdkInteractor _interactor;
	/** interactor listener for this tool */
	private TdkInteractorListener _listener;
	/** the button related with this tool */
	private JToggleButton _button;
	
	/** reference the relationed toggle button for this tool */
	public void setToggleButton(JToggleButton button){
		// Only a reference is stored; this tool does not select or deselect the button itself.
		_button = button;
	}
	
	/** return the relationed button with this tool */
	public JToggleButton getToggleButton(){
		return _button;
	}
	
	/** {@inheritDoc} */
	public void finish() {
		// do nothing
	}

	/** {@inheritDoc} */
	public void start() {
		// do nothing
	}

	/**
	 * Define an interactor for this tool. Used to handle user interaction
	 * events.
	 * 
	 * @param interactor an interactor
	 */
	public void setInteractor(TdkInteractor interactor) {
		// Replaces the interactor without moving listeners across, so the caller must register the
		// listener on the new interactor itself.
		_interactor = interactor;
	}

	/**
	 * Defines an interactor listener for this tool. The listener handle events
	 * from an interactor.
	 * 
	 * @param listener a interactor listener
	 */
	public void setInteractorListener(TdkInteractorListener listener) {
		// Only stores the listener; it is not attached to any interactor here.
		_listener = listener;
	}


	/**
	 * Returns the interactor for this tool.
	 * 
	 * @return interactor
	 */
	public TdkInteractor getInteractor() {
		return _interactor;
	}
	
	/**
	 * Returns an interactor listener for this tool.
	 * 
	 * @return interactor listener for this tool
	 */
	public TdkInteractorListener getInteractorListener() {
		return _listener;
	}
	

}
