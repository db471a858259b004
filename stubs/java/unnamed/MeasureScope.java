// Stand-in for Compose's MeasureScope: the receiver of a MeasurePolicy.
package unnamed;

public interface MeasureScope {
}
