/*
 * Declares the actions a front end supplies: opening an Access database connection, editing or
 * choosing a projection, importing a shapefile through a connection descriptor, and creating or
 * removing themes and theme groups. The methods that take a Frame use it as the parent window.
 * TdkJVipeSetup stores the single implementation that callers fetch.
 */
package org.obritix.jtdk.core;

import java.awt.Frame;

import org.obritix.jtdk.core.exceptions.TdkDatabaseException;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;
import org.obritix.jtdk.core.swig.TdkConDescriptor;
import org.obritix.jtdk.core.swig.TdkLayerGID;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGroupGID;
import org.obritix.jtdk.core.swig.TeProjection;

public interface TdkActionWorkflowService {
	
	public TdkConDescriptor connectToAccessDatabase();
	
	public TeProjection editProjection(TeProjection p);
	
	public TeProjection askForProjection();
	
	public TdkLayerGID importShapeFile(TdkConDescriptor conDescriptor);
	
	public TdkTheme createTheme(Frame parent, String viewName) throws TdkDatabaseException, TdkNullPointerException, TdkException;
	
	public boolean removeTheme(Frame parent, TdkThemeGID themeGID) throws TdkDatabaseException, TdkException;
	
	public boolean removeThemeGroup(Frame parent, TdkThemeGroupGID themeGroupGID) throws TdkDatabaseException, TdkException;
	
}
