package tasks;

import android.os.Looper;

import tasks.internal.TaskImpl;
import tasks.internal.TaskUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Tasks {

    /**
     * Every static method here submits work and reads results through this one shared instance.
     */
    public static TaskUtils combiner;
    static {
        combiner = new TaskUtils();
    }

    /**
     * 使用指定的执行程序提交一个可返回结果的任务。
     * @param executor Executor.
     * @param callable Callable.
     * @param <TResult> 可返回的Task结果。
     * @return Task
     */
    public static <TResult> Task<TResult> call(
            Executor executor,
            Callable<TResult> callable) {
        return combiner.submit(executor, callable);
    }

    /**
     * 使用直接执行器（在调用线程上执行）执行一个返回结果的任务。
     * @param callable Callable.
     * @param <TResult> 返回的Task结果。
     * @return Task
     */
    public static <TResult> Task<TResult> callDirect(Callable<TResult> callable){
        // The callable runs on the calling thread before this method returns.
        return combiner.submit(TaskScheduler.getDirectExecutor(), callable);
    }

    /**
     * 使用阻塞执行器执行一个返回结果的任务。
     * @param callable Callable.
     * @param <TResult> 返回的Task结果。
     * @return Task.
     */
    public static <TResult> Task<TResult> callBlocking(Callable<TResult> callable){
        return combiner.submit(TaskScheduler.getBlockingExecutor(), callable);
    }

    /**
     * 创建一个新的任务并将其初始化。
     *
     * @param <TResult> 返回的Task结果。
     * @return Task
     */
    public static <TResult> Task<TResult> create() {
        TaskImpl<TResult> source = new TaskImpl<TResult>();
        // The task is initialized before it is handed out.
        source.initialize();
        return source;
    }

    /**
     * 组合一个列表的任务。
     *
     * @param tasks 要组合的任务列表。
     * @return 一个返回任务列表的任务。
     */
    public static Task<List<Task<?>>> whenAllResults(Collection<? extends Task<?>> tasks) {
        return TaskUtils.whenAllResults(tasks);
    }

    /**
     * 组合一个列表的任务。
     *
     * @param tasks 组合的任务列表。
     * @return 组合任务。
     */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        return TaskUtils.whenAll(tasks);
    }

    /**
     * 组合一组任务。
     *
     * @param tasks 要组合的任务。
     * @return 组合任务。
     */
    public static Task<Void> whenAll(Task<?>... tasks) {
        return TaskUtils.whenAll(Arrays.asList(tasks));
    }

    /**
     * 组合一组任务。
     *
     * @param tasks 要组合的任务。
     * @return 一个返回任务列表的任务。
     */
    public static Task<List<Task<?>>> whenAllResults(Task<?>... tasks) {
        return TaskUtils.whenAllResults(Arrays.asList(tasks));
    }

    /**
     * 组合一个列表的任务。
     *
     * @param tasks 组合的Task列表。
     * @return 一个返回结果列表的任务。
     */
    public  static <TResult>
    Task<List<TResult>> whenAllResult(Collection<? extends Task<TResult>> tasks) {
        return TaskUtils.whenAllResult(tasks);
    }

    /**
     * 组合一组任务。
     *
     * @param tasks .
     * @return 一个返回结果列表的任务。
     */
    public static <TResult> Task<List<TResult>> whenAllResult(Task<?>... tasks) {
        return TaskUtils.whenAllResult(Arrays.asList(tasks));
    }

    /**
     * 同步的阻塞的等待任务完成，返回任务的结果。
     * <p>注意：不要从主线程调用此函数。
     *
     * @param task The task to await on.
     * @return Task返回的结果。
     * @throws ExecutionException   如果task执行出现异常。
     * @throws InterruptedException 如果执行被中断。
     * @throws IllegalStateException 如果从主线程调用该函数。
     */
    public static <TResult> TResult await(Task<TResult> task)
            throws ExecutionException, InterruptedException {
        TaskUtils utils = combiner;
        // The thread check comes first, so a call on the main thread fails even when the task is
        // already complete.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }
        // A finished task returns at once, without registering listeners or blocking.
        if (task.isComplete()) {
            return utils.getResult(task);
        }
        TaskUtils.AwaitListener<TResult> listener = new TaskUtils.AwaitListener<>();
        ((TaskImpl<TResult>) task).addOnSuccessListener(TaskScheduler.getLightweightExecutor(), listener)
                .addOnFailureListener(listener);
        // This waits with no time limit.
        listener.latch.await();
        return utils.getResult(task);
    }

    /**
     * 同步等待任务完成，并返回任务结果。
     * <p>注意：此函数在超时或中断之前会一直阻塞。不要从主线程调用。
     *
     * @param task    The task to await on. 等待Task完成
     * @param timeout The maximum time to wait. 最长等待时间
     * @param unit    The unit of timeout.
     * @return Task返回的结果。
     * @throws ExecutionException   如果任务执行失败
     * @throws InterruptedException 如果执行被中断
     * @throws TimeoutException 如果等待任务结果超时
     * @throws IllegalStateException 如果从主线程调用该函数。
     */
    public static <TResult> TResult await(Task<TResult> task, long timeout,
                                          TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        TaskUtils utils = combiner;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }
        // A complete task skips the wait, so the timeout is ignored and the result is read at
        // once.
        if (!task.isComplete()) {
            TaskUtils.AwaitListener<TResult> listener = new TaskUtils.AwaitListener<>();
            ((TaskImpl<TResult>) task).addOnSuccessListener(TaskScheduler.getLightweightExecutor(), listener)
                    .addOnFailureListener(listener);
            // latch.await returns false when the timeout runs out before the latch opens.
            if (!listener.latch.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        return utils.getResult(task);
    }

    /**
     * 返回一个使用指定结果完成的任务。
     *
     * @param result 返回任务的结果
     * @param <TResult> 返回任务的结果类型
     * @return Task.
     */
    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<TResult>();
        // The returned task is already complete when the caller gets it.
        source.setResult(result);
        return source.getTask();
    }

    /**
     * 返回一个失败的任务，并指定异常信息。
     *
     * @param exception 任务失败的原因
     * @param <TResult> 任务的结果类型
     * @return Task.
     */
    public static <TResult> Task<TResult> forException(Exception exception) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<TResult>();
        // The returned task has already failed with this exception when the caller gets it.
        source.setException(exception);
        return source.getTask();
    }
}
