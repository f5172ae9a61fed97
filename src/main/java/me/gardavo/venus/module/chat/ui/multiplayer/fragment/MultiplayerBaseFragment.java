/*
 * Base fragment for multi-room pages: it reads a RoomKind from its arguments, drives a
 * RoomIntoHelper for room entry, and shows host loading and alert dialogs. The fragment registers
 * on EventBus when attached and unregisters when its view is destroyed. While registered, a
 * RoomLoadPageEvent whose kind name matches this page's RoomKind calls the subclass's onPageLoaded
 * and marks kindLoaded. Most methods first ask PatchProxy; when it reports the call as supported,
 * the method returns at once, or returns the proxy's result, and skips its own body.
 */
package me.gardavo.venus.module.chat.ui.multiplayer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.chat.contract.BaseFragmentContract;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.chat.RoomKind;
import me.gardavo.venus.base.model.chat.event.RoomLoadPageEvent;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.lover.helper.OffsetChangeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多人房基类Fragment
 */
public abstract class MultiplayerBaseFragment extends BaseFragment implements BaseFragmentContract.Presenter {

    /**
     * Bundle key that initArguments reads the Serializable RoomKind from; callers must put the
     * RoomKind under this same key.
     */
    public final static String ROOM_KIND_ARG = "roomKind"; //房间类型传递参数
    /**
     * Checked by every PatchProxy.proxy call below; each call passes a distinct int to tell the
     * methods apart.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /** 提示框 */
    protected WeAlertDialog dialog;
    /** 房间类型 */
    protected RoomKind roomKind;
    /** 进房助手 */
    protected RoomIntoHelper loadingHelper;
    /** 房间类型是否加载完成 */
    protected boolean kindLoaded = false;
    /** 监听事件 */
    OffsetChangeListener callback;

    @Override
    public Context getAppContext()
    {
        return super.hostContext;
    }

    /**
     * 设置监听回调
     *
     * @param callback 监听回调
     */
    public void setCallback(OffsetChangeListener callback)
    {
        this.callback = callback;
    }

