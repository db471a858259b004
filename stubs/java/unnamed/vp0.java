// Stand-in for OkHttp's Platform holder: the platform of this JVM.
package unnamed;

public final class vp0 {
    public static final s2 a = new s2();

    private vp0() {
    }
}
