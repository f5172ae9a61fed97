/*
 * Declares callbacks for video player state changes, covering preparation, pause, resume,
 * completion, errors, size changes, seek completion, info, buffering and leaving fullscreen.
 */
package video.player.listener;

/**
 * 状态改变时的回调函数
 */

public  interface VideoStateListener {

    /**
     * 准备完成
     */
    public void onPrepared();

    /**
     * 视频处于暂停的状态
     */
    public void onVideoPause();



    /**
     * 视频处于播放状态
     */
    public void onVideoResume(boolean seek);
    /**
     * This overloads onVideoResume(boolean seek), so an implementer must provide both forms, and a
     * caller picks one by whether it passes the seek flag.
     */
    public void onVideoResume();





    /**
     * 自动播放结束
     */
    public void onAutoCompletion();

    /**
     * 播放完毕
     */
    public void onCompletion();



    /**
     * 播放器错误
     */
    public void onError(int what,int extra);


    /**
     * 播放器视频大小发生改变
     */
    public void onVideoSizeChanged();



    /**
     * seek完毕的回调
     */
    public void onSeekComplete() ;


    /**
     * 多媒体信息
     */
    public void onInfo(int what, int extra) ;


    /**
     * 缓冲监听
     */
    public void onBufferingUpdate(int percent);


    /**
     * 退出全屏
     */
    public void onBackFullscreen();

}
