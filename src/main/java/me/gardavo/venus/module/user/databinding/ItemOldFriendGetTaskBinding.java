/*
 * Gives typed access to the views of the R.layout.item_old_friend_get_task layout and holds three
 * bindable variables: a list adapter used as click handler, a view model and a task bean. The
 * static factories either inflate that layout or bind an already inflated view. Each
 * non-deprecated factory first offers the call to the Robust PatchProxy and, if no patch handles
 * it, calls its deprecated overload with DataBindingUtil's default component. The setters are
 * abstract, so the subclass decides how a new value reaches the views.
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

import me.gardavo.venus.base.databinding.PersonPartCharmBinding;
import me.gardavo.venus.base.databinding.PersonPartSexBinding;
import me.gardavo.venus.base.databinding.PersonPartTreasureBinding;
import me.gardavo.venus.base.view.DashedLineView;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.model.OldFriendGetTaskBean;
import me.gardavo.venus.module.user.vm.OldFriendGetTaskVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public abstract class ItemOldFriendGetTaskBinding extends ViewDataBinding {

    /**
     * Patch redirect checked by the static factories through PatchProxy; when no patch handles a
     * call, the result reports isSupported as false and the factory runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected BaseListAdapter clickHandler;

    @Bindable
    protected OldFriendGetTaskVM viewModel;

    @Bindable
    protected OldFriendGetTaskBean bean;

    /**
     * View references fixed at construction; the subclass passes them in from its bindings array,
     * so the array index it uses decides which view each field refers to.
     */
    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView taskIcon;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout personLayout;

    @NonNull
    public final DashedLineView dashedLine;

    /**
     * The part bindings may be null: the subclass passes null for any part whose view was not
     * found.
     */
    @NonNull
    public final PersonPartCharmBinding charmBinding;

    @NonNull
    public final ImageView charmIcon;

    @NonNull
    public final TextView countText;

    @NonNull
    public final PersonPartSexBinding sexBinding;

    @NonNull
    public final ImageView treasureIcon;

    @NonNull
    public final PersonPartTreasureBinding treasureBinding;

    /**
     * obj, view and i go straight to ViewDataBinding; the remaining arguments are assigned to the
     * fields in order with no checks, so a null argument stays null in its field.
     */
    public ItemOldFriendGetTaskBinding(Object obj, View view, int i,
                                TextView taskActionButton, TextView taskName,
                                TextView taskReward, TextView taskIcon,
                                ImageView avatar, TextView desc,
                                ConstraintLayout rootLayout, TextView status,
                                ConstraintLayout personLayout, DashedLineView dashedLine,
                                PersonPartCharmBinding charmLayout, ImageView charmIcon,
                                TextView count, PersonPartSexBinding sexLayout,
                                ImageView treasureIcon, PersonPartTreasureBinding treasureLayout) {
        super(obj, view, i);
        this.actionButton = taskActionButton;
        this.titleText = taskName;
        this.rewardText = taskReward;
        this.taskIcon = taskIcon;
        this.avatarImage = avatar;
        this.descText = desc;
        this.rootLayout = rootLayout;
        this.statusText = status;
        this.personLayout = personLayout;
        this.dashedLine = dashedLine;
        this.charmBinding = charmLayout;
        this.charmIcon = charmIcon;
        this.countText = count;
        this.sexBinding = sexLayout;
        this.treasureIcon = treasureIcon;
        this.treasureBinding = treasureLayout;
    }

    /**
     * Binds a view that is already inflated to R.layout.item_old_friend_get_task using the given
     * component; the cast assumes the view came from that layout.
     */
    @Deprecated
    public static ItemOldFriendGetTaskBinding bindWithComponent(@NonNull
                                                         View view, @Nullable Object component) {
        return (ItemOldFriendGetTaskBinding) ViewDataBinding.bind(component, view,
                R.layout.item_old_friend_get_task);
    }

    /**
     * Binds with the default component unless a patch supplies the result first.
     */
    public static ItemOldFriendGetTaskBinding bindView(@NonNull View view) {
        // Robust hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true,
                130999, new Class[]{View.class}, ItemOldFriendGetTaskBinding.class);
        if (result.isSupported) {
            return (ItemOldFriendGetTaskBinding) result.result;
        }
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOldFriendGetTaskBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemOldFriendGetTaskBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_old_friend_get_task, root,
                        attachToRoot, component);
    }

    @NonNull
    public static ItemOldFriendGetTaskBinding inflateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot goes into the patch argument array boxed as a Byte, 1 for true and 0 for
        // false, while the matching type entry stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 130997,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ItemOldFriendGetTaskBinding.class);
        if (result.isSupported) {
            return (ItemOldFriendGetTaskBinding) result.result;
        }
        return inflateViewWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the deprecated overload below.
     */
    @NonNull
    public static ItemOldFriendGetTaskBinding inflateViewDefault(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                true, 130998, new Class[]{LayoutInflater.class}, ItemOldFriendGetTaskBinding.class);
        if (result.isSupported) {
            return (ItemOldFriendGetTaskBinding) result.result;
        }
        return inflateWithComponentDeprecated(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOldFriendGetTaskBinding inflateWithComponentDeprecated(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated view is returned detached, and no parent layout
        // params are applied to it.
        return (ItemOldFriendGetTaskBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_old_friend_get_task, null, false, component);
    }

    @Nullable
    public OldFriendGetTaskVM getViewModel() {
        return viewModel;
    }

    @Nullable
    public BaseListAdapter getClickHandler() {
        return clickHandler;
    }

    @Nullable
    public OldFriendGetTaskBean getBean() {
        return bean;
    }

    /**
     * Implemented by the subclass, which decides whether a change marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setClickHandler(@Nullable BaseListAdapter clickHandler);

    public abstract void setViewModel(@Nullable OldFriendGetTaskVM viewModel);

    public abstract void setBean(@Nullable OldFriendGetTaskBean bean);
}
