/*
 * Binds the item_fleet_play_comment layout to typed fields: a ConstraintLayout root holding a
 * FlowLayout, a BorderForCircleImageView and a TextView. Both inflate overloads end in bind, which
 * finds each child by resource id, checks it exists and builds the immutable binding through the
 * private constructor. Every public method except getRootLayout first calls PatchProxy.proxy and,
 * when the returned result is marked supported, returns that result instead of running its own
 * body.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import me.gardavo.venus.base.view.BorderForCircleImageView;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemFleetPlayCommentBinding implements ViewBinding {
    /**
     * Shared by all instances and passed to each PatchProxy.proxy call; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // 补丁变量
    /**
     * Kept private and reached through getRootLayout or getRoot, unlike the public child fields.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final org.apmem.tools.layouts.FlowLayout flowLayout;

    @NonNull
    public final me.gardavo.venus.base.view.BorderForCircleImageView avatar;

    @NonNull
    public final android.widget.TextView commentText;

    private ItemFleetPlayCommentBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull org.apmem.tools.layouts.FlowLayout flowLayout,
                                        @NonNull me.gardavo.venus.base.view.BorderForCircleImageView avatar,
                                        @NonNull android.widget.TextView commentText) {
        this.rootLayout = rootLayout;
        this.flowLayout = flowLayout;
        this.avatar = avatar;
        this.commentText = commentText;
    }

    @NonNull
    public static ItemFleetPlayCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Hands PatchProxy the arguments, their Class types and the return type; when
        // result.isSupported is false the normal path below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2969, new Class[]{LayoutInflater.class}, ItemFleetPlayCommentBinding.class);
        if (result.isSupported) {
            return (ItemFleetPlayCommentBinding) result.result;
        }
        // Delegates with no parent and no attach, so the root's layout parameters are not
        // generated from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFleetPlayCommentBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 2971, new Class[]{View.class}, ItemFleetPlayCommentBinding.class);
        if (result.isSupported) {
            return (ItemFleetPlayCommentBinding) result.result;
        }
        // Every child view is required; the id of the first missing one is reported.
        int id;
        // The labeled block lets each failed lookup jump straight to the throw below while id
        // still holds the id that failed; the return inside is the only normal exit.
        missingId: {
            id = ResourceIds.ViewIds.flow_layout;
            // Searches the views below rootView. Assigning the match to FlowLayout casts it, so a
            // view of another class with this id throws ClassCastException rather than the
            // missing-view error.
            FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout  == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.image_icon;
            // Here image_icon must be a BorderForCircleImageView, not just any ImageView.
            BorderForCircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar  == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.text_content;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText  == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new ItemFleetPlayCommentBinding((ConstraintLayout) rootView, flowLayout, avatar,
                    commentText);
        }
        // Converts the numeric id into its resource name in the package:type/entry form, so the
        // message names the view, for example flow_layout when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFleetPlayCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 to fit the Object argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2970, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFleetPlayCommentBinding.class);
        if (result.isSupported) {
            return (ItemFleetPlayCommentBinding) result.result;
        }

        // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
        // needs. A given parent still supplies that root's layout params.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_fleet_play_comment, parent, false);
        if (attachToParent) {
            // A caller passing true must also pass a non-null parent, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child is reported only after root has been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2972, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Widens getRootLayout's ConstraintLayout to View, as the ViewBinding interface requires.
        return getRootLayout();
    }
}
