/*
 * Shows a friend-list fragment for picking a friend and sends the chosen friend back to the screen
 * that opened this one, based on the caller's "fromType" extra. init reads the intent extras into
 * fields, builds the title bar, then adds the fragment. For "fromAt" the fragment is added only
 * once BbsHelper.verify calls back, and for every other type it is added at once.
 * showFriendFragment passes those same fields on as fragment arguments, so init must fill them
 * first. When the fragment reports a pick, onFriendSelected sends it as a room music share, a
 * love-post event or an @-user event.
 */
package one.assistant;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.bbs.event.LovePostChoiceFriendEvent;
import me.gardavo.venus.base.model.chat.AtUser;
import me.gardavo.venus.base.model.chat.RoomMusicShare;
import me.gardavo.venus.base.model.chat.event.AtUserEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.helper.BbsHelper;
import me.gardavo.venus.module.chat.ui.fragment.MyFriendFragment;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.helper.RoomMusicShareSender;

import org.greenrobot.eventbus.EventBus;

public class FriendSelectActivity extends BaseActivity implements MyFriendFragment.OnFriendSelectListener {
    /**
     * Each method that checks this static redirect through PatchProxy returns early when the patch
     * reports it handled the call, skipping the body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    TitleBarHelper titleBar;
    MyFriendFragment friendFragment;
    String fromType;
    /**
     * Defaults stay in place when the intent is null or lacks the extra.
     */
    private boolean searchOnline = false;
    private int selectedCount;
    private RoomMusicShare musicShare;
    /**
     * Assigned only in showFriendFragment.
     */
    FragmentManager fragmentManager;

    private void showFriendFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84288, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each call adds a new fragment to the container and does not remove an earlier one.
        friendFragment = new MyFriendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromType", fromType);
        bundle.putInt("selectedUserCnt", selectedCount);
        bundle.putBoolean("searchOnline", searchOnline);
        // musicShare is null unless the caller supplied a "data" extra, and the null is passed on
        // as is.
        bundle.putSerializable("data", musicShare);
        friendFragment.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(ResourceIds.ViewIds.fragmentContainer, friendFragment);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, such as when the verify callback arrives late. If that state is then restored,
        // the add is lost.
        transaction.commitAllowingStateLoss();
    }

    public void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84287, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // initTitleBar is overridden by the dialog subclass, so this header lookup runs only for
        // the full-screen form.
        titleBar = new TitleBarHelper(findViewById(ResourceIds.ViewIds.headerViewId));
        titleBar.setTitle(ResourceIds.Strings.friendTitle);
        titleBar.setBackClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84292, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onBack();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.friendSelect;
    }

    /** The friend picked on the list gets the room's songs (when sharing them), is the love post's friend, else is sent as the @ of this screen. */
    @Override
    public void onFriendSelected(WELoversUserInfo userInfo) {
        // A "fromRoomMusicShare" pick with a null musicShare does not match here and falls through
        // to sendAtUser.
        if ("fromRoomMusicShare".equals(fromType) && musicShare != null) {
            RoomMusicShareSender.share(this, musicShare, userInfo.getUid());
            return;
        }
        if ("fromLovePost".equals(fromType)) {
            // The love post editor takes the friend and closes this screen.
            AtUser user = new AtUser();
            user.headimgurl = userInfo.getHeadImgIconUrl();
            user.nickname = userInfo.getNickname();
            user.uid = userInfo.getUid();
            // Only avatar, nickname and uid are copied here, and this branch returns without
            // calling onBack.
            EventBus.getDefault().post(new LovePostChoiceFriendEvent(user));
            return;
        }
        sendAtUser(userInfo);
    }

    public void sendAtUser(WELoversUserInfo userInfo) {
        if (PatchProxy.proxy(new Object[]{userInfo}, this, changeQuickRedirect, false, 84289, new Class[]{WELoversUserInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Copies city and sex as well as the fields the love-post branch copies.
        AtUser user = new AtUser();
        user.city = userInfo.getCity();
        user.headimgurl = userInfo.getHeadImgIconUrl();
        user.nickname = userInfo.getNickname();
        user.sex = userInfo.getSex();
        user.uid = userInfo.getUid();
        // The pick goes out on both EventBus and the "atUser" LiveData channel, each as its own
        // event instance. LiveData.setValue must run on the main thread.
        EventBus.getDefault().post(new AtUserEvent(user));
        LiveDataBus.getInstance().with("atUser").setValue(new AtUserEvent(user));
        // Closes the picker after both posts.
        onBack();
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84286, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With a null intent, fromType stays null, so the fragment is shown without verification
        // and a pick goes to sendAtUser.
        if (getIntent() != null) {
            fromType = getIntent().getStringExtra("fromType");
            selectedCount = getIntent().getIntExtra("selectedUserCnt", 0);
            searchOnline = getIntent().getBooleanExtra("searchOnline", false);
            musicShare = (RoomMusicShare) getIntent().getSerializableExtra("data");
        }
        // Runs before the fragment is added, so the header is in place whichever path follows.
        initTitleBar();
        if ("fromAt".equals(fromType)) {
            BbsHelper.verify(this, new BbsHelper.Callback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResult(int errCode, String status) {
                    if (PatchProxy.proxy(new Object[]{Integer.valueOf(errCode), status}, this, changeQuickRedirect, false, 84291, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Runs whatever errCode and status are, so the list still appears when
                    // verification reports a failure.
                    showFriendFragment();
                }
            });
        } else {
            showFriendFragment();
        }
    }
}
