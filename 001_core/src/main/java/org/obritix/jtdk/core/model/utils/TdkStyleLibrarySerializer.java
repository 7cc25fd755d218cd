/*
 * Writes style libraries to an in-memory byte stream and reads them back in the same order from
 * one DataInputStream. A library record is a UTF version, a UTF name, an int style count, then for
 * each style a UTF name, an int type, an int blob length and the blob. A vector record is a UTF
 * version and an int count, followed by library records back to back with no per-library length.
 */
package org.obritix.jtdk.core.model.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkStyle;
import org.obritix.jtdk.core.swig.TdkStyleFactory;
import org.obritix.jtdk.core.swig.TdkStyleLibrary;
import org.obritix.jtdk.core.swig.TdkStyleLibraryVector;
import org.obritix.jtdk.core.swig.TdkStyleVector;

/**
 * Classe responsável pela serialização da biblioteca de estilos.
 */
public class TdkStyleLibrarySerializer {
	private final static String LIBRARY_VECTOR_VERSION = "1.0";
	private final static String LIBRARY_VERSION = "1.0";

	static Logger _logger = Logger
			.getLogger(TdkStyleLibrarySerializer.class);

	/**
	 * Serializa um vetor de bibliotecas
	 * 
	 * @param tdkStyleLibraryVector
	 * @return
	 * @throws IOException
	 */
	public static ByteArrayOutputStream serializeStyleLibraryVector(
			TdkStyleLibraryVector tdkStyleLibraryVector) throws IOException {

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(outputStream);

		// DataOutputStream keeps no buffer of its own, so this header lands before the library
		// bytes written straight to outputStream below.
		stream.writeUTF(LIBRARY_VECTOR_VERSION);
		stream.writeInt((int) tdkStyleLibraryVector.size());

		for (int i = 0; i < tdkStyleLibraryVector.size(); i++) {
			ByteArrayOutputStream stream2 = serialiazeStyleLibrary(tdkStyleLibraryVector
					.get(i));
			outputStream.write(stream2.toByteArray());
		}

		outputStream.flush();
		return outputStream;
	}

	/**
	 * Serializa uma biblioteca de estilos
	 * 
	 * @param tls
	 * @return
	 * @throws IOException
	 */
	public static ByteArrayOutputStream serialiazeStyleLibrary(
			TdkStyleLibrary tls) throws IOException {

		TdkStyleVector styles = tls.getStyles();
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(outputStream);

		// Grava a versão
		stream.writeUTF(LIBRARY_VERSION);
		stream.writeUTF(tls.getName());
		stream.writeInt((int) styles.size());

		for (int i = 0; i < styles.size(); i++) {
			TdkStyle st = styles.get(i);
			byte[] blob = st.toByteArray();
			String name = st.getName();

			// writeUTF throws on a null string, so a nameless style is stored with an empty name
			// and reads back as empty, not null.
			if (name == null) {
				name = "";
			}

			stream.writeUTF(name);
			stream.writeInt(st.getType());
			// The length prefix lets the reader take exactly this many blob bytes before the next
			// style's name.
			stream.writeInt(blob.length);
			stream.write(blob);

			_logger.debug("Style: " + st.getName());
			_logger.debug("Style blob size: " + blob.length);
		}

		stream.flush();

		ByteArrayOutputStream newStream = new ByteArrayOutputStream();
		DataOutputStream newdatastream = new DataOutputStream(newStream);
		newdatastream.write(outputStream.toByteArray());

		return newStream;
	}

	/**
	 * Deserializa um vetor de bibliotecas
	 * 
	 * @param stream
	 * @return
	 * @throws IOException
	 * @throws TdkInvalidStyleLibrarySerializationVersion
	 */
	public static TdkStyleLibraryVector deserializeStyleLibraryVector(
			FileInputStream stream) throws IOException,
			TdkInvalidStyleLibrarySerializationVersion {

		TdkStyleLibraryVector tslVector = new TdkStyleLibraryVector();
		DataInputStream inputStream = new DataInputStream(stream);
		String version = inputStream.readUTF();

		// A mismatch stops reading at once with the expected and found versions; nothing read so
		// far is returned.
		if (!version.equals(LIBRARY_VECTOR_VERSION)) {
			throw new TdkInvalidStyleLibrarySerializationVersion(
					LIBRARY_VECTOR_VERSION, version);
		}

		int size = inputStream.readInt();
		// Each library is parsed in full from the same stream, so the next one starts right after
		// it; a count of zero or less reads none.
		for (int i = 0; i < size; i++) {

			TdkStyleLibrary tsl = TdkStyleLibrarySerializer
					.deserializeStyleLibrary(inputStream);

			tslVector.add(tsl);
			// The flag is cleared only after the library is in the vector; styles below follow the
			// same add-then-clear order.
			tsl.setToFreeNativeTarget(false);
		}

		return tslVector;
	}

	/**
	 * Deserializa uma biblioteca de estilos a partir de um Datainputstream
	 * 
	 * @param dataInputStream
	 * @return
	 * @throws IOException
	 * @throws TdkInvalidStyleLibrarySerializationVersion
	 */
	public static TdkStyleLibrary deserializeStyleLibrary(
			DataInputStream dataInputStream) throws IOException,
			TdkInvalidStyleLibrarySerializationVersion {
		TdkStyleLibrary tsl = new TdkStyleLibrary();

		String version = dataInputStream.readUTF();

		if (!version.equals(LIBRARY_VERSION)) {
			throw new TdkInvalidStyleLibrarySerializationVersion(
					LIBRARY_VERSION, version);
		}

		tsl.setName(dataInputStream.readUTF());

		/* Efetua a leitura dos estilos */
		int nbStyles = dataInputStream.readInt();
		for (int i = 0; i < nbStyles; i++) {

			String name = dataInputStream.readUTF();
			int type = dataInputStream.readInt();
			int size = dataInputStream.readInt();

			byte buf[] = readBlob(dataInputStream, size);

			TdkStyle obj = null;

			// When makeStyle gives null the style is dropped, but its bytes were already consumed,
			// so the stream stays aligned on the next record.
			obj = TdkStyleFactory.makeStyle(buf, type);

			if (obj != null) {
				obj.setName(name);
				tsl.addStyle(obj);
				obj.setToFreeNativeTarget(false);
			}
		}

		return tsl;
	}

	private static byte[] readBlob(DataInputStream in, int size)
			throws IOException {
		if (size < 0) {
			throw new IOException("Invalid style blob size: " + size);
		}
		// Bytes are gathered in chunks of at most 8192, so a large declared size is not allocated
		// before the data is actually read; size 0 returns an empty array.
		ByteArrayOutputStream blob = new ByteArrayOutputStream(Math.min(size, 8192));
		byte[] chunk = new byte[8192];
		int remaining = size;
		while (remaining > 0) {
			// read may return fewer bytes than asked. For size 20000 and full reads the loop takes
			// 8192, 8192, then 3616, and a -1 before the end raises EOFException.
			int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
			if (n < 0) {
				throw new EOFException();
			}
			blob.write(chunk, 0, n);
			remaining -= n;
		}
		return blob.toByteArray();
	}
}
