// Stand-in for a Compose value producer: the node's current setting.
package unnamed;

public final class SettingSlot {
    public Object current;

    public SettingSlot(Object current) {
        this.current = current;
    }
}
