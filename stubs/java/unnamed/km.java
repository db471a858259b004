// Stand-in for kotlin.coroutines.Continuation: resumed once with the result of a suspended call.
package unnamed;

public interface km {
    void resumeWith(Object result);
}
