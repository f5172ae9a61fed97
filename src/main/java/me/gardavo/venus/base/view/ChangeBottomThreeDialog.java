package me.gardavo.venus.base.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.base.view.wheelview.WheelView;

/**
 * Picks a type and two values of that type on three wheels (a price type, its count, its price): the left wheel lists
 * the types by name, the centre and right wheels the values kept for the type picked on the left. Confirm hands the
 * type, its name and both values to the listener.
 */
public class ChangeBottomThreeDialog extends WheelBottomDialog {

    /** Hears the pick: the type, its name, the centre value and the right value. */
    public interface OnClickThreeColumnCListener {
        void onClick(String type, String name, String center, String right);
    }

    private final WheelView left;
    private final WheelView center;
    private final WheelView right;
    private List<String> leftList = new ArrayList<>();
    private Map<String, String> leftMap = new HashMap<>();
    private Map<String, String[]> centerMap = new HashMap<>();
    private Map<String, String[]> rightMap = new HashMap<>();
    private String showType;
    private String leftSelected;
    private String centerSelected;
    private String rightSelected;
    private OnClickThreeColumnCListener listener;

    public ChangeBottomThreeDialog(Context context) {
        super(context, false);
        left = addColumn();
        center = addColumn();
        right = addColumn();
        left.addChangingListener((wheel, oldValue, newValue) -> {
            String type = typeOf(pick(left, leftList));
            if (type != null && !type.equals(showType)) {
                showType = type;
                bindValues();
            }
        });
        confirmView.setOnClickListener(v -> {
            String name = pick(left, leftList);
            String type = typeOf(name);
            if (listener != null) listener.onClick(type, name, pick(center, values(centerMap)), pick(right, values(rightMap)));
        });
    }

    private static String pick(WheelView w, List<String> list) {
        int i = w.getCurrentItem();
        return i >= 0 && i < list.size() ? list.get(i) : "";
    }

    private String typeOf(String name) {
        for (Map.Entry<String, String> e : leftMap.entrySet()) {
            if (e.getValue() != null && e.getValue().equals(name)) return e.getKey();
        }
        return showType;
    }

    private List<String> values(Map<String, String[]> map) {
        String[] values = map.get(showType);
        return values == null ? new ArrayList<>() : Arrays.asList(values);
    }

    private void bindValues() {
        bind(center, values(centerMap), centerSelected);
        bind(right, values(rightMap), rightSelected);
    }

    /** The names of the types, one a row of the left wheel. */
    public void setLeftList(List<String> list) {
        this.leftList = list == null ? new ArrayList<>() : list;
        bind(left, leftList, leftSelected != null ? leftSelected : leftMap.get(showType));
    }

    /** Each type's name. */
    public void setLeftMap(Map<String, String> map) {
        this.leftMap = map == null ? new HashMap<>() : map;
    }

    /** Each type's values of the centre wheel. */
    public void setCenterMap(Map<String, String[]> map) {
        this.centerMap = map == null ? new HashMap<>() : map;
        bindValues();
    }

    /** Each type's values of the right wheel. */
    public void setRightMap(Map<String, String[]> map) {
        this.rightMap = map == null ? new HashMap<>() : map;
        bindValues();
    }

    /** The type whose values show first. */
    public void setLeftShowType(String type) {
        this.showType = type;
    }

    /** The type's name and the two values shown first (a pick being changed). */
    public void setListData(String leftText, String centerText, String rightText) {
        this.leftSelected = leftText;
        this.centerSelected = centerText;
        this.rightSelected = rightText;
    }

    public void setOnClickThreeColumnCListener(OnClickThreeColumnCListener listener) {
        this.listener = listener;
    }
}
