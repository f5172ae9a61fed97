// Stand-in for the Aliyun log service (SLS) producer SDK: thrown when a producer can't be set up.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
