/*
 * Declares player event callbacks for clicks, seeks, fullscreen and small-widget changes, errors
 * and preparation. Each callback receives the media url and a varargs array of extra objects.
 */
package video.player.listener;

public interface PlayerEventListener {
    /**
     * The objects varargs has no fixed types, so an implementer must check its length before
     * indexing and must cast each element it reads.
     */
    public void onClickStartThumb(String url, Object... objects);

    public void onClickBlank(String url, Object... objects);

    /**
     * Fullscreen clicks have their own methods, separate from the normal ones, so handling a click
     * in both modes means implementing both methods.
     */
    public void onClickBlankFullscreen(String url, Object... objects);

    public void onClickStartIcon(String url, Object... objects);

    public void onClickStartError(String url, Object... objects);

    public void onClickStop(String url, Object... objects);

    public void onClickStopFullscreen(String url, Object... objects);

    public void onClickResume(String url, Object... objects);

    public void onClickResumeFullscreen(String url, Object... objects);

    public void onClickSeekbar(String url, Object... objects);

    public void onClickSeekbarFullscreen(String url, Object... objects);

    public void onEnterFullscreen(String url, Object... objects);

    public void onAutoComplete(String url, Object... objects);

    public void onEnterSmallWidget(String url, Object... objects);

    public void onTouchScreenSeekVolume(String url, Object... objects);

    public void onTouchScreenSeekPosition(String url, Object... objects);

    public void onTouchScreenSeekLight(String url, Object... objects);

    public void onPlayError(String url, Object... objects);

    public void onQuitSmallWidget(String url, Object... objects);

    public void onQuitFullscreen(String url, Object... objects);

    public void onStartPrepared(String url, Object... objects);

    public void onPrepared(String url, Object... objects);
}
