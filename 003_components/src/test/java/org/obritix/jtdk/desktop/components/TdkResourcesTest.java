package org.obritix.jtdk.desktop.components;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;
import org.obritix.jtdk.desktop.components.dialogs.thematic.TdkTableHeader;

/**
 * Reads the sources at test time (from the module folder), so every key and image that code
 * names, now or later, must be shipped.
 */
public class TdkResourcesTest {

	/** The modules in build order; each sees the resources of those before it. */
	private static final String[] MODULES = { "001_core", "003_components", "002_application" };

	/**
	 * Only calls written on TdkComponentsI18n count; blanks around the dot are allowed.
	 */
	private static final Pattern GET_STRING = Pattern.compile("TdkComponentsI18n\\s*\\.\\s*getString\\s*\\(");

	/**
	 * A quoted path of word and '-' characters ending in lower-case .gif, .png or .jpg, with an
	 * optional leading slash.
	 */
	private static final Pattern IMAGE = Pattern.compile("\"(/?(?:[\\w-]+/)*[\\w-]+\\.(gif|png|jpg))\"");

	private static Map<Path, String> sources(String module) throws IOException {
		// Relative to the working directory, which must be the module folder.
		Path root = Paths.get("..", module, "src", "main", "java");
		Map<Path, String> files = new TreeMap<Path, String>();
		try (Stream<Path> walk = Files.walk(root)) {
			for (Path p : walk.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
				// comment lines left out: they name examples, not resources
				files.put(root.relativize(p), new String(Files.readAllBytes(p), "ISO-8859-1")
						.replaceAll("(?m)^\\s*(//|/?\\*).*$", ""));
			}
		}
		return files;
	}

