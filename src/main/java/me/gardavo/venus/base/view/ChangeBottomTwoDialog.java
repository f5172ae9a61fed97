package me.gardavo.venus.base.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.view.wheelview.WheelView;

/**
 * Picks a pair (a date and a time, an hour and a minute) on two wheels; confirm hands both texts
 * to the listener. A pair set as not allowed can't be confirmed.
 */
public class ChangeBottomTwoDialog extends WheelBottomDialog {

    /** Hears the picked pair. */
    public interface OnClickTwoColumnCListener {
        void onClick(String left, String right);
    }

    private final WheelView left;
    private final WheelView right;
    private List<String> leftList = new ArrayList<>();
    private List<String> rightList = new ArrayList<>();
    private String leftSelected;
    private String rightSelected;
    private String notLeft;
    private String notRight;
    private OnClickTwoColumnCListener listener;

    public ChangeBottomTwoDialog(Context context) {
        this(context, false);
    }

    ChangeBottomTwoDialog(Context context, boolean dark) {
        super(context, dark);
        left = addColumn();
        right = addColumn();
        confirmView.setOnClickListener(v -> {
            String l = pick(left, leftList);
            String r = pick(right, rightList);
            if (l.equals(notLeft) && r.equals(notRight)) return;
            dismiss();
            if (listener != null) listener.onClick(l, r);
        });
    }

    private static String pick(WheelView w, List<String> list) {
        int i = w.getCurrentItem();
        return i >= 0 && i < list.size() ? list.get(i) : "";
    }

    public void setLeftList(List<String> list) {
        this.leftList = list == null ? new ArrayList<>() : list;
        bind(left, leftList, leftSelected);
    }

    public void setRightList(List<String> list) {
        this.rightList = list == null ? new ArrayList<>() : list;
        bind(right, rightList, rightSelected);
    }

    /** The pair shown first. */
    public void setSingleText(String leftText, String rightText) {
        this.leftSelected = leftText;
        this.rightSelected = rightText;
        bind(left, leftList, leftText);
        bind(right, rightList, rightText);
    }

    /** A pair that may not be picked (for example the other end of a time range). */
    public void setNotValue(String leftText, String rightText) {
        this.notLeft = leftText;
        this.notRight = rightText;
    }

    public void setOnClickTwoColumnCListener(OnClickTwoColumnCListener listener) {
        this.listener = listener;
    }
}
