package me.gardavo.venus.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.gardavo.venus.base.mvvm.vm.AppViewModel;
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel;
import me.gardavo.venus.module.BaseFragment;
import me.venus.base.BindingKeys;
import me.venus.WeApplicationContext;

/**
 * A fragment of the MVVM pages: its layout is a data binding (binding) bound to its view model
 * (viewModel, of the class named by VM), which shares the app-wide AppViewModel. After the view is
 * made: initView(), initViews(), setupViews(), initListener(), startObserve(), initData(), the
 * model's init(), then onPostInit().
 */
public abstract class BaseMVVMDefineFragment<VM extends BaseDefineViewModel, B extends ViewDataBinding> extends BaseFragment {

    private B binding;
    private VM viewModel;
    protected boolean isFirstLoad = true;

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
            viewModel.setLifecycleOwner(this);
            viewModel.setAppVM(getAppVM());
        }
        return viewModel;
    }

    public VM viewModel() {
        return getViewModel();
    }

    public VM vm() {
        return getViewModel();
    }

    /** The view model, under the short name the pages use ({@code vm}). */
    public VM getVm() {
        return getViewModel();
    }

    /** The layout that holds the page's views (its root), where helpers add their views. */
    public ViewGroup getContainerLayout() {
        return rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
    }

    public AppViewModel getAppVM() {
        return WeApplicationContext.getInstance().centerCountView;
    }

    /** The page's tips stub (an empty-list or error hint), or null when its layout has none. */
    public android.view.ViewStub getTipsStub() {
        if (tipsStub == null) {
            View root = getRootView();
            View stub = root == null ? null : root.findViewById(me.venus.base.R.id.ext_tips_layout);
            // Kept, since an inflated stub leaves the view tree.
            tipsStub = stub instanceof android.view.ViewStub ? (android.view.ViewStub) stub : null;
        }
        return tipsStub;
    }

    private android.view.ViewStub tipsStub;

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /** The owner the page's list rows live by: the page itself. */
    public LifecycleOwner getItemLifecycleOwner() {
        return this;
    }

    /** The view model's class: the first type argument of this fragment's class. */
    @SuppressWarnings("unchecked")
    protected Class<VM> getViewModelClass() {
        Type type = getClass().getGenericSuperclass();
        Class<?> c = getClass();
        while (c != null && !(type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseMVVMDefineFragment.class)) {
            c = c.getSuperclass();
            type = c == null ? null : c.getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<VM>) arg;
            }
        }
        throw new IllegalStateException(getClass().getName() + " names no view model class");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
            if (binding != null) {
                binding.setVariable(BindingKeys.viewModel, getViewModel());
                binding.setLifecycleOwner(this);
            }
            bindViews();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isFirstLoad) {
            return;
        }
        isFirstLoad = false;
        getViewModel().handleIntent(getArguments());
        initArgs(savedInstanceState);
        initViewModel();
        initView();
        initViews();
        setupViews();
        initListener();
        initEvent();
        startObserve();
        initData();
        getViewModel().init();
        onPostInit();
        onPageCreated();
    }

    /** The page's view is made and set up (last of the steps above). */
    protected void onPageCreated() {
    }

    /** The view model of the page that shows this fragment, which its fragments share; null on a page of another kind. */
    public BaseDefineViewModel getModel() {
        android.app.Activity page = getActivity();
        return page instanceof BaseMVVMDefineActivity ? ((BaseMVVMDefineActivity<?, ?>) page).getPageViewModel() : null;
    }

    /** The binding variable the page's model is bound to, for the lists' rows. */
    protected int getVariableId() {
        return BindingKeys.viewModel;
    }

    /** Reads the page's arguments into its model (before the views are set up). */
    protected void initArgs(Bundle savedInstanceState) {
    }

    /** Ties the model to what it observes (before the views are set up). */
    protected void initViewModel() {
    }

    protected void initEvent() {
    }

    /** The row layout a page may hand its list adapter; the adapters take their rows from addItemType, so none here. */
    public int getItemLayout() {
        return 0;
    }

    protected void setupViews() {
    }

    protected void initListener() {
    }

    protected void startObserve() {
    }

    protected void initData() {
    }

    protected void onPostInit() {
    }

    /** The view goes: let go of what it holds. */
    protected void onRelease() {
    }

    protected void onFragmentDestroy() {
    }

    @Override
    public void onDestroyView() {
        onRelease();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        onFragmentDestroy();
        if (viewModel != null) {
            viewModel.unInit();
        }
        super.onDestroy();
    }
}
