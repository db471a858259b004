// Stand-in for the key-value settings store a composition local provides.
package unnamed;

public interface Settings {
}
