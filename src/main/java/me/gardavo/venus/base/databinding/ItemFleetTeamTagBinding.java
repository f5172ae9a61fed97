/*
 * Binds the item_fleet_team_tag layout: a ConstraintLayout root holding a FlowLayout, an
 * ImageView, a LinearLayout and a TextView. This is the item_fleet_team_no_tag set of children
 * plus the flow_layout FlowLayout held in tagFlow. The inflate overloads create the tree and pass
 * its root to bind. bind checks flow_layout, image_icon, tag_container and text_content in that
 * order, then builds the binding. Each public method other than getRootLayout first offers its
 * call to PatchProxy.proxy and returns that result when it is marked supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemFleetTeamTagBinding implements ViewBinding {
    /**
     * Static, shared across instances, and consulted by each PatchProxy.proxy call; this class
     * never writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // 补丁变量

    /**
     * Private root, returned by getRootLayout and, widened to View, by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Comes from the flow_layout id, the first child bind checks.
     */
    @NonNull
    public final org.apmem.tools.layouts.FlowLayout tagFlow;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.LinearLayout tagContainer;

    @NonNull
    public final android.widget.TextView nameText;

    private ItemFleetTeamTagBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull org.apmem.tools.layouts.FlowLayout tagFlow,
                                    @NonNull android.widget.ImageView icon,
                                    @NonNull android.widget.LinearLayout tagContainer,
                                    @NonNull android.widget.TextView nameText) {
        this.rootLayout = rootLayout;
        this.tagFlow = tagFlow;
        this.icon = icon;
        this.tagContainer = tagContainer;
        this.nameText = nameText;
    }

    @NonNull
    public static ItemFleetTeamTagBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported PatchProxy result replaces the whole method, including the delegation below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2977, new Class[]{LayoutInflater.class}, ItemFleetTeamTagBinding.class);
        if (result.isSupported) {
            return (ItemFleetTeamTagBinding) result.result;
        }
        // Equivalent to inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFleetTeamTagBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 2979, new Class[]{View.class}, ItemFleetTeamTagBinding.class);
        if (result.isSupported) {
            return (ItemFleetTeamTagBinding) result.result;
        }
        // Every child view is required; the id of the first missing one is reported.
        int id;
        // Each null lookup breaks out of this block with id holding the id that failed. If
        // flow_layout and text_content are both absent, the error names flow_layout, since the
        // search stops at the first break.
        missingId: {
            id = ResourceIds.ViewIds.flow_layout;
            // The generic return is cast to FlowLayout on assignment, so a view of the wrong class
            // under this id raises ClassCastException, not the missing-view exception.
            FlowLayout tagFlow = ViewBindings.findChildViewById(rootView, id);
            if (tagFlow  == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.image_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon  == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tag_container;
            LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer  == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.text_content;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText  == null) {
                break missingId;
            }

            // Reached only once all four lookups have succeeded; the root cast to ConstraintLayout
            // must also succeed.
            return new ItemFleetTeamTagBinding((ConstraintLayout) rootView, tagFlow, icon,
                    tagContainer, nameText);
        }
        // getResourceName yields the package:type/entry name of the id that failed, which makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFleetTeamTagBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to PatchProxy as a boxed Byte, 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2978, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFleetTeamTagBinding.class);
        if (result.isSupported) {
            return (ItemFleetTeamTagBinding) result.result;
        }

        // Inflates without attaching so that the returned view is this layout's root, which bind
        // casts. Any parent given still provides layout params.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_fleet_team_tag, parent, false);
        if (attachToParent) {
            // addView is called on parent without a null check, so attachToParent true needs a
            // non-null parent.
            parent.addView(root);
        }
        // Children are checked only after the optional attach, so a missing child throws once root
        // is already in parent.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2980, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same object as getRootLayout, typed as View for the ViewBinding interface.
        return getRootLayout();
    }
}
