/*
 * Drives a loading screen from load events. It keeps one running percentage in the progress field:
 * onReady sets it to 10, stages raise it to 20, 40 or 90, download progress adds a share on top of
 * it, and onLoadFinish sets it to 99. Each update goes to the progress bar, to a fixed-width fill
 * view shifted by its margin, and to the percent text, and it is reported to listener cast to
 * ProgressCallback. Errors show a translated failure line, and retry clicks go through callback
 * cast to RetryCallback. Both fields therefore need to hold objects of those types before events
 * arrive, or the casts throw.
 */
package app.game.launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import image.loader.core.ImageDispatcher;
import image.loader.core.ImageExecutorService;
import image.loader.core.ImageLoader;
import image.loader.core.ImageRequest;
import image.loader.core.MessageSettingPresenter;

import res.AppConstants.Colors;
import res.AppConstants.Layouts;
import res.AppConstants.ResourceKeys;
import res.AppConstants.ViewIds;

import java.util.Locale;

import app.download.task.LoadStep;

import imagecache.MemoryCache;
import imagecache.ResourceIds;
import imagecache.MediaUrlUtil;

import presenter.AccountUtils.ProgressCallback;
import presenter.AccountUtils.RetryCallback;

import logging.Log;
import model.LanguageConfig.GameInfo;
import registry.PackageRegistry;
import sdk.init.SdkInitializer;
import settings.BrIdNames;
import util.FileUtils;

/**
 * Loading screen showing the load progress, a status line and a retry button.
 */
public class LoadingView extends LoadingPresenter implements GameLauncher.LoadListener {
    public static final String LOG_TAG = "SudMGP " + LoadingView.class.getSimpleName();
    public final View rootView;
    public final TextView retryView;
    public final ImageView backgroundView;
    public final ProgressBar progressBar;
    public final View progressFill;
    public final TextView statusText;
    public final TextView percentText;
    public final View progressRow;
    public final View customRow;
    /**
     * Kept for inflating, reading resources and converting dp to pixels in updateProgressBar.
     */
    public final Context context;

