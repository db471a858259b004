// Stand-in for Kotlin's Function0: a function of no argument.
package unnamed;

public interface Action {
    Object invoke();
}
