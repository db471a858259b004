package unnamed;

/**
 * Every address failed; the next discovery round starts after retrySeconds.
 */
public final class Retrying extends Status {
    public final long retrySeconds;
    public final String name;

    public Retrying(long retrySeconds, String name) {
        this.retrySeconds = retrySeconds;
        this.name = name;
    }

    @Override
    public String text() {
        return name + " injoignable, nouvel essai dans " + retrySeconds + " s";
    }
}
