// Stand-in for Kotlin's ContinuationImpl: the state machine of a suspend function; resuming re-enters it (o).
package unnamed;

public abstract class lm implements km {
    public final km completion;

    public lm(km completion) {
        this.completion = completion;
    }

    /** invokeSuspend: runs the function on from where it stopped. */
    public abstract Object o(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = o(result);
        if (outcome != e01.COROUTINE_SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }
}
