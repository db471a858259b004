// Stand-in for Compose's MeasureResult: what a MeasurePolicy returns.
package unnamed;

public interface MeasureResult {
}
