package tdkjavabinding.engine;

import com.vividsolutions.jts.geom.Envelope;

import tdkjavabinding.Props;
import tdkjavabinding.Vec;

/**
 * Stand-in for the native engine's theme: a layer shown in a view, with stored properties
 * (scales, tip table and field, visibility, ...).
 */
public class TdkTheme extends TdkViewNode {
    private static final long serialVersionUID = 1L;
    private final int _layerId;

    public TdkTheme(String name, int layerId) {
        super(name);
        _layerId = layerId;
        put("visible", true);
        put("active", false);
    }

    @Override
    protected TdkThemeGID makeGID() {
        return new TdkThemeGID(dbKey(), getId());
    }

    public int getLayerId() {
        return _layerId;
    }

    public boolean isVisible() {
        return Boolean.TRUE.equals(get("visible"));
    }

    public boolean hasRaster() {
        return false;
    }

    /** The theme's layer in its database; null before the theme is inserted or without the layer. */
    public TdkLayer layer() {
        return db() == null ? null : db().layers().get(_layerId);
    }

    /** The box of the theme's layer's objects. */
    public Envelope getBoundingBox() {
        TdkLayer layer = layer();
        return layer == null ? new Envelope() : layer.box();
    }

    /** The projection of the theme's layer, in which its box is; null without a layer. */
    public TeProjection layerProjection() {
        TdkLayer layer = layer();
        return layer == null ? null : layer.getProjection();
    }

    /** A theme without a tooltip (one saved before it had any too) has an empty tip table, not none. */
    public String getTipTable() {
        Object table = get("tipTable");
        return table == null ? "" : (String) table;
    }

    public String getTipField() {
        Object field = get("tipField");
        return field == null ? "" : (String) field;
    }

    /** The raster mask kept in a slot (a TdkRasterMask's properties), null when none was set. */
    public Props getRasterMask(int slot) {
        return (Props) get("rasterMask" + slot);
    }

    public void setRasterMask(int slot, Props mask) {
        put("rasterMask" + slot, mask);
    }

    // Thematic legends and attribute tables (the area tdkjavabinding.persistence.Thematic)
    private TeLegendEntryVector _legends;
    private TeLegendEntry _defaultLegend;

    /** The theme's legend entries (a thematic's), given by applyThematic. */
    public TeLegendEntryVector getLegends() {
        if (_legends == null) {
            _legends = new TeLegendEntryVector();
        }
        return _legends;
    }

    public TeLegendEntry getDefaultLegend() {
        if (_defaultLegend == null) {
            _defaultLegend = new TeLegendEntry();
        }
        return _defaultLegend;
    }

    public void setDefaultLegend(TeLegendEntry legend) {
        _defaultLegend = legend;
    }

    /** The TeGroupingMode code of the theme's thematic; TeNoGrouping (100) without one. */
    public int getGroupingMode() {
        Object mode = get("groupingMode");
        return mode == null ? 100 : (Integer) mode;
    }

    public Vec getAttributeTableVector() {
        return TeTable.tablesOf(layer());
    }
}
