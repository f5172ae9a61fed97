/*
 * Builds a typed holder for the views of one layout resource. The inflate overloads turn the
 * layout into a view tree and pass its top view to bind. bind finds each required descendant by id
 * and stops with a NullPointerException that names the first id it cannot find. If every view is
 * found, bind passes them all, in a fixed order, to the private constructor, which stores them in
 * public final fields. Every public method except getRootLayout first asks the Robust PatchProxy
 * whether a replacement is supported and returns that result in place of its own body;
 * changeQuickRedirect is the static value passed into each of those calls.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.lib.ui.view.FloatContainer;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.progress.ColorfulProgressView;
import me.gardavo.venus.module.user.ResourceIds;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot. The
 * constructor is private, so an instance comes either from bind, where both inflate overloads end,
 * or from a supported patch result returned by one of the static methods.
 */
public final class ActivityRelationShipInfoBinding implements ViewBinding {
    /**
     * This field is public, static and non-final, so code outside the class can assign it. This
     * class never writes it; each PatchProxy.proxy call below receives it unchanged as the same
     * argument.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Unlike every view field below, this one is private and is read only through getRootLayout.
     * bind fills it by casting the whole top view it was given, not by an id lookup, so it is the
     * top of the bound tree rather than one of its descendants.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each public field keeps the same position in the field list, the constructor parameters, the
     * assignments, bind's lookups and bind's constructor call. Adding or removing a view means
     * editing all of those places in step and having a matching id in ResourceIds.ViewIds, or the
     * constructor call in bind no longer matches the parameter list.
     */
    @NonNull
    public final TextView textView1;
    /**
     * From here through imageView7 the fields repeat as FrameLayout, TextView, ImageView, seven
     * times over. That grouping exists only in declaration order; which view sits inside which
     * frame is decided by the layout resource, and this class neither checks nor depends on it.
     */
    @NonNull
    public final FrameLayout frameLayout1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final FrameLayout frameLayout4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final FrameLayout frameLayout5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final FrameLayout frameLayout6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final FrameLayout frameLayout7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final FrameLayout frameLayout8;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final ImageView imageView10;
    /**
     * Typed with a project view class rather than a platform widget. bind assigns the found view
     * to this type, so the layout must place this class, or a subclass of it, at this id, or
     * binding fails with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final FloatContainer floatContainer;
    /**
     * Declared as plain View, so any kind of view at this id satisfies bind. Code that needs a
     * narrower type has to cast it itself.
     */
    @NonNull
    public final View view;
    @NonNull
    public final ImageView imageView11;
    /**
     * Shares its class with headWidget2; the two are told apart only by their separate ids in
     * ResourceIds.ViewIds.
     */
    @NonNull
    public final HeadWithWidgetView headWidget1;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    /**
     * A ConstraintLayout found under the root by id. It is distinct from rootLayout, which has the
     * same class but is never looked up.
     */
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final FrameLayout frameLayout9;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final FrameLayout frameLayout10;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    /**
     * Typed with the org.apmem.tools FlowLayout class, so the layout resource must use that class
     * at this id for bind's typed assignment to succeed.
     */
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView36;
    /**
     * Same class as headWidget1 but a separate field and lookup; a layout that put both ids on one
     * view would bind that view into both fields.
     */
    @NonNull
    public final HeadWithWidgetView headWidget2;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView38;
    /**
     * bind looks up views by searching the whole tree below the root, so views placed inside this
     * scroll container are still found from rootView and stored directly in their own fields.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * Another project view class; the typed-assignment rule noted for floatContainer applies to it
     * as well.
     */
    @NonNull
    public final DynamicImageView dynamicImageView;
    @NonNull
    public final ImageView imageView19;
    /**
     * Typed as the project's ColorfulProgressView, so the layout must declare that class, or a
     * subclass, at this id.
     */
    @NonNull
    public final ColorfulProgressView progressView;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView textView41;
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView textView44;

