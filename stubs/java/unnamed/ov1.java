// Stand-in for kotlinx.coroutines' launch (default arguments): runs the block at once in the caller's thread.
package unnamed;

public final class ov1 {
    private ov1() {}

    public static Object a(Object scope, Object context, Action block, int defaults) {
        return block.invoke();
    }
}
