package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.model.MaterialRemarkInfo;
import me.gardavo.venus.module.user.vm.RelationMaterialRemarkVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

/**
 * Abstract binding for the relation material remark row: a name, an icon, a value and a label
 * under rootLayout.
 */
public abstract class ItemRelationMaterialRemarkBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Stays null until setRemarkInfo runs.
	 */
	@Bindable
	protected MaterialRemarkInfo mRemarkInfo;

	@Bindable
	protected BaseListAdapter mPresenter;

	@Bindable
	protected RelationMaterialRemarkVM mViewModel;


	/**
	 * Views are set once by the constructor and are never reassigned.
	 */
	@NonNull
	public final TextView nameText;
	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	public final TextView valueText;
	@NonNull
	public final TextView labelText;
	/**
	 * A subclass must pass views in this order: nameText, iconImage, rootLayout, valueText,
	 * labelText.
	 */
	public ItemRelationMaterialRemarkBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, ImageView iconImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView valueText, TextView labelText) {
		super(bindingComponent, root, localFieldCount);

		this.nameText = nameText;
		this.iconImage = iconImage;

		this.rootLayout = rootLayout;
		this.valueText = valueText;
		this.labelText = labelText;
	}

	/**
	 *
	 * @param view The view root
	 * @return The ViewDataBinding corresponding to this layout
	 */
	public static ItemRelationMaterialRemarkBinding bind(@NonNull View view) {
		// If the proxy supports this call, its binding is returned and the default lookup is
		// skipped.
		PatchProxyResult __proxy_result_1 = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 131188, new Class[]{View.class}, ItemRelationMaterialRemarkBinding.class);
		if (__proxy_result_1.isSupported) {
			return (ItemRelationMaterialRemarkBinding) __proxy_result_1.result;
		}

		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 *
	 * @param view The view root
	 * @param bindingComponent The component to bind to
	 * @return The ViewDataBinding corresponding to this layout
	 */
	@Deprecated
	public static ItemRelationMaterialRemarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view must have been inflated from itemRelationMaterialRemark for this cast to hold.
		return (ItemRelationMaterialRemarkBinding) bind(bindingComponent, view, UserRes.LayoutIds.itemRelationMaterialRemark);
	}

	/**
	 *
	 * @param inflater The LayoutInflater used to inflate the view
	 * @param bindingComponent The bindingComponent to use
	 * @return The ViewDataBinding corresponding to this layout
	 */
	@Deprecated
	@NonNull
	public static ItemRelationMaterialRemarkBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent, the XML root layout parameters are dropped and the view stays detached.
		return (ItemRelationMaterialRemarkBinding) inflateInternal(inflater, UserRes.LayoutIds.itemRelationMaterialRemark, null, false, bindingComponent);
	}

	/**
	 *
	 * @param inflater The LayoutInflater used to inflate the view
	 * @return The ViewDataBinding corresponding to this layout
	 */
	@NonNull
	public static ItemRelationMaterialRemarkBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult __proxy_result_2 = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 131187, new Class[]{LayoutInflater.class}, ItemRelationMaterialRemarkBinding.class);
		if (__proxy_result_2.isSupported) {
			return (ItemRelationMaterialRemarkBinding) __proxy_result_2.result;
		}

		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 *
	 * @param inflater The LayoutInflater used to inflate the view
	 * @param root The viewgroup used for layout rules in case of rebinding
	 * @param attachToRoot Whether to attach to the root element
	 * @return The ViewDataBinding corresponding to this layout
	 */
	@NonNull
	public static ItemRelationMaterialRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		PatchProxyResult __proxy_result_3 = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 131186, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemRelationMaterialRemarkBinding.class);
		if (__proxy_result_3.isSupported) {
			return (ItemRelationMaterialRemarkBinding) __proxy_result_3.result;
		}

		// With a parent but attachToRoot false, layout parameters come from root and the caller
		// adds the view.
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 *
	 * @param inflater The LayoutInflater used to inflate the view
	 * @param root The viewgroup used for layout rules in case of rebinding
	 * @param attachToRoot Whether to attach the root element
	 * @param bindingComponent The component to bind to
	 * @return The ViewDataBinding corresponding to this layout
	 */
	@Deprecated
	@NonNull
	public static ItemRelationMaterialRemarkBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ItemRelationMaterialRemarkBinding) inflateInternal(inflater, UserRes.LayoutIds.itemRelationMaterialRemark, root, attachToRoot, bindingComponent);
	}

	@Nullable
	public RelationMaterialRemarkVM getViewModel() {
		return mViewModel;
	}

	@Nullable
	public BaseListAdapter getPresenter() {
		return mPresenter;
	}


	@Nullable
	public MaterialRemarkInfo getRemarkInfo() {
		return mRemarkInfo;
	}

	/**
	 * Setters are left to the generated Impl, which decides whether they trigger a rebind.
	 */
	public abstract void setPresenter(@Nullable BaseListAdapter Presenter);

	public abstract void setViewModel(@Nullable RelationMaterialRemarkVM ViewModel);

	public abstract void setRemarkInfo(@Nullable MaterialRemarkInfo RemarkInfo);

}
