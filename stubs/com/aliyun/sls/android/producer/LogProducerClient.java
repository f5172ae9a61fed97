// Stand-in for the Aliyun log service (SLS) producer SDK: there is no log service here, so logs are kept in memory
// (the newest, up to the config's max log count) and never sent.
package com.aliyun.sls.android.producer;

import java.util.ArrayDeque;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final ArrayDeque<Log> logs = new ArrayDeque<>();

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        this.config = config;
    }

    public synchronized LogProducerResult addLog(Log log, int flush) {
        if (log == null) {
            return LogProducerResult.LOG_PRODUCER_INVALID;
        }
        if (logs.size() >= config.maxLogCount) {
            logs.pollFirst();
        }
        logs.addLast(log);
        return LogProducerResult.LOG_PRODUCER_OK;
    }
}
