/*
 * Keeps one heads-up card at a time on the decor view of the resumed activity, with a waiting list
 * ordered by priority behind it. Calls to show and dismiss made from other threads are reposted to
 * the main thread, so the waiting list and the current card change only there. The first
 * getInstance call hooks the application's activity lifecycle, so resume and destroy events keep
 * the host activity up to date. Each close, whether from a timeout, a tap or an explicit dismiss,
 * detaches the card, calls onDismiss and then pulls the next waiting card.
 */
package me.gardavo.venus.lib.headsup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.lib.headsup.business.HeadsUpBase;

/**
 * Shows heads-ups over the top of the resumed screen, one at a time; the others wait, the one of
 * the highest priority first. A heads-up that may not be duplicated is dropped while another of
 * its class is shown or waiting. Moving to another screen takes a sticky heads-up along and closes
 * the others.
 */
public final class HeadsUpManager {

    private static final HeadsUpManager INSTANCE = new HeadsUpManager();

    /**
     * Main-looper handler used to move calls onto the main thread and to run the auto-dismiss
     * timeouts.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<HeadsUpBase> waiting = new ArrayList<>();
    /**
     * The host is held weakly so a finished activity can be collected; when the reference is
     * cleared there is no host, and showNext leaves cards waiting.
     */
    private WeakReference<Activity> resumed = new WeakReference<>(null);
    private HeadsUpBase current;
    private View currentView;
    private boolean registered;

    private HeadsUpManager() {
    }

    public static HeadsUpManager getInstance() {
        // Registration is tried again on every call until it succeeds, because a failed or
        // null-application attempt leaves registered false.
        INSTANCE.register();
        return INSTANCE;
    }

    @SuppressLint("PrivateApi")
    private void register() {
        if (registered) return;
        try {
            // Reaches the application through ActivityThread.currentApplication by reflection, so
            // no Context has to be passed in. A null result returns without marking registration
            // as done.
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) return;
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    onResumed(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // The host is dropped only if the destroyed activity is the one held, so
                    // showNext won't attach a card to it.
                    if (resumed.get() == activity) resumed = new WeakReference<>(null);
                }
            });
            registered = true;
        } catch (ReflectiveOperationException | ClassCastException e) {
            registered = false;
        }
    }

    /** The screen heads-ups show on (set by the activity callbacks; callers may set it too). */
    public void setHost(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    private void onResumed(Activity activity) {
        Activity old = resumed.get();
        resumed = new WeakReference<>(activity);
        // Nothing is shown, or the same activity resumed again: any current card stays and gets
        // onResume, and a waiting card is shown if the slot is free.
        if (current == null || old == activity) {
            if (current != null) current.onResume();
            showNext();
            return;
        }
        // A different screen resumed: the card's view is first removed from the old screen. A
        // sticky card is built again on the new screen through attach, which inflates it again,
        // and its pending timeout keeps running. A card that is not sticky is closed, and the next
        // waiting card takes its place.
        detach();
        if (current.isSticky()) {
            attach(activity, current);
            current.onResume();
        } else {
            HeadsUpBase gone = current;
            current = null;
            gone.onDismiss();
            showNext();
        }
    }

    public void show(HeadsUpBase headsUp) {
        if (headsUp == null) return;
        // Off the main thread, the whole call is reposted, so the duplicate check and the
        // insertion run on the main thread in the order the calls were posted.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> show(headsUp));
            return;
        }
        // A heads-up that disallows duplicates is dropped, not queued, when an object of exactly
        // the same class is current or waiting; subclasses count as different classes.
        if (!headsUp.isAllowDuplicate() && hasSameClass(headsUp)) return;
        // The scan stops after every waiting entry of equal or higher priority, so equal
        // priorities keep their arrival order; e.g. waiting priorities [100, 50] plus a new 50
        // gives [100, 50, new].
        int i = 0;
        while (i < waiting.size() && waiting.get(i).getPriority() >= headsUp.getPriority()) i++;
        waiting.add(i, headsUp);
        if (current == null) showNext();
    }

    private boolean hasSameClass(HeadsUpBase h) {
        if (current != null && current.getClass() == h.getClass()) return true;
        for (HeadsUpBase w : waiting) if (w.getClass() == h.getClass()) return true;
        return false;
    }

    private void showNext() {
        // Does nothing while a card is shown or when nothing waits. With no host, or a finishing
        // one, the head of the list stays waiting until a later resume.
        if (current != null || waiting.isEmpty()) return;
        Activity host = resumed.get();
        if (host == null || host.isFinishing()) return;
        HeadsUpBase next = waiting.remove(0);
        current = next;
        attach(host, next);
        next.onShow();
        if (next.shouldAutoDismiss()) {
            // The timeout is bound to this heads-up object: if it was already closed, dismiss
            // finds it neither waiting nor current and returns. A negative timeout is clamped to
            // 0.
            main.postDelayed(() -> dismiss(next, 0), Math.max(next.getTimeoutMillis(), 0));
        }
    }

    private void attach(Activity host, HeadsUpBase h) {
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        View card = h.inflate(host, decor);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Margins are 12 dp on the sides and 36 dp from the top, e.g. 24 px and 72 px at density
        // 2.0.
        int m = (int) (12 * host.getResources().getDisplayMetrics().density);
        lp.setMargins(m, m * 3, m, 0);
        // Added to the decor view with Gravity.TOP, the card sits above the activity's content,
        // pinned to the top.
        decor.addView(card, lp);
        currentView = card;
    }

    private void detach() {
        View v = currentView;
        // currentView is cleared before the removal, so calling detach a second time finds nothing
        // to remove.
        currentView = null;
        if (v != null && v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }

    /** Closes the heads-up (after delay ms); a waiting one is just dropped. */
    public void dismiss(HeadsUpBase headsUp, long delay) {
        // A positive delay, or a call made off the main thread, is reposted with delay 0, so the
        // reposted call then does the close itself.
        if (delay > 0 || Looper.myLooper() != Looper.getMainLooper()) {
            main.postDelayed(() -> dismiss(headsUp, 0), Math.max(delay, 0));
            return;
        }
        // A waiting heads-up is removed quietly without onDismiss, and one that is neither waiting
        // nor current is ignored.
        if (waiting.remove(headsUp)) return;
        if (headsUp != current) return;
        detach();
        // current is cleared before onDismiss runs, so a show called from inside onDismiss can
        // take the slot at once; the showNext that follows then finds the slot taken.
        current = null;
        headsUp.onDismiss();
        showNext();
    }

    /** Closes the shown heads-up and drops the waiting ones (sign-out). */
    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(this::dismiss);
            return;
        }
        // The waiting list is cleared first, so closing the current card leaves nothing for
        // showNext to pull.
        waiting.clear();
        if (current != null) dismiss(current, 0);
    }

    public HeadsUpBase getCurrent() {
        return current;
    }
}
