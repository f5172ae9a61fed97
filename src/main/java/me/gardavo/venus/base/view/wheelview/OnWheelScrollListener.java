package me.gardavo.venus.base.view.wheelview;

/** Hears a wheel start and stop turning. */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
