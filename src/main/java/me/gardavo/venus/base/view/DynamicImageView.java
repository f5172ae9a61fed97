/*
 * show picks a player by the lower-cased ending of the source. ".pag" goes to a PAGView made on
 * first use, ".svga" reports start and then finish with nothing shown, and anything else loads
 * through Glide into an ImageView made on first use. One child is visible at a time, since each
 * path hides the other. A single finishTask, posted on the main handler, ends finite animations;
 * every show path, destroy and detaching from the window remove it, so an old post can't finish a
 * newer source. The playing flag follows start, finish and fail.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.Locale;

import me.gardavo.venus.base.image.GlideRequests;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * Shows what a source names: a still or animated image (URL, file, asset path or drawable) in an
 * image view, or a PAG animation (".pag" asset) in a PAG view. A ".svga" source has no player in
 * this app and counts as played at once. The callback hears start, finish and failure; a finite
 * loop count of an animation ends it after that many rounds of one second.
 */
public class DynamicImageView extends FrameLayout {

    /** Progress of what the view shows; every method is optional. */
    public interface CallbackListener {
        default void onStart() {
        }

        default void onFinish() {
        }

        default void onFail() {
        }

        default void onAnimationEnd() {
        }
    }

    /** Hears a PAG file before it plays, to change its texts or images. */
    public interface PagShowListener {
        void onPagShow(PAGFile pagFile);
    }

    /**
     * Shared by all instances, but removals name this view's own runnable, so only its own posts
     * are dropped.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageView imageView;
    private PAGView pagView;
    private String sourceUrl;
    /**
     * With the default of 1, an animation ends after one second.
     */
    private int loopCount = 1;
    private String align;
    private boolean adjustBounds;
    private boolean adjustViewBoundsByHeight;
    private boolean svgaClearsAfterStop = true;
    private boolean playing;
    private ViewGroup.LayoutParams defineViewLayoutParams;
    private CallbackListener callbackListener;
    private PagShowListener pagShowListener;
    /**
     * One runnable instance is kept so removeCallbacks can find the exact object that was posted.
     */
    private final Runnable finishTask = this::finish;

    public DynamicImageView(Context context) {
        super(context);
    }

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- settings ----------------------------------------------------------------------------

    /** Rounds an animation plays; 0 or less plays it without end. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public int getLoopCount() {
        return loopCount;
    }

    /** "fitXY", "centerCrop", "centerInside" or "fitCenter" (the default). */
    public void setAlign(String align) {
        this.align = align;
        // An existing image view changes at once; a later one gets the scale type when image()
        // creates it.
        if (imageView != null) imageView.setScaleType(scaleType());
    }

    public boolean getAdjustViewBounds() {
        return adjustBounds;
    }

    public void setAdjustViewBounds(boolean adjust) {
        this.adjustBounds = adjust;
        if (imageView != null) imageView.setAdjustViewBounds(adjust);
    }

    /** The width follows the image's ratio at the view's height. */
    public void setAdjustViewBoundsByHeight(boolean adjust) {
        this.adjustViewBoundsByHeight = adjust;
        // Also turns on ImageView's adjustViewBounds; the width itself is set in onResourceReady.
        setAdjustViewBounds(adjust);
    }

    public void setDefineViewLayoutParams(ViewGroup.LayoutParams params) {
        this.defineViewLayoutParams = params;
        // When the given params are already FrameLayout ones, both children receive that same
        // object.
        if (imageView != null) imageView.setLayoutParams(childParams());
        if (pagView != null) pagView.setLayoutParams(childParams());
    }

    public ViewGroup.LayoutParams getDefineViewLayoutParams() {
        return defineViewLayoutParams;
    }

    public void setCallbackListener(CallbackListener listener) {
        this.callbackListener = listener;
    }

    public void setPagShowListener(PagShowListener listener) {
        this.pagShowListener = listener;
    }

