/*
 * Binding for the hand-in-hand notice rank list item. It holds that layout's eight views, the
 * three bindable variables (adapter, bean, viewModel) and static factories that inflate or bind
 * the layout. Each public factory first offers its call to PatchProxy through changeQuickRedirect.
 * If no patch claims the call, it falls through to a deprecated variant, which hands
 * DataBindingUtil's default component and the RoomResources layout id to ViewDataBinding. The
 * setters are abstract, so the concrete subclass decides how a new value is stored and whether a
 * rebind follows.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.model.RoomHandInHandNoticeRankBean;
import me.gardavo.venus.module.room.vm.RoomHandInHandNoticeRankVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public abstract class ItemRoomHandInHandNoticeRankBinding extends ViewDataBinding {
    /**
     * Patch hook that every PatchProxy.proxy call in this class reads. When the returned result
     * reports isSupported, the patch's result is returned in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected BaseListAdapter adapter;
    @NonNull
    public final ImageView      avatarImage;
    @NonNull
    public final ImageView      badgeImage;
    @NonNull
    public final TextView       levelText;
    @NonNull
    public final TextView       nameText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView        rankImage;
    @NonNull
    public final TextView       scoreText;
    @NonNull
    public final TextView       timeText;
    @Bindable
    protected RoomHandInHandNoticeRankBean bean;
    @Bindable
    protected RoomHandInHandNoticeRankVM   viewModel;

    /**
     * The views arrive in the order the subclass pulls them from its bindings array, not in field
     * order; obj, view and i go straight to ViewDataBinding. Several parameters share a type, so
     * swapping two of them, such as textView and textView2, would still compile but would attach
     * nameText and scoreText to each other's views.
     */
    public ItemRoomHandInHandNoticeRankBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, ImageView imageView3, TextView textView4) {
        super(obj, view, i);
        this.avatarImage = imageView;
        this.rootLayout = constraintLayout;
        this.rankImage = imageView2;
        this.nameText = textView;
        this.scoreText = textView2;
        this.levelText = textView3;
        this.badgeImage = imageView3;
        this.timeText = textView4;
    }

    @Nullable
    public RoomHandInHandNoticeRankVM getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented in the subclass; the getter above returns the stored field, so it can be null
     * before a view model is set.
     */
    public abstract void setViewModel(@Nullable RoomHandInHandNoticeRankVM roomHandInHandNoticeRankVM);

    @Nullable
    public BaseListAdapter getAdapter() {
        return this.adapter;
    }

    public abstract void setAdapter(@Nullable BaseListAdapter baseListAdapter);

    @Nullable
    public RoomHandInHandNoticeRankBean getBean() {
        return this.bean;
    }

    public abstract void setBean(@Nullable RoomHandInHandNoticeRankBean roomHandInHandNoticeRankBean);

    /**
     * Wraps a view that is already inflated from the notice rank layout, unless a patch supplies
     * the binding, by going through bindWithComponent with the default component.
     */
    public static ItemRoomHandInHandNoticeRankBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 107938, new Class[]{View.class}, ItemRoomHandInHandNoticeRankBinding.class);
        if (result.isSupported) {
            return (ItemRoomHandInHandNoticeRankBinding) result.result;
        }
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomHandInHandNoticeRankBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which layout the given view is expected to come
        // from.
        return (ItemRoomHandInHandNoticeRankBinding) ViewDataBinding.bind(obj, view, RoomResources.LayoutIds.itemRoomHandInHandNoticeRank);
    }

    @NonNull
    public static ItemRoomHandInHandNoticeRankBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The flag is packed as a Byte (1 for true, 0 for false) in the argument array handed to
        // the patch proxy.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)};
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 107936, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRoomHandInHandNoticeRankBinding.class);
        if (result.isSupported) {
            return (ItemRoomHandInHandNoticeRankBinding) result.result;
        }
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomHandInHandNoticeRankBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 107937, new Class[]{LayoutInflater.class}, ItemRoomHandInHandNoticeRankBinding.class);
        if (result.isSupported) {
            return (ItemRoomHandInHandNoticeRankBinding) result.result;
        }
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRoomHandInHandNoticeRankBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemRoomHandInHandNoticeRankBinding) ViewDataBinding.inflateInternal(layoutInflater, RoomResources.LayoutIds.itemRoomHandInHandNoticeRank, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemRoomHandInHandNoticeRankBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as inflateWithGroupAndComponent with a null parent and attach set to false.
        return (ItemRoomHandInHandNoticeRankBinding) ViewDataBinding.inflateInternal(layoutInflater, RoomResources.LayoutIds.itemRoomHandInHandNoticeRank, null, false, obj);
    }
}
