// Stand-in for Compose's MeasureResult: what te0 (a MeasurePolicy) returns.
package unnamed;

public interface ue0 {
}
