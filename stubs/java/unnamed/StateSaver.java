// Stand-in for Compose's Saver: a save and a restore function that persist a state across recreation.
package unnamed;

public final class StateSaver {
    public final ComposableContent save;
    public final ValueCallback restore;

    public StateSaver(ComposableContent save, ValueCallback restore, byte kind) {
        this.save = save;
        this.restore = restore;
    }
}
