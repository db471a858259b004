// Stand-in for kotlin.coroutines.CoroutineContext: an indexed set of context elements.
package unnamed;

public interface CoroutineContext {
}
