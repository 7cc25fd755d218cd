/*
 * Drives a projection editing panel. It fills the projection and datum combo boxes with localized
 * labels and keeps one list of editable property definitions per projection type. When the
 * projection changes, it swaps the list shown in the panel's properties table. A
 * TeProjectionParams object is handed in through setProjectionParams, or through setProjection,
 * which first turns its angles from radians to degrees. initPanel must run after that to preselect
 * the stored values and bind the table to that object. Button commands arrive through
 * actionPerformed: OK writes the chosen datum and name into the same params object and sets a flag
 * so getResultParams returns it, while Cancel makes it return null.
 */
package org.obritix.jtdk.desktop.components.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TeDatum;
import org.obritix.jtdk.core.swig.TeDatumFactory;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionParams;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;
import org.obritix.jtdk.desktop.components.util.TdkPropertyDef;

public class TdkEditProjectionPanelController implements ActionListener
{
    private static Logger _logger = Logger.getLogger(TdkEditProjectionPanelController.class);
    
    /**
     * Codes in combo order: initPanel adds one label per entry in this order, and
     * setCurrentProjection maps a combo index back through this array, so any reordering or
     * insertion here keeps both in step. Each code is also the i18n key suffix, e.g. UTM gives
     * PNL_EDIT_PROJECTION_UTM.
     */
    protected final String[] PROJECTION = { "ALBERS", "LATLONG", 
            "LAMBERTCONFORMAL", "MERCATOR","MILLER", "UTM","POLYCONIC", 
            "SINUSOIDAL", "NOPROJECTION" };

    /**
     * Datum codes, turned into combo labels with the same PNL_EDIT_PROJECTION_ key prefix; unlike
     * PROJECTION, nothing maps a datum selection back through this array.
     */
    protected final String[] DATUM = { "ASTRO_CHUA", "CORREGO_ALEGRE", "INDIAN",
    		"NAD27", "NAD83", "SAD69", "SPHERICAL", "WGS84" };
    
    /**
     * Action command for the button <b>Ok</b>
     */
    public static final String ACT_CMD_OK = "ok_command";
    /**
     * Action command for the button <b>Cancel</b>
     */
    public static final String ACT_CMD_CANCEL = "cancel_command";
    /**
     * Action command for the button <b>Projections</b>
     */
    public static final String ACT_CMD_PROJECTION = "projection_command";

    private TdkEditProjectionPanel _panel;
    /**
     * Params object edited in place: the properties table is given it as its object, and OK writes
     * datum and name into it.
     */
    private TeProjectionParams _projParams;
    /*contains if projection was used or canceled */
    private Boolean _result = false;

    /**
     * One property list per projection type; the LatLong and NoProjection lists are created but
     * buildPropertiesVectors adds nothing to them, so choosing those shows an empty table.
     */
    protected Vector< TdkPropertyDef > _projectionAlbersProperties;

    protected Vector< TdkPropertyDef > _projectionLatLongProperties;

    protected Vector< TdkPropertyDef > _projectionLambertConformalProperties;

    protected Vector< TdkPropertyDef > _projectionMercatorProperties;

    protected Vector< TdkPropertyDef > _projectionMillerProperties;

    protected Vector< TdkPropertyDef > _projectionUTMProperties;

    protected Vector< TdkPropertyDef > _projectionPolyconicProperties;
    
    protected Vector< TdkPropertyDef > _projectionSinusoidalProperties;
    
    protected Vector< TdkPropertyDef > _projectionNoProjectionProperties;

    /**
     * Points at whichever per-projection list is active; it is swapped by reference, not copied,
     * and starts as its own empty list until a projection is chosen.
     */
    protected Vector< TdkPropertyDef > _currentPropertiesModel;

