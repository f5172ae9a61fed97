package app.game.launcher;

import app.download.task.LoadStep;

/**
 * Launches a game through its load steps and tells a listener how far it has come.
 */
public final class GameLauncher {
    private GameLauncher() {
    }

    /**
     * Events of one game load, in order: start, loading pictures, ready, per-step progress and
     * stages, messages, then finish or an error at the step where loading stopped.
     */
    public interface LoadListener {
        void onLoadStart();

        void onLoadingPics(String urlOfLoadingPics, String urlOfAppLogo);

        void onLoadStage(LoadStep step);

        void onReady();

        void onLoadProgress(LoadStep step, long progress, long total);

        void onLoadFinish();

        void onLoadMessage(String message);

        void onLoadError(LoadStep step, int errorCode, Throwable error);
    }
}
