/*
 * Binds a list row of two icons and two text views, whose only live binding is a click on the root
 * layout that hands the row's MaterialInfo to the presenter adapter. Setters store a variable and
 * raise a bit in dirtyFlags, and requestRebind later runs executeBindings, which clears the flags
 * and installs the click listener only after a full invalidation. handleClick reads the current
 * presenter and material fields at click time.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.user.BR;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.generated.callback.ClickCallback;
import me.gardavo.venus.module.user.model.MaterialInfo;
import me.gardavo.venus.module.user.vm.RelationMaterialVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public class ItemRelationMaterialChildBindingImpl extends ItemRelationMaterialChildBinding implements ClickCallback.ClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

	static {
		// Each view id maps to its slot in the mapBindings array; slot 0 is the root, hence 5
		// slots in the constructor.
		viewIdMap.put(UserRes.ViewIds.leftIcon, 1);
		viewIdMap.put(UserRes.ViewIds.rightIcon, 2);
		viewIdMap.put(UserRes.ViewIds.titleText, 3);
		viewIdMap.put(UserRes.ViewIds.valueText, 4);
	}

	@Nullable
	private final android.view.View.OnClickListener clickListener;
	/**
	 * Bits: 0x2 material info, 0x4 presenter, 0x8 full invalidation; -1 marks everything pending
	 * until invalidateAll narrows it to 0x8.
	 */
	private long dirtyFlags = -1L;

	public ItemRelationMaterialChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
	}

	private ItemRelationMaterialChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The indices must match viewIdMap: 1 and 2 are the icons, 3 and 4 the texts, 0 the root
		// layout.
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);

		this.rootLayout.setTag(null);
		setRootTag(root);

		// One listener with source id 1, installed on the root in executeBindings and routed back
		// to handleClick.
		this.clickListener = new ClickCallback(this, 1);
		invalidateAll();
	}

	/**
	 * 点击事件的分发方法
	 * 由自动生成的代码触发的分发方法
	 *
	 * @param sourceId 可点击的View Id
	 * @param callbackView 被回调的 View
	 */
	@Override
	public final void handleClick(int sourceId, @Nullable android.view.View callbackView) {
		if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackView}, this, changeQuickRedirect, false, 131180, new Class[]{int.class, android.view.View.class}, void.class).isSupported) {
			return;
		}
		me.gardavo.venus.module.user.model.MaterialInfo materialInfo = this.mMaterialInfo;
		BaseListAdapter presenter = this.mPresenter;
		// With no presenter the click is dropped; materialInfo is passed on even when null.
		boolean mPresenterJavaLangObjectNull = (((presenter) != null) ? true : false);
		if (mPresenterJavaLangObjectNull) {
			presenter.onItemClick(callbackView, materialInfo);
		}
	}

	@Override
	public void executeBindings() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 131179, new Class[0], void.class).isSupported) {
			return;
		}
		long dirtyFlags = 0;
		// Snapshot and clear under the lock, so a setter that raises a bit during this pass is
		// kept for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// Only a full invalidation installs the listener; after setMaterialInfo alone dirtyFlags
		// is 0x2, 0x2 & 0x8 is 0, and nothing changes.
		if ((dirtyFlags & 0x8L) != 0) {
			this.rootLayout.setOnClickListener(clickListener);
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
		if (PatchProxy.proxy(new Object[]{Presenter}, this, changeQuickRedirect, false, 131178, new Class[]{BaseListAdapter.class}, void.class).isSupported) {
			return;
		}
		this.mPresenter = Presenter;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable RelationMaterialVM ViewModel) {
		// Stored without a dirty bit, notification or rebind.
		this.mViewModel = ViewModel;
	}

	@Override
	public void invalidateAll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 131175, new Class[0], void.class).isSupported) {
			return;
		}
		synchronized (this) {
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public void setMaterialInfo(@Nullable MaterialInfo MaterialInfo) {
		if (PatchProxy.proxy(new Object[]{MaterialInfo}, this, changeQuickRedirect, false, 131177, new Class[]{MaterialInfo.class}, void.class).isSupported) {
			return;
		}
		this.mMaterialInfo = MaterialInfo;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.materialInfo);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean __flag_variable_setted = true;
		PatchProxyResult __proxy_result_1 = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 131176, new Class[]{int.class, Object.class}, boolean.class);
		if (__proxy_result_1.isSupported) {
			return (boolean) __proxy_result_1.result;
		}
		// An unknown id returns false; a value of the wrong type fails the cast.
		if (BR.viewModel == variableId) {

			setViewModel((RelationMaterialVM) variable);
		} else if (BR.materialInfo == variableId) {

			setMaterialInfo((MaterialInfo) variable);
		} else if (BR.presenter == variableId) {

			setPresenter((BaseListAdapter) variable);
		} else {

			__flag_variable_setted = false;
		}
		return __flag_variable_setted;
	}

}
