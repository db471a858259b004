// Stand-in for the collector that the suspended call works for (kept by its continuation).
package unnamed;

public interface r01 {
}
