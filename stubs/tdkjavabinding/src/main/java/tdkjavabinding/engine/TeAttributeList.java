package tdkjavabinding.engine;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

import tdkjavabinding.Props;
import tdkjavabinding.Vec;

/**
 * Stand-in for the native engine's attribute list: TeAttribute objects whose {@code rep_} holds the
 * column's name, TeAttributeDataType code, width and decimals.
 */
public class TeAttributeList extends Vec {

    public TeAttributeList() {
        super("TeAttributeList");
    }

    /** The columns of a result or table, as attributes. */
    public static TeAttributeList of(ResultSetMetaData meta) throws SQLException {
        TeAttributeList list = new TeAttributeList();
        for (int i = 1; i <= meta.getColumnCount(); i++) {
            Props rep = new Props("TeAttributeRep");
            rep.put("name_", meta.getColumnLabel(i));
            rep.put("type_", type(meta.getColumnType(i), meta.getScale(i)));
            rep.put("numChar_", meta.getPrecision(i));
            rep.put("decimals_", meta.getScale(i));
            Props attribute = new Props("TeAttribute");
            attribute.put("rep_", rep);
            list.add(attribute);
        }
        return list;
    }

    /** The TeAttributeDataType code (TeSTRING 0, TeREAL 1, TeINT 2, TeDATETIME 3, TeBLOB 4) of a JDBC type. */
    static int type(int sqlType, int scale) {
        switch (sqlType) {
        case Types.INTEGER:
        case Types.SMALLINT:
        case Types.TINYINT:
        case Types.BIGINT:
            return 2;
        case Types.DECIMAL:
        case Types.NUMERIC:
            return scale == 0 ? 2 : 1;
        case Types.REAL:
        case Types.FLOAT:
        case Types.DOUBLE:
            return 1;
        case Types.DATE:
        case Types.TIME:
        case Types.TIMESTAMP:
        case Types.TIMESTAMP_WITH_TIMEZONE:
            return 3;
        case Types.BLOB:
        case Types.BINARY:
        case Types.VARBINARY:
        case Types.LONGVARBINARY:
            return 4;
        default:
            return 0;
        }
    }
}
