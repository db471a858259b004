package unnamed;

/**
 * One DNS-SD discovery round and the service it runs for (target).
 */
public final class DiscoveryJob {
    public final Object target;
    public final byte kind;

    public DiscoveryJob(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
