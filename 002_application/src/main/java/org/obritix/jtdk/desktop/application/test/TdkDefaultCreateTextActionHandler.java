/*
 * Creates text objects on a map. Each new object is inserted through the persistence service, and
 * the display is then redrawn so that the object appears. The text for new objects comes from
 * textInput, which returns a fixed string instead of asking the user.
 */
package org.obritix.jtdk.desktop.application.test;

import org.obritix.jtdk.core.exceptions.TdkDatabaseException;
import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.swig.TdkGeographicObject;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;
import org.obritix.jtdk.desktop.components.map.tool.TdkAbstractCreateTextActionHandler;

public class TdkDefaultCreateTextActionHandler extends
        TdkAbstractCreateTextActionHandler
{
    private TdkMapDisplay _display;

    public TdkDefaultCreateTextActionHandler(TdkMapDisplay display)
    {
        super(null);
        _display = display;
    }

    public void createTextGeographicObject(TdkGeographicObject geoObj)
    {
        try
        {
            // The redraw runs only after the insert returns. Any TdkException skips the redraw and
            // is only printed, so the caller sees no failure.
            TdkSetup.getPersistenceService().insertGeographicObject(geoObj);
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

    /**
     * Returns the same fixed string on every call, so all created text objects share this content.
     */
    public String textInput()
    {
        String text = "Default_Text";
        return text;
    }
}