	/** The first argument of the call whose "(" ends at from: up to a top-level "," or ")". */
	private static String firstArgument(String s, int from) {
		// depth counts the brackets opened inside the argument. For getString("A" + B[i], x) the
		// result is "A" + B[i].
		int depth = 0;
		for (int i = from; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"') {
				// A backslash skips the next character, so an escaped quote does not end the
				// literal.
				for (i++; s.charAt(i) != '"'; i++) {
					if (s.charAt(i) == '\\') i++;
				}
			} else if (c == '(' || c == '[' || c == '{') {
				depth++;
			} else if ((c == ')' || c == ']' || c == '}') && depth-- == 0 || c == ',' && depth == 0) {
				// Blanks are collapsed, so the key patterns also match an argument split across
				// lines.
				return s.substring(from, i).replaceAll("\\s+", " ").trim();
			}
		}
		throw new IllegalStateException("unclosed call");
	}

	/** The string constant NAME declared in the file of its qualifier (Owner.NAME) or in this one. */
	private static String constant(Map<Path, String> all, Path here, Matcher named) {
		// Files are matched by simple name only. Without a qualifier, the constant is looked for
		// in the calling file.
		String owner = named.group(1) == null ? here.getFileName().toString() : named.group(1) + ".java";
		for (Map.Entry<Path, String> e : all.entrySet()) {
			// Only a constant set to a plain literal of word characters counts, the first one in
			// the file.
			Matcher m = Pattern.compile("\\b" + named.group(2) + "\\s*=\\s*\"(\\w+)\"").matcher(e.getValue());
			if (e.getKey().getFileName().toString().equals(owner) && m.find()) return m.group(1);
		}
		return null;
	}

	@Test
	public void everyKeyReadInTheSourcesIsInTheBundle() throws IOException {
		Map<Path, String> all = new TreeMap<Path, String>(sources("003_components"));
		// Both maps are keyed by the path relative to src/main/java, so a file with the same path
		// in 002_application replaces the one from 003_components.
		all.putAll(sources("002_application"));
		TreeSet<String> keys = new TreeSet<String>();
		List<String> unresolved = new ArrayList<String>();
		for (Map.Entry<Path, String> e : all.entrySet()) {
			String text = e.getValue();
			Matcher m = GET_STRING.matcher(text);
			while (m.find()) {
				String arg = firstArgument(text, m.end());
				Matcher literal = Pattern.compile("\"(\\w+)\"").matcher(arg);
				Matcher prefixed = Pattern.compile("\"(\\w+)\" \\+ (\\w+)\\[\\w+\\]").matcher(arg);
				Matcher named = Pattern.compile("(?:(\\w+)\\.)?(\\w+)").matcher(arg);
				if (literal.matches()) {
					keys.add(literal.group(1));
				} else if (prefixed.matches()) {
					// "PREFIX" + ARRAY[i]: one key per item of the array's initialiser
					Matcher array = Pattern.compile("\\b" + prefixed.group(2) + "\\s*=\\s*\\{([^}]*)\\}").matcher(text);
					assertTrue(array.find(), e.getKey() + ": no initialiser for " + arg);
					Matcher item = Pattern.compile("\"(\\w+)\"").matcher(array.group(1));
					while (item.find()) keys.add(prefixed.group(1) + item.group(1));
				} else if (named.matches() && constant(all, e.getKey(), named) != null) {
					keys.add(constant(all, e.getKey(), named));
				} else {
					unresolved.add(e.getKey() + ": " + arg);
				}
			}
		}
		// An argument in any other form fails the test, so it cannot slip by unchecked.
		assertEquals(List.of(), unresolved, "key expressions this test cannot read");
		// Guards against the patterns quietly matching nothing, which would leave the check empty.
		assertTrue(keys.size() > 200, "only " + keys.size() + " keys found");
		for (Iterator<String> it = keys.iterator(); it.hasNext();) {
			String value = TdkComponentsI18n.getString(it.next());
			// the mnemonic keys are read with charAt(0)
			if (value != null && !value.isEmpty()) it.remove();
		}
		assertEquals(new TreeSet<String>(), keys, "keys missing from the bundle");
	}

	@Test
	public void everyImageTheCodeNamesIsShipped() throws IOException {
		List<String> missing = new ArrayList<String>();
		int found = 0;
		// A module's images are looked for in its own resources and in those of the modules listed
		// before it.
		for (int mod = 0; mod < MODULES.length; mod++) {
			for (Map.Entry<Path, String> e : sources(MODULES[mod]).entrySet()) {
				Matcher m = IMAGE.matcher(e.getValue());
				while (m.find()) {
					String name = m.group(1);
					// "/a/b.gif" and "a/b.gif" (class loader) name the classpath root; "b.gif" the
					// package of the class that asks for it
					String path = name.startsWith("/") ? name.substring(1) : name.contains("/") ? name
							: e.getKey().getParent().resolve(name).toString().replace(File.separatorChar, '/');
					File file = null;
					for (int seen = 0; seen <= mod && file == null; seen++) {
						File f = Paths.get("..", MODULES[seen], "src", "main", "resources", path).toFile();
						if (f.isFile()) file = f;
					}
					// Every mention is counted, whether or not its file is found.
					found++;
					String format = file == null ? null : formatOf(file);
					// ImageIO names the JPEG format "jpeg". The comparison ignores case because
					// readers report names such as "JPEG".
					String wanted = m.group(2).equals("jpg") ? "jpeg" : m.group(2);
					// A missing file gives a null format, which fails the first test, so
					// ImageIO.read is never given null. The format check also catches a file whose
					// content does not match its extension.
					if (!wanted.equalsIgnoreCase(format) || ImageIO.read(file) == null) {
						missing.add(e.getKey() + ": " + path + " (" + format + ")");
					}
				}
			}
		}
		assertTrue(found > 30, "only " + found + " image names found");
		assertEquals(List.of(), missing, "images missing or of another format");
	}

	private static String formatOf(File file) throws IOException {
		try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
			Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
			// The format of the first reader that recognises the content.
			return readers.hasNext() ? readers.next().getFormatName() : null;
		}
	}

	@Test
	public void thematicHeaderShowsTheCheckIcon() {
		// a header with a check column shows the unchecked icon; clicking compares against the checked one
		assertNotNull(new TdkTableHeader(SwingConstants.LEFT, 0).getIcon());
	}
}
