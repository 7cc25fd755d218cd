package org.obritix.jtdk.core.model.utils;

/**
 * Exceção arremessada quando a versão da biblioteca para serialização não condiz com a versão suportada.
 */
public class TdkInvalidStyleLibrarySerializationVersion extends Exception {

	
	/**
	 * Both versions are interpolated as given, so a null shows as "null" in the message.
	 */
	public TdkInvalidStyleLibrarySerializationVersion(String expectedVersion,
			String foundVersion) {
		super("Invalid style library stream version."
				+ " Expected version: " + expectedVersion
				+ " found version: " + foundVersion);
	}
}