    /**
     * 只带确认按钮的提示框
     *
     * @param content 内容
     * @param cancel  未使用
     */
    public void showMessageDialog(String content, boolean cancel)
    {
        // The boolean is passed to the proxy boxed as a Byte, 1 for true and 0 for false,
        // alongside its Boolean.TYPE signature entry.
        if (PatchProxy.proxy(new Object[]{content, new Byte(cancel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86079, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each call replaces the dialog field, so only the latest dialog stays referenced.
        dialog = new WeAlertDialog(hostContext, false);
        dialog.hideLeftButton();
        dialog.setContent(content);
        dialog.setRightButton(getString(ResourceIds.Strings.confirm), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View view)
            {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86086, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reads the dialog field when the button is clicked, so it dismisses whichever
                // dialog the field holds at that moment.
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 获取房间类型id
     *
     * @return id
     */
    public int getRoomKindId()
    {
        // When the proxy handles the call, its boxed Integer result is unboxed and returned in
        // place of the computed id.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86073, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Falls back to 0 when no RoomKind was passed, or when it has not been read yet by
        // initArguments.
        int kindId = 0;
        if (roomKind != null) {
            kindId = roomKind.getKindId();
        }
        return kindId;
    }

    @Override
    public void onInvisible()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86084, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onInvisible();

        // Reports a zero offset, 0 and 0.0F, to the listener when the page is hidden; nothing is
        // sent if setCallback was never called.
        if (callback != null) {
            callback.onOffsetChanged(0, 0.0F);
        }
    }

    /**
     * 初始化进房助手并读取参数
     */
    @Override
    public void initHelper()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86071, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds the helper with entry type 3, the same default that showLoadingTip uses.
        loadingHelper = new RoomIntoHelper(hostContext, 3);
        // Runs after the helper exists, so roomKind is only set once initHelper has been called.
        initArguments();
    }

    /**
     * 隐藏加载进度
     */
    @Override
    public void hideLoading()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86078, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hostContext.hideLoadingDialog();
    }

    /**
     * 设置进房类型和来源
     *
     * @param msg   来源
     * @param style 进房类型
     */
    public void showLoadingMessage(String msg, int style)
    {
        if (PatchProxy.proxy(new Object[]{msg, new Integer(style)}, this, changeQuickRedirect, false, 86082, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Covers calls made before initHelper; this path uses the helper constructor without an
        // entry type, then sets the type explicitly.
        if (loadingHelper == null) {
            loadingHelper = new RoomIntoHelper(hostContext);
        }
        loadingHelper.setEnterType(style);
        loadingHelper.businessSource(msg);
    }

    @Override
    public BaseFragment getHostFragment()
    {
        return this;
    }

    /**
     * 获取传递过来的参数
     */
    public void initArguments()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86072, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no arguments, roomKind keeps its previous value, which is null on first use, and
        // getRoomKindId then returns 0.
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // The cast expects a RoomKind or null under this key; a missing key leaves roomKind null.
        roomKind = (RoomKind) args.getSerializable(ROOM_KIND_ARG);
    }

    @Override
    public void initWhenAttach()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Paired with the unregister in onDestroyView; events arrive only between attach and view
        // destruction.
        EventBus.getDefault().register(this);
    }

    /**
     * 以默认进房类型设置来源
     *
     * @param msg 来源
     */
    public void showLoadingTip(String msg)
    {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 86081, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Entry type 3 matches the helper built in initHelper.
        showLoadingMessage(msg, 3);
    }

    @Override
    public void onDestroy()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86076, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The helper may be null if neither initHelper nor showLoadingMessage ran.
        if (loadingHelper != null) {
            loadingHelper.releaseCallbacks();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86075, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // EventBus注销
        if (EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check lets this run even when initWhenAttach never registered the
            // fragment.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomLoadPageEvent event)
    {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 86083, new Class[]{RoomLoadPageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events are ignored until initArguments has set roomKind, and also when the event has no
        // page kind.
        if (roomKind == null || event == null || event.getPageKind() == null) {
            return;
        }
        // TextUtils.equals is null-safe, so two null kind names also count as a match.
        if (TextUtils.equals(roomKind.getKindName(), event.getPageKind().getKindName())) {
            // onPageLoaded runs before kindLoaded is set, so inside it kindLoaded is still false
            // on the first matching event.
            onPageLoaded();
            kindLoaded = true;
        }
    }

    /**
     * 房间加载完成
     */
    public abstract void onPageLoaded();

    /** The page's first rooms, loaded when it is first shown (pages whose rooms come with no page kind event). */
    public void loadFirstPage() {
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Runs after the base lazy load; the default loadFirstPage does nothing, so subclasses
        // override it to fetch their first rooms.
        loadFirstPage();
    }

    /**
     * 设置presenter
     *
     * @param presenter presenter
     */
    public abstract void setPresenter(BaseFragmentContract.View2 presenter);

    /**
     * 显示加载框
     */
    @Override
    public void showLoading()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86077, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hostContext.showLoadingDialog();
    }

    /**
     * 确认框
     *
     * @param title        内容
     * @param cancel       未使用
     * @param confirmClick 右边按钮点击监听
     */
    public void showConfirmDialog(String title, boolean cancel, WeAlertDialog.WeDialogClick confirmClick)
    {
        if (PatchProxy.proxy(new Object[]{title, new Byte(cancel ? (byte) 1 : (byte) 0), confirmClick}, this, changeQuickRedirect, false, 86080, new Class[]{String.class, Boolean.TYPE, WeAlertDialog.WeDialogClick.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike showMessageDialog, this dialog keeps a left cancel button that only dismisses it.
        dialog = new WeAlertDialog(hostContext, false);
        dialog.setLeftButton(getString(ResourceIds.Strings.cancel), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View view)
            {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86087, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
            }
        });
        dialog.setContent(title);
        // The caller's listener handles the confirm button; dismissing the dialog is left to that
        // listener.
        dialog.setRightButton(getString(ResourceIds.Strings.confirm), confirmClick);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Scrolls the room list to its top and reloads it. */
    public void scrollToTopAndRefresh() {
    }

    /**
     * Delegates to scrollToTopAndRefresh, which does nothing here unless a subclass overrides it.
     */
    @Override
    public void scrollToTop() {
        scrollToTopAndRefresh();
    }
}
