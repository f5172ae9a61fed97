/*
 * Holds collected LogBean items in a thread-safe, unbounded FIFO queue that callers can reach
 * directly through the public field; enqueue appends at the tail and clear empties it, each
 * logging first.
 */
package me.gardavo.venus.lib.log.worker;

import java.util.concurrent.ConcurrentLinkedQueue;

import me.venus.base.util.LogUtil;
import me.gardavo.venus.lib.log.model.LogBean;

/**
 * 队列：采集的数据，保存在这里
 */
public class LogQueue {
    public ConcurrentLinkedQueue<LogBean> queue;

    public LogQueue() {
        queue = new ConcurrentLinkedQueue<LogBean>();
    }

    public void clear() {
        LogUtil.d("LogManager",getClass().getSimpleName() + "采集初始化");
        queue.clear();
    }

    public void enqueue(LogBean bean) {
    	LogUtil.d("LogManager",getClass().getSimpleName() + "采集事件");
        //队列添加item
        queue.offer(bean);
    }

}
