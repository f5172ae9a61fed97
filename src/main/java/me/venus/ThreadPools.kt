/*
 * Builds four bounded thread pools for IO, CPU, light and router work, each created lazily on
 * first read of its getter. createExecutor configures each pool, and its threads come from
 * newThread, which sets the thread's Android priority. poolStats reads the IO and CPU pools, so
 * reading it creates those two if needed.
 */
package me.venus

import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object ThreadPools {
    // CPU核心数
    private val cpuCount: Int = Runtime.getRuntime().availableProcessors()

    // 专用线程池（按需创建）
    private val ioPool: ThreadPoolExecutor by lazy {
        // Scales with cores: 8 cores gives core min(9,8)=8 and max min(18,20)=18.
        createExecutor(
            name = "App-IO-${Process.myPid()}",
            corePoolSize = (cpuCount + 1).coerceAtMost(8),
            maxPoolSize = (cpuCount * 2 + 2).coerceAtMost(20),
            keepAliveSeconds = 60L,
            queueCapacity = 256,
            priority = Process.THREAD_PRIORITY_BACKGROUND // IO 优先级降低：后台不抢主线程资源
        )
    }

    private val cpuPool: ThreadPoolExecutor by lazy {
        // Uses half the cores: 8 cores gives core 4 and max 5; 1 core gives core 0 and max 1,
        // which is still a valid pool.
        createExecutor(
            name = "App-CPU-${Process.myPid()}",
            corePoolSize = (cpuCount / 2).coerceAtMost(4),
            maxPoolSize = (cpuCount / 2 + 1).coerceAtMost(5),
            keepAliveSeconds = 60L,
            queueCapacity = 64,
            priority = Process.THREAD_PRIORITY_BACKGROUND // 计算任务优先级降低
        )
    }

    // ========== 轻量级任务专用线程池 ==========
    private val lightPool: ThreadPoolExecutor by lazy {
        createExecutor(
            name = "App-Light-${Process.myPid()}",
            corePoolSize = 1, // 核心线程1个
            maxPoolSize = 4,  // 最大4个
            keepAliveSeconds = 60L,
            queueCapacity = 32, // 队列容量32
            priority = Process.THREAD_PRIORITY_LOWEST // 轻量任务用最低优先级
        )
    }

    // ========== ARouter专用线程池 ==========
    private val routerPool: ThreadPoolExecutor by lazy {
        createExecutor(
            name = "App-ARouter-${Process.myPid()}",
            corePoolSize = 2, // 核心2个线程
            maxPoolSize = 3,  // 最大3个
            keepAliveSeconds = 60L, // 保活60秒
            queueCapacity = 32, // 队列容量32
            priority = Process.THREAD_PRIORITY_DEFAULT // 默认优先级
        )
    }

    // ========== 线程工厂 ==========
    /**
     * 创建线程（可指定线程优先级）
     */
    private fun newThread(
        name: String,
        threadCount: AtomicInteger,
        priority: Int,
        runnable: Runnable
    ): Thread {
        // The wrapper sets the priority from inside the new thread, because one-argument
        // setThreadPriority changes the calling thread. The counter starts at 1, giving names such
        // as App-IO-123-Thread-1.
        return Thread({
            Process.setThreadPriority(priority)
            runnable.run()
        }, "$name-Thread-${threadCount.getAndIncrement()}")
    }

    // ========== 创建线程池 ==========
    private fun createExecutor(
        name: String,
        corePoolSize: Int,
        maxPoolSize: Int,
        keepAliveSeconds: Long,
        queueCapacity: Int,
        priority: Int // 线程优先级
    ): ThreadPoolExecutor {
        // Each pool gets its own counter, captured by the factory lambda, so thread numbers are
        // not shared across pools.
        val threadCount = AtomicInteger(1)
        // Threads beyond the core size start only once the bounded queue is full. When the queue
        // is full and every thread up to max is busy, DiscardOldestPolicy silently drops the
        // oldest queued task and retries the new one.
        return ThreadPoolExecutor(
            corePoolSize,
            maxPoolSize,
            keepAliveSeconds, TimeUnit.SECONDS,
            LinkedBlockingQueue(queueCapacity),
            ThreadFactory { runnable -> newThread(name, threadCount, priority, runnable) },
            ThreadPoolExecutor.DiscardOldestPolicy() // 队列满丢弃最旧任务
        ).apply {
            // Core threads also exit after 60 idle seconds; this call requires a positive
            // keep-alive.
            allowCoreThreadTimeOut(true) // 允许核心线程超时回收，节省资源
        }
    }

    @JvmStatic
    val ioExecutor: ExecutorService
        get() = ioPool

    /** Background work (a web page's photos compressed before upload): the IO pool. */
    object Background {
        /**
         * Returns the same ioPool as ioExecutor, so both share threads and queue.
         */
        @JvmStatic
        fun executor(): ExecutorService = ioPool
    }

    val cpuExecutor: ExecutorService
        get() = cpuPool

    // ========== 获取轻量级线程池 ==========
    /**
     * 获取轻量级任务线程池
     */
    val lightExecutor: ExecutorService
        get() = lightPool

    // ========== 获取ARouter专用线程池 ==========
    /**
     * 获取ARouter线程池
     */
    val routerExecutor: ExecutorService
        get() = routerPool

    /**
     * The casts hold because both getters return ThreadPoolExecutor instances; counts are
     * momentary snapshots.
     */
    val poolStats: String
        get() = """
            IO Pool: Active=${(ioExecutor as ThreadPoolExecutor).activeCount}, Queue=${(ioExecutor as ThreadPoolExecutor).queue.size}
            CPU Pool: Active=${(cpuExecutor as ThreadPoolExecutor).activeCount}, Queue=${(cpuExecutor as ThreadPoolExecutor).queue.size}
        """.trimIndent()
}
