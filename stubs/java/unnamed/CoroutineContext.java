// Stand-in for kotlin.coroutines.CoroutineContext: an indexed set of context elements.
package unnamed;

public interface CoroutineContext {
    /** The element stored under key, or null. */
    Element get(Key key);

    /** Folds the elements from left to right: operation(accumulated, element). */
    Object fold(Object initial, ComposableContent operation);

    /** This context without the element stored under key. */
    CoroutineContext minusKey(Key key);

    /** The key an element is stored under. */
    interface Key {
    }
}
