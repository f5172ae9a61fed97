/*
 * Unit conversions and screen sizes read the system display metrics unless a Context is passed, in
 * which case that context's own resources are used. The click guard keeps one shared, synchronized
 * table of the last accepted tap time per key, and every click-check alias reads and writes that
 * same table. The gradient helpers funnel into gradient(), where color() turns resource ids into
 * colors first. Empty-state helpers keep their own state: stubs remember what they inflated to in
 * INFLATED, and containers find their added view again by EMPTY_TAG.
 */
package me.venus.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Sizes from the display metrics (dp to px, screen size, status bar), a per-view guard against
 * repeated taps, and small view helpers (gradient backgrounds, round drawables, empty views).
 * Every click check returns true when the tap may go on.
 */
public final class DensityUtil {
    /** Taps on the same view closer than this are dropped. */
    public static final long CLICK_INTERVAL = 800L;
    /**
     * Weak keys let an entry vanish once its view (or other key) is garbage collected, so the
     * table does not keep views alive. A null key is stored under DensityUtil.class, so all
     * null-key callers share one slot. It is read and written only inside the synchronized
     * isValidClick.
     */
    private static final Map<Object, Long> LAST_CLICKS = new WeakHashMap<>();

    private DensityUtil() {
    }

    /**
     * Resources.getSystem gives the system-wide metrics, which lets the no-Context overloads run
     * without any Context at hand.
     */
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * The application object is looked up by reflection on ActivityThread, and any failure yields
     * null. Only createGradientBackground uses it, and with a null context color() skips the
     * resource lookup and uses each value as a color.
     */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static float getScale() {
        return metrics().density;
    }

