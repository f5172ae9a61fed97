package me.gardavo.venus.module.room.ui.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment;
import me.gardavo.venus.module.room.vm.RoomCenterBaseVM;

/**
 * One layer of a room fragment (background, head, label, seats, IM, bottom bar, floats): it
 * inflates its layout (getLayoutId) into a binding once, gives the fragment its content view to
 * place, follows the fragment's lifecycle and answers the fragment's touch-down dispatch.
 * Subclasses fill the hooks; the several hook names are the ones the layers use.
 */
public abstract class RoomCenterBaseUIHelper<E extends RoomCenterBaseFragment<?>, B extends ViewDataBinding>
        implements DefaultLifecycleObserver {

    public final E fragment;
    private B binding;
    private View contentView;
    private boolean initialized;

    public RoomCenterBaseUIHelper(E fragment) {
        this.fragment = fragment;
    }

    // ---- layout

    /** The layer's layout; 0 for a layer without a view. */
    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    /** Inflates the layer once, then runs its set-up hooks and starts following the fragment. */
    public void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            ViewGroup parent = fragment.getContainerLayout();
            binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            contentView = binding != null ? binding.getRoot() : inflater.inflate(layoutId, parent, false);
            if (contentView.getId() == View.NO_ID) {
                contentView.setId(View.generateViewId());
            }
            if (binding != null) {
                binding.setLifecycleOwner(fragment);
            }
        }
        bindViews();
        onBind();
        initViews();
        setupListeners();
        bindHelper();
        initObservers();
        initObserves();
        observeViewModel();
        observeViewModels();
        bindViewModel();
        observeLiveData();
        onInitData();
        fragment.getLifecycle().addObserver(this);
        if (getRoomInfo() != null) {
            onRoomDataLoaded();
        }
    }

    public void initView() {
        initialize();
    }

    public void initHelper() {
        initialize();
    }

    public B getBinding() {
        return binding;
    }

    public View getContentView() {
        return contentView;
    }

    public View getView() {
        return contentView;
    }

    public View getContentLayout() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView != null ? contentView.<T>findViewById(id) : null;
    }

    // ---- set-up hooks (each layer fills those it needs)

    protected void bindViews() {
    }

    protected void onBind() {
    }

    protected void initViews() {
    }

    protected void setupListeners() {
    }

    protected void bindHelper() {
    }

    protected void initObservers() {
    }

    protected void initObserves() {
    }

    protected void observeViewModel() {
    }

    protected void observeViewModels() {
    }

    protected void observeLiveData() {
    }

    protected void bindViewModel() {
    }

    protected void onInitData() {
    }

    /** The fragment tells the layer that the room's data changed. */
    public void onRoomDataLoadedFromFragment() {
        onRoomDataLoaded();
    }

    /** Called once the room's data is there (at set-up when it already is). */
    protected void onRoomDataLoaded() {
    }

    // ---- lifecycle (follows the fragment)

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        onRelease();
        onDestroy();
    }

    /** The layer is taken out before the fragment goes (the room's layout changed). */
    public void release() {
        fragment.getLifecycle().removeObserver(this);
        onRelease();
        onDestroy();
    }

    public void destroy() {
        release();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onRelease() {
    }

    public void onDestroy() {
    }

    // ---- touch: the fragment asks each layer in turn whether it takes a touch-down

    public boolean onInterceptTouch(MotionEvent ev) {
        return onTouchInterceptor(ev) || dispatchTouchEvent(ev) || dispatchTouch(ev);
    }

    protected boolean onTouchInterceptor(MotionEvent ev) {
        return false;
    }

    protected boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    protected boolean dispatchTouch(MotionEvent ev) {
        return false;
    }

    public boolean dispatchTouchDown(MotionEvent ev) {
        return onInterceptTouch(ev);
    }

    public boolean onTouchDown(MotionEvent ev) {
        return dispatchTouchDown(ev);
    }

    // ---- the room

    public E getFragment() {
        return fragment;
    }

    public RoomCenterBaseVM getViewModel() {
        return (RoomCenterBaseVM) fragment.getViewModel();
    }

    public RoomInfo getRoomInfo() {
        return getViewModel().getRoomInfo();
    }

    public String getRoomId() {
        return getViewModel().getRoomId();
    }

    /** The scene the room shows: its room type (0 the six-seat room, 5 the ten-seat room, ...). */
    public int getSceneType() {
        return getRoomType();
    }

    /** The page's binding to the room's service (null until bound). */
    public me.gardavo.venus.module.room.service.RoomService.RoomServiceBinder getRoomServiceBinder() {
        return fragment.getRoomService();
    }

    public int getRoomType() {
        RoomInfo info = getRoomInfo();
        return info != null ? info.roomType : 0;
    }

    public Context getContext() {
        Context context = fragment.getContext();
        return context != null ? context : (BaseActivity) fragment.getActivity();
    }

    public BaseActivity getHostContext() {
        return (BaseActivity) fragment.getActivity();
    }

    public BaseActivity getActivity() {
        return (BaseActivity) fragment.getActivity();
    }

    public ViewGroup getContainer() {
        return fragment.getContainerLayout();
    }

    public LifecycleOwner getLifecycleOwner() {
        return fragment;
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public String getString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }
}
