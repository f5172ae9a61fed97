/*
 * Binds the views of one dialog layout into a single object of final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through inflate or
 * inflateWithParent, which both end in bind, or pass an already inflated view straight to bind.
 * bind finds eight child views by id under the root, casts the root to ConstraintLayout, and
 * throws with the resource name of the first view it cannot find. Every public method first offers
 * the call to PatchProxy.proxy with the shared changeQuickRedirect and returns that result when
 * isSupported is true, so the code after that check runs only otherwise.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DialogGreatGodMyBroadcastBinding implements ViewBinding {
    /**
     * Read by every public method's PatchProxy.proxy call; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // 用于跟踪类的修改情况

    @NonNull
    private final ConstraintLayout rootLayout; // 根布局
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView helpImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    /**
     * The last two parameters land in nameText and descriptionText, so callers must pass views in
     * bind's lookup order, whatever the parameter names say.
     */
    private DialogGreatGodMyBroadcastBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView closeImage,
            @NonNull ImageView backImage,
            @NonNull ImageView helpImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView timeText,
            @NonNull TextView nickNameText,
            @NonNull TextView anchorIntroduceText

    ) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.helpImage = helpImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.nameText = nickNameText;
        this.descriptionText = anchorIntroduceText;

    }


    @NonNull
    public static DialogGreatGodMyBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is inflated without a
        // container to supply its layout params.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 963, new Class[]{
                LayoutInflater.class
        }, DialogGreatGodMyBroadcastBinding.class);

        if (proxyResult.isSupported) {
            return (DialogGreatGodMyBroadcastBinding) proxyResult.result;
        }

        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogGreatGodMyBroadcastBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array as a byte of 1 or 0, while the Class array
        // still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, attachToParent ? (byte) 1 : (byte) 0
        }, null, changeQuickRedirect, true, 964, new Class[]{
                LayoutInflater.class, ViewGroup.class, boolean.class
        }, DialogGreatGodMyBroadcastBinding.class);

        if (proxyResult.isSupported) {
            return (DialogGreatGodMyBroadcastBinding) proxyResult.result;
        }

        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; attaching, when asked for, is done by hand just below.
        View view = inflater.inflate(ResourceIds.LayoutIds.dialogGreatGodMyBroadcast,parent,false);

        // Precondition: parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent){
            parent.addView(view);
        }

        return bind(view);

    }

    @NonNull
    public static DialogGreatGodMyBroadcastBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,965,new Class[]{
                View.class
        },DialogGreatGodMyBroadcastBinding.class);

        if (proxyResult.isSupported){
            return (DialogGreatGodMyBroadcastBinding) proxyResult.result;
        }

        int id;
        // Each step stores the id before looking it up, so breaking out of this block leaves id
        // naming the view that was not found, and lookups stop at the first miss. For example, if
        // timeText is absent, id holds ResourceIds.ViewIds.timeText and the nameText and
        // actionText lookups never run.
        findMissingId:{
            id = ResourceIds.ViewIds.closeImage;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (closeImage == null){
                break findMissingId;
            }

            id = ResourceIds.ViewIds.backImage;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backImage == null){
                break findMissingId;
            }


            id = ResourceIds.ViewIds.helpImage;
            ImageView helpImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (helpImage == null){
                break findMissingId;
            }



            id = ResourceIds.ViewIds.titleLabel;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null){
                break findMissingId;
            }

            id = ResourceIds.ViewIds.subtitleMy;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText==null){
                break findMissingId;
            }

            id = ResourceIds.ViewIds.timeText;
            TextView timeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (timeText==null){
                break findMissingId;
            }

            id = ResourceIds.ViewIds.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameText==null){
                break findMissingId;
            }

            // descriptionText is filled from the view whose id is actionText.
            id = ResourceIds.ViewIds.actionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (descriptionText==null){
                break findMissingId;
            }

            // The root itself is cast, so a root that is not a ConstraintLayout fails here with
            // ClassCastException even after all eight lookups succeed.
            return new DialogGreatGodMyBroadcastBinding(
                    (ConstraintLayout) view,
                    closeImage,
                    backImage,
                    helpImage,
                    titleText,
                    subtitleText,
                    timeText,
                    nameText,
                    descriptionText
            );
        }

        // Turns the id left by the break into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Unless the proxy handles the call, this returns the same ConstraintLayout that
        // getRootLayout gives.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,966,new Class[]{
        }, View.class);

        if (proxyResult.isSupported){
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }
}
