/*
 * Shows the user's profile card: MineNewVM loads a WEUserInfo into LiveData, and startObserve
 * passes each new value to showUserInfo, which fills the name, id and count views and the two red
 * badges. initData registers the fragment with the default EventBus and starts the first load.
 * User, noble-change and refresh events each call loadUserInfo again, so every redraw goes through
 * the same observer path. The subscription runs from initData until onDestroyView.
 */
package me.gardavo.one.module.app.ui.fragment;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.gardavo.one.R;
import me.gardavo.one.databinding.FragmentMineNew2Binding;
import me.gardavo.one.module.app.vm.MineNewVM;
import me.gardavo.venus.base.model.chat.event.RefreshMineTabInfoEvent;
import me.gardavo.venus.base.model.user.UserEvent;
import me.gardavo.venus.base.model.user.event.UserRecentlyRedPointClearEvent;
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.model.event.UserNobleChangeEvent;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * The "mine" page: the user's name, id, signature and counts from MineNewVM (its taps are bound in
 * the layout), refreshed when the user's info, noble level or the page's info change.
 */
public class MineNewFragment extends BaseMVVMDefineFragment<MineNewVM, FragmentMineNew2Binding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new2;
    }

    @Override
    protected void startObserve() {
        // The fragment is the lifecycle owner, so values arrive only while it is at least started.
        // A load that finishes while it is stopped is delivered as the latest value once it
        // becomes active again.
        getViewModel().getUserInfo().observe(this, this::showUserInfo);
    }

    @Override
    protected void initData() {
        // The guard stops a second register when initData runs on an instance that is already
        // subscribed. Greenrobot EventBus throws on a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getViewModel().loadUserInfo();
    }

    private void showUserInfo(WEUserInfo info) {
        FragmentMineNew2Binding binding = getBinding();
        // If either the binding or the info is null, the views keep what they showed before.
        if (binding == null || info == null) {
            return;
        }
        binding.nameView.setText(info.nickname);
        // The id view shows the uid with an "ID:" prefix, so uid 1024 appears as "ID:1024".
        binding.idView.setText("ID:" + info.uid);
        binding.bbsCountView.setText(String.valueOf(info.postCnt));
        binding.fansCountView.setText(String.valueOf(info.fansCnt));
        binding.followCountView.setText(String.valueOf(info.followCnt));
        binding.visitorCountView.setText(String.valueOf(info.recentlyTotalViewerCnt));
        showCount(binding.fansRedView, info.recentlyFansCnt);
        showCount(binding.visitorRedView, info.recentlyIncrViewerCnt);
    }

    private static void showCount(android.widget.TextView view, int count) {
        // The badge is visible only for a positive count. For example, 3 shows "3", while 0 or a
        // negative value hides the badge. The text is written in both cases, so a hidden badge
        // still holds the last count.
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(count));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEvent event) {
        getViewModel().loadUserInfo();
    }

    /** The recent visitors were seen: their red point goes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserRecentlyRedPointClearEvent event) {
        if (getBinding() != null) {
            // Only the visitor badge is hidden; the visitor total and the fans badge are left as
            // they are until the next load.
            getBinding().visitorRedView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserNobleChangeEvent event) {
        // Only an event that carries imMedalChanges updates the stored noble level. The reload
        // below runs for every event, including a null one.
        if (event != null && event.imMedalChanges != null) {
            UserSessionHelper.updateNobleLevel(event.imMedalChanges.nobleLevel);
        }
        getViewModel().loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshMineTabInfoEvent event) {
        getViewModel().loadUserInfo();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in initData, so events stop reaching the fragment once its view
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
