/*
 * Base load listener whose callbacks all do nothing except onLoadFinish, which logs completion. It
 * holds the listener, callback, extras bundle and last message that a subclass can use, and
 * getView returns no view, so a subclass has to override it to supply a real screen.
 */
package app.game.launcher;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.download.task.LoadStep;
import android.util.Log;

public class LoadingPresenter implements GameLauncher.LoadListener {
    public static final String TAG = "SudMGP " + LoadingPresenter.class.getSimpleName();
    public Listener listener;
    public Callback2 callback;
    public Bundle extras = new Bundle();
    /**
     * Starts empty so a subclass can format it into text before any load message has arrived.
     */
    public String message = "";

    public LoadingPresenter(Context context) {

    }

    public interface Listener {

    }

    public interface Callback2 {

    }

    /**
     * Returns null here; LoadingView overrides this to return its inflated layout.
     */
    public View getView() {
        return null;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadingPics(String urlOfLoadingPics, String urlOfAppLogo) {

    }

    @Override
    public void onLoadStage(LoadStep step) {

    }

    @Override
    public void onReady() {

    }

    @Override
    public void onLoadProgress(LoadStep step, long progress, long total) {

    }

    @Override
    public void onLoadFinish() {
        Log.d(TAG, "loading complete");
    }

    @Override
    public void onLoadMessage(String message) {

    }

    @Override
    public void onLoadError(LoadStep step, int errorCode, Throwable error) {

    }
}
