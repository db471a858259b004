// Stand-in for CoroutineContext.Element: one element of a coroutine context.
package unnamed;

public interface Element extends CoroutineContext {
}
