// Stand-in for a boxed Compose packed long value (16 marks it unspecified).
package unnamed;

public final class LongSetting {
    public final long value;

    public LongSetting(long value) {
        this.value = value;
    }
}
