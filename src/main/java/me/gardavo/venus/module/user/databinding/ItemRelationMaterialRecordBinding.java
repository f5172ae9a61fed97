package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import me.gardavo.venus.module.user.model.RelationMaterialRecordBean;
import me.gardavo.venus.module.user.vm.RelationMaterialRecordVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

/**
 * Abstract binding for the relation material record row. The generated Impl supplies the view
 * lookup and the setters.
 */
public abstract class ItemRelationMaterialRecordBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Each bindable field stays null until its setter runs, so the getters below can return null.
	 */
	@Bindable
	protected RelationMaterialRecordBean mRecordBean;

	@Bindable
	protected BaseListAdapter mPresenter;

	@Bindable
	protected RelationMaterialRecordVM mViewModel;


	/**
	 * Views are resolved once at construction and are never null for this layout.
	 */
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView timeText;

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	public final TextView statusText;
	/**
	 * The argument order differs from the slot order in the Impl. It is nameText, timeText,
	 * rootLayout, statusText.
	 */
	public ItemRelationMaterialRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView timeText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView statusText) {
		super(bindingComponent, root, localFieldCount);

		this.nameText = nameText;
		this.timeText = timeText;

		this.rootLayout = rootLayout;
		this.statusText = statusText;
	}

	/**
	 *
	 * @param view The view root
	 * @return The ViewDataBinding corresponding to this layout
	 */
	public static ItemRelationMaterialRecordBinding bind(@NonNull View view) {
		// If the proxy supports the call, its result is returned and the default path is skipped.
		PatchProxyResult __proxy_result_1 = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 131183, new Class[]{View.class}, ItemRelationMaterialRecordBinding.class);
		if (__proxy_result_1.isSupported) {
			return (ItemRelationMaterialRecordBinding) __proxy_result_1.result;
		}

		// Uses the default binding component, which is null unless one was set on DataBindingUtil.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 *
	 * @param view The view root
	 * @param bindingComponent The component to bind to
	 * @return The ViewDataBinding corresponding to this layout
	 */
	@Deprecated
	public static ItemRelationMaterialRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view must have been inflated from itemRelationMaterialRecord for this cast to hold.
		return (ItemRelationMaterialRecordBinding) bind(bindingComponent, view, UserRes.LayoutIds.itemRelationMaterialRecord);
	}

	/**
	 *
	 * @param inflater The LayoutInflater used to inflate the view
	 * @param bindingComponent The bindingComponent to use
	 * @return The ViewDataBinding corresponding to this layout
	 */
	@Deprecated
	@NonNull
	public static ItemRelationMaterialRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent, LayoutInflater drops the root's layout parameters from the XML, and the
		// view is left detached.
		return (ItemRelationMaterialRecordBinding) inflateInternal(inflater, UserRes.LayoutIds.itemRelationMaterialRecord, null, false, bindingComponent);
	}

	/**
	 *
	 * @param inflater The LayoutInflater used to inflate the view
	 * @return The ViewDataBinding corresponding to this layout
	 */
	@NonNull
	public static ItemRelationMaterialRecordBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult __proxy_result_2 = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 131182, new Class[]{LayoutInflater.class}, ItemRelationMaterialRecordBinding.class);
		if (__proxy_result_2.isSupported) {
			return (ItemRelationMaterialRecordBinding) __proxy_result_2.result;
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
	public static ItemRelationMaterialRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		PatchProxyResult __proxy_result_3 = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 131181, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemRelationMaterialRecordBinding.class);
		if (__proxy_result_3.isSupported) {
			return (ItemRelationMaterialRecordBinding) __proxy_result_3.result;
		}

		// When attachToRoot is true, the new view is added to root straight away.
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
	public static ItemRelationMaterialRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ItemRelationMaterialRecordBinding) inflateInternal(inflater, UserRes.LayoutIds.itemRelationMaterialRecord, root, attachToRoot, bindingComponent);
	}

	@Nullable
	public RelationMaterialRecordVM getViewModel() {
		return mViewModel;
	}

	@Nullable
	public BaseListAdapter getPresenter() {
		return mPresenter;
	}


	@Nullable
	public RelationMaterialRecordBean getRecordBean() {
		return mRecordBean;
	}

	/**
	 * Each Impl decides whether these setters mark the binding dirty. The record Impl only stores
	 * the value.
	 */
	public abstract void setPresenter(@Nullable BaseListAdapter Presenter);

	public abstract void setViewModel(@Nullable RelationMaterialRecordVM ViewModel);

	public abstract void setRecordBean(@Nullable RelationMaterialRecordBean RecordBean);

}
