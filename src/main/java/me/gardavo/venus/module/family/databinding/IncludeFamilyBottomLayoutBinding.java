/*
 * Declares typed view fields and static entry points for a layout holding four image views; a
 * concrete subclass supplies the views through the constructor. The public inflate and bind
 * overloads first offer the call to PatchProxy and return its result when it reports isSupported;
 * otherwise they add DataBindingUtil's default component and fall through to the deprecated
 * overloads. Those pass AppResources.Layout.bottomLayout to inflateInternal or to
 * ViewDataBinding's static bind and cast the result to this type.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.family.AppResources;

public abstract class IncludeFamilyBottomLayoutBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
    // views
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.ImageView thirdImage;
    @NonNull
    public final android.widget.ImageView fourthImage;
    
	/**
	 * Each view reference is stored once and, being final, never changes for the life of the
	 * binding; _localFieldCount goes straight to ViewDataBinding as the number of observable
	 * fields the subclass tracks.
	 */
	public IncludeFamilyBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        , android.widget.ImageView fourthImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }
    
    @NonNull
    public static IncludeFamilyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // The boolean travels in the argument array as a byte, 1 for true and 0 for false, while
        // the class array still names boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 92687, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeFamilyBottomLayoutBinding.class);
        if (result.isSupported) {
            return (IncludeFamilyBottomLayoutBinding) result.result;
        }

        // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
        // defaultComponent), which calls inflateInternal with bottomLayout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeFamilyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 92688, new Class[]{LayoutInflater.class}, IncludeFamilyBottomLayoutBinding.class);
        if (result.isSupported) {
            return (IncludeFamilyBottomLayoutBinding) result.result;
        }

        // With no parent given, the chain ends in inflateInternal with a null root and
        // attachToRoot false, so the view is created unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static IncludeFamilyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeFamilyBottomLayoutBinding)inflateInternal(inflater, AppResources.Layout.bottomLayout, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static IncludeFamilyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeFamilyBottomLayoutBinding)inflateInternal(inflater, AppResources.Layout.bottomLayout, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static IncludeFamilyBottomLayoutBinding bind(@NonNull View view) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 92689, new Class[]{View.class}, IncludeFamilyBottomLayoutBinding.class);
        if (result.isSupported) {
            return (IncludeFamilyBottomLayoutBinding) result.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static IncludeFamilyBottomLayoutBinding  bind(@NonNull View view, @Nullable Object componenent) {
        // The cast assumes the runtime yields this class for bottomLayout.
        return (IncludeFamilyBottomLayoutBinding)bind(componenent, view, AppResources.Layout.bottomLayout);
    }
}
