package unnamed;

/**
 * Kind of a journal line, which picks its marker: CONNECTED a filled success dot, SEARCHING a
 * ring, INFO a small square, PROBLEM a filled accent dot.
 */
public enum EventCardType {
    CONNECTED,
    SEARCHING,
    INFO,
    PROBLEM
}
