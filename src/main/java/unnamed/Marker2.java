package unnamed;

/**
 * Marker implementation with no state; only its type and identity matter.
 */
public final class Marker2 implements Marker {}
