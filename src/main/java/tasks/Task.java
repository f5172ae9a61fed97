package tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Subclasses must implement the state queries, the result getters, and the success and failure
 * listeners. The complete and cancel listeners and the continuation methods work only where a
 * subclass overrides them, so check the concrete type before relying on them.
 */
public abstract class Task<TResult> {

    /**
     * 当前任务是否完成。
     */
    public abstract boolean isComplete();

    /**
     * 当前任务是否成功的完成了。
     */
    public abstract boolean isSuccessful();

    /**
     * 当前任务是否被取消。
     */
    public abstract boolean isCanceled();

    /**
     * 返回任务的结果。
     *
     * @return The result of the task
     */
    public abstract TResult getResult();

    /**
     * 返回任务的结果，可能抛出指定类型的异常。
     *
     * @param exceptionType 异常类型
     * @return 任务结果
     * @throws E                     异常
     */
    public abstract <E extends Throwable> TResult getResult(Class<E> exceptionType) throws E;

    /**
     * 返回任务的异常。
     *
     * @return 任务的异常
     */
    public abstract Exception getException();

    /**
     * 添加一个成功侦听器。
     *
     * @param listener 要触发的成功回调函数
     * @return Task
     */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    /**
     * 添加一个成功侦听器。
     *
     * @param listener The listener to connect.
     * @param executor 侦听器运行所用的执行器。
     * @return Task
     */
    public abstract Task<TResult> addOnSuccessListener(Executor executor,
                                   OnSuccessListener<TResult> listener);

    /**
     * 添加一个成功侦听器。
     *
     * @param listener The listener to connect.
     * @param activity 关联的Activity。
     * @return Task
     */
    public abstract Task<TResult> addOnSuccessListener(Activity activity,
                                   OnSuccessListener<TResult> listener);

    /**
     * 添加一个失败侦听器。
     *
     * @param listener The listener to connect.
     * @return Task
     */
    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    /**
     * 添加一个失败侦听器。
     *
     * @param listener The listener to connect.
     * @param executor 侦听器运行所用的执行器。
     * @return Task
     */
    public abstract Task<TResult> addOnFailureListener(Executor executor,
                                   OnFailureListener listener);

    /**
     * 添加一个失败侦听器。
     *
     * @param listener The listener to connect.
     * @param activity 关联的Activity。
     * @return Task
     */
    public abstract Task<TResult> addOnFailureListener(Activity activity,
                                   OnFailureListener listener);

    /**
     * 添加一个完成侦听器。默认实现抛出 UnsupportedOperationException。
     *
     * @param listener The listener to connect.
     * @return Task
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Each overload throws on its own, so overriding one form does not make the executor or
        // Activity forms usable.
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    /**
     * 添加一个完成侦听器。默认实现抛出 UnsupportedOperationException。
     *
     * @param listener The listener to connect.
     * @param executor 侦听器运行所用的执行器。
     * @return Task
     */
    public Task<TResult> addOnCompleteListener(Executor executor,
                                               OnCompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    /**
     * 添加一个完成侦听器。默认实现抛出 UnsupportedOperationException。
     *
     * @param listener The listener to connect.
     * @param activity 关联的Activity。
     * @return Task
     */
    public Task<TResult> addOnCompleteListener(Activity activity,
                                               OnCompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    /**
     * 添加一个取消侦听器。默认实现抛出 UnsupportedOperationException。
     *
     * @param listener The listener to connect.
     * @return Task
     */
    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        // Each cancel listener overload must be overridden separately. Overriding this one leaves
        // the other two throwing.
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    /**
     * 添加一个取消侦听器。默认实现抛出 UnsupportedOperationException。
     *
     * @param listener The listener to connect.
     * @param executor 侦听器运行所用的执行器。
     * @return Task
     */
    public Task<TResult> addOnCanceledListener(Executor executor,
                                               OnCanceledListener listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    /**
     * 添加一个取消侦听器。默认实现抛出 UnsupportedOperationException。
     *
     * @param listener The listener to connect.
     * @param activity 关联的Activity。
     * @return Task
     */
    public Task<TResult> addOnCanceledListener(Activity activity,
                                               OnCanceledListener listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    /**
     * 链接一个后续操作。默认实现抛出 UnsupportedOperationException。
     *
     * @param continuation 后续操作.
     * @param <TContinuationResult> 后续操作返回的结果.
     * @return 后续的Task.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation) {
        // A subclass that supports continueWith must override both the plain and executor forms;
        // otherwise the other one still throws.
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    /**
     * 链接一个后续操作。默认实现抛出 UnsupportedOperationException。
     *
     * @param continuation 后续操作.
     * @param executor 后续操作运行所用的执行器.
     * @param <TContinuationResult> 后续操作返回的结果.
     * @return 后续的Task.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor,
            Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    /**
     * 链接一个返回Task的后续操作。默认实现抛出 UnsupportedOperationException。
     *
     * @param continuation 后续操作.
     * @param <TContinuationResult> 后续操作返回的结果.
     * @return 后续的Task.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        // The same rule applies here: each continueWithTask form must be overridden separately.
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    /**
     * 链接一个返回Task的后续操作。默认实现抛出 UnsupportedOperationException。
     *
     * @param continuation 后续操作.
     * @param executor 后续操作运行所用的执行器.
     * @param <TContinuationResult> 后续操作返回的结果.
     * @return 后续的Task.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor,
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    /**
     * 链接一个成功后的后续操作。默认实现抛出 UnsupportedOperationException。
     *
     * @param continuation 后续操作.
     * @param <TContinuationResult> 后续操作返回的结果.
     * @return 后续的Task.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            SuccessContinuation<TResult, TContinuationResult> continuation) {
        // Both onSuccessTask forms throw unless overridden. Implementing only one leaves the other
        // unusable.
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    /**
     * 链接一个成功后的后续操作。默认实现抛出 UnsupportedOperationException。
     *
     * @param continuation 后续操作.
     * @param executor 后续操作运行所用的执行器.
     * @param <TContinuationResult> 后续操作返回的结果.
     * @return 后续的Task.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            Executor executor,
            SuccessContinuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }
}
