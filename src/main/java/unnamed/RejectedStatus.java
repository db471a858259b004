package unnamed;

/**
 * The computer no longer knows this phone and refused it.
 */
public final class RejectedStatus extends Status {
    public final String name;

    public RejectedStatus(String name) {
        this.name = name;
    }

    @Override
    public String text() {
        return name + " a refus\u00e9 la connexion";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RejectedStatus && Intrinsics.areEqual(name, ((RejectedStatus) other).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
