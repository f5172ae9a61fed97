package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The mark of a user banned from gifts: the tag image of the ban's level (none for 0). */
public class RoomGiftBanView extends AppCompatImageView {

    public RoomGiftBanView(Context context) {
        super(context);
    }

    public RoomGiftBanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBanTagViewResId(int resId) {
        if (resId == 0) {
            setImageDrawable(null);
        } else {
            setImageResource(resId);
        }
    }
}
