package me.gardavo.venus.base.view.wheelview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Wheel items shown as text: each row is the item layout (or a plain TextView when it is 0) with
 * the item's text in the text view of itemTextResource (or the row itself). The current item's
 * text is maxsize sp, the others minsize sp. The text views of rows in a parent are kept (getTestViews).
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected final Context context;
    protected int itemResource;
    protected int itemTextResource;
    protected int currentItem;
    protected int maxsize;
    protected int minsize;
    private final ArrayList<View> textViews = new ArrayList<>();
    private final ArrayList<View> textRows = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource,
                                       int currentItem, int maxsize, int minsize) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentItem = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public void setItemTextResource(int id) {
        this.itemTextResource = id;
    }

    /** The text of an item. */
    public abstract Object getItemText(int index);

    /** The text views of the rows that are in a parent, plus the last row bound. */
    public ArrayList<View> getTestViews() {
        return textViews;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) return null;
        View row = convertView;
        if (row == null) {
            if (itemResource != 0) {
                row = LayoutInflater.from(context).inflate(itemResource, parent, false);
            } else {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, 12, 0, 12);
                row = tv;
            }
        }
        TextView text = itemTextResource != 0 ? row.findViewById(itemTextResource) : null;
        if (text == null && row instanceof TextView) text = (TextView) row;
        if (text != null) {
            Object t = getItemText(index);
            text.setText(t == null ? "" : t.toString());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == currentItem ? maxsize : minsize);
            if (!textViews.contains(text)) {
                textViews.add(text);
                textRows.add(row);
            }
            pruneDetached(row);
        }
        return row;
    }

    private void pruneDetached(View keep) {
        for (int i = textRows.size() - 1; i >= 0; i--) {
            View r = textRows.get(i);
            if (r != keep && r.getParent() == null) {
                textRows.remove(i);
                textViews.remove(i);
            }
        }
    }
}
