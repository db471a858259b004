// Stand-in for Compose's VelocityTracker: one tracker per axis.
package unnamed;

public final class VelocityTracker {
    public final AxisVelocityTracker xTracker = new AxisVelocityTracker();
    public final AxisVelocityTracker yTracker = new AxisVelocityTracker();
}
