/*
 * Builds a bottom sheet in code inside a full-width window pinned to the bottom, which closes on
 * an outside tap. The sheet has a rounded-top background holding a top-view group, a group of
 * option rows, a 6dp gap and a bottom row that dismisses by default. setButtonTexts rebuilds the
 * option rows, tagging each with its index. showChoose then marks the row whose tag equals the
 * chosen index with an end drawable, a colour and the selected state. The dark flag picks the
 * colours of text, lines and the default background, and buttonGravity is read each time a row is
 * created.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.gardavo.venus.base.R;

/**
 * Sheet at the bottom of the screen: an optional top view, one row per option (each row's tag is
 * its index; its listener gets the row) and a bottom row (cancel unless told otherwise). A chosen
 * option shows the choose mark and its colour. Rows don't close the dialog themselves; the bottom
 * row closes it when given no listener.
 */
public class BottomListDialog extends Dialog {

    private final LinearLayout sheet;
    private final LinearLayout topGroup;
    private final LinearLayout rows;
    private final TextView bottomView;
    private final boolean dark;
    /**
     * -1 means no option is chosen; any index that matches no row tag also marks none.
     */
    private int choose = -1;
    private int chooseColor;
    private Drawable chooseNormal;
    private Drawable chooseSelected;
    private int buttonGravity = Gravity.CENTER;

    public BottomListDialog(Context context, boolean dark, int bgColorRes) {
        super(context);
        this.dark = dark;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        float r = dp(14);
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top corners are rounded by 14dp.
        bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        // A resource id of 0 means no background was given, so the dark or light sheet colour is
        // used.
        bg.setColor(bgColorRes != 0 ? context.getResources().getColor(bgColorRes, null)
                : context.getResources().getColor(dark ? R.color.views_sheet_dark : R.color.views_white, null));
        sheet.setBackground(bg);
        topGroup = new LinearLayout(context);
        topGroup.setOrientation(LinearLayout.VERTICAL);
        sheet.addView(topGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        sheet.addView(rows, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View gap = new View(context);
        gap.setBackgroundColor(context.getResources().getColor(dark ? R.color.views_sheet_dark_line : R.color.views_gray_light, null));
        sheet.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(6)));
        bottomView = row(context.getString(R.string.views_cancel));
        bottomView.setOnClickListener(v -> dismiss());
        sheet.addView(bottomView);
        setContentView(sheet);
        Window w = getWindow();
        if (w != null) {
            // A transparent window background lets the sheet's rounded corners show.
            w.setBackgroundDrawable(new ColorDrawable(0));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }

    private int dp(float v) {
        // Converts dp to whole pixels by truncating, so 14dp at density 2.75 gives 38.5, which
        // becomes 38.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    private int textColor() {
        return getContext().getResources().getColor(dark ? R.color.views_text_light : R.color.views_text_dark, null);
    }

    private TextView row(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(textColor());
        // CENTER_HORIZONTAL is always added to the given gravity, so a vertical-only gravity still
        // centres the text across the row.
        tv.setGravity(buttonGravity | Gravity.CENTER_HORIZONTAL);
        tv.setPadding(dp(20), 0, dp(20), 0);
        tv.setCompoundDrawablePadding(dp(8));
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));
        return tv;
    }

    public void setButtonTexts(String[] texts, View.OnClickListener[] listeners) {
        rows.removeAllViews();
        if (texts == null) return;
        for (int i = 0; i < texts.length; i++) {
            // A 1 px divider goes between rows, never before the first one.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(getContext().getResources().getColor(dark ? R.color.views_sheet_dark_line : R.color.views_gray_light, null));
                rows.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView tv = row(texts[i]);
            tv.setTag(i);
            // A null or empty array leaves the rows without listeners. Otherwise row i takes
            // listeners[i] or, past the end, the last listener, so with 2 listeners and 4 rows,
            // rows 2 and 3 share listeners[1].
            View.OnClickListener l = listeners == null || listeners.length == 0 ? null
                    : listeners[Math.min(i, listeners.length - 1)];
            tv.setOnClickListener(l);
            rows.addView(tv);
        }
        // The marks are applied again because the rows were just rebuilt without them.
        showChoose();
    }

    /** The same listeners by position; options past the last listener use the last. */
    public void setButtonTexts(String[] texts, View.OnClickListener first, View.OnClickListener second) {
        setButtonTexts(texts, new View.OnClickListener[]{first, second});
    }

    /** Options with one chosen, shown in the colour (resource). */
    public void setButtonTexts(String[] texts, View.OnClickListener[] listeners, int chooseIndex, int chooseColorRes) {
        this.choose = chooseIndex;
        // A colour resource of 0 keeps the normal text colour for the chosen row. The choice is
        // stored before the rows are built so the call below shows it.
        this.chooseColor = chooseColorRes == 0 ? 0 : getContext().getResources().getColor(chooseColorRes, null);
        setButtonTexts(texts, listeners);
    }

    public void setButtonGravity(int gravity) {
        this.buttonGravity = gravity;
        // Existing rows are also restyled, since row() only reads the field for rows it creates.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TextView) ((TextView) rows.getChildAt(i)).setGravity(gravity | Gravity.CENTER_HORIZONTAL);
        }
    }

    public void setChooseDrawables(int normalRes, int selectedRes) {
        this.chooseNormal = normalRes == 0 ? null : getContext().getDrawable(normalRes);
        this.chooseSelected = selectedRes == 0 ? null : getContext().getDrawable(selectedRes);
        showChoose();
    }

    public void setChooseDrawable(Drawable selected) {
        this.chooseNormal = null;
        this.chooseSelected = selected;
        showChoose();
    }

    public void setChoose(int index) {
        this.choose = index;
        showChoose();
    }

    public int getChoose() {
        return choose;
    }

    private void showChoose() {
        Drawable selected = chooseSelected;
        // With no selected drawable given, the default choose icon is used, but only when some
        // index is chosen.
        if (selected == null && choose >= 0) selected = getContext().getDrawable(R.drawable.views_ic_choose);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View v = rows.getChildAt(i);
            // Skips the divider views, which are plain Views with no Integer tag.
            if (!(v instanceof TextView) || !(v.getTag() instanceof Integer)) continue;
            TextView tv = (TextView) v;
            boolean on = (Integer) v.getTag() == choose;
            // Unchosen rows show chooseNormal, which is null (no drawable) unless
            // setChooseDrawables supplied one.
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, on ? selected : chooseNormal, null);
            tv.setTextColor(on && chooseColor != 0 ? chooseColor : textColor());
            tv.setSelected(on);
        }
    }

    public void setTopView(View view) {
        topGroup.removeAllViews();
        // A view still held by another parent would make addView throw, so it is detached first.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        topGroup.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setBottom(String text) {
        bottomView.setText(text);
        bottomView.setOnClickListener(v -> dismiss());
    }

    public BottomListDialog setBottom(String text, View.OnClickListener listener) {
        bottomView.setText(text);
        // A null listener keeps the dismissing behaviour, and returning this allows chained calls
        // after construction.
        bottomView.setOnClickListener(listener != null ? listener : v -> dismiss());
        return this;
    }

    /** Closes the dialog for good (the host is going away). */
    public void onDestroy() {
        if (isShowing()) dismiss();
    }
}
