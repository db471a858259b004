// Stand-in for Compose's PositionCalculator: maps a packed screen position to a local one.
package unnamed;

public interface PositionMapper {
    long screenToLocal(long position);
}
