package me.gardavo.venus.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included layout layout_head_person_cp_trade: its root view, which the page's binding hands on.
 */
public final class LayoutHeadPersonCpTradeBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private LayoutHeadPersonCpTradeBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadPersonCpTradeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutHeadPersonCpTradeBinding(rootView);
    }
}
