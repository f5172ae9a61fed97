package tasks;

/**
 * 任务失败时收到通知的侦听器。
 */
public interface OnFailureListener {

    /**
     * 任务失败时调用此函数。
     */
    void onFailure(Exception e);

}
