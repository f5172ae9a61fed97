/*
 * Hosts a collapsible bottom sheet inside a caller's ViewGroup and keeps a dimming overlay, a
 * header icon and a title and action row in step with how far the sheet is open. Construction
 * inflates the layout, attaches it with a BottomSheetBehavior, then calls the subclass's
 * initHelper to fill the content area. Behavior callbacks drive updateIconForState and
 * onSheetSlide, and both funnel into applySlideOffset, which moves the overlay and text together.
 * Since BottomSheetBehavior reports slide offsets of at most 1, every call passes at most
 * expandedAlpha, so the fully open look is an offset of 0.8.
 */
package me.gardavo.venus.module.bbs.helper.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import me.venus.base.ResourceIds;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.BaseActivity;

public abstract class BottomSheetBase {
    protected RelativeLayout sheetLayout;
    protected ViewGroup container;
    protected int pendingState;
    protected ImageView iconView;
    protected TextView titleText;
    protected TextView actionText;
    protected FrameLayout contentContainer;
    protected View rootView, overlayView;
    protected View.OnClickListener actionListener;

    /**
     * Cap on the offset passed to applySlideOffset: it is the overlay's alpha when fully expanded
     * and the factor onSheetSlide scales raw slide offsets by.
     */
    public static final float expandedAlpha = 0.8f;
        /**
         * When false, updateOverlay still switches the overlay's touch handling but leaves its
         * alpha as it is.
         */
        protected boolean overlayAlphaEnabled = true;
    protected BottomSheetBehavior sheetBehavior;
    /**
     * Attached only while the offset is above 0; a touch on the overlay then collapses the sheet.
     */
    private View.OnTouchListener overlayTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true consumes every touch on the overlay, so touches do not reach the views
            // beneath it.
            showSheet(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
    };
    /**
     * Full height, in dp, of the title and action rows; updateTextViews multiplies it by the
     * offset, so at the expanded offset 0.8 each row gets 32 dp.
     */
    public static final float collapsedTitleDp = 40.0f;

