package tdkjavabinding.engine;

import tdkjavabinding.Props;

/**
 * Stand-in for the native engine's rendering cache parameters: stored properties, with the two
 * sets of defaults.
 */
public class TdkCacheInitParams extends Props {
    public TdkCacheInitParams() {
        setDefaultParamsTerralib();
    }

    public void setDefaultParamsTerralib() {
        put("maxBlocksInMemory", 100);
        put("useLocalDisk", false);
        put("diskCacheSize", 0);
        put("diskCachePath", "");
    }

    public void setDefaultParamsOpenGL() {
        setDefaultParamsTerralib();
        put("useLocalDisk", true);
        put("diskCachePath", System.getProperty("java.io.tmpdir"));
    }

    public boolean validate() {
        return ((Number) get("maxBlocksInMemory")).intValue() > 0 && ((Number) get("diskCacheSize")).intValue() >= 0;
    }
}
