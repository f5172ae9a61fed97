package me.gardavo.venus.base.view.room;

import me.gardavo.venus.base.R;

/** The pictures of a seat's light: off while it charges, on when lit. */
public class LightImageResContainer {

    private int offResId = R.drawable.views_light_off;
    private int onResId = R.drawable.views_light_on;

    public int getOffResId() {
        return offResId;
    }

    public int getOnResId() {
        return onResId;
    }

    public void setOffResId(int resId) {
        this.offResId = resId;
    }

    public void setOnResId(int resId) {
        this.onResId = resId;
    }
}
