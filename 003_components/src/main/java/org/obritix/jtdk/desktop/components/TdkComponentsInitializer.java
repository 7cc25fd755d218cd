package org.obritix.jtdk.desktop.components;

import org.obritix.jtdk.core.TdkJVipeSetup;

/**
 * Initializes workflow actions specific to the desktop module
 */
public class TdkComponentsInitializer {

	/**
	 * Protected rather than private, so subclasses may still exist while direct instances cannot.
	 */
	protected TdkComponentsInitializer() {
		// prevents instantiation
	}

	/**
	 * Perform initialization tasks in order to make the view components
	 * perform desktop specific workflows 
	 */
	public static void initialize() {
		// sets up action workflow service
		TdkJVipeSetup.getInstance().setActionWorkflowService(
				new TdkDefaultActionWorkflowService());
	}
}
