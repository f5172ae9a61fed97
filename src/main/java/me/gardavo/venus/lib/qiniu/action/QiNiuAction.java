package me.gardavo.venus.lib.qiniu.action;

import java.util.concurrent.Future;

/** An upload under way (QiNiuUploader.upload with a key prefix): cancel stops it. */
public class QiNiuAction {
    private final Future<?> task;

    public QiNiuAction(Future<?> task) {
        this.task = task;
    }

    public void cancel() {
        task.cancel(true);
    }
}
