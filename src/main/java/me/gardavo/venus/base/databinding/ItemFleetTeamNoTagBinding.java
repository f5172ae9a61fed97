/*
 * Binds the item_fleet_team_no_tag layout: a ConstraintLayout root with an ImageView, a
 * LinearLayout and a TextView. inflate builds the view tree and hands its root to bind. bind
 * resolves the children in a fixed order (image_icon, tag_container, text_content) and stops at
 * the first one that is absent. Each public method apart from getRootLayout can be answered by
 * PatchProxy.proxy when its result is marked supported, and then the method's own body is skipped.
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

public final class ItemFleetTeamNoTagBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class and never set inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // 补丁变量

    /**
     * The layout root. It is exposed only through getRootLayout and getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.LinearLayout tagContainer;

    @NonNull
    public final android.widget.TextView nameText;

    private ItemFleetTeamNoTagBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull android.widget.ImageView icon,
                                      @NonNull android.widget.LinearLayout tagContainer,
                                      @NonNull android.widget.TextView nameText) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.tagContainer = tagContainer;
        this.nameText = nameText;
    }

    @NonNull
    public static ItemFleetTeamNoTagBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2973, new Class[]{LayoutInflater.class}, ItemFleetTeamNoTagBinding.class);
        if (result.isSupported) {
            return (ItemFleetTeamNoTagBinding) result.result;
        }
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // result is a detached view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFleetTeamNoTagBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 2975, new Class[]{View.class}, ItemFleetTeamNoTagBinding.class);
        if (result.isSupported) {
            return (ItemFleetTeamNoTagBinding) result.result;
        }
        // Every child view is required; the id of the first missing one is reported.
        int id;
        // Breaking out of this block skips the constructor call and reaches the throw, with id
        // left at the lookup that failed. If both tag_container and text_content are absent,
        // tag_container is reported.
        missingId: {
            id = ResourceIds.ViewIds.image_icon;
            // image_icon is bound as a plain ImageView here. A view of an unrelated class with
            // that id fails the implicit cast with ClassCastException.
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
            // text_content fills the nameText field in this binding.
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText  == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; inflating a layout whose root has another type
            // fails at this point.
            return new ItemFleetTeamNoTagBinding((ConstraintLayout) rootView, icon, tagContainer,
                    nameText);
        }
        // The resource name, not the raw integer, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFleetTeamNoTagBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument travels to PatchProxy as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2974, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFleetTeamNoTagBinding.class);
        if (result.isSupported) {
            return (ItemFleetTeamNoTagBinding) result.result;
        }

        // attachToRoot stays false so that inflate returns the layout root rather than parent;
        // attaching is done separately below.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_fleet_team_no_tag, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2976, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Satisfies ViewBinding by returning the same root typed as View.
        return getRootLayout();
    }
}
