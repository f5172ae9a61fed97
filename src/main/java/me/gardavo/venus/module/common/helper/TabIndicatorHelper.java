package me.gardavo.venus.module.common.helper;

import android.view.View;

/**
 * The tab bar of the CP page's bottom sheet: TabLayoutHelper with its settings readable back, as
 * the sheet sets them (colours, text size, indicator width, tab background).
 */
public class TabIndicatorHelper extends TabLayoutHelper {

    private int selectedTextColor;
    private int unselectedTextColor;
    private int textSize;
    private int indicatorWidth;
    private int backgroundRes;

    public TabIndicatorHelper(View container) {
        super(container);
    }

    /** The selected tab. */
    public int getCurrentIndex() {
        return getSelectedIndex();
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    @Override
    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        super.setSelectedTextColor(color);
    }

    public int getUnselectedTextColor() {
        return unselectedTextColor;
    }

    @Override
    public void setUnselectedTextColor(int color) {
        unselectedTextColor = color;
        super.setUnselectedTextColor(color);
    }

    public int getTextSize() {
        return textSize;
    }

    @Override
    public void setTextSize(int sp) {
        textSize = sp;
        super.setTextSize(sp);
    }

    public int getIndicatorWidth() {
        return indicatorWidth;
    }

    @Override
    public void setIndicatorWidth(int px) {
        indicatorWidth = px;
        super.setIndicatorWidth(px);
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    @Override
    public void setBackgroundRes(int resId) {
        backgroundRes = resId;
        super.setBackgroundRes(resId);
    }

    /** Shows or hides the line under the selected tab. */
    public void setShowUnderline(boolean show) {
        setUnderlineVisible(show);
    }

    /** Takes the tabs away, ready for a new set. */
    public void reset() {
        clear();
    }
}
