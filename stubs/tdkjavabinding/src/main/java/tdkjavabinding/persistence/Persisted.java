package tdkjavabinding.persistence;

import tdkjavabinding.Props;

/**
 * Stand-in for a native engine object kept in a database (view, theme, theme group,
 * layer): its id there, its name, the database it belongs to, and stored properties.
 */
public abstract class Persisted extends Props {
    private static final long serialVersionUID = 1L;
    private int _id;
    private String _name;
    private transient Database _db;

    protected Persisted(String name) {
        _name = name;
    }

    public int getId() {
        return _id;
    }

    public void setId(int id) {
        _id = id;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    /** Joins the object to its database, when it is inserted or loaded. */
    public void attach(Database db) {
        _db = db;
    }

    /** The database the object belongs to; null before it is inserted. */
    public Database db() {
        return _db;
    }

    /** The key of that database; null before the object is inserted. */
    public String dbKey() {
        return _db == null ? null : _db.key();
    }

    public Persisted getTarget() {
        return this;
    }
}
