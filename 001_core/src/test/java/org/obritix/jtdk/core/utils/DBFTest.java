/*
 * Builds small dBase III files byte by byte and reads them with DBF. writeDbf lays out the header,
 * one field descriptor per field via writeField, the records and the end marker into a per-test
 * temporary folder. The tests check field metadata, records in order and the end of data, then a
 * missing file and a file cut off inside its only record.
 */
package org.obritix.jtdk.core.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class DBFTest {

	@TempDir
	Path dir;

	/** Writes a dBase III file with the fields NAME (C, 10) and POP (N, 8) and the given rows. */
	private String writeDbf(String[][] rows) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A 32-byte file header, one 32-byte descriptor per field and the 0x0D byte that ends
		// them: 32 + 64 + 1 = 97.
		int headerLength = 32 + 2 * 32 + 1;
		// Each record is a deletion-flag byte plus the field widths: 1 + 10 + 8 = 19.
		int recordLength = 1 + 10 + 8;
		byte[] header = new byte[32];
		// 3 marks a dBase III file. The record count (offset 4), header length (8) and record
		// length (10) are little-endian, and only their low byte is written, which holds while
		// each stays under 256.
		header[0] = 3;
		header[4] = (byte) rows.length;
		header[8] = (byte) headerLength;
		header[10] = (byte) recordLength;
		out.write(header);
		writeField(out, "NAME", 'C', 10);
		writeField(out, "POP", 'N', 8);
		out.write(0x0D);
		for (String[] row : rows) {
			// A space as the deletion flag marks a live record.
			out.write(' ');
			// Name left-aligned in 10 columns, number right-aligned in 8; ISO-8859-1 makes each
			// character, accented ones included, one byte, so every record stays 19 bytes.
			out.write(String.format("%-10s%8s", row[0], row[1]).getBytes("ISO-8859-1"));
		}
		// 0x1A is the dBase end-of-file marker.
		out.write(0x1A);
		File f = dir.resolve("cities.dbf").toFile();
		Files.write(f.toPath(), out.toByteArray());
		return f.getPath();
	}

	private static void writeField(ByteArrayOutputStream out, String name, char type, int length) {
		byte[] field = new byte[32];
		// The name fills the start of the 32 zeroed bytes; the type byte sits at offset 11 and the
		// length at 16.
		System.arraycopy(name.getBytes(), 0, field, 0, name.length());
		field[11] = (byte) type;
		field[16] = (byte) length;
		out.write(field, 0, field.length);
	}

	@Test
	public void readsFieldsAndRecordsInOrder() throws Exception {
		DBF dbf = new DBF(writeDbf(new String[][] { { "Niterói", "487562" }, { "Maricá", "" } }));
		DBFFieldMetadata[] metadata = dbf.getMetadata();
		assertEquals(2, dbf.getNumColumns());
		assertEquals(2, dbf.getNumRecords());
		assertEquals("NAME", metadata[0].getName());
		assertEquals(DBFFieldMetadata.FIELD_TYPE_STRING, metadata[0].getType());
		assertEquals("POP", metadata[1].getName());
		assertEquals(DBFFieldMetadata.FIELD_TYPE_NUMBER, metadata[1].getType());
		assertEquals(1, metadata[1].getColumnIndex());

		DBFRecord first = dbf.getNextRecord();
		assertEquals("Niterói", first.getValue(0));
		assertEquals("487562", first.getValue(1));
		DBFRecord second = dbf.getNextRecord();
		assertEquals("Maricá", second.getValue(0));
		assertEquals("0", second.getValue(1), "a blank number reads as 0");

		assertFalse(dbf.hasNext());
		// Reading past the last record throws rather than returning null.
		assertThrows(DBFException.class, dbf::getNextRecord);
		dbf.closeDbfFile();
	}

	@Test
	public void missingOrTruncatedFile() throws Exception {
		assertThrows(DBFException.class, () -> new DBF(dir.resolve("none.dbf").toString()));
		String path = writeDbf(new String[][] { { "A", "1" } });
		// The header announces one record, but the file ends in the middle of it.
		byte[] data = Files.readAllBytes(Path.of(path));
		// Removing 10 bytes drops the end marker and 9 of the record's 19 bytes.
		Files.write(Path.of(path), java.util.Arrays.copyOf(data, data.length - 10));
		DBF dbf = new DBF(path);
		// hasNext goes by the header's count, so it still says true; only getNextRecord finds the
		// short read.
		assertTrue(dbf.hasNext());
		assertThrows(DBFException.class, dbf::getNextRecord);
		dbf.closeDbfFile();
	}
}
