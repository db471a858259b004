// Stand-in for one item of an ItemSource.
package unnamed;

public interface SourceItem {
    boolean isAvailable();
}
