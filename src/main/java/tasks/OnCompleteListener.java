package tasks;

/**
 * 任务完成时收到回调的侦听器。
 *
 * @param <TResult> Task的结果类型
 */
public interface OnCompleteListener<TResult> {

    /**
     * 当给它的任务完成时调用该函数。
     */
    void onComplete(Task<TResult> task);

}
