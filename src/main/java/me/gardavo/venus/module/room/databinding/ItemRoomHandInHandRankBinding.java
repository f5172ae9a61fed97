/*
 * Binding for the hand-in-hand rank list item. It exposes the layout's twelve views as final
 * fields and keeps the bindable adapter, bean and viewModel for the subclass to fill. Static
 * factories let callers either inflate the layout or wrap a view already inflated from it. Each
 * public factory first asks PatchProxy, via changeQuickRedirect, whether a patch replaces the
 * call. Only if not does it delegate to a deprecated variant that supplies DataBindingUtil's
 * default component and the RoomResources layout id for this item.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import me.gardavo.venus.module.room.model.RoomHandInHandRankBean;
import me.gardavo.venus.module.room.vm.RoomHandInHandRankVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public abstract class ItemRoomHandInHandRankBinding extends ViewDataBinding {
    /**
     * Read by the PatchProxy.proxy calls below; a result whose isSupported is true is returned as
     * is and the remaining body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected BaseListAdapter adapter;
    @Bindable
    protected RoomHandInHandRankBean bean;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final ImageView    firstImage;
    @NonNull
    public final TextView       fourthText;
    @NonNull
    public final TextView       nameText;
    @NonNull
    public final TextView       rankTextOne;
    @NonNull
    public final TextView       rankTextTwo;
    @NonNull
    public final ConstraintLayout     rootLayout;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final ImageView    secondImage;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final TextView       thirdText;
    @NonNull
    public final TextView       valueText;
    @Bindable
    protected RoomHandInHandRankVM viewModel;

    /**
     * The parameter order differs from field order: textView goes to rankTextOne, textView2 to
     * rankTextTwo, textView3 to nameText, textView4 to valueText, textView5 to thirdText and
     * textView6 to fourthText. These are all TextViews, so a mistake in the order compiles and
     * only shows up as text in the wrong place.
     */
    public ItemRoomHandInHandRankBinding(Object obj, View view, int i, TextView textView, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ImageView imageView2, TextView textView4, LinearLayout linearLayout3, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.rankTextOne = textView;
        this.rankTextTwo = textView2;
        this.rootLayout = constraintLayout;
        this.nameText = textView3;
        this.firstContainer = linearLayout;
        this.firstImage = imageView;
        this.secondContainer = linearLayout2;
        this.secondImage = imageView2;
        this.valueText = textView4;
        this.thirdContainer = linearLayout3;
        this.thirdText = textView5;
        this.fourthText = textView6;
    }

    @Nullable
    public RoomHandInHandRankVM getViewModel() {
        return this.viewModel;
    }

    /**
     * The subclass implements this; the getter returns whatever that implementation stored, so
     * null is possible before the first call.
     */
    public abstract void setViewModel(@Nullable RoomHandInHandRankVM roomHandInHandRankVM);

    @Nullable
    public BaseListAdapter getAdapter() {
        return this.adapter;
    }

    public abstract void setAdapter(@Nullable BaseListAdapter baseListAdapter);

    @Nullable
    public RoomHandInHandRankBean getBean() {
        return this.bean;
    }

    public abstract void setBean(@Nullable RoomHandInHandRankBean roomHandInHandRankBean);

    /**
     * Binds an existing view inflated from the rank item layout, unless a patch returns its own
     * binding, by way of bindWithComponent and the default component.
     */
    public static ItemRoomHandInHandRankBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 107943, new Class[]{View.class}, ItemRoomHandInHandRankBinding.class);
        if (result.isSupported) {
            return (ItemRoomHandInHandRankBinding) result.result;
        }
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomHandInHandRankBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Passing the layout id lets ViewDataBinding tie the view to this item's layout.
        return (ItemRoomHandInHandRankBinding) ViewDataBinding.bind(obj, view, RoomResources.LayoutIds.itemRoomHandInHandRank);
    }

    @NonNull
    public static ItemRoomHandInHandRankBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean travels to the proxy as a Byte, 1 for true and 0 for false, beside the other
        // two arguments.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)};
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 107941, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRoomHandInHandRankBinding.class);
        if (result.isSupported) {
            return (ItemRoomHandInHandRankBinding) result.result;
        }
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomHandInHandRankBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 107942, new Class[]{LayoutInflater.class}, ItemRoomHandInHandRankBinding.class);
        if (result.isSupported) {
            return (ItemRoomHandInHandRankBinding) result.result;
        }
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRoomHandInHandRankBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Layout id, parent and attach flag are handed unchanged to
        // ViewDataBinding.inflateInternal, along with the caller's component.
        return (ItemRoomHandInHandRankBinding) ViewDataBinding.inflateInternal(layoutInflater, RoomResources.LayoutIds.itemRoomHandInHandRank, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemRoomHandInHandRankBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Equivalent to inflateWithGroupAndComponent with a null parent and attach set to false.
        return (ItemRoomHandInHandRankBinding) ViewDataBinding.inflateInternal(layoutInflater, RoomResources.LayoutIds.itemRoomHandInHandRank, null, false, obj);
    }
}
