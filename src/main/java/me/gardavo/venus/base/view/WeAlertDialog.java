/*
 * Builds its whole view in the constructor from one layout and looks up every part there, so the
 * setters work before show. The title and its line start hidden, and setTitle shows both. The
 * buttons start out dismissing; the private bind replaces that click, makes the button visible and
 * re-checks the gap. setDefineContentView swaps the content group's children.
 * setDefineBottomLayout moves the existing row of buttons under the caller's view, so the button
 * setters keep working on it.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.gardavo.venus.base.R;

/**
 * The app's alert dialog: a title (with a line under it), a text or a view of the caller's, an
 * optional "don't remind me" check box, and one or two buttons. A button without a click runs
 * dismiss; a button with one leaves closing to its click. The flag of the constructor lets a
 * touch outside close the dialog.
 */
public class WeAlertDialog extends Dialog {

    /** Click on a button of the dialog (any View.OnClickListener serves as well). */
    public interface WeDialogClick extends View.OnClickListener {
    }

    private final TextView titleView;
    private final View titleLine;
    private final FrameLayout contentGroup;
    private final TextView contentView;
    private final LinearLayout selectLayout;
    private final CompoundButton selectView;
    private final TextView selectText;
    private final FrameLayout bottomGroup;
    private final TextView leftButton;
    private final TextView rightButton;
    private final View buttonGap;
    private final ImageView closeView;
    private final LinearLayout root;
    /**
     * Optional; run by the close mark after dismiss.
     */
    private View.OnClickListener closeListener;

