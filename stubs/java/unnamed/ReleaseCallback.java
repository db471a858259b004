// Stand-in for the library's release callback (a disposable effect's onDispose): one action run on release.
package unnamed;

public interface ReleaseCallback {
    void release();
}
