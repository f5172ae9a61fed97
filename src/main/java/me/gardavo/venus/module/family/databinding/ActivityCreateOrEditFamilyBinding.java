/*
 * Declares the typed view handles for the create-or-edit family layout and the static factories
 * that produce a binding for it. Each factory either binds an existing view or inflates the
 * layout. The short forms pass DataBindingUtil's default component to the deprecated long forms,
 * which do the work through ViewDataBinding with this layout's id. The concrete subclass locates
 * each view and passes it to the constructor, and the public factories first offer the call to
 * PatchProxy, returning the patch result when it is supported.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.view.RoundCornerImageView;
import me.gardavo.venus.module.family.R;

public abstract class ActivityCreateOrEditFamilyBinding extends ViewDataBinding {
    /**
     * All eleven handles are final and marked non-null; each is set once in the constructor from a
     * view the subclass has already located.
     */
    @NonNull
    public final RoundCornerImageView avatarImage;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView descHint;
    @NonNull
    public final EditText descInput;
    @NonNull
    public final TextView descLabel;
    @NonNull
    public final TextView nameHint;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, so callers must pass views by parameter
     * position; the subclass does this by indexing into its bindings array. _localFieldCount is
     * forwarded to ViewDataBinding unchanged.
     */
    public ActivityCreateOrEditFamilyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, TextView nameLabel, TextView descLabel,
        RoundCornerImageView avatarImage, View divider, TextView submitButton, EditText nameInput,
        TextView nameHint, EditText descInput, TextView descHint, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameLabel = nameLabel;
        this.descLabel = descLabel;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.nameHint = nameHint;
        this.descInput = descInput;
        this.descHint = descHint;
        this.cancelButton = cancelButton;
    }

    /**
     * Consulted by bind and by both inflate overloads; the deprecated helpers do not consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static ActivityCreateOrEditFamilyBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 92324, new Class[]{View.class}, ActivityCreateOrEditFamilyBinding.class);
        if (result.isSupported) return (ActivityCreateOrEditFamilyBinding) result.result;
        // Same result as calling bindWithComponent with the default component, unless a patch
        // handles the call.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateOrEditFamilyBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind returns the binding generated for this layout id, and the result is
        // cast here to this type.
        return (ActivityCreateOrEditFamilyBinding)bind(component, view, R.layout.activity_create_or_edit_family);
    }

    @Deprecated
    @NonNull
    public static ActivityCreateOrEditFamilyBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // root, when given, supplies layout parameters, and attachToRoot decides whether the
        // inflated tree is also added to it.
        return (ActivityCreateOrEditFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_or_edit_family, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCreateOrEditFamilyBinding inflateNoParent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attaching, so the layout is inflated with no parent.
        return (ActivityCreateOrEditFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_or_edit_family, null, false, component);
    }

    @NonNull
    public static ActivityCreateOrEditFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 92323, new Class[]{LayoutInflater.class}, ActivityCreateOrEditFamilyBinding.class);
        if (result.isSupported) return (ActivityCreateOrEditFamilyBinding) result.result;
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrEditFamilyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is carried in the argument array as a Byte of 1 or 0, while the type array
        // still declares it as Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 92322, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityCreateOrEditFamilyBinding.class);
        if (result.isSupported) return (ActivityCreateOrEditFamilyBinding) result.result;
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
