package org.obritix.jtdk.desktop.components;

import java.io.File;

import javax.swing.JComboBox;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.StringVector;
import org.obritix.jtdk.core.swig.TdkSetup;

/**
 * Creates a combo box with the attributes names of a dbf file.
 *
 */
public class TdkDbfAttributesCombo extends JComboBox {
	protected String _shapefile;
	private static Logger _logger = Logger.getLogger(TdkDbfAttributesCombo.class);
	/**
	 * Creates a DbfAttributesList without a shapefile's path.
	 */
	public TdkDbfAttributesCombo() {
		this(null);
	}
	
	/**
	 * Creates a DbfAttributesList by using a shapefile.
	 * @param shapefile The shapefile.
	 */
	public TdkDbfAttributesCombo(String shapefile) {
		setShapefile(shapefile);
	}
	
	/**
	 * Sets the shapefile to handle by its path.
	 * @param shapefile The shapefile path.
	 */
	public void setShapefile(String shapefile) {
		_logger.debug("Setting shapefile "+shapefile);
		_shapefile = shapefile;
		fillAttributesList();
	}
	
	/**
	 * Fills the combo with the attributes names.	 
	 */
	public void fillAttributesList() {
		// Always clears first, so a null, empty or missing path leaves the combo empty instead of
		// keeping stale names.
		this.removeAllItems();
		if((_shapefile!= null) && (_shapefile.length() > 0)) {
			if(!new File(_shapefile).exists()) {
				_logger.debug("Shapefile not found");
				return;
			}
			// The attribute table is expected next to the shapefile with the same base name, e.g.
			// "roads.shp" reads "roads.dbf". A path without a dot yields no items.
			int lastPointPosition = _shapefile.lastIndexOf(".");
			if(lastPointPosition == -1)
				return;

			String file = _shapefile.substring(0, lastPointPosition);
			file += ".dbf";
			if(!new File(file).exists()) {
				_logger.debug("DBF file not found");
				return;
			}

			StringVector names = TdkSetup.getPersistenceService().readDBFAttributesNames(file);
			if (names != null) {
				for (int i = 0; i < names.size(); i++) {
					this.addItem(names.get(i));
				}
			}
		}
	}

	/**
	 * Gets the selected attribute.
	 * @return The selected attribute.
	 */
	public String getSelectedAttribute() {
		// Returns null only when the combo is empty; otherwise it returns whatever item is
		// selected.
		if(getItemCount() == 0) {
			_logger.debug("No selected attribute");
			return null;
		}

		String selectedAttribute = (String)getSelectedItem();
		_logger.debug("Selected attribute: " + selectedAttribute);
		return selectedAttribute;
	}
}
