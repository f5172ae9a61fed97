/*
 * Concrete binding for the notice rank item. It finds the layout's views by id, passes them to the
 * base class constructor and keeps a dirty-flag word that tells the data binding framework whether
 * a rebind is pending. Setting a variable, either directly or by id through setVariable, only
 * stores the reference. executeBindings resets the flags without writing to any view, so nothing
 * in this class copies bean or view model values onto the views. Construction ends with
 * invalidateAll, which marks the binding dirty and schedules a rebind.
 */
package me.gardavo.venus.module.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.BindingIds;
import me.gardavo.venus.module.room.model.RoomHandInHandNoticeRankBean;
import me.gardavo.venus.module.room.vm.RoomHandInHandNoticeRankVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public class ItemRoomHandInHandNoticeRankBindingImpl extends ItemRoomHandInHandNoticeRankBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 8.
     */
    private long mDirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        // Values are slots in the array that mapBindings returns. Slot 0 is not used here because
        // the constructor reads it as the root ConstraintLayout.
        sViewsWithIds.put(RoomResources.ViewIds.noticeRankAvatarImage, 1);
        sViewsWithIds.put(RoomResources.ViewIds.noticeRankLevelText, 2);
        sViewsWithIds.put(RoomResources.ViewIds.noticeRankScoreText, 3);
        sViewsWithIds.put(RoomResources.ViewIds.noticeRankRankImage, 4);
        sViewsWithIds.put(RoomResources.ViewIds.noticeRankNameText, 5);
        sViewsWithIds.put(RoomResources.ViewIds.noticeRankBadgeImage, 6);
        sViewsWithIds.put(RoomResources.ViewIds.noticeRankTimeText, 7);
    }

    public ItemRoomHandInHandNoticeRankBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 is the array length: the root in slot 0 plus the seven ids registered in the static
        // block. sIncludes is null, so no included layouts are mapped.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemRoomHandInHandNoticeRankBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are cast and passed in the base constructor's order, not slot order. For example,
        // objArr[1], keyed by noticeRankAvatarImage, becomes avatarImage, and objArr[4], keyed by
        // noticeRankRankImage, becomes rankImage. The 0 is the local field count handed to
        // ViewDataBinding.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (ConstraintLayout) objArr[0], (ImageView) objArr[4], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[2], (ImageView) objArr[6], (TextView) objArr[7]);
        // The root's tag is cleared once mapBindings has read it, and setRootTag then records this
        // binding on the inflated view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 107939, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 8 is the only value this class writes besides 0. Any non-zero value keeps
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 8;
        }
        // Asks the framework to schedule executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        Object[] objArr = {new Integer(i), obj};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 107940, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Compares the id with the three BindingIds constants in turn. An unmatched id returns
        // false and changes no field. A matched id with an object of the wrong type fails at the
        // cast with ClassCastException.
        if (BindingIds.bean == i) {
            setBean((RoomHandInHandNoticeRankBean) obj);
        } else if (BindingIds.adapter == i) {
            setAdapter((BaseListAdapter) obj);
        } else if (BindingIds.viewModel != i) {
            return false;
        } else {
            setViewModel((RoomHandInHandNoticeRankVM) obj);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable RoomHandInHandNoticeRankVM roomHandInHandNoticeRankVM) {
        // Stores the reference only; mDirtyFlags is left as it is, so this call alone schedules no
        // rebind.
        this.viewModel = roomHandInHandNoticeRankVM;
    }

    @Override
    public void setAdapter(@Nullable BaseListAdapter baseListAdapter) {
        this.adapter = baseListAdapter;
    }

    @Override
    public void setBean(@Nullable RoomHandInHandNoticeRankBean roomHandInHandNoticeRankBean) {
        this.bean = roomHandInHandNoticeRankBean;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With a local field count of 0 there are no observed fields, and false reports that no
        // change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the same lock that hasPendingBindings uses makes it report
            // false from here until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