    public TdkEditProjectionPanelController(TdkEditProjectionPanel panel)
    {
        _panel = panel;

        // Every list must exist before buildPropertiesVectors runs, because it only appends to
        // them.
        _projectionAlbersProperties = new Vector< TdkPropertyDef >();
        _projectionLambertConformalProperties = new Vector< TdkPropertyDef >();
        _projectionMercatorProperties = new Vector< TdkPropertyDef >();
        _projectionMillerProperties = new Vector< TdkPropertyDef >();
        _projectionLatLongProperties = new Vector< TdkPropertyDef >();
        _projectionUTMProperties = new Vector< TdkPropertyDef >();
        _projectionPolyconicProperties = new Vector< TdkPropertyDef >();
        _projectionSinusoidalProperties = new Vector< TdkPropertyDef >();
        _currentPropertiesModel = new Vector< TdkPropertyDef >();
        _projectionNoProjectionProperties = new Vector< TdkPropertyDef >();
        //init vectors
        buildPropertiesVectors();

    }

    /**
     * Creates the item labels plus associates them to the returned object's
     * property
     */
    public void initPanel()
    {
        // Without a panel there is nothing to fill or bind, so the method does nothing.
        if (_panel == null)
            return;

        JComboBox projectionCombo = _panel.getProjectionCombo();
        JComboBox datumCombo = _panel.getDatumCombo();

        // The combos are filled only when both exist; label i of the projection combo belongs to
        // PROJECTION[i].
        if (projectionCombo != null && datumCombo != null)
        {
            for (int i = 0; i < PROJECTION.length; i++)
                projectionCombo.addItem(TdkComponentsI18n.getString(
                        "PNL_EDIT_PROJECTION_" + PROJECTION[i]));
            for (int i = 0; i < DATUM.length; i++)
            	datumCombo.addItem(TdkComponentsI18n.getString(
                		"PNL_EDIT_PROJECTION_" + DATUM[i]));
        }

        // Preselection needs the params to be set before this call; with none, the table is later
        // given a null object.
        if (_projParams != null)
        {
            if (_projParams.getName() != null &&
                    _projParams.getName().length() > 0)
            {
                // The stored name goes to the panel as is, while the loop below matches it
                // case-insensitively against the codes, e.g. "utm" gives index 5, to pick the
                // property list.
                _panel.setSelectedProj( _projParams.getName());
                int i = 0;
                int index = -1;
                for(String p : PROJECTION)
                {
                    if(p.equalsIgnoreCase(_projParams.getName()))
                    {
                        index = i;
                        break;
                    }
                    i+=1;
                }
                setCurrentProjection(index);
            }
            // The datum name is passed through as stored; unlike the projection, it selects no
            // property list.
            if (_projParams.getDatum().getName() != null &&
                 _projParams.getDatum().getName().length() >0)
            {
            	String name = _projParams.getDatum().getName();
            	_panel.setSelectedDatum(name);
			}
        }

        // The listener is added only after the combos are filled and preselected, so those
        // programmatic changes do not run the handler and replace the list chosen above.
        if (projectionCombo != null)
            projectionCombo.addActionListener(this);

        // The table gets the list chosen above and the params object it edits; the same two calls
        // are repeated on each projection change.
        _panel.getPropertiesTable().setModel(_currentPropertiesModel);
        _panel.getPropertiesTable().setObject(_projParams);

    }

