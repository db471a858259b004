// Stand-in for Kotlin's Function3: a function of three arguments (a layout scope, the composer and flags).
package unnamed;

public interface ColumnContent {
    Object invoke(Object scope, Object composer, Object changed);
}
