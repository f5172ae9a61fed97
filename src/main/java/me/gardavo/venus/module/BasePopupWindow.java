package me.gardavo.venus.module;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A pop-up of a page: it closes on a tap outside and keeps the page's context.
 */
public class BasePopupWindow extends PopupWindow {

    private final Context context;
    /** A view shown in place of the pop-up's content for one of its tabs, if it has one. */
    protected View extendView;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public Context getContext() {
        return context;
    }

    /** Shows the extend view (for the tab named tabName). */
    public void showExtendView(String tabName) {
        if (extendView != null) {
            extendView.setVisibility(View.VISIBLE);
        }
    }

    /** Back to the content: the extend view hides. */
    public void showContentView() {
        if (extendView != null) {
            extendView.setVisibility(View.GONE);
        }
    }
}
