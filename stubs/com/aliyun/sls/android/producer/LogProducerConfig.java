// Stand-in for the Aliyun log service (SLS) producer SDK: where logs would go and how many are kept.
package com.aliyun.sls.android.producer;

public class LogProducerConfig {
    final String endpoint;
    final String project;
    final String logstore;
    int maxLogCount = 65536;

    public LogProducerConfig(String endpoint, String project, String logstore, String accessKeyId, String accessKeySecret)
            throws LogProducerException {
        if (endpoint == null || project == null || logstore == null) {
            throw new LogProducerException("endpoint, project and logstore are required");
        }
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    /**
     * These persistence settings do nothing here, while the SDK buffers logs in files on disk.
     */
    public void setPersistent(int persistent) { }

    public void setPersistentFilePath(String path) { }

    public void setPersistentForceFlush(int forceFlush) { }

    public void setPersistentMaxFileCount(int count) { }

    public void setPersistentMaxFileSize(int size) { }

    public void setPersistentMaxLogCount(int count) {
        maxLogCount = count;
    }
}
