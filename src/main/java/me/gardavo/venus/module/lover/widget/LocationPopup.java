package me.gardavo.venus.module.lover.widget;

import android.content.Context;

import me.gardavo.venus.module.BaseActivity;

/**
 * The match list's filter sheet (whom to show: everyone, boys, girls) under the name the CP match
 * page gives it: the chosen position is the sex to show (Gender values, 0 for everyone).
 */
public class LocationPopup extends ChatTextParser {

    /** Hears the choice: the sex to show, and the sheet's value (the stored mode). */
    public interface Callback {
        void onLocationSelected(int selected, int mode);

        BaseActivity getActivity();
    }

    public LocationPopup(Context context, int locationType, int value) {
        super(context, locationType, value);
    }

    public void setLocationType(int locationType) {
        setType(locationType);
    }

    public void setPopupCallback(Callback callback) {
        setPopupCallback(callback == null ? null : new ChatTextParser.Callback() {
            @Override
            public void onSelected(int position, int value) {
                callback.onLocationSelected(position, value);
            }

            @Override
            public BaseActivity getActivity() {
                return callback.getActivity();
            }
        });
    }
}
