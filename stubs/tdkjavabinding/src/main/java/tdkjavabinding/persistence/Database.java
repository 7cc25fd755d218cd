package tdkjavabinding.persistence;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.function.Supplier;
import java.util.stream.Stream;

import tdkjavabinding.engine.TdkLayer;
import tdkjavabinding.engine.TdkView;
import tdkjavabinding.engine.TdkViewNode;

/**
 * Stand-in for a database of the native engine: an embedded H2 database file. The file at the
 * database's path is copied into a work folder when the connection opens and back when it closes.
 * While open, SQL runs on it ({@link #sql()}: the layers' attribute tables, and any table an area
 * keeps), and the views, themes, theme groups and layers (with their objects'
 * geometries) are plain Java objects of this class, saved into the same file (table tdk_model)
 * when the connection closes and loaded when it opens. An area that keeps objects of its own keeps
 * them in {@link #part} or in tables of its own.
 */
public class Database implements Serializable {
    private static final long serialVersionUID = 1L;
    private final LinkedHashMap<Integer, TdkView> _views = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, TdkLayer> _layers = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, TdkViewNode> _nodes = new LinkedHashMap<>();
    private final HashMap<String, Integer> _lastIds = new HashMap<>();
    private final HashMap<String, Serializable> _parts = new HashMap<>();
    private transient String _key;
    private transient Path _file;
    private transient Path _work;
    private transient Connection _sql;
    private transient byte[] _opened;

    /**
     * Opens the database file (made empty when absent; an empty file is a new database).
     * Fails when the file cannot be made or written, or is not such a database; the work folder
     * made for it is then deleted.
     */
    public static Database open(String key, Path file) throws IOException, SQLException, ClassNotFoundException {
        if (!Files.exists(file)) {
            Files.createFile(file);
        } else if (!Files.isWritable(file)) {
            throw new IOException(file + " cannot be written");
        }
        Path work = Files.createTempDirectory("tdkjavabinding");
        Connection sql = null;
        try {
            if (Files.size(file) > 0) {
                Files.copy(file, work.resolve("db.mv.db"));
            }
            // names in SQL match tables and columns whatever their case, as in the engine's Access databases
            sql = new org.h2.Driver().connect("jdbc:h2:file:" + work.resolve("db")
                    + ";DB_CLOSE_ON_EXIT=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", new Properties());
            if (sql == null) {
                throw new SQLException("H2 cannot open " + file);
            }
            Database db = new Database();
            try (Statement st = sql.createStatement()) {
                st.execute("CREATE TABLE IF NOT EXISTS tdk_model(data BLOB)");
                try (ResultSet rs = st.executeQuery("SELECT data FROM tdk_model")) {
                    if (rs.next()) {
                        try (ObjectInputStream in = new ObjectInputStream(rs.getBinaryStream(1))) {
                            db = (Database) in.readObject();
                        }
                    }
                }
            }
            db._key = key;
            db._file = file;
            db._work = work;
            db._sql = sql;
            db.attachAll();
            db._opened = db.fingerprint(db.serialized());
            return db;
        } catch (SQLException | IOException | ClassNotFoundException | RuntimeException e) {
            if (sql != null) {
                sql.close();
            }
            deleteAll(work);
            throw e;
        }
    }

    /** Deletes the work folder with the files in it. */
    private static void deleteAll(Path work) throws IOException {
        try (Stream<Path> files = Files.walk(work)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    private void attachAll() {
        _views.values().forEach(v -> v.attach(this));
        _nodes.values().forEach(n -> n.attach(this));
        _layers.values().forEach(l -> l.attach(this));
    }

    /**
     * Saves the objects into the file and closes it. A database that nothing changed is left as it
     * was.
     */
    public void close() throws IOException, SQLException {
        byte[] bytes = serialized();
        boolean changed;
        try (Statement st = _sql.createStatement()) {
            changed = !Arrays.equals(_opened, fingerprint(bytes));
            if (changed) {
                st.execute("DELETE FROM tdk_model");
                try (PreparedStatement insert = _sql.prepareStatement("INSERT INTO tdk_model(data) VALUES (?)")) {
                    insert.setBytes(1, bytes);
                    insert.execute();
                }
                st.execute("SHUTDOWN COMPACT");
            }
        } finally {
            _sql.close();
        }
        try {
            if (changed) {
                Files.copy(_work.resolve("db.mv.db"), _file, StandardCopyOption.REPLACE_EXISTING);
            }
        } finally {
            deleteAll(_work);
        }
    }

    private byte[] serialized() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this);
        }
        return bytes.toByteArray();
    }

    /** A digest of the objects and of every table's content. */
    private byte[] fingerprint(byte[] objects) throws SQLException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        digest.update(objects);
        try (Statement st = _sql.createStatement(); ResultSet rs = st.executeQuery("SCRIPT NOPASSWORDS NOSETTINGS")) {
            while (rs.next()) {
                digest.update(rs.getString(1).getBytes(StandardCharsets.UTF_8));
            }
        }
        return digest.digest();
    }

    /** The database key of the connection. */
    public String key() {
        return _key;
    }

    /** The SQL connection to this database. */
    public Connection sql() {
        return _sql;
    }

    public Map<Integer, TdkView> views() {
        return _views;
    }

    public Map<Integer, TdkLayer> layers() {
        return _layers;
    }

    /** The themes and theme groups of all views, by id (one sequence for both). */
    public Map<Integer, TdkViewNode> nodes() {
        return _nodes;
    }

    /** The next id of a sequence ("view", "layer", "node", "projection", ...). */
    public int nextId(String sequence) {
        return _lastIds.merge(sequence, 1, Integer::sum);
    }

    /** An area's own objects, saved with the database, made by {@code made} on first use. */
    @SuppressWarnings("unchecked")
    public <T extends Serializable> T part(String name, Supplier<T> made) {
        return (T) _parts.computeIfAbsent(name, k -> made.get());
    }
}
