package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of a page: a back button on the left, the title (text or picture) in the middle,
 * a text button and an icon on the right. It fills the bar view the page gives it with these
 * views (the bar's own children stay), and hands the taps to the page. The other setter names
 * are the forms the pages call.
 */
public class TitleBarHelper {
    private static final int BAR_HEIGHT_DP = 48;

    private final View rootLayout;
    private Activity activity;
    private View.OnClickListener backListener;

    public final FrameLayout barView;
    /** The bar under the name the browser page hides it by. */
    public final FrameLayout titleBarView;
    public final ImageView backIcon;
    public final TextView leftText;
    public final LinearLayout titleLayout;
    public final TextView titleView;
    /** The title under the name the tools store calls it. */
    public final TextView titleText;
    /** The title under the name the identity page colours it by. */
    public final TextView titleTextView;
    public final ImageView titleImage;
    public final LinearLayout rightView;
    public final TextView rightText;
    public final TextView rightTextView;
    public final TextView tvRight;
    public final TextView rightButton;
    public final ImageView rightImage;
    public final ImageView rightArrow;
    public final TextView rightTip;
    /** A second text action, left of rightText (hidden until a page shows it). */
    public final TextView secondRightText;
    /** The title under the name of a page whose title fades in as its header collapses. */
    public final TextView collapsedTitle;
    /** The right side of the bar (its actions), under the name some pages hide it by. */
    public final LinearLayout rightArea;
    /** The back button under the name the CP zone page calls it. */
    public final ImageView backView;
    /** The first of two action icons (setTitleIcons), where a page puts its red dot; null until set. */
    public ImageView anchorView;
    /** The gallery preview's select icon and a selected photo's number: the right icon and the right text. */
    public final ImageView selectIcon;
    public final TextView indexText;

    public TitleBarHelper(View root) {
        this.rootLayout = root;
        Context context = root.getContext();
        barView = new FrameLayout(context);
        titleBarView = barView;
        int height = dp(context, BAR_HEIGHT_DP);
        int pad = dp(context, 12);

        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        backIcon = new ImageView(context);
        backIcon.setImageResource(android.R.drawable.ic_menu_revert);
        backIcon.setPadding(pad, 0, pad, 0);
        backIcon.setContentDescription("返回");
        left.addView(backIcon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        leftText = new TextView(context);
        leftText.setVisibility(View.GONE);
        left.addView(leftText);
        barView.addView(left, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleLayout = new LinearLayout(context);
        titleLayout.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleLayout.addView(titleView);
        titleImage = new ImageView(context);
        titleImage.setVisibility(View.GONE);
        titleLayout.addView(titleImage);
        barView.addView(titleLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));

        rightView = new LinearLayout(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightTip = new TextView(context);
        rightTip.setVisibility(View.GONE);
        rightView.addView(rightTip);
        secondRightText = new TextView(context);
        secondRightText.setGravity(Gravity.CENTER);
        secondRightText.setVisibility(View.GONE);
        rightView.addView(secondRightText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rightText = new TextView(context);
        rightText.setPadding(pad, 0, pad, 0);
        rightText.setGravity(Gravity.CENTER);
        rightText.setTextColor(0xFF333333);
        rightText.setVisibility(View.GONE);
        // Pages that write the right text directly (rightText.setText) show it with its text.
        rightText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
                rightText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            }
        });
        rightView.addView(rightText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rightImage = new ImageView(context);
        rightImage.setPadding(pad, 0, pad, 0);
        rightImage.setVisibility(View.GONE);
        rightView.addView(rightImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        barView.addView(rightView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));

        rightTextView = rightText;
        tvRight = rightText;
        rightButton = rightText;
        rightArrow = rightImage;
        collapsedTitle = titleView;
        titleText = titleView;
        titleTextView = titleView;
        rightArea = rightView;
        backView = backIcon;
        selectIcon = rightImage;
        indexText = rightText;

        if (root instanceof ViewGroup) {
            ((ViewGroup) root).addView(barView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        backIcon.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        if (backListener != null) {
            backListener.onClick(v);
        } else {
            Context context = rootLayout.getContext();
            Activity host = activity != null ? activity : context instanceof Activity ? (Activity) context : null;
            if (host != null) {
                host.onBackPressed();
            }
        }
    }

    /**
     * Back goes back in this activity unless a back listener is set.
     */
    public void attach(Activity activity) {
        this.activity = activity;
    }

    /**
     * The page handles the taps on both sides.
     */
    public void bind(View.OnClickListener listener) {
        setBackClickListener(listener);
        setRightClickListener(listener);
    }

    public void init() {
        applyDefaultStyle();
    }

    public void applyStyle() {
        applyDefaultStyle();
    }

    public void setDefaultStyle() {
        applyDefaultStyle();
    }

    public void applyDefaultStyle() {
        barView.setBackgroundColor(Color.WHITE);
        titleView.setTextColor(Color.BLACK);
    }

    public void setBackgroundColor(int color) {
        barView.setBackgroundColor(color);
    }

    public void setBarColor(int color) {
        setBackgroundColor(color);
    }

    // title

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        titleImage.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        setTitle((CharSequence) title);
    }

    public void setTitle(int resId) {
        setTitle(rootLayout.getContext().getString(resId));
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    private TextView subTitleView;

    /** A smaller text after the title (such as a count). */
    public void setSubTitle(CharSequence subTitle) {
        if (subTitleView == null) {
            subTitleView = new TextView(rootLayout.getContext());
            subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            subTitleView.setTextColor(0xFF666666);
            titleLayout.addView(subTitleView);
        }
        subTitleView.setText(subTitle);
    }

    public String getTitle() {
        return titleView.getText() == null ? null : titleView.getText().toString();
    }

    public void setTitleRes(int resId) {
        setTitle(resId);
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public void setTitleText(int resId) {
        setTitle(resId);
    }

    public void setTitleImage(int resId) {
        titleImage.setImageResource(resId);
        titleImage.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
    }

    // left side

    /** The back button's image. */
    public ImageView getBackImage() {
        return backIcon;
    }

    public void setBackIcon(int resId) {
        backIcon.setImageResource(resId);
    }

    public void setLeftText(CharSequence text) {
        leftText.setText(text);
        leftText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        leftText.setOnClickListener(this::onBackClick);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backListener = listener;
    }

    public void setOnBackListener(View.OnClickListener listener) {
        backListener = listener;
    }

    /** The back icon's listener, under the name the rule pages call it (their close). */
    public void setOnCloseClickListener(View.OnClickListener listener) {
        backListener = listener;
    }

    /** A page's own click listener for the back icon, which it tells apart by the id iv_back. */
    public void setOnClickListener(View.OnClickListener listener) {
        backIcon.setId(me.gardavo.venus.module.common.R.id.iv_back);
        backListener = listener;
    }

    /** As setOnClickListener, and the rule entry the page's bar holds (tv_rule) goes to the same listener. */
    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
        View rule = rootLayout.findViewById(me.gardavo.venus.module.common.R.id.tv_rule);
        if (rule != null) {
            rule.setOnClickListener(listener);
        }
    }

    /** setBackClickListener and setRightClickListener under the names the voice match end page calls. */
    public void bindBackClick(View.OnClickListener listener) {
        setBackClickListener(listener);
    }

    public void bindRightClick(View.OnClickListener listener) {
        setRightClickListener(listener);
        secondRightText.setOnClickListener(listener);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        setOnBackClickListener(listener);
    }

    public void setBackListener(View.OnClickListener listener) {
        setOnBackClickListener(listener);
    }

    /** A page's own click listener for the back icon, which it tells apart by the id back. */
    public void setLeftClickListener(View.OnClickListener listener) {
        backIcon.setId(me.gardavo.venus.module.common.R.id.back);
        setOnBackClickListener(listener);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        setOnBackClickListener(listener);
    }

    public void setLeftListener(View.OnClickListener listener) {
        setOnBackClickListener(listener);
    }

    public void setLeftClick(View.OnClickListener listener) {
        setOnBackClickListener(listener);
    }

    public void setOnBackClick(View.OnClickListener listener) {
        setOnBackClickListener(listener);
    }

    public void setBackClick(View.OnClickListener listener) {
        setOnBackClickListener(listener);
    }

    // right side

    public void setRightText(CharSequence text) {
        rightText.setText(text);
        rightText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setRightText(int resId) {
        setRightText(rootLayout.getContext().getString(resId));
    }

    public void setRightIcon(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    public void setRightImage(int resId) {
        setRightIcon(resId);
    }

    public void setRightIconRes(int resId) {
        setRightIcon(resId);
    }

    public void setRightButtonIcon(int resId) {
        setRightIcon(resId);
    }

    /** Hides the right button (icon and text) while it must not be used. */
    /** Hides the left side of the bar: the back button and its text (a page that closes from its own button). */
    public void hideLeftView() {
        backIcon.setVisibility(View.GONE);
        leftText.setVisibility(View.GONE);
    }

    /** Hides the text title (a page that shows a picture in its place, titleImage). */
    public void hideTitleText() {
        titleView.setVisibility(View.GONE);
    }

    public void hideRightButton() {
        rightImage.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
    }

    /** Shows the right button again as it was set (hideRightButton undone). */
    public void restoreTitle() {
        rightImage.setVisibility(rightImage.getDrawable() == null ? View.GONE : View.VISIBLE);
        rightText.setVisibility(TextUtils.isEmpty(rightText.getText()) ? View.GONE : View.VISIBLE);
    }

    public void clearRightIcon() {
        rightImage.setImageDrawable(null);
        rightImage.setVisibility(View.GONE);
    }

    /** Two action icons on the right: {@code first} (anchorView) before {@code second} (rightImage). */
    public void setTitleIcons(int first, int second) {
        if (anchorView == null) {
            anchorView = new ImageView(rootLayout.getContext());
            anchorView.setPadding(rightImage.getPaddingLeft(), 0, 0, 0);
            rightView.addView(anchorView, rightView.indexOfChild(rightImage),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rightImage.getLayoutParams().height));
        }
        anchorView.setImageResource(first);
        setRightIcon(second);
    }

    /** The taps on the two action icons of setTitleIcons. */
    public void setActionListeners(View.OnClickListener first, View.OnClickListener second) {
        if (anchorView != null) {
            anchorView.setOnClickListener(first);
        }
        rightImage.setOnClickListener(second);
    }

    public void setRightTip(CharSequence tip) {
        rightTip.setText(tip);
        rightTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
        rightImage.setOnClickListener(listener);
        // A right icon the page set shows once its tap does something.
        if (rightImage.getDrawable() != null) {
            rightImage.setVisibility(View.VISIBLE);
        }
    }

    public void setRightClickListener(View.OnClickListener listener) {
        setOnRightClickListener(listener);
    }

    public void setRightListener(View.OnClickListener listener) {
        setOnRightClickListener(listener);
    }

    public void setRightClick(View.OnClickListener listener) {
        setOnRightClickListener(listener);
    }

    /** The right icon, shown with a help mark when the page gives it none, and what its tap does. */
    public void setOnRightClick(View.OnClickListener listener) {
        if (rightImage.getDrawable() == null) {
            rightImage.setImageResource(android.R.drawable.ic_menu_help);
        }
        rightImage.setVisibility(View.VISIBLE);
        setOnRightClickListener(listener);
    }

    public void setMoreListener(View.OnClickListener listener) {
        if (rightImage.getDrawable() == null) {
            rightImage.setImageResource(android.R.drawable.ic_menu_more);
        }
        rightImage.setVisibility(View.VISIBLE);
        setOnRightClickListener(listener);
    }

    public void setMenuListener(View.OnClickListener listener) {
        setMoreListener(listener);
    }

    /**
     * Single and double taps on the title.
     */
    public void setGestureListener(GestureTapHelper.TapListener listener) {
        new GestureTapHelper(titleLayout, listener);
    }

    public void setTapListener(GestureTapHelper.TapListener listener) {
        setGestureListener(listener);
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        setMoreListener(listener);
    }

    public void setVisibility(int visibility) {
        barView.setVisibility(visibility);
    }

    // views

    public TextView getTitleView() {
        return titleView;
    }

    public View getHeaderView() {
        return barView;
    }

    public View getBarView() {
        return barView;
    }

    public View getContentView() {
        return barView;
    }

    public View getStatusBarView() {
        return rootLayout;
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public ImageView getMoreView() {
        return rightImage;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