    private ActivityRelationShipInfoBinding(@NonNull ConstraintLayout rootLayout,
                                            @NonNull TextView textView1,
                                            @NonNull FrameLayout frameLayout1,
                                            @NonNull TextView textView2,
                                            @NonNull ImageView imageView1,
                                            @NonNull FrameLayout frameLayout2,
                                            @NonNull TextView textView3,
                                            @NonNull ImageView imageView2,
                                            @NonNull FrameLayout frameLayout3,
                                            @NonNull TextView textView4,
                                            @NonNull ImageView imageView3,
                                            @NonNull FrameLayout frameLayout4,
                                            @NonNull TextView textView5,
                                            @NonNull ImageView imageView4,
                                            @NonNull FrameLayout frameLayout5,
                                            @NonNull TextView textView6,
                                            @NonNull ImageView imageView5,
                                            @NonNull FrameLayout frameLayout6,
                                            @NonNull TextView textView7,
                                            @NonNull ImageView imageView6,
                                            @NonNull FrameLayout frameLayout7,
                                            @NonNull TextView textView8,
                                            @NonNull ImageView imageView7,
                                            @NonNull TextView textView9,
                                            @NonNull LinearLayout linearLayout1,
                                            @NonNull TextView textView10,
                                            @NonNull TextView textView11,
                                            @NonNull ImageView imageView8,
                                            @NonNull ImageView imageView9,
                                            @NonNull TextView textView12,
                                            @NonNull TextView textView13,
                                            @NonNull TextView textView14,
                                            @NonNull TextView textView15,
                                            @NonNull TextView textView16,
                                            @NonNull TextView textView17,
                                            @NonNull FrameLayout frameLayout8,
                                            @NonNull TextView textView18,
                                            @NonNull ImageView imageView10,
                                            @NonNull FloatContainer floatContainer,
                                            @NonNull View view,
                                            @NonNull ImageView imageView11,
                                            @NonNull HeadWithWidgetView headWidget1,
                                            @NonNull ImageView imageView12,
                                            @NonNull TextView textView19,
                                            @NonNull TextView textView20,
                                            @NonNull TextView textView21,
                                            @NonNull TextView textView22,
                                            @NonNull TextView textView23,
                                            @NonNull ConstraintLayout constraintLayout1,
                                            @NonNull ImageView imageView13,
                                            @NonNull LinearLayout linearLayout2,
                                            @NonNull TextView textView24,
                                            @NonNull TextView textView25,
                                            @NonNull RelativeLayout relativeLayout,
                                            @NonNull ConstraintLayout constraintLayout2,
                                            @NonNull TextView textView26,
                                            @NonNull TextView textView27,
                                            @NonNull ConstraintLayout constraintLayout3,
                                            @NonNull ImageView imageView14,
                                            @NonNull TextView textView28,
                                            @NonNull ImageView imageView15,
                                            @NonNull FrameLayout frameLayout9,
                                            @NonNull TextView textView29,
                                            @NonNull TextView textView30,
                                            @NonNull FrameLayout frameLayout10,
                                            @NonNull TextView textView31,
                                            @NonNull TextView textView32,
                                            @NonNull TextView textView33,
                                            @NonNull FlowLayout flowLayout,
                                            @NonNull ImageView imageView16,
                                            @NonNull TextView textView34,
                                            @NonNull LinearLayout linearLayout3,
                                            @NonNull ImageView imageView17,
                                            @NonNull TextView textView35,
                                            @NonNull TextView textView36,
                                            @NonNull HeadWithWidgetView headWidget2,
                                            @NonNull ImageView imageView18,
                                            @NonNull TextView textView37,
                                            @NonNull TextView textView38,
                                            @NonNull ScrollView scrollView,
                                            @NonNull DynamicImageView dynamicImageView,
                                            @NonNull ImageView imageView19,
                                            @NonNull ColorfulProgressView progressView,
                                            @NonNull TextView textView39,
                                            @NonNull TextView textView40,
                                            @NonNull TextView textView41,
                                            @NonNull ImageView imageView20,
                                            @NonNull TextView textView42,
                                            @NonNull ConstraintLayout constraintLayout4,
                                            @NonNull ConstraintLayout constraintLayout5,
                                            @NonNull ConstraintLayout constraintLayout6,
                                            @NonNull ImageView imageView21,
                                            @NonNull ConstraintLayout constraintLayout7,
                                            @NonNull TextView textView43,
                                            @NonNull TextView textView44) {
        // Assignments follow the parameter order one for one. Every field is final, so each
        // reference is set only here and keeps pointing at the same view object for the binding's
        // lifetime, whatever later happens to the view tree.
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.frameLayout1 = frameLayout1;
        this.textView2 = textView2;
        this.imageView1 = imageView1;
        this.frameLayout2 = frameLayout2;
        this.textView3 = textView3;
        this.imageView2 = imageView2;
        this.frameLayout3 = frameLayout3;
        this.textView4 = textView4;
        this.imageView3 = imageView3;
        this.frameLayout4 = frameLayout4;
        this.textView5 = textView5;
        this.imageView4 = imageView4;
        this.frameLayout5 = frameLayout5;
        this.textView6 = textView6;
        this.imageView5 = imageView5;
        this.frameLayout6 = frameLayout6;
        this.textView7 = textView7;
        this.imageView6 = imageView6;
        this.frameLayout7 = frameLayout7;
        this.textView8 = textView8;
        this.imageView7 = imageView7;
        this.textView9 = textView9;
        this.linearLayout1 = linearLayout1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.frameLayout8 = frameLayout8;
        this.textView18 = textView18;
        this.imageView10 = imageView10;
        this.floatContainer = floatContainer;
        this.view = view;
        this.imageView11 = imageView11;
        this.headWidget1 = headWidget1;
        this.imageView12 = imageView12;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.constraintLayout1 = constraintLayout1;
        this.imageView13 = imageView13;
        this.linearLayout2 = linearLayout2;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.relativeLayout = relativeLayout;
        this.constraintLayout2 = constraintLayout2;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.constraintLayout3 = constraintLayout3;
        this.imageView14 = imageView14;
        this.textView28 = textView28;
        this.imageView15 = imageView15;
        this.frameLayout9 = frameLayout9;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.frameLayout10 = frameLayout10;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.flowLayout = flowLayout;
        this.imageView16 = imageView16;
        this.textView34 = textView34;
        this.linearLayout3 = linearLayout3;
        this.imageView17 = imageView17;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.headWidget2 = headWidget2;
        this.imageView18 = imageView18;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.scrollView = scrollView;
        this.dynamicImageView = dynamicImageView;
        this.imageView19 = imageView19;
        this.progressView = progressView;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.imageView20 = imageView20;
        this.textView42 = textView42;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.imageView21 = imageView21;
        this.constraintLayout7 = constraintLayout7;
        this.textView43 = textView43;
        // Last assignment; a new field added after textView44 needs its assignment here, after
        // this one, to keep the lists aligned.
        this.textView44 = textView44;
    }

