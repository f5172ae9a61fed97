/*
 * Turns the dialogBottomPk2 layout into typed references to a FlowLayout of tags, four text views
 * and a check box under a LinearLayout root. bind resolves the six children one after another and
 * throws a NullPointerException naming the first absent id, so the constructor only ever sees
 * non-null views. inflate and inflateWithParent create the tree and then call bind. Every method
 * first offers its call to PatchProxy and uses the proxied value when the result is marked
 * supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

import org.apmem.tools.layouts.FlowLayout;

public final class DialogBottomPk2Binding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call below; through PatchProxy its value decides whether
     * each method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView fifthText;
    /**
     * Looked up by firstTextId; there is no secondText field, and fourthText and fifthText come
     * from sharedTextId and textId.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    private final LinearLayout rootView;
    /**
     * A FlowLayout from org.apmem.tools.layouts, found under layoutId; that id must name a
     * FlowLayout in this layout, or the cast in bind fails.
     */
    @NonNull
    public final FlowLayout tagsLayout;
    @NonNull
    public final TextView thirdText;

    /**
     * Called only from bind, after all six lookups have returned non-null views.
     */
    private DialogBottomPk2Binding(@NonNull LinearLayout rootView, @NonNull FlowLayout tagsLayout, @NonNull TextView firstText, @NonNull CheckBox checkBox, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText) {
        this.rootView = rootView;
        this.tagsLayout = tagsLayout;
        this.firstText = firstText;
        this.checkBox = checkBox;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Same as inflateWithParent(inflater, null, false): the root is detached and gets no parent
     * layout params.
     */
    @NonNull
    public static DialogBottomPk2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 648, new Class[]{LayoutInflater.class}, DialogBottomPk2Binding.class);
        if (result.isSupported) {
            return (DialogBottomPk2Binding) result.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogBottomPk2Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 650, new Class[]{View.class}, DialogBottomPk2Binding.class);
        if (result.isSupported) {
            return (DialogBottomPk2Binding) result.result;
        }
        // Fixed check order: layoutId, firstTextId, checkBoxId, thirdTextId, sharedTextId, textId;
        // for a tree missing the thirdText and fifthText views, only thirdTextId's resource name
        // is reported.
        FlowLayout tagsLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.layoutId);
        if (tagsLayout != null) {
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.firstTextId);
            if (firstText != null) {
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.checkBoxId);
                if (checkBox != null) {
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.thirdTextId);
                    if (thirdText != null) {
                        // sharedTextId and textId are the same constants DialogBottomPk1Binding
                        // uses, each resolved against this layout's own tree.
                        TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.sharedTextId);
                        if (fourthText != null) {
                            TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.textId);
                            if (fifthText != null) {
                                // The root must itself be a LinearLayout; any other type fails
                                // this cast with ClassCastException.
                                return new DialogBottomPk2Binding((LinearLayout) rootView, tagsLayout, firstText, checkBox, thirdText, fourthText, fifthText);
                            }
                            // getResourceName turns the numeric id into its resource name for the
                            // message; each branch names the id whose lookup just failed.
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.textId)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.sharedTextId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.thirdTextId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.checkBoxId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.firstTextId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.layoutId)));
    }

    @NonNull
    public static DialogBottomPk2Binding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 649, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogBottomPk2Binding.class);
        if (result.isSupported) {
            return (DialogBottomPk2Binding) result.result;
        }
        // The parent only supplies layout params at inflation; attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.dialogBottomPk2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * LinearLayout-typed access to the root, the same object getRoot returns.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // When PatchProxy does not handle the call, this returns getRootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 651, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
