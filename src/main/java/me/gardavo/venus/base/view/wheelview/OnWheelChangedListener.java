package me.gardavo.venus.base.view.wheelview;

/** Hears the current item of a wheel change. */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
