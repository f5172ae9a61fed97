/*
 * Gives typed access to the views of the R.layout.item_old_friend_store layout and holds three
 * bindable variables: a list adapter used as click handler, a store bean and a view model. The
 * static factories either inflate that layout or bind an already inflated view. Each
 * non-deprecated factory first offers the call to the Robust PatchProxy and, if no patch handles
 * it, calls its deprecated overload with DataBindingUtil's default component. The setters are
 * abstract, so a subclass decides how a new value reaches the views.
 */
package me.gardavo.venus.module.user.databinding;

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

import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.model.OldFriendStoreBean;
import me.gardavo.venus.module.user.vm.OldFriendStoreVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public abstract class ItemOldFriendStoreBinding extends ViewDataBinding {

    /**
     * Patch redirect checked by the static factories; when no patch handles a call, isSupported is
     * false and the factory runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only stored here; the getters return the last value a setter stored, or null if none has
     * been set.
     */
    @Bindable
    protected BaseListAdapter clickHandler;

    @Bindable
    protected OldFriendStoreBean bean;

    @Bindable
    protected OldFriendStoreVM viewModel;

    /**
     * View references fixed at construction; which view each field holds depends on the argument
     * the subclass passes in that position.
     */
    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView storeIcon;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout rightLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    /**
     * obj, view and i go straight to ViewDataBinding; the eight views are assigned in parameter
     * order with no checks.
     */
    public ItemOldFriendStoreBinding(Object obj, View view, int i,
                                     TextView actionButton, TextView title, TextView count,
                                     ImageView storeIcon, ConstraintLayout leftLayout,
                                     ConstraintLayout rightLayout, TextView price, TextView status) {
        super(obj, view, i);
        this.actionButton = actionButton;
        this.titleText = title;
        this.countText = count;
        this.storeIcon = storeIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.priceText = price;
        this.statusText = status;
    }

    /**
     * Binds an inflated view to R.layout.item_old_friend_store using the given component; the cast
     * assumes the view came from that layout.
     */
    @Deprecated
    public static ItemOldFriendStoreBinding bindWithComponent(@NonNull View view,
                                                       @Nullable Object component) {
        return (ItemOldFriendStoreBinding) ViewDataBinding.bind(component, view,
                R.layout.item_old_friend_store);
    }

    /**
     * Binds with the default component unless a patch supplies the result first.
     */
    public static ItemOldFriendStoreBinding bindView(@NonNull View view) {
        // Robust hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true,
                131008, new Class[]{View.class}, ItemOldFriendStoreBinding.class);
        if (result.isSupported) {
            return (ItemOldFriendStoreBinding) result.result;
        }
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOldFriendStoreBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemOldFriendStoreBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_old_friend_store, root,
                        attachToRoot, component);
    }

    @NonNull
    public static ItemOldFriendStoreBinding inflateView(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes into the patch argument array boxed as a Byte, 1 for true and 0 for
        // false.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 131006,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ItemOldFriendStoreBinding.class);
        if (result.isSupported) {
            return (ItemOldFriendStoreBinding) result.result;
        }
        return inflateViewWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the deprecated overload below.
     */
    @NonNull
    public static ItemOldFriendStoreBinding inflateViewDefault(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                true, 131007, new Class[]{LayoutInflater.class}, ItemOldFriendStoreBinding.class);
        if (result.isSupported) {
            return (ItemOldFriendStoreBinding) result.result;
        }
        return inflateWithComponentDeprecated(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOldFriendStoreBinding inflateWithComponentDeprecated(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the view is returned detached, and no parent layout params
        // are applied to it.
        return (ItemOldFriendStoreBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_old_friend_store, null, false, component);
    }

    @Nullable
    public OldFriendStoreVM getViewModel() {
        return viewModel;
    }

    @Nullable
    public BaseListAdapter getClickHandler() {
        return clickHandler;
    }

    @Nullable
    public OldFriendStoreBean getBean() {
        return bean;
    }

    /**
     * Implemented by a subclass, which decides whether a change triggers a rebind.
     */
    public abstract void setClickHandler(@Nullable BaseListAdapter clickHandler);

    public abstract void setViewModel(@Nullable OldFriendStoreVM viewModel);

    public abstract void setBean(@Nullable OldFriendStoreBean bean);
}
