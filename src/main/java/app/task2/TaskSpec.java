package app.task2;

import job.BackgroundTask;

import androidx.annotation.IntRange;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * 异步任务接口
 * 定义了任务的执行方式、依赖关系和优先级
 */
public interface TaskSpec {
    /**
     * 获取任务依赖关系
     *
     * @return 返回当前任务依赖的其他任务类型
     */
    List<Class<? extends BackgroundTask>> getDependencies();

    /**
     * 获取任务优先级
     * 范围: -2 ~ 19
     *
     * @return 返回任务的优先级
     */
    @IntRange(from = -2, to = 19)
    int priority();

    Executor getExecutor();

    /**
     * @return 是否需要异步
     */
    boolean isAsync();
}