    @SuppressLint("InflateParams")
    public LoadingView(Context context) {
        super(context);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(Layouts.LOADING_VIEW, null);
        retryView = rootView.findViewById(ViewIds.RETRY_VIEW);
        backgroundView = rootView.findViewById(ViewIds.BACKGROUND_VIEW);
        progressBar = rootView.findViewById(ViewIds.PROGRESS_BAR);
        progressFill = rootView.findViewById(ViewIds.PROGRESS_FILL);
        statusText = rootView.findViewById(ViewIds.STATUS_TEXT);
        percentText = rootView.findViewById(ViewIds.PERCENT_TEXT);
        progressRow = rootView.findViewById(ViewIds.PROGRESS_ROW);
        customRow = rootView.findViewById(ViewIds.CUSTOM_ROW);
        // The retry label comes from the language extras when they are present, otherwise from a
        // resource; clicks go to onRetryClicked.
        retryView.setText(getLoadingHint());
        retryView.setOnClickListener(this::onRetryClicked);

        boolean showLoadingGameBg = PackageRegistry.getConfig().getShowLoadingGameBg();
        if (!showLoadingGameBg) {
            backgroundView.setVisibility(View.INVISIBLE);
        }

        // With custom loading the custom row and both text lines are hidden, but the progress bar
        // and fill stay visible.
        boolean showCustomLoading = PackageRegistry.getConfig().getShowCustomLoading();
        if (showCustomLoading) {
            customRow.setVisibility(View.INVISIBLE);
            statusText.setVisibility(View.INVISIBLE);
            percentText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onLoadStage(LoadStep step) {
        // Sets the base percentage for the stage; any other step keeps the current value. After
        // LoadCore the base is 40, so a half-finished core download then shows 40 + 10 = 50.
        if (step == LoadStep.GetMGInfo) {
            progress = 20;
        } else if (step == LoadStep.LoadCore) {
            progress = 40;
        } else if (step == LoadStep.LoadPackage) {
            progress = 90;
        }

        // The animated setProgress overload exists only from API 24, so older devices jump without
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }

        ((ProgressCallback) listener).report(2, 0, progress);
        updateProgressBar(0, true, progress);
    }

    /**
     * An errorCode of 0 draws normal progress, and any other value draws the failure text. The
     * begin flag only decides whether the text colour is reset. The fill is always 234dp wide and
     * is slid left by a negative start margin of (234 - 234*progress/100) dp. For example, 50
     * gives fillDp 117 and a margin of -117dp, so half of the fill shows.
     */
    public final void updateProgressBar(int errorCode, boolean begin, int progress) {
        if (errorCode == 0) {
            int dp = 234;
            int fillDp = dp * progress / 100;
            int dpValue =   FileUtils.dpToPx(context, -(dp - fillDp));
            String text;
            // RTL languages put the Arabic percent sign before the number, giving for example
            // "Title (٪50)" instead of "Title (50%)".
            if (SdkInitializer.isRtlLanguage()){
                text = getTitle() + " (٪" + progress + ")";
            }else {
                text = getTitle() + " (" + progress + "%)";
            }

            // Above 100 percent the margin would turn positive and push the fill past its start,
            // so it is capped at 0, which means fully filled.
            if (dpValue > 0){
                dpValue = 0;
            }
            percentText.setText(text);
            if (begin){
                percentText.setTextColor(context.getResources().getColor(Colors.PERCENT_COLOR));
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FileUtils.dpToPx(context, dp),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMarginStart(dpValue);
            progressFill.setLayoutParams(params);

        } else {
            // Uses the same fill geometry as the normal branch, but the suffix also carries the
            // error code, for example " (40%) 3".
            int dp = 234;
            int fillDp = dp * progress / 100;
            int dpValue = FileUtils.dpToPx(context, -(dp - fillDp));
            if (dpValue > 0){
                dpValue = 0;
            }

            String text;
            if (SdkInitializer.isRtlLanguage()){
                text = " (٪" + progress + ") " + errorCode;
            }else {
                text = " (" + progress  + "%) " + errorCode;
            }

            // Only this code gets the upgrade message. It comes from errorMap when present, from a
            // zh-CN resource for that language, and otherwise from the fixed English text.
            if (-10100 == errorCode) {
                GameInfo extra = SdkInitializer.getLanguageExtra();
                if (extra != null && extra.errorMap != null) {
                    text = extra.errorMap.translate(SdkInitializer.language) + text;
                } else {
                    if (SdkInitializer.language == null) {
                        text = "Load fail, Please upgrade" + text;
                    } else if (SdkInitializer.language.equals("zh-CN")) {
                        text = context.getText(ResourceKeys.LOAD_FAIL_ZH) + text;
                    } else {
                        text = "Load fail, Please upgrade" + text;
                    }
                }
            } else {
                // All other codes are prefixed with the progressMap translation, or with the
                // LOAD_FAIL resource when no extras exist.
                GameInfo extra = SdkInitializer.getLanguageExtra();
                if (extra != null && extra.progressMap != null) {
                    text = extra.progressMap.translate(SdkInitializer.language) + text;
                } else {
                    text = context.getText(ResourceKeys.LOAD_FAIL) + text;
                }
            }

            percentText.setText(text);
            if (begin){
                percentText.setTextColor(context.getResources().getColor(Colors.ERROR_COLOR));
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FileUtils.dpToPx(context, dp),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMarginStart(dpValue);
            progressFill.setLayoutParams(params);
        }
    }

    /**
     * Prefers the titleMap translation for the current language and falls back to the
     * DEFAULT_TITLE resource.
     */
    public final String getTitle() {
        String txt;
        GameInfo extra = SdkInitializer.getLanguageExtra();
        if (extra != null && extra.titleMap != null) {
            txt = extra.titleMap.translate(SdkInitializer.language);
        } else {
            txt = context.getText(ResourceKeys.DEFAULT_TITLE).toString();
        }
        return txt;
    }

    public final String getLoadingHint() {
        GameInfo extra = SdkInitializer.getLanguageExtra();
        if (extra != null && extra.retryMap != null) {
            return extra.retryMap.translate(SdkInitializer.language);
        }
        return context.getText(ResourceKeys.RETRY_TEXT).toString();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadingPics(String urlOfLoadingPics, String urlOfAppLogo) {
        // No background is loaded when the game background is disabled or custom loading replaces
        // the screen.
        boolean showLoadingGameBg = PackageRegistry.config.getShowLoadingGameBg();
        boolean showCustomLoading = PackageRegistry.config.getShowCustomLoading();
        if (!showLoadingGameBg || showCustomLoading) {
            return;
        }

        // Create the shared image loader on first use
        if (ImageLoader.singleton == null) {
            // Double-checked creation: the second null test inside the lock stops two threads from
            // both building the shared loader. The loader is wired from the application context
            // with a disk cache directory, a sized memory cache, an executor and a dispatcher.
            synchronized (ImageLoader.class) {
                if (ImageLoader.singleton == null) {
                    if (context == null) {
                        throw new IllegalStateException("context == null");
                    }
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext == null) {
                        throw new IllegalArgumentException("Context must not be null.");
                    }
                    Context appContext = applicationContext.getApplicationContext();
                    MediaUrlUtil mediaUrlUtil = new MediaUrlUtil(MessageSettingPresenter.getCacheDir(appContext));
                    MemoryCache memoryCache = new MemoryCache(MessageSettingPresenter.getMemoryCacheSize(appContext));
                    ImageExecutorService executorService = new ImageExecutorService();
                    ImageLoader.Transformer transformer = ImageLoader.Transformer.IDENTITY;
                    ResourceIds resourceIds = new ResourceIds(memoryCache);
                    ImageDispatcher dispatcher = new ImageDispatcher(appContext, executorService,
                            ImageLoader.mainHandler, mediaUrlUtil, memoryCache, resourceIds);
                    ImageLoader.singleton = new ImageLoader(appContext, dispatcher, memoryCache, null,
                            transformer, null, resourceIds, null, false, false);
                }
            }
        }

        // Load the background picture into the background view
        ImageLoader imageLoader = ImageLoader.singleton;
        ImageRequest request;
        // A null URL still builds a request, but one with no Uri. A blank or whitespace-only URL
        // throws instead.
        if (urlOfLoadingPics == null) {
            request = new ImageRequest(imageLoader, null, 0);
        } else {
            if (urlOfLoadingPics.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            request = new ImageRequest(imageLoader, Uri.parse(urlOfLoadingPics), 0);
        }
        request.into(backgroundView, null);
    }

    /**
     * The running base percentage shared by the event methods. onLoadError reads it, so the error
     * text shows how far loading got.
     */
    public int progress = 0;

    @Override
    public void onLoadMessage(String message) {
        // The message is stored even when status text is disabled, because onLoadProgress formats
        // it into the status line.
        if (BrIdNames.enableStatusText) {
            statusText.setText(message);
        }
        this.message = message;
    }

    @Override
    public void onLoadProgress(LoadStep step, long progress, long total) {
        // Sizes are shown in KB with two decimals, and Locale.US keeps the decimal point. For
        // example, 51200 of 102400 bytes gives "50.00KB/100.00KB".
        String progressSize = String.format(Locale.US, "%.2fKB/%.2fKB", progress * 1f / 1024, total * 1f / 1024);
        String loading = String.format(context.getString(ResourceKeys.LOADING_FORMAT), message, progressSize);
        statusText.setText(loading);
        if (step == LoadStep.LoadCore) {
            // The core download adds up to 20 points, using long division. For example, 512 of
            // 1024 bytes on a base of 20 shows 30. Once progress equals total, the base moves to
            // 40.
            Long currentProgress = 20 * progress / total;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress((int) (this.progress + currentProgress), true);
            } else {
                progressBar.setProgress((int) (this.progress + currentProgress));
            }
            ((ProgressCallback) listener).report(2,
                    0,
                    (int) (this.progress + currentProgress));
            updateProgressBar(0, false, (int) (this.progress + currentProgress));
            if (progress == total) {
                this.progress = 40;
            }
        } else if (step == LoadStep.LoadPackage) {
            // The package download adds up to 50 points. For example, half of it on a base of 40
            // shows 65. On completion the base becomes 90.
            Long currentProgress = 50 * progress / total;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress((int) (this.progress + currentProgress), true);
            } else {
                progressBar.setProgress((int) (this.progress + currentProgress));
            }
            ((ProgressCallback) listener).report(2,
                    0,
                    (int) (this.progress + currentProgress));
            updateProgressBar(0, false, (int) (this.progress + currentProgress));
            if (progress == total) {
                this.progress = 90;
            }
        }
    }

    @Override
    public void onReady() {
        // Restarts the percentage at 10 whenever loading becomes ready, including after a retry.
        // It also hides any retry button left from an earlier error.
        this.progress = 10;
        progressBar.setProgress(10);
        progressRow.setVisibility(View.VISIBLE);
        // Status text appears only when it is enabled and custom loading is off.
        if (BrIdNames.enableStatusText && !PackageRegistry.config.getShowCustomLoading()) {
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(View.INVISIBLE);
        }
        ((ProgressCallback) listener).report(1, 0, progress);
        updateProgressBar(0, true, progress);
        retryView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadFinish() {
        Log.d(LOG_TAG, "loading complete");
        // Sets 99 rather than 100, so the bar stays one point short when loading completes.
        progress = 99;
        ((ProgressCallback) listener).report(2, 0, progress);
        updateProgressBar(0, true, progress);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onLoadError(LoadStep step, int errorCode, Throwable error) {
        // Shows the failed step and the throwable's text when status text is enabled. The current
        // base percentage is reported together with the error code.
        if (BrIdNames.enableStatusText) {
            statusText.setText(step + " " + error.toString());
        }
        ((ProgressCallback) listener).report(2, errorCode, progress);
        updateProgressBar(errorCode, true, progress);
        // The on-screen retry button stays hidden under custom loading, but the callback is still
        // told that a retry should be offered.
        if (!PackageRegistry.config.getShowCustomLoading()) {
            retryView.setVisibility(View.VISIBLE);
        }
        ((RetryCallback) callback).setRetryVisibility(true);
    }

    /**
     * Hands the retry to the callback and hides the button. The percentage stays as it was until
     * onReady resets it to 10.
     */
    private void onRetryClicked(View view) {
        ((RetryCallback) callback).onLoadingRetry();
        retryView.setVisibility(View.INVISIBLE);
    }
}
