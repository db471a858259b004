// Stand-in for Compose's invalidatePlacement: asks for the node to be placed again.
package unnamed;

public final class HostUpdates {
    private HostUpdates() {}

    public static void refresh(ToggleHost node) {
        node.placementRefreshes++;
    }
}
