package me.gardavo.venus.base.view;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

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

    /** The item the wheel opens on. */
    public void setCurrentItem(int index) {
        wheel.setCurrentItem(index);
    }

    public void setClickSingleListener(OnClickSingleCListener<T> listener) {
        this.listener = listener;
    }

    public void setCenterDrawableResId(int resId) {
        wheel.centerDrawableResId = resId;
    }

    /** Text colour (a colour resource) of the current item. */
    public void setSelectTextColor(int colorRes) {
        selectTextColor = ContextCompat.getColor(getContext(), colorRes);
    }

    /** Text colour (a colour resource) of the other items. */
    public void setNormalTextColor(int colorRes) {
        normalTextColor = ContextCompat.getColor(getContext(), colorRes);
    }

    /** The sheet's background drawable. */
    public void setBackgroundResId(int resId) {
        ((View) columns.getParent()).setBackgroundResource(resId);
    }

    /** The confirm button's background drawable. */
    public void setSureViewBg(int resId) {
        confirmView.setBackgroundResource(resId);
    }

    public void setBgShadowsColors(int[] colors) {
        bgShadowsColors = colors;
    }

    @Override
    public void show() {
        if (bgShadowsColors != null) wheel.bgShadowsColors = bgShadowsColors;
        super.show();
    }
}
