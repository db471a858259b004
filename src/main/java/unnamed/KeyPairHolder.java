package unnamed;

/**
 * Holds two items and a label, all fixed at construction.
 */
public final class KeyPairHolder implements Pairing {
    public final Item first;
    public final Item second;
    public final String label;

    public KeyPairHolder(Item key1, Item key2, int changeDuration, int radius, String name) {
        super();
        this.first = key1;
        this.second = key2;
        this.label = name;
    }
}
