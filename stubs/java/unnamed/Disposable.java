// Stand-in for the library's disposable: something released once by dispose().
package unnamed;

public interface Disposable {
    void dispose();
}
