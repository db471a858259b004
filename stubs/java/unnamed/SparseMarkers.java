// Stand-in for androidx.collection's DELETED marker: the value of a removed slot of a sparse array.
package unnamed;

public final class SparseMarkers {
    public static final Object DELETED = new Object();

    private SparseMarkers() {}
}
