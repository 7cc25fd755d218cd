package tdkjavabinding.engine;

import java.util.ArrayList;

import tdkjavabinding.persistence.Persisted;

/** Stand-in for the native engine's project: a name and its views in order. */
public class TdkProject extends Persisted {
    private static final long serialVersionUID = 1L;
    private final ArrayList<Integer> _views = new ArrayList<>();

    public TdkProject(String id, String name) {
        super(name);
        setId(id != null && id.matches("\\d+") ? Integer.parseInt(id) : 0);
    }

    public void addView(TdkViewGID view) {
        _views.add(view.getId());
    }
}
