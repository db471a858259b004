// Stand-in for the library marker interface: only the type and identity of its objects matter.
package unnamed;

public interface Marker {
}
