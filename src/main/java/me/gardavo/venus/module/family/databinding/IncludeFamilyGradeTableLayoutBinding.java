/*
 * Declares typed view fields and static entry points for a table layout made of two linear
 * containers and two recycler lists; a concrete subclass supplies the views. The public inflate
 * and bind overloads first offer the call to PatchProxy and return its cast result when it reports
 * isSupported; otherwise they fill in DataBindingUtil's default component. The deprecated
 * overloads finish the chain by passing AppResources.Layout.gradeTableLayout to inflateInternal or
 * to ViewDataBinding's static bind.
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

public abstract class IncludeFamilyGradeTableLayoutBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
    // views
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    
	/**
	 * Parameter order is both containers first, then both lists; the subclass must pass views in
	 * that order, since the casts alone cannot tell two LinearLayouts or two RecyclerViews apart.
	 */
	public IncludeFamilyGradeTableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstList = firstList;
        this.secondList = secondList;
    }
    
    @NonNull
    public static IncludeFamilyGradeTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // attachToRoot is packed as a byte, 1 or 0, in the argument array, while the type array
        // keeps boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 92691, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeFamilyGradeTableLayoutBinding.class);
        if (result.isSupported) {
            return (IncludeFamilyGradeTableLayoutBinding) result.result;
        }

        // For example, inflate(inflater, parent, true) becomes inflate(inflater, parent, true,
        // defaultComponent) and then inflateInternal with gradeTableLayout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeFamilyGradeTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 92692, new Class[]{LayoutInflater.class}, IncludeFamilyGradeTableLayoutBinding.class);
        if (result.isSupported) {
            return (IncludeFamilyGradeTableLayoutBinding) result.result;
        }

        // This path ends in inflateInternal with a null parent and attachToRoot false, giving an
        // unattached view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static IncludeFamilyGradeTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeFamilyGradeTableLayoutBinding)inflateInternal(inflater, AppResources.Layout.gradeTableLayout, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static IncludeFamilyGradeTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeFamilyGradeTableLayoutBinding)inflateInternal(inflater, AppResources.Layout.gradeTableLayout, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from gradeTableLayout instead of inflating a new one.
     */
    public static IncludeFamilyGradeTableLayoutBinding bind(@NonNull View view) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 92693, new Class[]{View.class}, IncludeFamilyGradeTableLayoutBinding.class);
        if (result.isSupported) {
            return (IncludeFamilyGradeTableLayoutBinding) result.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static IncludeFamilyGradeTableLayoutBinding  bind(@NonNull View view, @Nullable Object componenent) {
        // The cast relies on the runtime producing this class for gradeTableLayout.
        return (IncludeFamilyGradeTableLayoutBinding)bind(componenent, view, AppResources.Layout.gradeTableLayout);
    }
}
