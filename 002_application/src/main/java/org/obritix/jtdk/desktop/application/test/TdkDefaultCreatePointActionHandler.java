package org.obritix.jtdk.desktop.application.test;

import org.obritix.jtdk.core.exceptions.TdkDatabaseException;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.swig.TdkGeographicObject;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.tool.TdkAbstractCreatePointActionHandler;

/**
 * Point creation that stores each new object through the persistence service and then repaints the
 * display.
 */
public class TdkDefaultCreatePointActionHandler extends
        TdkAbstractCreatePointActionHandler
{
    private TdkMapDisplay _display;

    public TdkDefaultCreatePointActionHandler(TdkMapDisplay display)
    {
        // No rules object is handed to the base class.
        super(null);
        _display = display;
    }

    /**
     * Concrete creation of objects. The action handler has to define if this
     * will be saved in a TerraLib layer or any other class the rules accept.
     * 
     * 
     * @param geoObj TdkGeographicObject to be created.
     */
    public void createPointGeographicObject(TdkGeographicObject geoObj)
    {
        try
        {
            TdkSetup.getPersistenceService().insertGeographicObject(geoObj);
            // Redraws only after a successful insert, so a failed insert leaves the map unchanged.
            _display.redraw();
        }
        catch (TdkInvalidParamValueException e)
        {
            e.printStackTrace();
        }
        catch (TdkDatabaseException e)
        {
            e.printStackTrace();
        }
        catch (TdkException e)
        {
            e.printStackTrace();
        }
    }
}
