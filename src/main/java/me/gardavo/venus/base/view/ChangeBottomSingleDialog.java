package me.gardavo.venus.base.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.view.wheelview.WheelView;

/** Picks one item of a list on a wheel; confirm hands the item to the listener. */
public class ChangeBottomSingleDialog<T> extends WheelBottomDialog {

    /** Hears the picked item. */
    public interface OnClickSingleCListener<T> {
        void onClick(T item);
    }

    public int[] bgShadowsColors;
    private final WheelView wheel;
    private List<T> items = new ArrayList<>();
    private OnClickSingleCListener<T> listener;

    public ChangeBottomSingleDialog(Context context) {
        super(context, false);
        wheel = addColumn();
        confirmView.setOnClickListener(v -> {
            dismiss();
            int i = wheel.getCurrentItem();
            if (listener != null && i >= 0 && i < items.size()) listener.onClick(items.get(i));
        });
    }

    public void setSingleList(List<T> list) {
        this.items = list == null ? new ArrayList<>() : list;
        List<String> texts = new ArrayList<>();
        for (T t : items) texts.add(label(t));
        bind(wheel, texts, null);
    }

    public void setClickSingleListener(OnClickSingleCListener<T> listener) {
        this.listener = listener;
    }

    public void setCenterDrawableResId(int resId) {
        wheel.centerDrawableResId = resId;
    }

    @Override
    public void show() {
        if (bgShadowsColors != null) wheel.bgShadowsColors = bgShadowsColors;
        super.show();
    }
}
