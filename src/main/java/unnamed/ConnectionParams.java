package unnamed;

/**
 * What a connection attempt reports back with: the service, its generation, the pairing, and the
 * address list with the index of the address being tried.
 */
public final class ConnectionParams {
    public Object service;
    public int generation;
    public Object pairing;
    public Object addresses;
    public int index;
}