    public void setSvgaClearsAfterStop(boolean clears) {
        this.svgaClearsAfterStop = clears;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public boolean isPlaying() {
        return playing;
    }

    // ---- showing -----------------------------------------------------------------------------

    public void show(String source) {
        // Cancelled first, so a pending finish from the previous source can't end this one.
        MAIN.removeCallbacks(finishTask);
        sourceUrl = source;
        // For null or "" the view clears with no callback, and sourceUrl keeps that value.
        if (TextUtils.isEmpty(source)) {
            clear();
            return;
        }
        String lower = source.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".pag")) {
            showPag(source);
        } else if (lower.endsWith(".svga")) {
            // The old content disappears, and the callback gets onStart, onFinish and
            // onAnimationEnd in the same call.
            hideChildren();
            start();
            finish();
        } else {
            showImage(isAsset(source) ? "file:///android_asset/" + source : source);
        }
    }

    public void show(int resId) {
        MAIN.removeCallbacks(finishTask);
        // With sourceUrl null, a load failure still matches the requested null and is reported.
        sourceUrl = null;
        showImage(resId);
    }

    /** A local file when it exists, else the drawable. */
    public void show(Object file, int resId) {
        // A File that is not a regular file, an empty string or any other object falls back to
        // resId; strings go through the suffix handling of show(String).
        if (file instanceof File && ((File) file).isFile()) {
            MAIN.removeCallbacks(finishTask);
            sourceUrl = ((File) file).getAbsolutePath();
            showImage(file);
        } else if (file instanceof String && !TextUtils.isEmpty((String) file)) {
            show((String) file);
        } else {
            show(resId);
        }
    }

    /** Stops what plays and frees the views. */
    public void destroy() {
        MAIN.removeCallbacks(finishTask);
        playing = false;
        if (imageView != null) {
            // Glide refuses a destroyed activity, so no clear is issued there; the drawable is
            // still removed.
            if (!isGone(getContext())) GlideRequests.with(getContext()).clear(imageView);
            imageView.setImageDrawable(null);
        }
        // The children are rebuilt on demand by the next show.
        removeAllViews();
        imageView = null;
        pagView = null;
    }

    private static boolean isGone(Context context) {
        // Only Activity contexts are checked; any other context counts as alive.
        return context instanceof android.app.Activity && ((android.app.Activity) context).isDestroyed();
    }

    private static boolean isAsset(String s) {
        return !s.contains("://") && !s.startsWith("/");
    }

    private void clear() {
        playing = false;
        if (imageView != null) imageView.setImageDrawable(null);
        hideChildren();
    }

    private void hideChildren() {
        if (imageView != null) imageView.setVisibility(GONE);
        if (pagView != null) pagView.setVisibility(GONE);
    }

    private LayoutParams childParams() {
        ViewGroup.LayoutParams p = defineViewLayoutParams;
        if (p == null) return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // For other params types only width and height are copied into new FrameLayout params.
        return p instanceof LayoutParams ? (LayoutParams) p : new LayoutParams(p.width, p.height);
    }

    private ImageView.ScaleType scaleType() {
        // A null or unknown align falls through to FIT_CENTER.
        if ("fitXY".equals(align)) return ImageView.ScaleType.FIT_XY;
        if ("centerCrop".equals(align)) return ImageView.ScaleType.CENTER_CROP;
        if ("centerInside".equals(align)) return ImageView.ScaleType.CENTER_INSIDE;
        return ImageView.ScaleType.FIT_CENTER;
    }

    private ImageView image() {
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(scaleType());
            imageView.setAdjustViewBounds(adjustBounds);
            addView(imageView, childParams());
        }
        if (pagView != null) pagView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        return imageView;
    }

    private void showImage(Object model) {
        ImageView iv = image();
        // The view is made visible, but nothing loads and no callback fires for a destroyed
        // activity.
        if (isGone(getContext())) return;
        // Captured so a failure is reported only while sourceUrl still names the source that was
        // asked for.
        final String requested = sourceUrl;
        GlideRequests.with(getContext()).load(model).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                if (TextUtils.equals(requested, sourceUrl)) fail();
                // Returning false lets Glide go on to its own failure handling on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (adjustViewBoundsByHeight && resource.getIntrinsicHeight() > 0 && getHeight() > 0) {
                    ViewGroup.LayoutParams lp = iv.getLayoutParams();
                    // For a view 200 px tall and an image of 300×150, the width becomes
                    // 200·300/150 = 400 px.
                    lp.width = getHeight() * resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                    iv.setLayoutParams(lp);
                }
                start();
                // A finite animated drawable finishes after loopCount seconds whatever its real
                // length (3 gives 3000 ms). An endless one never finishes, and a still image
                // finishes right after it starts.
                if (resource instanceof android.graphics.drawable.Animatable && loopCount > 0) {
                    MAIN.postDelayed(finishTask, loopCount * 1000L);
                } else if (!(resource instanceof android.graphics.drawable.Animatable)) {
                    finish();
                }
                // Returning false lets Glide still put the drawable into the view.
                return false;
            }
        }).into(iv);
    }

    private void showPag(String path) {
        // Only asset paths load; any other path leaves file null and reports failure.
        PAGFile file = isAsset(path) ? PAGFile.Load(getContext().getAssets(), path) : null;
        if (file == null) {
            hideChildren();
            fail();
            return;
        }
        // The listener edits the file before it is set on the view, so its changes show from the
        // first frame.
        if (pagShowListener != null) pagShowListener.onPagShow(file);
        if (pagView == null) {
            pagView = new PAGView(getContext());
            addView(pagView, childParams());
        }
        if (imageView != null) imageView.setVisibility(GONE);
        pagView.setVisibility(VISIBLE);
        pagView.setComposition(file);
        // Negative counts are clamped to 0, so every endless value reaches the player as 0.
        pagView.setRepeatCount(Math.max(loopCount, 0));
        pagView.play();
        start();
        // As with images, the end comes from loopCount seconds, not from the file's own duration.
        if (loopCount > 0) MAIN.postDelayed(finishTask, loopCount * 1000L);
    }

    private void start() {
        playing = true;
        if (callbackListener != null) callbackListener.onStart();
    }

    private void finish() {
        playing = false;
        if (callbackListener != null) {
            // Both end callbacks fire, onFinish first.
            callbackListener.onFinish();
            callbackListener.onAnimationEnd();
        }
    }

    private void fail() {
        playing = false;
        if (callbackListener != null) callbackListener.onFail();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A pending finish is dropped on detach, so no end callback arrives; playing keeps its
        // value.
        MAIN.removeCallbacks(finishTask);
        super.onDetachedFromWindow();
    }

    /**
     * Loads an image (a user's avatar) for the image layer of a PAG file. The stand-in PAG file
     * has no image layers; the loaded bitmap goes to the layer when it has one.
     */
    public static void loadImageIntoPagView(Context context, String url, int layerIndex, PAGFile pagFile) {
        // Returns silently when the context, file or URL is missing or the activity is destroyed.
        if (context == null || pagFile == null || TextUtils.isEmpty(url) || isGone(context)) return;
        GlideRequests.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                PagImages.replace(pagFile, layerIndex, resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Hands a bitmap to a PAG file's image layer when its class offers one (replaceImage). */
    static final class PagImages {
        private PagImages() {
        }

        static void replace(PAGFile file, int index, Bitmap bitmap) {
            try {
                // Looked up by reflection, so the code runs with PAG builds that lack PAGImage;
                // any failure in the lookup or the call is swallowed.
                Class<?> imageClass = Class.forName("org.libpag.PAGImage");
                Object image = imageClass.getMethod("FromBitmap", Bitmap.class).invoke(null, bitmap);
                PAGFile.class.getMethod("replaceImage", int.class, imageClass).invoke(file, index, image);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // no image layers in this PAG library
            }
        }
    }
}
