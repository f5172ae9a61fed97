/*
 * Binds the payment layout, a LinearLayout with fifteen required children: option frames, check
 * boxes and text views plus a divider. The three-argument inflate inflates the layout, optionally
 * adds it to parent, then calls bind. bind resolves every child by ID in a fixed order and throws
 * NullPointerException naming the first one absent, so a returned binding never has a null field.
 * Each public method first asks PatchProxy.proxy with changeQuickRedirect and returns its result
 * when isSupported is set.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public final class ActivityPaymentBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The LinearLayout that bind received, returned by both getRootView and getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first, second and third options each have a frame, a check box and a text view.
     * fourthOptionText has no matching frame or check box.
     */
    @NonNull
    public final FrameLayout firstOptionFrame;

    @NonNull
    public final CheckBox firstOptionCheck;

    @NonNull
    public final TextView firstOptionText;

    @NonNull
    public final FrameLayout secondOptionFrame;

    @NonNull
    public final TextView secondOptionText;

    @NonNull
    public final TextView thirdOptionText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final CheckBox secondOptionCheck;

    @NonNull
    public final TextView fourthOptionText;

    @NonNull
    public final FrameLayout thirdOptionFrame;

    @NonNull
    public final CheckBox thirdOptionCheck;

    @NonNull
    public final TextView tipText;

    /**
     * Parameters follow the exact order bind passes them, which differs from the order of the ID
     * lookups. Reordering one side without the other would misassign views of the same type
     * without a compile error.
     */
    private ActivityPaymentBinding(@NonNull LinearLayout rootView,
                                   @NonNull FrameLayout firstOptionFrame, @NonNull CheckBox firstOptionCheck,
                                   @NonNull TextView firstOptionText, @NonNull FrameLayout secondOptionFrame,
                                   @NonNull TextView secondOptionText, @NonNull TextView thirdOptionText,
                                   @NonNull View dividerView, @NonNull TextView amountText, @NonNull TextView payText,
                                   @NonNull TextView balanceText, @NonNull CheckBox secondOptionCheck,
                                   @NonNull TextView fourthOptionText, @NonNull FrameLayout thirdOptionFrame,
                                   @NonNull CheckBox thirdOptionCheck, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.firstOptionFrame = firstOptionFrame;
        this.firstOptionCheck = firstOptionCheck;
        this.firstOptionText = firstOptionText;
        this.secondOptionFrame = secondOptionFrame;
        this.secondOptionText = secondOptionText;
        this.thirdOptionText = thirdOptionText;
        this.dividerView = dividerView;
        this.amountText = amountText;
        this.payText = payText;
        this.balanceText = balanceText;
        this.secondOptionCheck = secondOptionCheck;
        this.fourthOptionText = fourthOptionText;
        this.thirdOptionFrame = thirdOptionFrame;
        this.thirdOptionCheck = thirdOptionCheck;
        this.tipText = tipText;
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is returned without inflating anything.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 396, new Class[]{LayoutInflater.class}, ActivityPaymentBinding.class);
        if (result.isSupported) {
            return (ActivityPaymentBinding) result.result;
        }
        // Inflates without a parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 398, new Class[]{View.class}, ActivityPaymentBinding.class);
        if (result.isSupported) {
            return (ActivityPaymentBinding) result.result;
        }
        // Tracks the ID being looked up. After a break it still names the view that was not found.
        int id;
        // The fifteen lookups run in sequence and any null breaks out. For example, if
        // firstOptionFrameId and firstOptionCheckId resolve but firstOptionTextId does not, id
        // still holds firstOptionTextId at the break, and the twelve later IDs are never searched.
        missingId:
        {
            id = ResourceIds.ViewIds.firstOptionFrameId;
            FrameLayout firstOptionFrame = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionFrame == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.firstOptionCheckId;
            CheckBox firstOptionCheck = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionCheck == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.firstOptionTextId;
            TextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.secondOptionFrameId;
            FrameLayout secondOptionFrame = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionFrame == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.secondOptionTextId;
            TextView secondOptionText = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.thirdOptionTextId;
            TextView thirdOptionText = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionText == null) {
                break missingId;
            }

            // dividerView uses dividerViewId, unlike the noble-explain binding, where the field of
            // that name is found with headerViewId.
            id = ResourceIds.ViewIds.dividerViewId;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.amountTextId;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.payTextId;
            TextView payText = ViewBindings.findChildViewById(rootView, id);
            if (payText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.balanceTextId;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            // secondOptionCheck is looked up after the balance text rather than next to its frame.
            // Only the lookup order changes; which view each field receives stays the same.
            id = ResourceIds.ViewIds.secondOptionCheckId;
            CheckBox secondOptionCheck = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionCheck == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.fourthOptionTextId;
            TextView fourthOptionText = ViewBindings.findChildViewById(rootView, id);
            if (fourthOptionText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.thirdOptionFrameId;
            FrameLayout thirdOptionFrame = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionFrame == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.thirdOptionCheckId;
            CheckBox thirdOptionCheck = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionCheck == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tipTextId;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null views. The root must be a
            // LinearLayout or the cast throws ClassCastException.
            return new ActivityPaymentBinding((LinearLayout) rootView, firstOptionFrame,
                    firstOptionCheck, firstOptionText, secondOptionFrame, secondOptionText,
                    thirdOptionText, dividerView, amountText, payText, balanceText,
                    secondOptionCheck, fourthOptionText, thirdOptionFrame, thirdOptionCheck,
                    tipText);
        }
        // getResourceName converts the last recorded ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 397, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityPaymentBinding.class);
        if (result.isSupported) {
            return (ActivityPaymentBinding) result.result;
        }
        // Parent is passed so the inflater can build layout params, while attachToRoot false
        // defers attachment to the flag below.
        View root = inflater.inflate(ResourceIds.LayoutIds.paymentLayoutId, parent, false);
        // The root is added before bind, so a missing child throws after parent already contains
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind either returns a binding with every field set or throws, so callers never receive a
        // partly bound object.
        return bind(root);
    }

    /**
     * Gives the concrete LinearLayout type, whereas getRoot is declared to return View.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Unless a proxy result replaces it, this returns the same LinearLayout as getRootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 399, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