    /**
     * Inflates the layout with no parent container. After the patch check it delegates to the
     * three-argument inflate with a null root and attachToRoot false, so the new top view has no
     * parent and gets no layout params from a container. The caller must attach it, for example by
     * passing getRoot() to setContentView.
     */
    @NonNull
    public static ActivityRelationShipInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Packs the single argument into an Object array alongside a matching Class array. The
        // receiver is null because the method is static; in this class the true flag always goes
        // with a null receiver, while getRoot passes false with this.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                true, 129394,
                new Class[]{LayoutInflater.class}, ActivityRelationShipInfoBinding.class);
        // When the proxy reports a supported replacement, its result is cast and returned, and the
        // delegation below never runs, so nothing is inflated. Otherwise control falls through
        // unchanged.
        if (result.isSupported) {
            return (ActivityRelationShipInfoBinding) result.result;
        }
        // attachToRoot has to be false with this null root, because the three-argument form calls
        // root.addView when attachToRoot is true, and that call would be made on null.
        return inflate(inflater, null, false);
    }

    /**
     * Binds an already-inflated tree, so it also works on a view inflated elsewhere, provided that
     * tree's top view is a ConstraintLayout and contains every required id. On success each field
     * refers to a live view inside rootView, so changes made through the binding show up in that
     * tree.
     */
    @NonNull
    public static ActivityRelationShipInfoBinding bind(@NonNull View rootView) {
        // Same patch check as the inflate overloads, with rootView as the only argument. A
        // supported patch skips every lookup below, including the missing-view exception.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                true, 129396,
                new Class[]{View.class}, ActivityRelationShipInfoBinding.class);
        if (result.isSupported) {
            return (ActivityRelationShipInfoBinding) result.result;
        }
        // Declared outside the labeled block so its value survives a break. Each lookup assigns it
        // just before searching, so after any break it holds the id of the lookup that failed,
        // which the exception message below needs.
        int id;

        // Look up every child view; the first missing one leaves the block and reports its id.
        missingId: {
            // Worked example: if the tree holds textView1 but not frameLayout1, id ends as
            // ResourceIds.ViewIds.frameLayout1. The break then skips every later lookup and the
            // constructor call, and the exception names that resource. If rootView is not a
            // ViewGroup at all, findChildViewById finds nothing, so this first lookup is the one
            // that fails.
            id = ResourceIds.ViewIds.textView1;
            // findChildViewById searches each child of rootView in turn and returns the first
            // match, so with duplicate ids the view under the earliest child wins. The result is
            // assigned to the declared local type, so a view of another class at this id throws a
            // ClassCastException here; only an id that is wholly absent reaches the null check.
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Lookups run in field declaration order, so when several ids are absent only the
            // earliest in this sequence is reported. Fixing that one can expose the next missing
            // id on the following run.
            id = ResourceIds.ViewIds.frameLayout1;
            FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout1 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.frameLayout2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.frameLayout3;
            FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.frameLayout4;
            FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout4 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.frameLayout5;
            FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout5 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.frameLayout6;
            FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout6 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.frameLayout7;
            FrameLayout frameLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout7 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.frameLayout8;
            FrameLayout frameLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout8 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            // The found view must be a FloatContainer or a subclass of it; any other view at this
            // id fails with a ClassCastException here rather than taking the break.
            id = ResourceIds.ViewIds.floatContainer;
            FloatContainer floatContainer = ViewBindings.findChildViewById(rootView, id);
            if (floatContainer == null) {
                break missingId;
            }

            // Any View satisfies this lookup, so only an absent id can fail it; no type is
            // enforced for this field.
            id = ResourceIds.ViewIds.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            // Looked up by its own id; headWidget2 uses a separate id further down, so the two may
            // sit anywhere in the tree as long as both exist.
            id = ResourceIds.ViewIds.headWidget1;
            HeadWithWidgetView headWidget1 = ViewBindings.findChildViewById(rootView, id);
            if (headWidget1 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            // Found by id like the other views, unlike the root ConstraintLayout. The search looks
            // only below rootView, so an id carried by the root itself would count as missing
            // here.
            id = ResourceIds.ViewIds.constraintLayout1;
            ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView25;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.frameLayout9;
            FrameLayout frameLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout9 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView29;
            TextView textView29 = ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView30;
            TextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.frameLayout10;
            FrameLayout frameLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout10 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView31;
            TextView textView31 = ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView32;
            TextView textView32 = ViewBindings.findChildViewById(rootView, id);
            if (textView32 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView33;
            TextView textView33 = ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            // A view of any class other than the apmem FlowLayout (or a subclass) at this id stops
            // binding with a ClassCastException on this assignment.
            id = ResourceIds.ViewIds.flowLayout;
            FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView34;
            TextView textView34 = ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView35;
            TextView textView35 = ViewBindings.findChildViewById(rootView, id);
            if (textView35 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView36;
            TextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.headWidget2;
            HeadWithWidgetView headWidget2 = ViewBindings.findChildViewById(rootView, id);
            if (headWidget2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView37;
            TextView textView37 = ViewBindings.findChildViewById(rootView, id);
            if (textView37 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView38;
            TextView textView38 = ViewBindings.findChildViewById(rootView, id);
            if (textView38 == null) {
                break missingId;
            }

            // The search descends into every child of rootView in turn, so views inside this
            // scroll container are found from rootView as well, whatever their nesting depth.
            id = ResourceIds.ViewIds.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.dynamicImageView;
            DynamicImageView dynamicImageView = ViewBindings.findChildViewById(rootView, id);
            if (dynamicImageView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            // Typed lookup for a project progress class; as with the other project views, a
            // mismatched class at this id throws here instead of breaking out.
            id = ResourceIds.ViewIds.progressView;
            ColorfulProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView39;
            TextView textView39 = ViewBindings.findChildViewById(rootView, id);
            if (textView39 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView40;
            TextView textView40 = ViewBindings.findChildViewById(rootView, id);
            if (textView40 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView41;
            TextView textView41 = ViewBindings.findChildViewById(rootView, id);
            if (textView41 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView20;
            ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
            if (imageView20 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView42;
            TextView textView42 = ViewBindings.findChildViewById(rootView, id);
            if (textView42 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView21;
            ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
            if (imageView21 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView43;
            TextView textView43 = ViewBindings.findChildViewById(rootView, id);
            if (textView43 == null) {
                break missingId;
            }

            // Final check: reaching the constructor call below means every lookup above returned a
            // non-null view of the declared type.
            id = ResourceIds.ViewIds.textView44;
            TextView textView44 = ViewBindings.findChildViewById(rootView, id);
            if (textView44 == null) {
                break missingId;
            }

            // The top view is cast rather than looked up, so a top view that is not a
            // ConstraintLayout throws a ClassCastException here, and only after all lookups have
            // succeeded. The arguments are listed in constructor parameter order.
            return new ActivityRelationShipInfoBinding((ConstraintLayout) rootView,
                    textView1,
                    frameLayout1,
                    textView2,
                    imageView1,
                    frameLayout2,
                    textView3,
                    imageView2,
                    frameLayout3,
                    textView4,
                    imageView3,
                    frameLayout4,
                    textView5,
                    imageView4,
                    frameLayout5,
                    textView6,
                    imageView5,
                    frameLayout6,
                    textView7,
                    imageView6,
                    frameLayout7,
                    textView8,
                    imageView7,
                    textView9,
                    linearLayout1,
                    textView10,
                    textView11,
                    imageView8,
                    imageView9,
                    textView12,
                    textView13,
                    textView14,
                    textView15,
                    textView16,
                    textView17,
                    frameLayout8,
                    textView18,
                    imageView10,
                    floatContainer,
                    view,
                    imageView11,
                    headWidget1,
                    imageView12,
                    textView19,
                    textView20,
                    textView21,
                    textView22,
                    textView23,
                    constraintLayout1,
                    imageView13,
                    linearLayout2,
                    textView24,
                    textView25,
                    relativeLayout,
                    constraintLayout2,
                    textView26,
                    textView27,
                    constraintLayout3,
                    imageView14,
                    textView28,
                    imageView15,
                    frameLayout9,
                    textView29,
                    textView30,
                    frameLayout10,
                    textView31,
                    textView32,
                    textView33,
                    flowLayout,
                    imageView16,
                    textView34,
                    linearLayout3,
                    imageView17,
                    textView35,
                    textView36,
                    headWidget2,
                    imageView18,
                    textView37,
                    textView38,
                    scrollView,
                    dynamicImageView,
                    imageView19,
                    progressView,
                    textView39,
                    textView40,
                    textView41,
                    imageView20,
                    textView42,
                    constraintLayout4,
                    constraintLayout5,
                    constraintLayout6,
                    imageView21,
                    constraintLayout7,
                    textView43,
                    textView44);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // turns it into the full package:type/entry resource name, which makes the message
        // readable, and it throws Resources.NotFoundException itself if the id is not a known
        // resource.
        String name = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: bind either finds every view or throws. The
        // exception is unchecked, so it passes straight through both inflate overloads to their
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Main factory. It inflates the layout resource, optionally adds the result to root, and then
     * binds it. A non-null root also lets the inflater build layout params for the new top view
     * even when it is not attached.
     */
    @NonNull
    public static ActivityRelationShipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte holding 1 or 0 so it fits the Object array, while the
        // Class array still declares it as boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                true, 129395,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityRelationShipInfoBinding.class);
        // A supported replacement returns before inflation, so root gains no child even when
        // attachToRoot is true.
        if (result.isSupported) {
            return (ActivityRelationShipInfoBinding) result.result;
        }
        // Always inflates with attachToRoot false. With false the inflater returns the layout's
        // own top view, whereas true with a non-null root would return root itself, and bind would
        // then try to cast and search the container instead.
        View rootView = inflater.inflate(ResourceIds.LayoutIds.activityRelationShipInfo, root, false);
        // Attaching happens by hand after inflation so that rootView stays the layout's top view.
        // attachToRoot true requires a non-null root, since addView is called on it.
        if (attachToRoot) {
            root.addView(rootView);
        }
        // bind runs after any attach, so if a view is missing the exception comes after the
        // inflated tree has already been added to root, and that child stays there.
        return bind(rootView);
    }

    /**
     * Plain accessor with no patch check, unlike getRoot. It returns the stored root with the
     * narrower ConstraintLayout type, which is the same object getRoot returns unless a patch
     * replaces getRoot's result.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * The ViewBinding method; code holding this binding as the interface type reaches the top view
     * only through here.
     */
    @NonNull
    @Override
    public View getRoot() {
        // Instance form of the patch check: this is passed as the receiver together with the false
        // flag, and both arrays are empty because the method takes no arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 129397,
                new Class[0], View.class);
        // A supported replacement's result is returned as the root, so it can differ from what
        // getRootLayout returns.
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the stored root through getRootLayout, widened to View; no cast or lookup
        // happens here.
        return getRootLayout();
    }
}
