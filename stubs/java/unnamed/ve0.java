// Stand-in for Compose's MeasureScope: the receiver of te0 (a MeasurePolicy).
package unnamed;

public interface ve0 {
}
