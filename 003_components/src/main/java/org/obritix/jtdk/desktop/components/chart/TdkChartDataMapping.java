/*
 * Groups a theme's geographic objects by the chart section they fall in, so a chart selection can
 * be turned into object IDs and back again. The constructor scans a table once and files each
 * row's object ID under that row's data value. getObjectGIDsFromSelection unions the sets of the
 * chosen sections. getEntitiesFromGIDSelection tests each section against a set of selected
 * objects.
 */
package org.obritix.jtdk.desktop.components.chart;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.obritix.jtdk.core.data.TdkTable;
import org.obritix.jtdk.core.swig.TdkGeographicObjectGID;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TdkThemeGeographicObjectGIDSet;

public class TdkChartDataMapping {
	/**
	 * Section key (a data value) mapped to the IDs of the objects whose rows hold that value;
	 * filled once by buildMap from the constructor.
	 */
	HashMap<Comparable, TdkThemeGeographicObjectGIDSet> _map = null;
	TdkThemeGID _themeGID;
	
	public TdkChartDataMapping(TdkThemeGID themeGID, TdkTable table, String objectGIDColumn, String dataColumn) {
		_themeGID = themeGID;
		// _themeGID must be assigned first, because buildMap reads it for the model key, the layer
		// id and every new set.
		_map = buildMap(table, objectGIDColumn, dataColumn);
	}

	private HashMap<Comparable, TdkThemeGeographicObjectGIDSet> buildMap(
			TdkTable table, String objectGIDColumn, String dataColumn) {
		HashMap<Comparable, TdkThemeGeographicObjectGIDSet> result =
			new HashMap<Comparable, TdkThemeGeographicObjectGIDSet>();
		
		// All object IDs built below share this model key and the theme's layer id, which are
		// looked up once rather than per row.
		String modelKey = _themeGID.getDBKey();
		int layerId = TdkSetup.getPersistenceService().getTheme(_themeGID).getLayerId();
		
		for(int i = 0; i < table.numRows(); i++) {
			String dataValue = (String)table.getElement(i, dataColumn);
			// Rows with equal data values share one set; e.g. rows (o1,"A"), (o2,"B"), (o3,"A")
			// give A -> {o1,o3} and B -> {o2}.
			TdkThemeGeographicObjectGIDSet objectGIDSet = result.get(dataValue);
			if (objectGIDSet == null) {
				objectGIDSet = new TdkThemeGeographicObjectGIDSet(_themeGID);
				result.put(dataValue, objectGIDSet);
			}
			
			String objectGID = (String)table.getElement(i, objectGIDColumn);
			objectGIDSet.add(new TdkGeographicObjectGID(modelKey, layerId, objectGID));
		}
		
		return result;
	}
	
	/**
	 * Returns null for an empty set of sections, and for a single section returns that section's
	 * mapped set itself rather than a copy. Each further section is merged through setUnion into a
	 * fresh set; e.g. sections A then B give a new set holding the objects of both.
	 */
	public TdkThemeGeographicObjectGIDSet getObjectGIDsFromSelection(Set<Comparable> sections) {
		TdkThemeGeographicObjectGIDSet result = null;

		for (Comparable key : sections) {
			if (result == null) {
				result = _map.get(key);
			} else {
	    		TdkThemeGeographicObjectGIDSet newResult = new TdkThemeGeographicObjectGIDSet(_themeGID);
				result.setUnion(_map.get(key), newResult);
				result = newResult;
			}
		}
		return result;
	}
	
	/**
	 * Marks each section that has at least one object in gidSet: true when all of its objects are
	 * in gidSet, false when only some are. Sections with none are left out of the result, so a null
	 * gidSet (no object of the theme selected) marks no section.
	 */
	public HashMap<Comparable, Boolean> getEntitiesFromGIDSelection(TdkThemeGeographicObjectGIDSet gidSet) {
		HashMap<Comparable, Boolean> result = new HashMap<Comparable, Boolean>();
		if (gidSet == null) {
			return result;
		}
		
		Iterator<Entry<Comparable, TdkThemeGeographicObjectGIDSet>> it = _map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Comparable, TdkThemeGeographicObjectGIDSet> entry = (Map.Entry<Comparable, TdkThemeGeographicObjectGIDSet>) it.next();
			
			TdkThemeGeographicObjectGIDSet set = entry.getValue();			
			
    		TdkThemeGeographicObjectGIDSet intersection = new TdkThemeGeographicObjectGIDSet(_themeGID);
    		set.setIntersection(gidSet, intersection);
    		
    		if (intersection.size() > 0) {
    			if (intersection.size() == set.size()) {
    				result.put(entry.getKey(), new Boolean(true));
    			} else {
    				result.put(entry.getKey(), new Boolean(false));
    			}
    		}
		}
		
		return result;
	}

	public TdkThemeGID getThemeGID() {
		return _themeGID;
	}
}
