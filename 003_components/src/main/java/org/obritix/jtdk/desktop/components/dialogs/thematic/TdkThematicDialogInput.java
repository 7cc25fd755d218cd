/*
 * Supplies the choice lists for the thematic dialog of one theme. The grouping mode descriptions
 * and the scheme names are copied from constant arrays into new lists. The attribute choices are
 * read from the persistence service on each call and returned as a map from attribute table name
 * to a map from attribute name to data type.
 */
package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TeAttrTableVector;
import org.obritix.jtdk.core.swig.TeAttribute;
import org.obritix.jtdk.core.swig.TeAttributeDataType;
import org.obritix.jtdk.core.swig.TeAttributeList;
import org.obritix.jtdk.core.swig.TeTable;

public class TdkThematicDialogInput {

	private TdkThemeGID _themeGID;

	public TdkThematicDialogInput(TdkThemeGID themeGID) {
		_themeGID = themeGID;
	}

	/**
	 * @return the default grouping mode descriptions
	 */
	public List<TdkGroupingModeDesc> getPartition() {

		TdkGroupingModeDesc[] desc = ITdkThematicDialogConstants.
										TDK_DEFAULT_PARTITION_DESC_LIST;
		
		// A new list each call, so callers can add to it or remove from it without touching the
		// constant array.
		List<TdkGroupingModeDesc> retList = new ArrayList();

		for (int i = 0; i < desc.length; i++) 
			retList.add(desc[i]);

		return retList;
	}

	/**
	 * @return for each attribute table of the theme, its attribute names
	 * mapped to their data types
	 */
	public Map<String, Map<String, TeAttributeDataType>> getTableAttribute() {
		
		// Looked up again on every call with no caching, so it reflects the theme's current
		// tables.
		TeAttrTableVector attributeTableVector = TdkSetup
				.getPersistenceService().getTheme(_themeGID)
				.getAttributeTableVector();

		Map<String, Map<String, TeAttributeDataType>> tableNameToAttributes;
		tableNameToAttributes = new HashMap<String, Map<String, TeAttributeDataType>>();

		for (int i = 0; i < attributeTableVector.size(); i++) {
			TeTable attributeTable;
			attributeTable = attributeTableVector.get(i);

			Map<String, TeAttributeDataType> attrNameToDataType;
			attrNameToDataType = new HashMap<String, TeAttributeDataType>();

			TeAttributeList attributeList = attributeTable.attributeList();

			for (int j = 0; j < attributeList.size(); j++) {
				TeAttribute attr = attributeList.get(j);
				// If a table lists the same attribute name twice, put keeps the type of the later
				// one.
				attrNameToDataType.put(attr.getRep_().getName_(), attr
						.getRep_().getType_());
			}

			// Keyed by table name, so a later table with the same name replaces the earlier one,
			// and HashMap keeps no order.
			tableNameToAttributes.put(attributeTable.getName(),
					attrNameToDataType);
		}

		return tableNameToAttributes;
	}
	
	/**
	 * @return the scheme type names
	 */
	public List<String> getScheme() {
		
		String[] schemeType = ITdkThematicDialogConstants.SCHEMETYPE_TEXT;

		List<String> retList = new ArrayList();

		for (int i = 0; i < schemeType.length; i++) 
			retList.add(schemeType[i]);

		return retList;
	}
}
