/*
 * Shows a dialog with a scrolling wheel for picking one string from a list, under a title that
 * appears only when set. Callers set it up with chained setters before the first show, because
 * onCreate reads the list, title, index, sizes and visible count once to build the wheel and its
 * TextAdapter. The chosen string is kept in currentItem. setTxtList sets it to the first entry,
 * setCurrentIndex sets it by position, and the wheel's change and scroll-finish listeners keep it
 * up to date; getSingleItem turns it back into a position. Many methods start by asking
 * PatchProxy.isSupport with their own id; when that returns true, the call goes to
 * PatchProxy.accessDispatch instead, and the method's own body does not run.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.wheelview.AbstractWheelTextAdapter;
import me.gardavo.venus.base.view.wheelview.OnWheelChangedListener;
import me.gardavo.venus.base.view.wheelview.OnWheelScrollListener;
import me.gardavo.venus.base.view.wheelview.WheelView;

public class ChooseSingleBottomDialog extends Dialog implements View.OnClickListener {

    /**
     * A static field read by every PatchProxy check in this class; the inner adapter and listeners
     * also read this outer field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private WheelView wvSingle;
    private TextView mTvTitle;
    private List<String> mTxtList;
    private TextAdapter textAdapter;
    /**
     * maxsize and minsize go into the adapter's constructor in onCreate; changing them after the
     * dialog is created does not affect the adapter already built.
     */
    private int maxsize = 20;
    private int minsize = 14;
    // 默认选择的item
    private int targetIndex;
    /**
     * The string shown as selected; it is "" when the list is null or empty.
     */
    private String currentItem;
    private String title;
    /**
     * The number of wheel rows visible at once, applied in onCreate.
     */
    private int visibleCnt = 5;
    private Context context;


    public ChooseSingleBottomDialog(@NonNull Context context) {
        super(context, ResourceIds.StyleIds.bottom_dialog);
        this.context = context;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, and resets currentItem to the first
     * entry. That undoes an earlier setCurrentIndex until onCreate applies targetIndex again.
     */
    public ChooseSingleBottomDialog setTxtList(List<String> txtList) {
        if (PatchProxy.isSupport(new Object[]{txtList}, this, changeQuickRedirect, false, 11565, new Class[]{List.class}, ChooseSingleBottomDialog.class)) {
            return (ChooseSingleBottomDialog) PatchProxy.accessDispatch(new Object[]{txtList}, this, changeQuickRedirect, false, 11565, new Class[]{List.class}, ChooseSingleBottomDialog.class);
        }
        this.mTxtList = txtList;
        currentItem = mTxtList != null && !mTxtList.isEmpty() ? mTxtList.get(0) : "";
        return this;
    }

    public ChooseSingleBottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11564, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11564, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.dialog_choose_single_bottom);
        mTvTitle = findViewById(ResourceIds.ViewIds.tv_title);
        wvSingle = findViewById(ResourceIds.ViewIds.wv_single);


        // A null or empty title hides the title view completely.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }

        // Applies the stored index again now that the list is surely set. For list [a, b, c],
        // calling setCurrentIndex(2) and then setTxtList still opens on "c", not "a".
        setCurrentIndex(targetIndex);

        // The adapter and the wheel both start at the position of currentItem, so the highlighted
        // row and the scroll position match.
        textAdapter = new TextAdapter(context, mTxtList, getSingleItem(currentItem), maxsize, minsize);
        wvSingle.setVisibleItems(visibleCnt);
        wvSingle.setViewAdapter(textAdapter);
        wvSingle.setCurrentItem(getSingleItem(currentItem));

        wvSingle.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (PatchProxy.isSupport(new Object[]{wheel, oldValue, newValue}, this, changeQuickRedirect, false, 11569, new Class[]{WheelView.class, int.class, int.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{wheel, oldValue, newValue}, this, changeQuickRedirect, false, 11569, new Class[]{WheelView.class, int.class, int.class}, Void.TYPE);
                    return;
                }
                // The cast works because getItemCharSequence always returns a String, built by
                // concatenation.
                currentItem = (String) textAdapter.getItemCharSequence(wheel.getCurrentItem());
            }
        });

        // The wheel's position is also read when scrolling stops, which refreshes currentItem
        // after a scroll.
        wvSingle.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                if (PatchProxy.isSupport(new Object[]{wheel}, this, changeQuickRedirect, false, 11570, new Class[]{WheelView.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{wheel}, this, changeQuickRedirect, false, 11570, new Class[]{WheelView.class}, Void.TYPE);
                    return;
                }
                currentItem = (String) textAdapter.getItemCharSequence(wheel.getCurrentItem());
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Always stores the index, but changes currentItem only when the index is inside the list.
     * With three entries, index 3, -1 or a null list leave the current selection as it was.
     */
    public ChooseSingleBottomDialog setCurrentIndex(int targetIndex) { //弹起前默认选中第几行
        if (PatchProxy.isSupport(new Object[]{targetIndex}, this, changeQuickRedirect, false, 11566, new Class[]{Integer.TYPE}, ChooseSingleBottomDialog.class)) {
            return (ChooseSingleBottomDialog) PatchProxy.accessDispatch(new Object[]{targetIndex}, this, changeQuickRedirect, false, 11566, new Class[]{Integer.TYPE}, ChooseSingleBottomDialog.class);
        }
        this.targetIndex = targetIndex;
        if (targetIndex >= 0 && targetIndex < (mTxtList != null ? mTxtList.size() : 0)) {
            currentItem = mTxtList.get(targetIndex);
        }
        return this;
    }

    /**
     * Searches the list from the start and returns the first match. A null or empty item, or no
     * match, gives 0. With duplicates the first one wins: [a, b, a] with "a" gives 0.
     */
    public int getSingleItem(String item) {
        if (PatchProxy.isSupport(new Object[]{item}, this, changeQuickRedirect, false, 11568, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{item}, this, changeQuickRedirect, false, 11568, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        if (TextUtils.isEmpty(item)) {
            return 0;
        }
        int size = mTxtList.size();
        for (int i = 0; i < size; i++) {
            if (item.equals(mTxtList.get(i))) {
                return i;
            }
        }
        return 0;

    }

    /**
     * Goes through the same PatchProxy check before the normal Dialog.show.
     */
    @Override
    public void show() {

        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11567, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11567, new Class[0], Void.TYPE);
            return;
        }
        super.show();
    }

    /**
     * Draws each row from item_wheel_text, with the text placed in tv_wheel_item. A null list
     * gives zero rows.
     */
    public class TextAdapter extends AbstractWheelTextAdapter {

        List<String> list;

        public TextAdapter(Context context, List<String> list, int currentItem,
                           int maxsize, int minsize) {
            super(context, ResourceIds.LayoutIds.item_wheel_text, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(ResourceIds.ViewIds.tv_wheel_item);
        }


        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            if (PatchProxy.isSupport(new Object[]{new Integer(index), cachedView, parent}, this, changeQuickRedirect, false, 11571, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
                return (View) PatchProxy.accessDispatch(new Object[]{new Integer(index), cachedView, parent}, this, changeQuickRedirect, false, 11571, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            }
            return super.getItem(index, cachedView, parent);
        }

        /**
         * 获取list中对应的item
         */
        @Override
        public Object getItemText(int index) {
            if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 11574, new Class[]{Integer.TYPE}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 11574, new Class[]{Integer.TYPE}, Object.class);
            }
            return getItemCharSequence(index);
        }

        @Override
        public int getItemsCount() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11572, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11572, new Class[0], Integer.TYPE)).intValue();
            }
            return list != null ? list.size() : 0;
        }

        public CharSequence getItemCharSequence(int index) {
            if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 11573, new Class[]{Integer.TYPE}, CharSequence.class)) {
                return (CharSequence) PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 11573, new Class[]{Integer.TYPE}, CharSequence.class);
            }
            // String concatenation turns a null entry into the text "null" instead of failing, and
            // makes the result a String.
            return list != null ? "" + list.get(index) : "";
        }
    }

    /**
     * These setters affect the dialog only when called before its first show, since onCreate reads
     * the values then.
     */
    public ChooseSingleBottomDialog setVisibleCnt(int visibleCnt) {
        this.visibleCnt = visibleCnt;
        return this;
    }

    public ChooseSingleBottomDialog setMinsize(int minsize) {
        this.minsize = minsize;
        return this;
    }

    public ChooseSingleBottomDialog setMaxsize(int maxsize) {
        this.maxsize = maxsize;
        return this;
    }
}
