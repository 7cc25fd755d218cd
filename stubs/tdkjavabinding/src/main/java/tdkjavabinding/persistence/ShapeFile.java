package tdkjavabinding.persistence;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.vividsolutions.jts.algorithm.CGAlgorithms;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.LinearRing;
import com.vividsolutions.jts.geom.Polygon;

/**
 * The stand-in's reader of a shapefile, as the native engine's import reads it: the .shp records
 * (point, multipoint, polyline and polygon, with their Z and M variants) as JTS MultiPoint,
 * MultiLineString and MultiPolygon, and the .dbf beside it (field names, types and the rows' values).
 */
public final class ShapeFile {
    private static final GeometryFactory FACTORY = new GeometryFactory();

    /** The .dbf fields (name, dBase type letter, length, decimals) and the rows' values, trimmed. */
    public static final class Dbf {
        public final List<String> names = new ArrayList<>();
        public final List<Character> types = new ArrayList<>();
        public final List<Integer> lengths = new ArrayList<>();
        public final List<Integer> decimals = new ArrayList<>();
        public final List<String[]> rows = new ArrayList<>();
    }

    private ShapeFile() {
    }

    /** The geometry of each record, in order; null for a null record. */
    public static List<Geometry> readShapes(File shp) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(shp.toPath()));
        if (in.limit() < 100 || in.getInt(0) != 9994) {
            throw new IOException("not a shapefile: " + shp);
        }
        List<Geometry> shapes = new ArrayList<>();
        int end = Math.min(in.limit(), in.getInt(24) * 2);
        for (int at = 100; at + 8 <= end; ) {
            int length = in.order(ByteOrder.BIG_ENDIAN).getInt(at + 4) * 2;
            in.order(ByteOrder.LITTLE_ENDIAN).position(at + 8);
            shapes.add(record(in));
            at += 8 + length;
        }
        return shapes;
    }

    private static Geometry record(ByteBuffer in) {
        int type = in.getInt();
        switch (type % 10) {
        case 1:
            return FACTORY.createMultiPoint(new Coordinate[] { new Coordinate(in.getDouble(), in.getDouble()) });
        case 8:
            in.position(in.position() + 32);
            return FACTORY.createMultiPoint(points(in, in.getInt()));
        case 3:
        case 5:
            in.position(in.position() + 32);
            int[] parts = new int[in.getInt() + 1];
            Coordinate[] all = new Coordinate[in.getInt()];
            for (int i = 0; i < parts.length - 1; i++) {
                parts[i] = in.getInt();
            }
            parts[parts.length - 1] = all.length;
            all = points(in, all.length);
            List<Coordinate[]> rings = new ArrayList<>();
            for (int i = 0; i < parts.length - 1; i++) {
                Coordinate[] part = new Coordinate[parts[i + 1] - parts[i]];
                System.arraycopy(all, parts[i], part, 0, part.length);
                rings.add(part);
            }
            return type % 10 == 3 ? lines(rings) : polygons(rings);
        default:
            return null;
        }
    }

    private static Coordinate[] points(ByteBuffer in, int n) {
        Coordinate[] points = new Coordinate[n];
        for (int i = 0; i < n; i++) {
            points[i] = new Coordinate(in.getDouble(), in.getDouble());
        }
        return points;
    }

    private static Geometry lines(List<Coordinate[]> parts) {
        LineString[] lines = new LineString[parts.size()];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = FACTORY.createLineString(parts.get(i));
        }
        return FACTORY.createMultiLineString(lines);
    }

    /** Clockwise rings are shells, the others holes of the shell that holds them. */
    private static Geometry polygons(List<Coordinate[]> rings) {
        List<LinearRing> shells = new ArrayList<>();
        List<List<LinearRing>> holes = new ArrayList<>();
        List<LinearRing> loose = new ArrayList<>();
        for (Coordinate[] ring : rings) {
            LinearRing r = FACTORY.createLinearRing(ring);
            if (CGAlgorithms.isCCW(ring)) {
                loose.add(r);
            } else {
                shells.add(r);
                holes.add(new ArrayList<>());
            }
        }
        for (LinearRing hole : loose) {
            int owner = -1;
            for (int i = 0; i < shells.size() && owner < 0; i++) {
                if (FACTORY.createPolygon(shells.get(i), null).contains(hole)) {
                    owner = i;
                }
            }
            if (owner < 0) {
                shells.add(hole);
                holes.add(new ArrayList<>());
            } else {
                holes.get(owner).add(hole);
            }
        }
        Polygon[] polygons = new Polygon[shells.size()];
        for (int i = 0; i < polygons.length; i++) {
            polygons[i] = FACTORY.createPolygon(shells.get(i), holes.get(i).toArray(new LinearRing[0]));
        }
        return FACTORY.createMultiPolygon(polygons);
    }

    /** Reads a dBase III table: header, field descriptors, then fixed-width rows. */
    public static Dbf readDbf(File dbf) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(dbf.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        int count = in.getInt(4);
        int headerSize = in.getShort(8) & 0xffff;
        int recordSize = in.getShort(10) & 0xffff;
        Dbf table = new Dbf();
        for (int at = 32; at + 32 <= headerSize && in.get(at) != 0x0d; at += 32) {
            int n = 0;
            while (n < 11 && in.get(at + n) != 0) {
                n++;
            }
            table.names.add(new String(in.array(), at, n, StandardCharsets.ISO_8859_1).trim());
            table.types.add((char) in.get(at + 11));
            table.lengths.add(in.get(at + 16) & 0xff);
            table.decimals.add(in.get(at + 17) & 0xff);
        }
        for (int r = 0; r < count; r++) {
            int at = headerSize + r * recordSize;
            if (at + recordSize > in.limit()) {
                break;
            }
            String[] row = new String[table.names.size()];
            int offset = at + 1;
            for (int f = 0; f < row.length; f++) {
                row[f] = new String(in.array(), offset, table.lengths.get(f), StandardCharsets.ISO_8859_1).trim();
                offset += table.lengths.get(f);
            }
            table.rows.add(row);
        }
        return table;
    }
}
