// Stand-in for a Compose configuration that may override a packed long value (16 marks no override).
package unnamed;

public final class LongOverride {
    public final long value;

    public LongOverride(long value) {
        this.value = value;
    }
}
