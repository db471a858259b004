// Stand-in for Kotlin's Function2: a function of two arguments (a composable's composer and flags).
package unnamed;

public interface ComposableContent {
    Object invoke(Object first, Object second);
}