    public static float getScreenScale() {
        return metrics().density;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    /** Fits a view of a layer (drawn for a 375dp-wide screen, as ViewUtils.adjustLayout does) to this screen. */
    public static void adjustLayout(ViewGroup root, View view) {
        // root only gates the call and is not passed on; ViewUtils works from the view alone.
        if (root != null) {
            ViewUtils.adjustLayout(view);
        }
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** Constraint layout params that lay a view over anchor (the same four edges), in anchor's ConstraintLayout root. */
    public static androidx.constraintlayout.widget.ConstraintLayout.LayoutParams getConstraintParams(ViewGroup root, View anchor) {
        // Constraints refer to views by id, so an anchor without one is given a fresh generated id
        // first. The id stays on the anchor after this call.
        if (anchor.getId() == View.NO_ID) {
            anchor.setId(View.generateViewId());
        }
        // A width and height of 0 mean match-constraint in ConstraintLayout, so the view stretches
        // between the four edges tied to the anchor below.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams lp =
                new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(0, 0);
        lp.startToStart = anchor.getId();
        lp.endToEnd = anchor.getId();
        lp.topToTop = anchor.getId();
        lp.bottomToBottom = anchor.getId();
        return lp;
    }

    public static int dp(int dp) {
        return dp2px((float) dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px((float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxWithContext(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(float dp) {
        return dp2px(dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(float dp) {
        return dp2px(dp);
    }

    public static int px2dip(Context context, float px) {
        // This is the inverse of dp2px with the same rounding: 90px at density 3 gives 30 + 0.5,
        // which truncates to 30dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int screenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int screenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimen, and then 24dp is used
        // instead.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : dp2px(context, 24);
    }

    /** True when the tap on key may go on: no tap on it within the last interval ms. */
    public static synchronized boolean isValidClick(Object key, long interval) {
        // elapsedRealtime is monotonic, so a change of the wall clock cannot open or close the
        // window.
        long now = SystemClock.elapsedRealtime();
        Object k = key == null ? DensityUtil.class : key;
        Long last = LAST_CLICKS.get(k);
        // A refused tap does not update the stamp, so the window counts from the last accepted
        // tap. With interval 800 and a tap accepted at 1000, a tap at 1500 is refused (500 < 800)
        // and a tap at 1800 is accepted.
        if (last != null && now - last < interval) {
            return false;
        }
        LAST_CLICKS.put(k, now);
        return true;
    }

    public static boolean isValidClick(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    /**
     * All these aliases share LAST_CLICKS. If two of them are called on the same key for one tap,
     * the second returns false.
     */
    public static boolean isFastClick(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    public static boolean isFastClick(Object key, long interval) {
        return isValidClick(key, interval);
    }

    public static boolean isClickValid(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    public static boolean isClickValid(Object key, long interval) {
        return isValidClick(key, interval);
    }

    public static boolean canClick(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    public static boolean canClick(Object key, long interval) {
        return isValidClick(key, interval);
    }

    public static boolean isClickAllowed(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    public static boolean isNotFastClick(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    public static boolean isQuickClick(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    public static boolean shouldExecute(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    public static boolean isFastDoubleClick(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    public static boolean checkClick(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    public static boolean checkClickEnabled(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    public static boolean checkClickInterval(Object key) {
        return isValidClick(key, CLICK_INTERVAL);
    }

    public static boolean checkClickInterval(Object key, long interval) {
        return isValidClick(key, interval);
    }

    /** A view that is attached, shown and not inside a finishing activity. */
    public static boolean isViewVisible(View view) {
        // isShown also requires every ancestor to be visible, not just the view itself.
        if (view == null || !view.isAttachedToWindow() || !view.isShown()) {
            return false;
        }
        Context c = view.getContext();
        // When the context is not itself an Activity, for example a wrapper around one, the
        // finishing test is skipped and the view counts as visible.
        return !(c instanceof Activity) || !((Activity) c).isFinishing();
    }

    public static boolean isValidView(View view) {
        return isViewVisible(view);
    }

    public static boolean isViewValid(View view) {
        return isViewVisible(view);
    }

    public static boolean isVisibleView(View view) {
        return isViewVisible(view);
    }

    public static boolean isViewReady(View view) {
        // A width above 0 means the view has been measured and laid out at least once.
        return view != null && view.isAttachedToWindow() && view.getWidth() > 0;
    }

    public static boolean isViewClickable(View view) {
        return isViewVisible(view) && view.isEnabled() && view.isClickable();
    }

    /** True when some part of the view lies on the screen. */
    public static boolean isVisibleOnScreen(View view) {
        if (view == null || !view.isShown()) {
            return false;
        }
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when the view is entirely clipped by its parents or
        // off screen.
        return view.getGlobalVisibleRect(rect);
    }

    public static boolean isViewInside(View view) {
        return isVisibleOnScreen(view);
    }

    /** A color resource id (0x7f......) becomes its color; any other value is a color already. */
    private static int color(Context context, int value) {
        // An ARGB color whose alpha byte is 0x7f also matches this test. It is looked up as a
        // resource first and comes back unchanged when no resource has that id.
        if ((value >>> 24) == 0x7f && context != null) {
            try {
                return ContextCompat.getColor(context, value);
            } catch (Resources.NotFoundException e) {
                return value;
            }
        }
        return value;
    }

    private static int[] colors(Context context, int[] values) {
        int[] out = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = color(context, values[i]);
        }
        // A single color is doubled so the drawable gets two stops and paints as a solid fill.
        if (out.length == 1) {
            return new int[]{out[0], out[0]};
        }
        return out;
    }

    /** A left-to-right gradient of the colors (or color resources) with round corners. */
    public static GradientDrawable gradient(Context context, int[] colors, float radius) {
        GradientDrawable d = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors(context, colors));
        d.setCornerRadius(radius);
        return d;
    }

    public static void setGradientBackground(View view, int[] colors, float radius) {
        // With null or empty colors the current background is left as it is.
        if (view != null && colors != null && colors.length > 0) {
            view.setBackground(gradient(view.getContext(), colors, radius));
        }
    }

    public static void setGradientBackground(View view, int[] colors) {
        setGradientBackground(view, colors, 0);
    }

    public static void setBgGradient(View view, int[] colors, float radius) {
        setGradientBackground(view, colors, radius);
    }

    public static void setTextGradient(View view, int[] colors, float radius) {
        setGradientBackground(view, colors, radius);
    }

    public static void setTextGradientWide(View view, int[] colors, float radius) {
        setGradientBackground(view, colors, radius);
    }

    public static void setGradientText(View view, int[] colors, float radius) {
        setGradientBackground(view, colors, radius);
    }

    public static void applyGradient(View view, int[] colors, float radius) {
        setGradientBackground(view, colors, radius);
    }

    /** Paints a text's letters with a left-to-right gradient of the given colour resources. */
    public static void applyGradient(TextView view, int[] colorResIds) {
        // The array holds at least two colors, and shorter inputs repeat their last entry, so one
        // resource gives [c, c].
        int[] colors = new int[Math.max(2, colorResIds.length)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(view.getContext(), colorResIds[Math.min(i, colorResIds.length - 1)]);
        }
        // The gradient spans the text as it reads now. Math.max keeps the end point at least 1px
        // from the start when the text is empty.
        float width = view.getPaint().measureText(String.valueOf(view.getText()));
        view.getPaint().setShader(new android.graphics.LinearGradient(0, 0, Math.max(1f, width), 0, colors, null,
                android.graphics.Shader.TileMode.CLAMP));
        view.invalidate();
    }

    public static void setGradientColors(View view, int[] colors, float radius) {
        setGradientBackground(view, colors, radius);
    }

    /** The same, with the corner radius in whole pixels, or none, as the Kotlin callers pass it. */
    public static void setGradientColors(View view, int[] colors, int radius) {
        setGradientBackground(view, colors, (float) radius);
    }

    public static void setGradientColors(View view, int[] colors) {
        setGradientBackground(view, colors, 0f);
    }

    public static void setGradientBackground(View view, int[] colors, int radius) {
        setGradientBackground(view, colors, (float) radius);
    }

    public static void setBgGradient(View view, int[] colors, int radius) {
        setGradientBackground(view, colors, (float) radius);
    }

    public static GradientDrawable createGradientBackground(float radius, int startColor, int endColor) {
        // appContext may be null here, and then both colors must already be ARGB values rather
        // than resource ids.
        return gradient(appContext(), new int[]{startColor, endColor}, radius);
    }

    /** A round-cornered shape, filled with color, or outlined in it with strokeWidth px. */
    public static GradientDrawable createRoundRectDrawable(float radius, int color, boolean fill, int strokeWidth) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(radius);
        if (fill) {
            d.setColor(color);
        } else {
            // A fill of 0 is fully transparent, so only the stroke shows in outline mode.
            d.setColor(0);
            d.setStroke(strokeWidth, color);
        }
        return d;
    }

    public static GradientDrawable createRoundDrawable(float radius, int color, boolean fill, int strokeWidth) {
        return createRoundRectDrawable(radius, color, fill, strokeWidth);
    }

    public static void setTint(ImageView view, int colorRes) {
        if (view != null) {
            // Because the value goes through color(), a raw color int works here as well as a
            // color resource.
            view.setImageTintList(ColorStateList.valueOf(color(view.getContext(), colorRes)));
        }
    }

    public static void setSelection(EditText edit, int position) {
        if (edit != null) {
            Editable text = edit.getText();
            // The position is clamped to the range 0 to the text length: 10 on a four-character
            // text becomes 4, and -3 becomes 0.
            edit.setSelection(Math.max(0, Math.min(position, text == null ? 0 : text.length())));
        }
    }

    public static void moveCursorTo(EditText edit, int position) {
        setSelection(edit, position);
    }

    /** Puts the cursor at the end of the text and gives the field focus. */
    public static void setupEditText(EditText edit) {
        if (edit != null) {
            // Focus is requested before the selection is moved to the end of the text.
            edit.requestFocus();
            setSelection(edit, edit.length());
        }
    }

    public static void setUnderline(TextView view) {
        if (view != null) {
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    public static void setNumberTypeface(TextView view) {
        if (view != null) {
            view.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        }
    }

    /** Inflates the stub once and shows text and image in its first TextView and ImageView. */
    public static void showEmptyView(ViewStub stub, int textRes, int imageRes) {
        if (stub == null) {
            return;
        }
        // After inflate the stub leaves its parent and cannot be inflated again, so INFLATED keeps
        // the view it became. A stub that was inflated elsewhere has no parent and no entry, and
        // then nothing is shown.
        View shown = findInflated(stub);
        // ViewStub.inflate throws when the stub has no parent, and this check keeps it from being
        // called in that case.
        if (shown == null && stub.getParent() != null) {
            shown = stub.inflate();
            INFLATED.put(stub, shown);
        }
        if (shown != null) {
            fillEmpty(shown, textRes, imageRes);
            shown.setVisibility(View.VISIBLE);
        }
    }

    public static void showTips(ViewStub stub, int textRes, int imageRes) {
        showEmptyView(stub, textRes, imageRes);
    }

    public static void hideTips(ViewStub stub) {
        hideEmptyView(stub);
    }

    public static void hideEmptyView(ViewStub stub) {
        if (stub == null) {
            return;
        }
        View shown = findInflated(stub);
        if (shown != null) {
            shown.setVisibility(View.GONE);
        }
    }

    /** Shows an empty-state text and image as the last child of the container. */
    public static void showEmpty(ViewGroup container, int textRes, int imageRes) {
        if (container == null) {
            return;
        }
        // findViewWithTag searches the whole subtree for a view whose tag equals EMPTY_TAG. That
        // lets a later call reuse the TextView added earlier instead of adding a second one.
        View empty = container.findViewWithTag(EMPTY_TAG);
        if (empty == null) {
            TextView text = new TextView(container.getContext());
            text.setTag(EMPTY_TAG);
            text.setGravity(android.view.Gravity.CENTER);
            // The view is added last and fills the container, so in a FrameLayout-like parent it
            // draws over the earlier children.
            container.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            empty = text;
        }
        TextView text = (TextView) empty;
        // A resource id of 0 leaves the text or image from an earlier call in place.
        if (textRes != 0) {
            text.setText(textRes);
        }
        if (imageRes != 0) {
            text.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
        }
        empty.setVisibility(View.VISIBLE);
    }

    public static void hideEmpty(ViewGroup container) {
        if (container != null) {
            View empty = container.findViewWithTag(EMPTY_TAG);
            if (empty != null) {
                // The view is removed rather than hidden, so the next showEmpty builds a fresh
                // TextView.
                container.removeView(empty);
            }
        }
    }

    private static final String EMPTY_TAG = "densityutil_empty";

    /**
     * Keys are weak, so an entry goes away once its stub is garbage collected, even though the
     * inflated view it holds may still be on screen.
     */
    private static final Map<ViewStub, View> INFLATED = new WeakHashMap<>();

    private static View findInflated(ViewStub stub) {
        return INFLATED.get(stub);
    }

    private static void fillEmpty(View view, int textRes, int imageRes) {
        // The walk is depth first and sets every TextView and every ImageView it finds, not only
        // the first of each. A TextView met with textRes 0 matches none of the branches and is
        // left alone.
        if (view instanceof TextView && textRes != 0) {
            ((TextView) view).setText(textRes);
        } else if (view instanceof ImageView && imageRes != 0) {
            ((ImageView) view).setImageResource(imageRes);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                fillEmpty(group.getChildAt(i), textRes, imageRes);
            }
        }
    }

    /** Whether the view is attached to a window (a touch on a detached view is stale). */
    public static boolean isViewAttached(android.view.View view) {
        return view != null && view.isAttachedToWindow();
    }

    /** Paints the text of the view with a left-to-right gradient of these colour resources. */
    public static void applyColors(android.widget.TextView textView, int[] colorRes) {
        // Unlike applyGradient, this variant returns quietly for a null view or a null or empty
        // resource array.
        if (textView == null || colorRes == null || colorRes.length == 0) {
            return;
        }
        // Shorter arrays are padded with their last entry, so the shader always gets at least two
        // colors.
        int[] colors = new int[Math.max(2, colorRes.length)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = androidx.core.content.ContextCompat.getColor(textView.getContext(), colorRes[Math.min(i, colorRes.length - 1)]);
        }
        float width = textView.getPaint().measureText(String.valueOf(textView.getText()));
        textView.getPaint().setShader(new android.graphics.LinearGradient(0, 0, width, 0, colors, null, android.graphics.Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
