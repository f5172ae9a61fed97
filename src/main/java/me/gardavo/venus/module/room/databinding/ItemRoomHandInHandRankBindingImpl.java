/*
 * Concrete binding for the rank item. It maps eleven view ids plus the root into an array, casts
 * each entry to the type the base constructor expects, and tracks pending work in a single
 * dirty-flag word. The constructor calls invalidateAll, which sets the flags to 8 and requests a
 * rebind. executeBindings later resets them to 0 and writes nothing to the views. The setters and
 * setVariable only store references, so they leave the flags untouched.
 */
package me.gardavo.venus.module.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import me.gardavo.venus.module.room.model.RoomHandInHandRankBean;
import me.gardavo.venus.module.room.vm.RoomHandInHandRankVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public class ItemRoomHandInHandRankBindingImpl extends ItemRoomHandInHandRankBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 marks every bit dirty; the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        // Each id maps to a slot of the bindings array. Slot 0 stays free for the root, which the
        // constructor casts to ConstraintLayout.
        sViewsWithIds.put(RoomResources.ViewIds.handRankFourthText, 1);
        sViewsWithIds.put(RoomResources.ViewIds.handRankFirstImage, 2);
        sViewsWithIds.put(RoomResources.ViewIds.handRankThirdText, 3);
        sViewsWithIds.put(RoomResources.ViewIds.handRankThirdContainer, 4);
        sViewsWithIds.put(RoomResources.ViewIds.handRankNameText, 5);
        sViewsWithIds.put(RoomResources.ViewIds.handRankFirstContainer, 6);
        sViewsWithIds.put(RoomResources.ViewIds.handRankRankTextTwo, 7);
        sViewsWithIds.put(RoomResources.ViewIds.handRankRankTextOne, 8);
        sViewsWithIds.put(RoomResources.ViewIds.handRankSecondContainer, 9);
        sViewsWithIds.put(RoomResources.ViewIds.handRankSecondImage, 10);
        sViewsWithIds.put(RoomResources.ViewIds.handRankValueText, 11);
    }

    public ItemRoomHandInHandRankBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 12 slots hold the root plus the eleven ids above. A null sIncludes means no included
        // layouts are resolved.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ItemRoomHandInHandRankBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts follow the base constructor's parameter order. For example, objArr[8], keyed
        // by handRankRankTextOne, lands in rankTextOne, objArr[1], keyed by handRankFourthText,
        // lands in fourthText, and objArr[0] becomes rootLayout.
        super(dataBindingComponent, view, 0, (TextView) objArr[8], (TextView) objArr[7], (ConstraintLayout) objArr[0], (TextView) objArr[5], (LinearLayout) objArr[6], (ImageView) objArr[2], (LinearLayout) objArr[9], (ImageView) objArr[10], (TextView) objArr[11], (LinearLayout) objArr[4], (TextView) objArr[3], (TextView) objArr[1]);
        // After mapping, the root's own tag is cleared, and setRootTag records this binding on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 107944, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 8 is the sole non-zero value written here; while it stands, hasPendingBindings
            // returns true.
            this.mDirtyFlags = 8;
        }
        // Schedules executeBindings through the framework rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the instance lock, the same lock invalidateAll and
            // executeBindings take when they write them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        Object[] objArr = {new Integer(i), obj};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 107945, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Checks bean, then adapter, then viewModel. An id matching none of them returns false
        // with no field changed. A matched id whose object is of another type fails with
        // ClassCastException at the cast.
        if (BindingIds.bean == i) {
            setBean((RoomHandInHandRankBean) obj);
        } else if (BindingIds.adapter == i) {
            setAdapter((BaseListAdapter) obj);
        } else if (BindingIds.viewModel != i) {
            return false;
        } else {
            setViewModel((RoomHandInHandRankVM) obj);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable RoomHandInHandRankVM roomHandInHandRankVM) {
        // Only the field is set; the dirty flags stay as they were, so no rebind is requested.
        this.viewModel = roomHandInHandRankVM;
    }

    @Override
    public void setAdapter(@Nullable BaseListAdapter baseListAdapter) {
        this.adapter = baseListAdapter;
    }

    @Override
    public void setBean(@Nullable RoomHandInHandRankBean roomHandInHandRankBean) {
        this.bean = roomHandInHandRankBean;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The local field count passed to the base class is 0, so no observed field exists, and
        // false means no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until invalidateAll sets the flags
            // again.
            this.mDirtyFlags = 0;
        }
    }
}
