/*
 * Keeps one process-wide holder for the action workflow service, created on the first getInstance
 * call. getActionWorkflowService throws TdkActionWorkflowServiceNotInitializedException until
 * setActionWorkflowService has given it a non-null service.
 */
package org.obritix.jtdk.core;

import org.obritix.jtdk.core.exceptions.TdkActionWorkflowServiceNotInitializedException;

public class TdkJVipeSetup {
	
	private static TdkJVipeSetup _instance = null;

	private TdkActionWorkflowService _workflowService = null;
	
	/**
	 * The constructor is protected, yet getInstance only ever creates this base class.
	 */
	protected TdkJVipeSetup() {}
	
	public static TdkJVipeSetup getInstance() {
		if (_instance == null) {
			_instance = new TdkJVipeSetup();
		}
		return _instance;
	}
	
	public void setActionWorkflowService(TdkActionWorkflowService workflowService) {
		_workflowService = workflowService;
	}
	
	public TdkActionWorkflowService getActionWorkflowService() throws TdkActionWorkflowServiceNotInitializedException {
		if (_workflowService == null) throw new TdkActionWorkflowServiceNotInitializedException();
		
		return _workflowService;
	}
}
