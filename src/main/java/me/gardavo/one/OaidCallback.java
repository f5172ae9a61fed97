package me.gardavo.one;

import android.content.Context;

/** Told by AppContext each time the "refreshOaid" bus channel brings a new advertising id. */
public interface OaidCallback {

    void onRefresh(Context context);
}
