// Replacement for Toaster (not served): the app only sets it up at start and cancels its toast on leaving the main
// screen; it shows its toasts through its own helpers, so there is never a Toaster toast to cancel.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;

public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    public static void init(Context context) {
        application = (Application) context.getApplicationContext();
    }

    /** Cancels the toast that Toaster shows: it shows none here. */
    public static void cancel() {
    }
}
