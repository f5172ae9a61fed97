/*
 * Loads images into image views and bitmap targets through Glide. Nearly every public method
 * passes fixed crop, radius or size values to one of a few private methods: show for view loads,
 * loadGif, or one of the two bitmap methods. show gets a request manager only while the view's
 * activity is alive, turns the model into something Glide can load, then adds the placeholder,
 * size and transforms before starting the load. Rounded loads crop to the view and then round the
 * corners; circle loads use CircleCrop. Callback loads hand a Bitmap to an ImageCallback, which
 * receives null when the load fails.
 */
package me.gardavo.venus.base.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Static image loading for the app, handed on to Glide. A model is a URL or local path (String),
 * a drawable resource id (Integer), a File, Uri, Bitmap or Drawable. A placeholder of 0 means none;
 * it is also shown when the load fails or the model is empty. A path starting with "webp/" or
 * "gif/" (no scheme) is an asset of the app.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    // ---- core -------------------------------------------------------------------------------

    private static boolean isResId(int id) {
        // The top byte of an Android resource id holds its package, so real ids are non-zero there
        // while small ints are not. For example, 200 >>> 24 is 0, so 200 counts as a size and not
        // a placeholder. The 0 that means "no placeholder" also fails this check.
        return (id >>> 24) != 0;
    }

    private static boolean isGone(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up, because a view's context is
        // often a wrapper around its activity. An Application or plain context ends the loop and
        // counts as alive; only a null context counts as gone.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity a = (Activity) context;
                return a.isFinishing() || a.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == null;
    }

    private static Object model(Object model) {
        if (model instanceof String) {
            String s = (String) model;
            if (TextUtils.isEmpty(s)) return null;
            if (!s.contains(":") && !s.startsWith("/")) {
                return Uri.parse("file:///android_asset/" + s);
            }
        }
        // An Integer without a package byte (0, or a pixel count) is not a resource, so it becomes
        // null and gets the fallback instead of failing inside Glide.
        if (model instanceof Integer && !isResId((Integer) model)) return null;
        return model;
    }

    private static RequestManager manager(ImageView view) {
        // A null view or a finishing or destroyed activity gives null, and the caller then returns
        // without loading. The view keeps whatever image it had.
        if (view == null || isGone(view.getContext())) return null;
        return GlideRequests.with(view.getContext());
    }

    /**
     * Central view load. The request is built in this order: model, placeholder, size, cache
     * flags, transforms, listener, and finally into(view), which replaces any earlier Glide
     * request on that view.
     */
    @SuppressWarnings("unchecked")
    private static void show(ImageView view, Object model, int placeholder, int width, int height,
                             boolean skipCache, RequestListener<Drawable> listener, Transformation<Bitmap>... transforms) {
        RequestManager rm = manager(view);
        if (rm == null) return;
        Object m = model(model);
        RequestBuilder<Drawable> rb = rm.load(m);
        // One drawable covers loading, error and null-model (fallback) states. A placeholder of 0
        // or a plain number sets none of them.
        if (isResId(placeholder)) rb = rb.placeholder(placeholder).error(placeholder).fallback(placeholder);
        // The size is overridden only when both sides are positive, or when both are SIZE_ORIGINAL
        // (full resolution). Mixed values such as (200, 0) are ignored, and Glide then sizes the
        // load from the view.
        if ((width > 0 && height > 0)
                || (width == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
                && height == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)) rb = rb.override(width, height);
        if (skipCache) rb = rb.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        // If any transform in the array is null, the whole array is dropped, and the image loads
        // untransformed rather than failing.
        if (transforms != null && transforms.length > 0) {
            for (Transformation<Bitmap> t : transforms) {
                if (t == null) {
                    transforms = null;
                    break;
                }
            }
            // Transforms apply in array order, so the callers put the crop before the corner
            // rounding.
            if (transforms != null) rb = rb.transform(transforms);
        }
        if (listener != null) rb = rb.listener(listener);
        rb.into(view);
    }

    private static void show(ImageView view, Object model, int placeholder) {
        // With no varargs the transform array is empty, not null, so show applies no transforms.
        show(view, model, placeholder, 0, 0, false, null);
    }

    private static Transformation<Bitmap> corners(int radius, int margin, RoundedCornersTransformation.CornerType type) {
        // A null corner type rounds all four corners. The margin insets the rounded shape from the
        // bitmap's edges.
        return new RoundedCornersTransformation(radius, margin, type == null ? RoundedCornersTransformation.CornerType.ALL : type);
    }

    private static void rounded(ImageView view, Object model, int placeholder, int radius, int margin,
                                RoundedCornersTransformation.CornerType type) {
        // A radius of 0 or less gives a plain load, with no CenterCrop either.
        if (radius <= 0) {
            show(view, model, placeholder);
        } else {
            // CenterCrop runs first so that the corners are rounded on the bitmap the view
            // actually shows. Rounding first and cropping afterwards would cut the rounded corners
            // off.
            show(view, model, placeholder, 0, 0, false, null, new CenterCrop(), corners(radius, margin, type));
        }
    }

    private static void circle(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder, 0, 0, false, null, new CircleCrop());
    }

    /** placeholder and corner radius, or (when the first is no resource id) a target size. */
    private static void placeholderOrSize(ImageView view, Object model, int a, int b) {
        // Two ints that mean either placeholder and radius, or width and height. A non-zero value
        // without a package byte is taken as a width. For example, (200, 150) loads at 200x150
        // with no placeholder, while (R.drawable.x, 12) shows that placeholder with 12px corners.
        // A first value of 0 rounds by b with no placeholder.
        if (a != 0 && !isResId(a)) {
            show(view, model, 0, a, b, false, null);
        } else {
            rounded(view, model, a, b, 0, null);
        }
    }

    /**
     * When the context is null or its activity is gone, the method returns early and the callback
     * is never called, not even with null.
     */
    private static void bitmap(Context context, Object model, int width, int height, ImageCallback<?> callback) {
        if (context == null || isGone(context)) return;
        RequestBuilder<Bitmap> rb = GlideRequests.with(context).asBitmap().load(model(model));
        // The size goes into the target, not an override. A CustomTarget built without a size asks
        // Glide for SIZE_ORIGINAL, so the bitmap comes at full resolution.
        CustomTarget<Bitmap> target = width > 0 && height > 0 ? new CallbackTarget(width, height, callback) : new CallbackTarget(callback);
        rb.into(target);
    }

    private static void bitmap(Context context, Object model, int width, int height, CustomTarget<Bitmap> target) {
        // A null target is also skipped. Here the override sets the decoded size, taking
        // precedence over whatever size the caller's target declares.
        if (context == null || isGone(context) || target == null) return;
        RequestBuilder<Bitmap> rb = GlideRequests.with(context).asBitmap().load(model(model));
        if (width > 0 && height > 0) rb = rb.override(width, height);
        rb.into(target);
    }

    /**
     * Adapts Glide's target callbacks to an ImageCallback: a ready bitmap goes to onLoadComplete,
     * and a failure goes to onLoadFailed.
     */
    private static final class CallbackTarget extends CustomTarget<Bitmap> {
        private final ImageCallback<?> callback;

        CallbackTarget(ImageCallback<?> callback) {
            this.callback = callback;
        }

        CallbackTarget(int w, int h, ImageCallback<?> callback) {
            super(w, h);
            this.callback = callback;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // The raw cast lets a callback typed as ImageCallback<?> take the Bitmap. The value
            // passed here is always a Bitmap.
            if (callback != null) ((ImageCallback) callback).onLoadComplete(resource);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // ImageCallback's default onLoadFailed calls onLoadComplete(null), so callers that
            // only override onLoadComplete see null on failure.
            if (callback != null) callback.onLoadFailed();
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    }

    // ---- plain loads -------------------------------------------------------------------------

    public static void load(ImageView view, Object model) {
        show(view, model, 0);
    }

    public static void load(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    public static void load(ImageView view, Object model, int placeholder, int radius) {
        // Same split as placeholderOrSize: the third int is either a placeholder or a width.
        placeholderOrSize(view, model, placeholder, radius);
    }

    /** Loads a bitmap of the given size and hands it to the callback. */
    public static void load(Context context, Object model, int width, int height, ImageCallback<?> callback) {
        // Sizes of 0 or less load the bitmap at original size.
        bitmap(context, model, width, height, callback);
    }

    public static void loadImage(ImageView view, Object model) {
        show(view, model, 0);
    }

    public static void loadImage(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    /**
     * For example, (view, url, 300, 200) loads a 300x200 image with no placeholder.
     */
    public static void loadImage(ImageView view, Object model, int placeholderOrWidth, int radiusOrHeight) {
        placeholderOrSize(view, model, placeholderOrWidth, radiusOrHeight);
    }

    public static void loadImage(ImageView view, Object model, int placeholder, int radius,
                                 RoundedCornersTransformation.CornerType type) {
        rounded(view, model, placeholder, radius, 0, type);
    }

    public static void loadImage(Context context, Object model, ImageCallback<?> callback) {
        bitmap(context, model, 0, 0, callback);
    }

    public static void loadImage(Context context, Object model, CustomTarget<Bitmap> target) {
        bitmap(context, model, 0, 0, target);
    }

    public static void loadWithPlaceholder(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    public static void displayWithPlaceholder(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    public static void loadWithDefault(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    public static void loadWithFallback(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    public static void display(ImageView view, Object model) {
        show(view, model, 0);
    }

    public static void display(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    public static void display(ImageView view, Object model, int placeholder, int radius) {
        placeholderOrSize(view, model, placeholder, radius);
    }

    public static void displayImage(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    public static void showUrl(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    public static void loadUrl(ImageView view, Object model) {
        show(view, model, 0);
    }

    public static void loadUrl(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    @SuppressWarnings("unchecked")
    public static void loadUrl(ImageView view, Object model, int placeholder, Transformation<Bitmap> transform,
                               RequestListener<Drawable> listener) {
        show(view, model, placeholder, 0, 0, false, listener, transform);
    }

    @SuppressWarnings("unchecked")
    public static void loadFile(ImageView view, File file, int placeholder, Transformation<Bitmap> transform,
                                RequestListener<Drawable> listener) {
        show(view, file, placeholder, 0, 0, false, listener, transform);
    }

    public static void loadIcon(ImageView view, Object model) {
        show(view, model, 0);
    }

    public static void loadIcon(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    public static void loadLevelImage(ImageView view, Object model) {
        show(view, model, 0);
    }

    public static void loadGreatStarLevel(ImageView view, Object model) {
        show(view, model, 0);
    }

    public static void loadOriginImage(ImageView view, Object model) {
        // Both sides set to SIZE_ORIGINAL, so the full-resolution image is loaded and not scaled
        // to the view.
        show(view, model, 0, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL,
                com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, false, null);
    }

    public static void loadSizedImage(ImageView view, Object model, int width, int height) {
        // The size applies only when both width and height are positive; otherwise the view's size
        // is used.
        show(view, model, 0, width, height, false, null);
    }

    public static void loadThumb(ImageView view, Object model, int width, int height) {
        show(view, model, 0, width, height, false, null);
    }

    public static void loadInto(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    public static void loadPlaceholder(ImageView view, Object model, int placeholder, int radius) {
        // A radius of 0 loads without rounding or cropping.
        rounded(view, model, placeholder, radius, 0, null);
    }

    public static void loadSized(ImageView view, Object model, int placeholder, int radius) {
        rounded(view, model, placeholder, radius, 0, null);
    }

    /** A matching image: the model fills the view as it is, without placeholder. */
    public static void matchImageView(ImageView view, Object model) {
        show(view, model, 0);
    }

    public static void loadAsset(ImageView view, String assetPath, int placeholder) {
        // A path without a scheme or leading '/' is read from the app's assets.
        show(view, assetPath, placeholder);
    }

    public static void loadWebp(ImageView view, Object model, int placeholder) {
        show(view, model, placeholder);
    }

    public static void loadGif(ImageView view, Object model, int placeholder) {
        RequestManager rm = manager(view);
        if (rm == null) return;
        // Loads as a gif, so a source that is not a gif fails and shows the error drawable. No
        // fallback is set, so Glide uses the error drawable for a null model too. No transforms or
        // size are applied.
        RequestBuilder<?> rb = rm.asGif().load(model(model));
        if (isResId(placeholder)) rb = rb.placeholder(placeholder).error(placeholder);
        rb.into(view);
    }

    // ---- resources ---------------------------------------------------------------------------

    public static void loadResource(ImageView view, int resId) {
        show(view, resId, 0);
    }

    public static void showResource(ImageView view, int resId) {
        show(view, resId, 0);
    }

    public static void loadRes(ImageView view, int resId) {
        show(view, resId, 0);
    }

    public static void loadImageRes(ImageView view, int resId) {
        show(view, resId, 0);
    }

    public static void loadDrawableRes(ImageView view, int resId) {
        show(view, resId, 0);
    }

    public static void loadAvatarResource(ImageView view, int resId) {
        // Circle-cropped resource, with no placeholder.
        circle(view, resId, 0);
    }

    public static void loadDrawable(ImageView view, int resId) {
        show(view, resId, 0);
    }

    public static void loadDrawable(ImageView view, int resId, int placeholder) {
        show(view, resId, placeholder);
    }

    /** Loads the image as a bitmap for the listener (null when the load fails). */
    public static void loadDrawable(Context context, Object model, ImageCallback<?> callback) {
        // Same as loadImage with a callback: original size, and null on failure.
        bitmap(context, model, 0, 0, callback);
    }

    // ---- circles -----------------------------------------------------------------------------

    public static void loadAvatar(ImageView view, Object model, int placeholder) {
        circle(view, model, placeholder);
    }

    public static void loadCircle(ImageView view, Object model, int placeholder) {
        circle(view, model, placeholder);
    }

    public static void loadHeadImage(ImageView view, Object model, int placeholder) {
        circle(view, model, placeholder);
    }

    // ---- rounded corners ---------------------------------------------------------------------

    public static void loadRounded(ImageView view, Object model, int placeholder) {
        // Uses a fixed 8px corner radius.
        rounded(view, model, placeholder, 8, 0, null);
    }

    public static void loadRounded(ImageView view, Object model, int placeholder, int radius) {
        rounded(view, model, placeholder, radius, 0, null);
    }

    public static void loadRoundedImage(ImageView view, Object model, int placeholder, int radius) {
        rounded(view, model, placeholder, radius, 0, null);
    }

    public static void loadRoundedImage(ImageView view, Object model, int placeholder, int radius,
                                        RoundedCornersTransformation.CornerType type) {
        rounded(view, model, placeholder, radius, 0, type);
    }

    @SuppressWarnings("unchecked")
    public static void loadRoundedImage(ImageView view, Object model, int placeholder, int radius, int width, int height,
                                        RoundedCornersTransformation.CornerType type) {
        // Unlike rounded, this always center-crops and applies the corner transform, even at
        // radius 0. The size applies only when both sides are positive.
        show(view, model, placeholder, width, height, false, null, new CenterCrop(), corners(radius, 0, type));
    }

    public static void loadRoundImage(ImageView view, Object model, int placeholder, int radius) {
        rounded(view, model, placeholder, radius, 0, null);
    }

    public static void loadRound(ImageView view, Object model, int placeholder, int radius) {
        rounded(view, model, placeholder, radius, 0, null);
    }

    public static void loadRoundUrl(ImageView view, Object model, int placeholder, int radius) {
        rounded(view, model, placeholder, radius, 0, null);
    }

    public static void loadRoundBitmap(ImageView view, Bitmap bitmap, int placeholder, int radius) {
        // The bitmap goes through Glide like any other model, so it is cropped and rounded too.
        rounded(view, bitmap, placeholder, radius, 0, null);
    }

    public static void loadCorner(ImageView view, Object model, int placeholder, int radius) {
        rounded(view, model, placeholder, radius, 0, null);
    }

    public static void loadCorner(ImageView view, Object model, int placeholder, int radius,
                                  RoundedCornersTransformation.CornerType type, int margin) {
        // The margin insets the rounded shape from the bitmap's edges.
        rounded(view, model, placeholder, radius, margin, type);
    }

    public static void loadCornerImage(ImageView view, Object model, int placeholder, int radius) {
        rounded(view, model, placeholder, radius, 0, null);
    }

    public static void loadCornerImage(ImageView view, Object model, int placeholder, int radius,
                                       RoundedCornersTransformation.CornerType type) {
        rounded(view, model, placeholder, radius, 0, type);
    }

    public static void loadCornerResource(ImageView view, int resId, int placeholder, int radius,
                                          RoundedCornersTransformation.CornerType type) {
        rounded(view, resId, placeholder, radius, 0, type);
    }

    public static void loadResCorner(ImageView view, int resId, int placeholder, int radius,
                                     RoundedCornersTransformation.CornerType type) {
        rounded(view, resId, placeholder, radius, 0, type);
    }

    public static void loadRoundedResource(ImageView view, int resId, int placeholder, int radius,
                                           RoundedCornersTransformation.CornerType type) {
        rounded(view, resId, placeholder, radius, 0, type);
    }

    public static void loadRoundedDrawable(ImageView view, int resId, int placeholder, int radius,
                                           RoundedCornersTransformation.CornerType type) {
        rounded(view, resId, placeholder, radius, 0, type);
    }

    public static void loadPlaceholderImage(ImageView view, int resId, int placeholder, int radius,
                                            RoundedCornersTransformation.CornerType type) {
        rounded(view, resId, placeholder, radius, 0, type);
    }

    /** Animated (gif/webp) image with rounded corners; Glide keeps the animation through the transform. */
    public static void loadAnimatedRoundImage(ImageView view, Object model, int placeholder, int radius,
                                              RoundedCornersTransformation.CornerType type, int margin) {
        // Goes through rounded, so it is the same Drawable request as a still image, with
        // CenterCrop before the corners.
        rounded(view, model, placeholder, radius, margin, type);
    }

    // ---- bitmaps for targets -----------------------------------------------------------------

    public static void loadBitmap(Context context, Object model, CustomTarget<Bitmap> target) {
        // Full-size bitmap delivered to the caller's target.
        bitmap(context, model, 0, 0, target);
    }

    public static void loadBitmap(Context context, Object model, int width, int height, int placeholder,
                                  CustomTarget<Bitmap> target) {
        bitmap(context, model, width, height, target);
    }

    public static void loadTarget(Context context, Object model, CustomTarget<Bitmap> target) {
        bitmap(context, model, 0, 0, target);
    }

    public static void loadInto(Context context, Object model, CustomTarget<Bitmap> target) {
        // Same as loadBitmap without a size.
        bitmap(context, model, 0, 0, target);
    }
}
