package me.gardavo.venus.base.view;

import android.content.Context;

/** The loading spinner of the app's MVVM screens (see {@link me.prilatec.base.mvvm.view.LoadingObserver}). */
public class LoadingObserver extends me.prilatec.base.mvvm.view.LoadingObserver {

    public LoadingObserver(Context context) {
        super(context);
    }
}