    public WeAlertDialog(Context context, boolean cancelOutside) {
        super(context);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.views_dialog_alert);
        // A transparent window leaves only the layout's own background visible.
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(cancelOutside);
        root = findViewById(R.id.views_alert_root);
        titleView = findViewById(R.id.views_alert_title);
        titleLine = findViewById(R.id.views_alert_title_line);
        contentGroup = findViewById(R.id.views_alert_content_group);
        contentView = findViewById(R.id.views_alert_content);
        selectLayout = findViewById(R.id.views_alert_select_layout);
        selectView = findViewById(R.id.views_alert_select);
        selectText = findViewById(R.id.views_alert_select_text);
        bottomGroup = findViewById(R.id.views_alert_bottom);
        leftButton = findViewById(R.id.views_alert_left);
        rightButton = findViewById(R.id.views_alert_right);
        buttonGap = findViewById(R.id.views_alert_gap);
        closeView = findViewById(R.id.views_alert_close);
        titleView.setVisibility(View.GONE);
        titleLine.setVisibility(View.GONE);
        // Defaults until a setter binds a click of its own.
        leftButton.setOnClickListener(v -> dismiss());
        rightButton.setOnClickListener(v -> dismiss());
        // Dismisses first, so the listener runs on an already closed dialog.
        closeView.setOnClickListener(v -> {
            dismiss();
            if (closeListener != null) closeListener.onClick(v);
        });
    }

    public WeAlertDialog(Context context) {
        this(context, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // ---- title -------------------------------------------------------------------------------

    @Override
    public void setTitle(CharSequence title) {
        // Shows the line as well; call hideTitleLineView afterwards to keep the title without it.
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    public void setTitleStr(String title) {
        setTitle(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleSize(int sp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setTitleMarginTop(int px) {
        ((LinearLayout.LayoutParams) titleView.getLayoutParams()).topMargin = px;
        // The margin was changed in place on the params, so a new layout pass is asked for by
        // hand; the cast above assumes a LinearLayout parent.
        titleView.requestLayout();
    }

    public void hideTitleViews() {
        titleView.setVisibility(View.GONE);
        titleLine.setVisibility(View.GONE);
    }

    public void hideTitleLineView() {
        titleLine.setVisibility(View.GONE);
    }

    // ---- content -----------------------------------------------------------------------------

    public void setContent(CharSequence text) {
        contentView.setText(text);
    }

    /** The content text with its gravity (Gravity.START to align it to the start). */
    public void setContent(CharSequence text, int gravity) {
        contentView.setText(text);
        contentView.setGravity(gravity);
    }

    public void setContent(int textId) {
        contentView.setText(textId);
    }

    /** Text with spans; its links are clickable. */
    public void setContentSpannable(CharSequence text) {
        contentView.setText(text);
        // LinkMovementMethod makes the spans' links clickable; being a ScrollingMovementMethod, it
        // also scrolls.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContentColor(int color) {
        contentView.setTextColor(color);
    }

    public void setContentSize(int sp) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setGravity(int gravity) {
        contentView.setGravity(gravity);
    }

    /** The content scrolls past this height. */
    public void setMaxHeight(int px) {
        contentView.setMaxHeight(px);
        // Keeps a link method set by setContentSpannable, which already scrolls, instead of
        // replacing it and losing link clicks.
        if (!(contentView.getMovementMethod() instanceof LinkMovementMethod)) {
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    /** Puts the caller's view in place of the text. */
    public void setDefineContentView(View view) {
        // Clears whatever the group held before the caller's view goes in.
        contentGroup.removeAllViews();
        // A view may have only one parent; adding it while it still has one throws
        // IllegalStateException.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        contentGroup.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The group holding the content (the caller's view when set). */
    public View getContentGroupRoot() {
        return contentGroup;
    }

    /** Puts the caller's view in place of the buttons; the buttons stay reachable by their setters. */
    public void setDefineBottomLayout(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // The existing row of buttons is moved, not copied, below the caller's view, so the same
        // buttons and their clicks stay in use.
        View buttons = findViewById(R.id.views_alert_buttons);
        bottomGroup.removeView(buttons);
        column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(buttons);
        bottomGroup.addView(column);
    }

    public void setBgResId(int resId) {
        root.setBackgroundResource(resId);
    }

    public void setRootWidth(int px) {
        // Width in pixels; the mutated params are set back so the change is laid out.
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        lp.width = px;
        root.setLayoutParams(lp);
    }

    // ---- check box ---------------------------------------------------------------------------

    public void showSelectLayout(String text) {
        selectText.setText(text);
        selectLayout.setVisibility(View.VISIBLE);
        // Taps anywhere on the row toggle the check box; read its state through getSelectView.
        selectLayout.setOnClickListener(v -> selectView.toggle());
    }

    public CompoundButton getSelectView() {
        return selectView;
    }

    // ---- buttons -----------------------------------------------------------------------------

    private void bind(TextView button, String text, View.OnClickListener click) {
        button.setVisibility(View.VISIBLE);
        // A null text keeps the button's current text.
        if (text != null) button.setText(text);
        // Replaces any earlier click, including the constructor's dismiss; with no click given,
        // the button dismisses.
        button.setOnClickListener(v -> {
            if (click != null) click.onClick(v);
            else dismiss();
        });
        updateGap();
    }

    private void updateGap() {
        // The gap shows only while both buttons are visible.
        boolean both = leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.VISIBLE;
        buttonGap.setVisibility(both ? View.VISIBLE : View.GONE);
    }

    public void setLeftButton(String text) {
        bind(leftButton, text, null);
    }

    public void setLeftButton(String text, View.OnClickListener click) {
        bind(leftButton, text, click);
    }

    public void setRightButton(String text) {
        bind(rightButton, text, null);
    }

    public void setRightButton(String text, View.OnClickListener click) {
        bind(rightButton, text, click);
    }

    /** One button only (the right one, in the middle). */
    public void setSingleButton(String text, View.OnClickListener click) {
        // Hidden before bind, so its gap check sees a single button.
        leftButton.setVisibility(View.GONE);
        bind(rightButton, text, click);
    }

    public void setSingleButton(String text) {
        setSingleButton(text, null);
    }

    public void hideLeftButton() {
        leftButton.setVisibility(View.GONE);
        updateGap();
    }

    public void hideRightButton() {
        rightButton.setVisibility(View.GONE);
        updateGap();
    }

    public void setLeftBgResId(int resId) {
        leftButton.setBackgroundResource(resId);
    }

    public void setRightBgResId(int resId) {
        rightButton.setBackgroundResource(resId);
    }

    public void setLeftBgResId(int resId, View.OnClickListener click) {
        setLeftBgResId(resId);
        // Unlike bind, sets the click as given: the dismiss fallback is gone, and a null click
        // leaves the button doing nothing on tap.
        leftButton.setOnClickListener(click);
    }

    public void setRightBgResId(int resId, View.OnClickListener click) {
        setRightBgResId(resId);
        rightButton.setOnClickListener(click);
    }

    public void setLeftBtnTextColor(int color) {
        leftButton.setTextColor(color);
    }

    public void setRightBtnTextColor(int color) {
        rightButton.setTextColor(color);
    }

    /** Typeface style of both buttons (Typeface.NORMAL, BOLD, ITALIC). */
    public void setBtnTextTypeface(int style) {
        // defaultFromStyle gives the default typeface in that style, so any other font on the
        // buttons is replaced.
        leftButton.setTypeface(Typeface.defaultFromStyle(style));
        rightButton.setTypeface(Typeface.defaultFromStyle(style));
    }

    public void setRightButtonWH(int width, int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rightButton.getLayoutParams();
        lp.width = width;
        lp.height = height;
        // Weight 0 lets the fixed size hold instead of a share of the row; the cast assumes a
        // LinearLayout parent.
        lp.weight = 0;
        rightButton.setLayoutParams(lp);
    }

    // ---- close -------------------------------------------------------------------------------

    public void showCloseView(boolean show) {
        closeView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Runs after the close mark (top right) closed the dialog. */
    public void setCloseListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }

    public void setOutsideCancel(boolean cancel) {
        // Same as the constructor's flag, changeable later.
        setCanceledOnTouchOutside(cancel);
    }
}