    /** En: Definition of properties for each projection type. */
    protected void buildPropertiesVectors()
    {

		// Each entry pairs a localized label with a property name that matches a
		// TeProjectionParams accessor suffix, e.g. Lon0 for getLon0 and setLon0.
		_projectionAlbersProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LONG"),
						("Lon0"), 2));
		_projectionAlbersProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LAT"),
						("Lat0"), 2));
		// Both standard parallels reuse the same label key, so the two rows share one caption and
		// differ only by property name.
		_projectionAlbersProperties.add

				(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_DEFAULT_PARAREL"),
						("Stlat1"), 2));
		_projectionAlbersProperties.add

				(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_DEFAULT_PARAREL"),
						("Stlat2"), 2));
		_projectionAlbersProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_X"),
						("Offx"), 2));
		_projectionAlbersProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_Y"),
						("Offy"), 2));

		// Lambert conformal uses the same six properties as Albers.
		_projectionLambertConformalProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LONG"),
						("Lon0"), 2));
		_projectionLambertConformalProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LAT"),
						("Lat0"), 2));
		_projectionLambertConformalProperties.add

				(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_DEFAULT_PARAREL"),
						("Stlat1"), 2));

		_projectionLambertConformalProperties.add

				(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_DEFAULT_PARAREL"),
						("Stlat2"), 2));

		_projectionLambertConformalProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_X"),
						("Offx"), 2));
		_projectionLambertConformalProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_Y"),
						("Offy"), 2));
		// Mercator has five properties: only the first standard parallel, with no Stlat2.
		_projectionMercatorProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LONG"),
						("Lon0"), 2));
		_projectionMercatorProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LAT"),
						("Lat0"), 2));
		_projectionMercatorProperties.add

				(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_DEFAULT_PARAREL"),
						("Stlat1"), 2));
		_projectionMercatorProperties.add(new TdkPropertyDef(
				TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_X"),
				("Offx"), 2));
		_projectionMercatorProperties.add(new TdkPropertyDef(
				TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_Y"),
				("Offy"), 2));
		// Miller has three: central longitude and the two offsets.
		_projectionMillerProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LONG"),
						("Lon0"), 2));
		_projectionMillerProperties.add(new TdkPropertyDef(
				TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_X"),
				("Offx"), 2));
		_projectionMillerProperties.add(new TdkPropertyDef(
				TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_Y"),
				("Offy"), 2));
		// UTM has five, and it is the only list with Scale.
		_projectionUTMProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LONG"),
						("Lon0"), 2));
		_projectionUTMProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LAT"),
						("Lat0"), 2));
		_projectionUTMProperties.add(new TdkPropertyDef(
				TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_X"),
				("Offx"), 2));
		_projectionUTMProperties.add(new TdkPropertyDef(
				TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_Y"),
				("Offy"), 2));
		_projectionUTMProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_SCALE"),
						("Scale"), 2));
		// Polyconic has four: origin longitude and latitude plus the offsets.
		_projectionPolyconicProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LONG"),
						("Lon0"), 2));
		_projectionPolyconicProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LAT"),
						("Lat0"), 2));
		_projectionPolyconicProperties.add(new TdkPropertyDef(
				TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_X"),
				("Offx"), 2));
		_projectionPolyconicProperties.add(new TdkPropertyDef(
				TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_Y"),
				("Offy"), 2));
		
		// Sinusoidal has the same three as Miller.
		_projectionSinusoidalProperties
				.add(new TdkPropertyDef(
						TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_LONG"),
						("Lon0"), 2));
		_projectionSinusoidalProperties.add(new TdkPropertyDef(
				TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_X"),
				("Offx"), 2));
		_projectionSinusoidalProperties.add(new TdkPropertyDef(
				TdkComponentsI18n.getString("PNL_EDIT_PROJECTION_OFFSET_Y"),
				("Offy"), 2));
		
    }

    /**
     * Assigns the proj_params parameters structure.
     * 
     * @param params
     *            proj_params data.
     */
    public void setProjectionParams(TeProjectionParams params)
    {
        // Stores the reference as given; initPanel and the table work on this same object.
        _projParams = params;
    }

    /**
     * Set the current projection params.
     * 
     * @param projection
     *            projection params.
     */
    public void setProjection(TeProjection projection)
    {
        // A null projection is rejected at once instead of failing on getParams.
        if (projection == null)
            throw new IllegalArgumentException("Projection can't be null");

        // The params obtained here are changed in place below and then stored; nothing converts
        // them back to radians later.
        TeProjectionParams params = projection.getParams();

        // converts to deg
        params.setLon0(params.getLon0() * (180 / Math.PI));
        // Each angle is multiplied by 180/π, e.g. π/4 radians becomes 45 degrees; Lon0 gets the
        // same treatment, while the offsets and the scale are left as they are.
        params.setLat0(params.getLat0() * (180 / Math.PI));
        params.setStlat1(params.getStlat1() * (180 / Math.PI));
        params.setStlat2(params.getStlat2() * (180 / Math.PI));

        setProjectionParams(params);
    }

    /**
     * Return the proj_params parameters structure.
     * 
     * @return TeProjectionParams params.
     */
    public TeProjectionParams getResultParams()
    {
        _logger.debug("Get projection params: "+_projParams);
        // _result is true only when OK was the last button command; before any button, or after
        // Cancel, this returns null.
        if(_result){
            return _projParams;
        }
        
        return null;
    }

    /**
     * i must be a valid index into PROJECTION; the list is chosen by the code at that position, so
     * a code with no branch here leaves the current list unchanged.
     */
    public void setCurrentProjection(int i)
    {

        if (PROJECTION[i].equals("ALBERS"))
            _currentPropertiesModel = _projectionAlbersProperties;
        else if (PROJECTION[i].equals("LATLONG"))
            _currentPropertiesModel = _projectionLatLongProperties;
        else if (PROJECTION[i].equals("LAMBERTCONFORMAL"))
            _currentPropertiesModel = _projectionLambertConformalProperties;
        else if (PROJECTION[i].equals("MERCATOR"))
            _currentPropertiesModel = _projectionMercatorProperties;
        else if (PROJECTION[i].equals("MILLER"))
            _currentPropertiesModel = _projectionMillerProperties;
        else if (PROJECTION[i].equals("UTM"))
            _currentPropertiesModel = _projectionUTMProperties;
        else if (PROJECTION[i].equals("POLYCONIC"))
            _currentPropertiesModel = _projectionPolyconicProperties;
        else if (PROJECTION[i].equals("SINUSOIDAL"))
            _currentPropertiesModel = _projectionSinusoidalProperties;
        else if (PROJECTION[i].equals("NOPROJECTION"))
            _currentPropertiesModel = _projectionNoProjectionProperties;
    }

    private void projectionComboActionPerformed(ActionEvent e)
    {
        _logger.debug("Action performed: COMBO ");
        // The combo's selected index works as an index into PROJECTION only because initPanel
        // added the labels in that array's order.
        setCurrentProjection(((JComboBox) e.getSource()).getSelectedIndex());
        
        // Rebinding both model and object makes the table show the new list's rows against the
        // same params.
        _panel.getPropertiesTable().setModel(_currentPropertiesModel);
        _panel.getPropertiesTable().setObject(_projParams);
    }

    private void okButtonActionPerformed(ActionEvent e)
    {
        _logger.debug("Action performed: OK");
        
        //Set datum
        TeDatum datum = TeDatumFactory.make((String) _panel.getDatumCombo().
        		getSelectedItem());
        // The datum is made from the combo's selected item, which is the label text initPanel
        // added, and it replaces the datum on the shared params.
        _projParams.setDatum(datum);
        
        //Set projection name
        String selectedItem = (String) _panel.getProjectionCombo().getSelectedItem();
        // The name stored is the projection combo's selected item as displayed.
        _projParams.setName(selectedItem);
  
    }

    private void cancelButtonActionPerformed(ActionEvent e)
    {
        // Cancel changes nothing on the params; only the flag set in actionPerformed records it.
        _logger.debug("Action performed: CANCEL ");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {

        String cmd = e.getActionCommand();
        // The combo reaches this branch only if its action command equals ACT_CMD_PROJECTION; any
        // other command falls through to the error log below.
        if (cmd.equals(ACT_CMD_PROJECTION))
        {
            projectionComboActionPerformed(e);
        }
        else if (cmd.equals(ACT_CMD_OK))
        {
            okButtonActionPerformed(e);
            // The flag is set after the edits are written, so getResultParams then returns the
            // updated object.
            _result=true;
        }
        else if (cmd.equals(ACT_CMD_CANCEL))
        {
            cancelButtonActionPerformed(e);
            // Clearing the flag makes getResultParams return null even if an earlier OK already
            // wrote into the params.
            _result=false;
        }
        else
        {
            _logger.error("Unknown action performed: " + cmd);
        }
    }

}
