package org.obritix.jtdk.core;

import java.io.File;

import org.obritix.jtdk.core.swig.TdkCacheInitParams;
import org.obritix.jtdk.core.swig.TdkCacheManager;
import org.obritix.jtdk.core.swig.TdkJavaOpenGLGraphicalInitializer;
import org.obritix.jtdk.core.swig.TdkSetup;

/**
 * Implementação de ITdkInitializer que efetua a inicialização do TDK utilizando
 * o serviço OpenGL.
 */
public class TdkOpenGLInitializer extends TdkDefaultInitializer {
    private String _texturesRootDirPath;

    /**
     * Construtor
     * 
     * @param texturesRootDirPath
     *            Diretório raiz do caminhos das texturas
     */
    public TdkOpenGLInitializer(String texturesRootDirPath) {
	_texturesRootDirPath = texturesRootDirPath;
	// A trailing separator is added so the native side can append file names directly, e.g. "tex"
	// becomes "tex/" on Unix. A null path fails here with a NullPointerException.
	if (!_texturesRootDirPath.endsWith(File.separator)) {
	    _texturesRootDirPath += File.separator;
	}
    }

    /**
     * Inicializa o serviço gráfico através das configurações injetadas no TDK.
     */
    protected void initGraphicalService() {
	TdkSetup.initializeGraphics(new TdkJavaOpenGLGraphicalInitializer(_texturesRootDirPath));
    }

    /**
     * Configura o cache de renderização de acordo com os parâmetros
     * recebidos. Utiliza o método setDefaultParamsOpenGL da classe
     * TdkCacheInitParams para os demais parâmetros do cache.
     * 
     * @param maxNumberOfBlocksInCacheMemory
     *            O número máximo de blocos mantidos em memória no cache
     * @param diskCacheSize
     *            O tamanho do cache de disco
     */
    protected void initRenderingCache(int maxNumberOfBlocksInCacheMemory, int diskCacheSize) {
	TdkCacheInitParams initParams = new TdkCacheInitParams();
	// Defaults are set first so the two explicit values below override them; reversing the order
	// would lose the caller's values.
	initParams.setDefaultParamsOpenGL();
	initParams.setMaxBlocksInMemory(maxNumberOfBlocksInCacheMemory);
	initParams.setDiskCacheSize(diskCacheSize);
	TdkCacheManager.init(initParams);
    }
}
