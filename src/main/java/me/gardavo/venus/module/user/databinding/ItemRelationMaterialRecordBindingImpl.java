/*
 * Holds the views of a record row, a root layout and three text views, together with the row's
 * record bean, presenter and view model. The setters here only store the field, with no dirty bit,
 * notification or rebind, and executeBindings just clears dirtyFlags, so this binding writes
 * nothing to its views.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.BR;
import me.gardavo.venus.module.user.model.RelationMaterialRecordBean;
import me.gardavo.venus.module.user.vm.RelationMaterialRecordVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public class ItemRelationMaterialRecordBindingImpl extends ItemRelationMaterialRecordBinding  {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

	static {
		// Slots in the mapBindings array; slot 0 is the root, hence the count of 4 in the
		// constructor.
		viewIdMap.put(UserRes.ViewIds.nameText, 1);
		viewIdMap.put(UserRes.ViewIds.statusText, 2);
		viewIdMap.put(UserRes.ViewIds.timeText, 3);
	}

	/**
	 * Starts at -1 so bindings are pending; the constructor's invalidateAll sets 0x8 and the next
	 * executeBindings clears it.
	 */
	private long dirtyFlags = -1L;

	public ItemRelationMaterialRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
	}

	private ItemRelationMaterialRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The indices must match viewIdMap: 1 name, 3 time, 2 status, 0 root layout.
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2]);

		this.rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Clearing the flags is the whole pass, after which hasPendingBindings reports false.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setPresenter(@Nullable BaseListAdapter Presenter) {
		this.mPresenter = Presenter;
	}

	@Override
	public void setViewModel(@Nullable RelationMaterialRecordVM ViewModel) {
		this.mViewModel = ViewModel;
	}

	@Override
	public void invalidateAll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 131184, new Class[0], void.class).isSupported) {
			return;
		}
		synchronized (this) {
			// Marks a pending pass so hasPendingBindings reports true until executeBindings runs.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public void setRecordBean(@Nullable RelationMaterialRecordBean RecordBean) {
		this.mRecordBean = RecordBean;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean __flag_variable_setted = true;
		PatchProxyResult __proxy_result_1 = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 131185, new Class[]{int.class, Object.class}, boolean.class);
		if (__proxy_result_1.isSupported) {
			return (boolean) __proxy_result_1.result;
		}
		// The record bean is accepted under the BR.materialInfo id, so callers must pass that id
		// to set it; any other unmatched id returns false.
		if (BR.viewModel == variableId) {

			setViewModel((RelationMaterialRecordVM) variable);
		} else if (BR.materialInfo == variableId) {

			setRecordBean((RelationMaterialRecordBean) variable);
		} else if (BR.presenter == variableId) {

			setPresenter((BaseListAdapter) variable);
		} else {

			__flag_variable_setted = false;
		}
		return __flag_variable_setted;
	}

}
