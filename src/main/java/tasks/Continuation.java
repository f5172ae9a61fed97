package tasks;

/**
 * A continuation that is attached to a Task using { @link Task#continueWith(Continuation)} or
 * { @link Task#continueWithTask(Continuation)}. It receives the original Task.
 *
 * @param <TResult>             The result type of the original task that this continuation is attached to
 * @param <TContinuationResult> The result type returned by the continuation.
 */
public interface Continuation<TResult, TContinuationResult> {

    /**
     * Called with the Task that this continuation was attached to. The result of
     * this continuation will be the return value of this method.
     *
     * @param task The original Task that this continuation was attached to.
     */
    TContinuationResult apply(Task<TResult> task) throws Exception;
}