    /**
     * Registered in initViews; resting states swap the icon and snap the overlay, while drags feed
     * the raw offset through onSheetSlide.
     */
    protected BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            updateIconForState(newState);
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            onSheetSlide(slideOffset);
        }
    };

    /**
     * Builds the whole sheet at once; subclass field initializers run only after this super
     * constructor returns, so initHelper must not rely on them, and any initializer would
     * overwrite what initHelper assigned.
     */
    public BottomSheetBase(ViewGroup container) {
        this.container = container;
            initViews();
    }

    private void applySlideOffset(float slideOffset) {
        updateOverlay(slideOffset);
        updateTextViews(slideOffset);
    }

    /**
     * At offset 0 or below the listener is removed, so a collapsed sheet's overlay no longer
     * collapses the sheet or consumes touches.
     */
    private void updateOverlay(float slideOffset) {
        if (slideOffset <= 0) {
            overlayView.setOnTouchListener(null);
        } else {
            overlayView.setOnTouchListener(overlayTouchListener);
        }

        if (!overlayAlphaEnabled) return;
        overlayView.setAlpha(slideOffset);
    }

    /**
     * Dragging and settling only switch the icon because onSlide keeps the overlay and text
     * moving; the two resting states snap them to 0 or expandedAlpha. Other states, such as
     * hidden, change nothing here.
     */
    public void updateIconForState(int state) {
        switch (state) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                iconView.setImageResource(ResourceIds.DrawableIds.ic_sheet_collapsed);
                applySlideOffset(0);
                break;
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_SETTLING:
                iconView.setImageResource(ResourceIds.DrawableIds.ic_sheet_expanded);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                iconView.setImageResource(ResourceIds.DrawableIds.ic_sheet_expanded);
                applySlideOffset(expandedAlpha);
                break;
        }
    }

    public void initViews() {
        // Inflated with attachToRoot false so the layout params chosen below apply when the view
        // is added.
        rootView = LayoutInflater.from(this.getContext()).inflate(this.getLayoutId(), container, false);
        overlayView = rootView.findViewById(ResourceIds.ViewIds.sheet_overlay);
        iconView = rootView.findViewById(ResourceIds.ViewIds.sheet_icon);
        contentContainer = rootView.findViewById(ResourceIds.ViewIds.sheet_content);
        sheetLayout = rootView.findViewById(ResourceIds.ViewIds.sheet_layout);
        titleText = rootView.findViewById(ResourceIds.ViewIds.sheet_title);
        actionText = rootView.findViewById(ResourceIds.ViewIds.sheet_action);
        // sheetLayout must have a BottomSheetBehavior under a CoordinatorLayout parent in the
        // inflated layout, otherwise BottomSheetBehavior.from throws.
        sheetBehavior = BottomSheetBehavior.from(sheetLayout);

        // Each container type needs its own LayoutParams class; the root fills the container and
        // is pinned to the bottom where the type supports gravity or rules.
        if (this.container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            container.addView(rootView, params);
        } else if (this.container instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout
                    .LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM;
            container.addView(rootView, params);
        } else if (this.container instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM;
            container.addView(rootView, params);
        } else {
            ViewGroup.LayoutParams params = new ViewGroup
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(rootView, params);
        }
        sheetBehavior.setHideable(this.isHideable());
        sheetBehavior.addBottomSheetCallback(sheetCallback);
        // Starts collapsed; applySlideOffset(0) below sets the matching overlay and text state
        // without waiting for a callback.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses before forwarding, so the sheet closes whether or not an action
                // listener is set.
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (actionListener != null) actionListener.onClick(v);
            }
        });
        this.applySlideOffset(0);
        // Runs after all views, the behavior and the callback are set, so subclasses can use
        // contentContainer and sheetBehavior.
        this.initHelper();

        iconView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false reports the long press as not handled.
                return false;
            }
        });
        sheetLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    public void onSheetSlide(float slideOffset) {
        // Raw offsets reach 1 when fully expanded; scaling by expandedAlpha maps 1 to 0.8 and, for
        // example, 0.5 to 0.4.
        applySlideOffset(slideOffset * expandedAlpha);
    }

    public abstract void handleAction(int action, String text);

    // set default action listener
    public void setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    public int getPeekHeight() {
        return sheetBehavior.getPeekHeight();
    }

    // return true if the sheet can be hidden; subclasses may override
    public boolean isHideable() {
        return false;
    }

    public abstract void initHelper();

    public BaseActivity getActivity() {
        // Relies on getContext unwrapping to the activity; the cast assumes that activity is a
        // BaseActivity.
        return getContext() != null ? (BaseActivity) getContext() : null;
    }

    public int getState() {
        // Yields 0 when no behavior is set.
        return sheetBehavior != null ? sheetBehavior.getState() : 0;
    }

    public void setContentTopMargin(int topMargin) {
        // The content container's parent must give it layout params that support margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentContainer.getLayoutParams();
        params.topMargin = topMargin;
        contentContainer.setLayoutParams(params);
    }
    public void setTitle(String title) {
        if (titleText != null) titleText.setText(title);
    }
    public abstract void onStart();
    public void onDestroy() {}
    public void hideRootView() {
        // showSheet makes the root visible again.
        if (rootView != null) rootView.setVisibility(View.GONE);
    }
    /**
     * Both rows grow to collapsedTitleDp times the offset; text stays invisible below 0.5 and
     * fades in above it. Example: raw slide 0.75 becomes offset 0.6, giving rows of 24 dp and
     * alpha 0.3; full expansion gives 0.8, which falls to the last branch, so alpha is 0.8.
     */
    public void updateTextViews(float slideOffset) {
        // The title and action views must be children of a RelativeLayout for these casts to hold.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        params.height = (int) (DensityUtil.dpToPx(collapsedTitleDp) * slideOffset); titleText.setLayoutParams(params);
        titleText.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) actionText.getLayoutParams();
        params2.height = (int) (DensityUtil.dpToPx(collapsedTitleDp) * slideOffset);
        actionText.setLayoutParams(params2);

        // animate the text alpha
        if (slideOffset < 0.5f) {
            titleText.setAlpha(0f); actionText.setAlpha(0f);
        } else if (slideOffset == 0.5f) {
            titleText.setAlpha(0.1f); actionText.setAlpha(0.1f);
        } else if (slideOffset > 0.5f && slideOffset < 0.8f) {
            titleText.setAlpha(slideOffset / 2); actionText.setAlpha(slideOffset / 2);
        } else {
            actionText.setAlpha(slideOffset); titleText.setAlpha(slideOffset);
        }
        // At zero or below the rows leave layout entirely rather than only turning transparent.
        if (slideOffset <= 0) {
            titleText.setVisibility(View.GONE);
            actionText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            actionText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets how much of the sheet shows when collapsed and the fixed height of the content area.
     */
    public void setPeekAndContentHeight(int peekHeight, int settingsViewHeight) {
        sheetBehavior.setPeekHeight(peekHeight);
        ViewGroup.LayoutParams params2 = contentContainer.getLayoutParams();
        params2.height = settingsViewHeight;
        contentContainer.setLayoutParams(params2);
    }

    /**
     * Called from initViews during construction; an overriding layout must contain every view id
     * looked up there.
     */
    public int getLayoutId() {
        return ResourceIds.LayoutIds.layout_bottom_sheet;
    }

    public void showSheet(int newState) {
        // Restores visibility in case hideRootView ran earlier.
        if (rootView != null) rootView.setVisibility(View.VISIBLE);
        if (sheetBehavior != null) sheetBehavior.setState(newState);
        // Applies the expanded look at once instead of waiting for the state callback.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
             this.applySlideOffset(expandedAlpha);
        }
    }

    public Context getContext() {
        // A null container yields a null context, and getActivity then returns null.
        Context context = container == null ? null : container.getContext();
        // A view's context may be a themed wrapper of its activity; the sheet's helpers need the activity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

}
