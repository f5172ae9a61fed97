/*
 * Runs a screen for sharing one order, read from the launching Intent, through the IM sender to a
 * chosen friend, group or circle target. The screen has two tabs, backed by a ViewPager holding
 * two fragments, and the tabs and pages are kept in step in both directions. The public share
 * methods all need the order to be loaded; each one shows a loading dialog, sends the order, and
 * in its callback hides the dialog and shows a success or failure toast. Every method first asks
 * PatchProxy whether a patch handles the call; if so, the body is skipped and any return value
 * comes from the proxy result.
 */
package one.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

import ActivityManager2.ActivityStack;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.TabGroupQv;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ui.fragment.MyFriendForOrderShareFragment;
import me.gardavo.venus.module.chat.ui.fragment.MyFriendFragment;
import me.gardavo.venus.module.chat.ui.fragment.MyGroupsForOrderShareFragment;
import me.gardavo.venus.module.chat.ui.fragment.MyGroupsFragment;

import msgstate.RoomStringIds;

public class ShareOrderActivity extends BaseActivity {
    public static final String SHARE_ORDER_KEY = "share_order";
    /**
     * PatchProxy reads this static field to decide whether a patched body replaces a method; each
     * anonymous class below declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    ImageView backButton;
    /**
     * Position in this list is the tab index: index 0 is the friend fragment and index 1 is the
     * group fragment, and the adapter serves pages straight from it.
     */
    List<BaseFragment> fragments = new ArrayList();
    /**
     * Stays null when the Intent has no serializable extra under SHARE_ORDER_KEY, and every share
     * method then does nothing.
     */
    RoomOrder.OrderInfo orderInfo;
    MyViewPagerAdapter pagerAdapter;
    TabGroupQv tabGroup;
    LinearLayout topContainer;
    FixedViewPager viewPager;

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_share_order;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 84463, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Set before super.onCreate, so the flag already holds while the base onCreate runs.
        this.singleActivity = true;
        super.onCreate(bundle);
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Views are looked up first because the touch listener and tab setup below dereference
        // topContainer, tabGroup and viewPager.
        this.topContainer = (LinearLayout) findViewById(ResourceIds.ViewIds.top_container);
        this.backButton = (ImageView) findViewById(ResourceIds.ViewIds.back_button);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84474, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ShareOrderActivity.this.onViewClicked(view);
            }
        });
        this.tabGroup = (TabGroupQv) findViewById(ResourceIds.ViewIds.tab_group);
        this.viewPager = (FixedViewPager) findViewById(ResourceIds.ViewIds.view_pager);
        // Loads the order before any fragment is created, so orderInfo is already set when a
        // fragment triggers a share.
        loadOrderFromIntent();
        // getRootView may return null here; in that case no outside-touch handling is installed.
        if (getRootView() != null) {
            getRootView().setOnTouchListener((view, motionEvent) -> onTouchOutside(view, motionEvent));
        }
        this.tabGroup.setShowLine(true);
        this.tabGroup.setUseWeight(true);
        this.tabGroup.setLineWidth(DensityUtil.dp2px(this, 30.0f));
        this.tabGroup.setTextSize(14);
        this.tabGroup.addTabView("好友列表", 0);
        this.tabGroup.addTabView("群聊列表", 1);
        // The list is cleared before filling, so a repeated init call still leaves exactly two
        // pages, matching the two tabs added above.
        this.fragments.clear();
        this.fragments.add(new MyFriendForOrderShareFragment());
        this.fragments.add(new MyGroupsForOrderShareFragment());
        this.pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onPageSelected(int i) {
                if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 84475, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A swipe updates the tab highlight; the tab click callback below does the
                // reverse, so both views show the same index.
                ShareOrderActivity.this.tabGroup.setCheckedIndex(i);
            }
        });
        this.tabGroup.setItemClickCallback((i, view) -> switchTab(i, view));
        // Selects the first tab (the friend page) as the starting state; the pager itself starts
        // at item 0.
        this.tabGroup.setCheckedIndex(0);
    }

    private void switchTab(int i, View view) {
        // Tab index i is used directly as the pager item, which relies on tab order matching the
        // order of the fragments list.
        if (!PatchProxy.proxy(new Object[]{new Integer(i), view}, this, changeQuickRedirect, false, 84472, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            this.viewPager.setCurrentItem(i);
        }
    }

    // A touch above the content panel closes the page.
    private boolean onTouchOutside(View view, MotionEvent motionEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 84473, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Example: if topContainer starts at y=400 and the touch lands at y=120, then 120 < 400
        // and the page closes; a touch at y=500 does nothing.
        if (motionEvent.getY() < ((float) this.topContainer.getTop())) {
            onBack();
        }
        // Always returns false, so the touch is never consumed and further touch handling goes on
        // as usual.
        return false;
    }

    private void loadOrderFromIntent() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84465, new Class[0], Void.TYPE).isSupported) {
            Intent intent = getIntent();
            if (intent != null) {
                // getSerializableExtra returns null when the key is absent, which leaves orderInfo
                // null.
                this.orderInfo = (RoomOrder.OrderInfo) intent.getSerializableExtra(SHARE_ORDER_KEY);
            }
        }
    }

    public void onViewClicked(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84466, new Class[]{View.class}, Void.TYPE).isSupported) {
            // The back button closes the page through ActivityStack rather than calling finish
            // directly.
            ActivityStack.finishActivity(this);
        }
    }

    public void shareToFriend(String str, String str2, final String str3) {
        // Sends to a single target: the request is built from str with type 1, and the recipient
        // IMTO gets str, str2 and an empty third value; str3 is not read.
        if (!PatchProxy.proxy(new Object[]{str, str2, str3}, this, changeQuickRedirect, false, 84467, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported && this.orderInfo != null) {
            // The loading dialog is only shown once orderInfo is known to be non-null, so every
            // dialog shown here has a send whose callback hides it.
            showLoadingDialog();
            ImSender.send(new ImSendRequest(str, 1), this.orderInfo, new ImSendCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onError(int i, String str) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 84476, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        // The base error handling runs first, then the dialog is hidden and the
                        // failure toast is shown, so the dialog never stays up after a failed
                        // send.
                        super.onError(i, str);
                        ShareOrderActivity.this.hideLoadingDialog();
                        AppCommonUtils.showToast(ShareOrderActivity.this.getString(ResourceIds.Strings.share_failed));
                    }
                }

                @Override
                public void onSuccess(V2TIMMessage obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84478, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        // Success goes through handleSuccess, so overriding handleSuccess alone is
                        // enough to change what happens after a send.
                        handleSuccess(obj);
                    }
                }

                @Override
                public void handleSuccess(V2TIMMessage v2TIMMessage) {
                    if (!PatchProxy.proxy(new Object[]{v2TIMMessage}, this, changeQuickRedirect, false, 84477, new Class[]{V2TIMMessage.class}, Void.TYPE).isSupported) {
                        super.handleSuccess(v2TIMMessage);
                        ShareOrderActivity.this.hideLoadingDialog();
                        AppCommonUtils.showToast(ShareOrderActivity.this.getString(ResourceIds.Strings.share_success));
                    }
                }
            }, new IMTO(str, str2, ""));
        }
    }

    public void shareToFriendAndRecord(String str, String str2) {
        // Works like shareToFriend, but after a successful send it also stores a record of the
        // sent message; it takes no third argument.
        if (!PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 84468, new Class[]{String.class, String.class}, Void.TYPE).isSupported && this.orderInfo != null) {
            showLoadingDialog();
            ImSender.send(new ImSendRequest(str, 1), this.orderInfo, new ImSendCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onError(int i, String str) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 84479, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        super.onError(i, str);
                        ShareOrderActivity.this.hideLoadingDialog();
                        AppCommonUtils.showToast(ShareOrderActivity.this.getString(ResourceIds.Strings.share_failed));
                    }
                }

                @Override
                public void onSuccess(V2TIMMessage obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84481, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        handleSuccess(obj);
                    }
                }

                @Override
                public void handleSuccess(V2TIMMessage v2TIMMessage) {
                    if (!PatchProxy.proxy(new Object[]{v2TIMMessage}, this, changeQuickRedirect, false, 84480, new Class[]{V2TIMMessage.class}, Void.TYPE).isSupported) {
                        super.handleSuccess(v2TIMMessage);
                        ShareOrderActivity.this.hideLoadingDialog();
                        // Stores the message under a key built from its message ID with the flag
                        // true, using the ID as a string and the sent status value, before the
                        // success toast is shown.
                        ImSendCallback.saveMessage(ImSendCallback.buildMessageKey(v2TIMMessage.getMsgID(), true), v2TIMMessage.getMsgID() + "", RoomStringIds.sent.value, false);
                        AppCommonUtils.showToast(ShareOrderActivity.this.getString(ResourceIds.Strings.share_success));
                    }
                }
            }, new IMTO(str, str2, ""));
        }
    }

    public void shareToCircle(String str, String str2, final String str3) {
        if (!PatchProxy.proxy(new Object[]{str, str2, str3}, this, changeQuickRedirect, false, 84469, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported && this.orderInfo != null) {
            showLoadingDialog();
            // The recipient uses the two-argument IMTO constructor, unlike the friend shares,
            // which pass an empty third value.
            IMTO imto = new IMTO(str, str2);
            // Circle targets get a "circle" prefix and type 3: for str "123" the request target is
            // "circle123", while the IMTO still receives the plain "123".
            ImSender.send(new ImSendRequest("circle" + str, 3), this.orderInfo, new ImSendCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onError(int i, String str) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 84482, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        super.onError(i, str);
                        ShareOrderActivity.this.hideLoadingDialog();
                        AppCommonUtils.showToast(ShareOrderActivity.this.getString(ResourceIds.Strings.share_failed));
                    }
                }

                @Override
                public void onSuccess(V2TIMMessage obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84484, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        handleSuccess(obj);
                    }
                }

                @Override
                public void handleSuccess(V2TIMMessage v2TIMMessage) {
                    if (!PatchProxy.proxy(new Object[]{v2TIMMessage}, this, changeQuickRedirect, false, 84483, new Class[]{V2TIMMessage.class}, Void.TYPE).isSupported) {
                        super.handleSuccess(v2TIMMessage);
                        ShareOrderActivity.this.hideLoadingDialog();
                        AppCommonUtils.showToast(ShareOrderActivity.this.getString(ResourceIds.Strings.share_success));
                    }
                }
            }, imto);
        }
    }

    public void shareToCircleDirect(String str, String str2) {
        // Sends the order to a circle target with the same request prefix, type and callbacks as
        // shareToCircle, but takes only two arguments.
        if (!PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 84470, new Class[]{String.class, String.class}, Void.TYPE).isSupported && this.orderInfo != null) {
            showLoadingDialog();
            IMTO imto = new IMTO(str, str2);
            ImSender.send(new ImSendRequest("circle" + str, 3), this.orderInfo, new ImSendCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onError(int i, String str) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 84485, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        super.onError(i, str);
                        ShareOrderActivity.this.hideLoadingDialog();
                        AppCommonUtils.showToast(ShareOrderActivity.this.getString(ResourceIds.Strings.share_failed));
                    }
                }

                @Override
                public void onSuccess(V2TIMMessage obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84487, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        handleSuccess(obj);
                    }
                }

                @Override
                public void handleSuccess(V2TIMMessage v2TIMMessage) {
                    if (!PatchProxy.proxy(new Object[]{v2TIMMessage}, this, changeQuickRedirect, false, 84486, new Class[]{V2TIMMessage.class}, Void.TYPE).isSupported) {
                        super.handleSuccess(v2TIMMessage);
                        ShareOrderActivity.this.hideLoadingDialog();
                        AppCommonUtils.showToast(ShareOrderActivity.this.getString(ResourceIds.Strings.share_success));
                    }
                }
            }, imto);
        }
    }

    @Override
    public void finish() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84471, new Class[0], Void.TYPE).isSupported) {
            // super.finish runs first and the custom exit animation is set right after it, so any
            // path that closes the page, including onBack and the back button, uses the same
            // transition.
            super.finish();
            overridePendingTransition(ResourceIds.AnimResources.finish_enter, ResourceIds.AnimResources.finish_exit);
        }
    }

    /**
     * Inner (non-static) adapter that reads the enclosing activity's fragments list, so the list
     * must be filled before setAdapter is called, as init does.
     */
    public class MyViewPagerAdapter extends WrapFragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public MyViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84489, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            List<BaseFragment> list = ShareOrderActivity.this.fragments;
            // After init this returns 2; the null check returns 0 pages rather than throwing.
            return list != null ? list.size() : 0;
        }

        @Override
        public Fragment getItem(int i) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 84488, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxy.isSupported) {
                return (Fragment) proxy.result;
            }
            // An index outside the list gives null instead of an IndexOutOfBoundsException.
            if (i < 0 || i >= ShareOrderActivity.this.fragments.size()) {
                return null;
            }
            Fragment fragment = ShareOrderActivity.this.fragments.get(i);
            // Arguments are only set while the fragment's state is not yet saved, because
            // Fragment.setArguments throws once the state has been saved; both branches tag the
            // fragment with the same fromType value.
            if ((fragment instanceof MyFriendFragment) && !fragment.isStateSaved()) {
                Bundle bundle = new Bundle();
                bundle.putString("fromType", "fromMovieRoom");
                fragment.setArguments(bundle);
            } else if ((fragment instanceof MyGroupsFragment) && !fragment.isStateSaved()) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("fromType", "fromMovieRoom");
                fragment.setArguments(bundle2);
            }
            return fragment;
        }
    }

    /**
     * A single-method callback that takes one String, paired with the registrar interface below,
     * which accepts such a callback.
     */
    public interface StringCallback {
        void callback(String str);
    }

    public interface CallbackRegistrar {
        void registerCallback(StringCallback stringCallback);
    }
}
