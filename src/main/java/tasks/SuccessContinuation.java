package tasks;

/**
 * A continuation that receives the result of the task it is attached to and returns a follow-up Task.
 *
 * @param <TResult>             The result type of the original task that this SuccessContinuation is attached to.
 * @param <TContinuationResult> The result type of the Task that will be returned by the SuccessContinuation.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {

    /**
     * Invoked with the result of the original Task.
     *
     * @param result The result of the original Task that this SuccessContinuation is attached to.
     */
    Task<TContinuationResult> then(TResult result) throws Exception;
}
