// Stand-in for a Compose modifier node that reads composition locals: its own setting and the locals at its place.
package unnamed;

import java.util.Map;

public final class SettingsNode {
    public final SettingSlot settings;
    /** The composition local values provided at this node, by key. */
    public final Map<CompositionLocal, Object> locals;

    public SettingsNode(SettingSlot settings, Map<CompositionLocal, Object> locals) {
        this.settings = settings;
        this.locals = locals;
    }
}
