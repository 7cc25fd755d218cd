package tdkjavabinding.engine;

import tdkjavabinding.Vec;

/** Stand-in for the native engine's vector of legend entries; its clone holds copies of the entries. */
public class TeLegendEntryVector extends Vec {

    public TeLegendEntryVector() {
        super("TeLegendEntryVector");
    }

    public TeLegendEntryVector originalClone() {
        TeLegendEntryVector clone = new TeLegendEntryVector();
        for (Object entry : this) {
            clone.add(((TeLegendEntry) entry).copy());
        }
        return clone;
    }
}
