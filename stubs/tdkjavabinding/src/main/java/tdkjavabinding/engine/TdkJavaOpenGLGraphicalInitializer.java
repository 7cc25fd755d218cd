package tdkjavabinding.engine;

import tdkjavabinding.Props;

/**
 * Stand-in for the native engine's OpenGL graphical initializer: keeps the textures folder.
 */
public class TdkJavaOpenGLGraphicalInitializer extends Props {
    public TdkJavaOpenGLGraphicalInitializer(String texturesDir) {
        put("texturesDir", texturesDir);
    }
}
