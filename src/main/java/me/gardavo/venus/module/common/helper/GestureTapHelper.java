/*
 * Turns raw touches on a view into single-tap and double-tap callbacks. The constructor stores the
 * listener, makes the view clickable, wraps the inner SimpleOnGestureListener in a
 * GestureDetector, and installs a touch listener that passes every event to that detector. The
 * detector then calls onDoubleTap or onSingleTapConfirmed, which forward to the TapListener when
 * one was given. Each override first asks PatchProxy and returns the patched result when it
 * reports isSupported.
 */
package me.gardavo.venus.module.common.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GestureTapHelper {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The value returned by onDoubleTap goes back to the detector, but the value returned by
     * onSingleTap is ignored.
     */
    public interface TapListener {
        boolean onSingleTap(MotionEvent event);
        boolean onDoubleTap(MotionEvent event);
    }

    private GestureDetector.SimpleOnGestureListener gestureListener
            = new GestureDetector.SimpleOnGestureListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 89395,
                    new Class[]{MotionEvent.class}, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            if (callback != null) {
                return callback.onDoubleTap(event);
            }
            // With no callback, the base SimpleOnGestureListener returns false.
            return super.onDoubleTap(event);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 89394,
                    new Class[]{MotionEvent.class}, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            if (callback != null) {
                callback.onSingleTap(event);
            }
            // The callback's boolean is dropped, so the result here always comes from the base
            // class.
            return super.onSingleTapConfirmed(event);
        }

    };

    private TapListener callback;
    private GestureDetector gestureDetector;

    public GestureTapHelper(View view, TapListener callback) {
        this.callback = callback;
        // When the detector returns false, the event goes on to the view's own onTouchEvent. A
        // clickable view consumes it, so later move and up events keep arriving for the gesture.
        view.setClickable(true);

        gestureDetector = new GestureDetector(view.getContext(), gestureListener);
        view.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false,
                        89393, new Class[]{View.class, MotionEvent.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return gestureDetector.onTouchEvent(event);
            }

        });
    }

}
