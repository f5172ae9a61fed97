/*
 * Shows a real-time rank list under a title that counts down to the next automatic update. The
 * presenter fetches the list when the fragment becomes visible, on pull-to-refresh, and when the
 * countdown ends. Results come back through loadRankList, which updates the shared rankList
 * through RefreshHelper and restarts the countdown from the returned seconds. countdownAllowed
 * stays true only while the fragment is visible, so hiding it or destroying its view stops the
 * timer. Tapping a row enters that entry's room.
 */
package me.gardavo.one.module.app.ui.fragment.room;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import contract.RealTimeRankContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.one.module.app.presenter.RoomGiftRankPresenter;
import me.gardavo.venus.base.model.user.RealTimeRankInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.user.adapter.RealTimeRankAdapter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public class RealTimeRankFragment extends BaseFragment implements RealTimeRankContract.Presenter {

    TextView titleText;
    PullableRecyclerView recyclerView;
    PullToRefreshLayout refreshLayout;
    RealTimeRankAdapter adapter;
    /**
     * The adapter is given this same list, and RefreshHelper updates it in place, so click
     * positions index the rows shown on screen.
     */
    List<RealTimeRankInfo> rankList = new ArrayList<>();

    CountDownTimer countDownTimer;
    /**
     * Set by onFragmentVisible and cleared on hide or view destruction, so a result arriving late
     * cannot start a timer for a hidden fragment.
     */
    boolean countdownAllowed;

    RealTimeRankContract.View2 presenter;
    //房间进入
    RoomIntoHelper roomEnterHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_realtime_rank;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        countdownAllowed = true;
        // Every time the fragment becomes visible it reloads, and the reply starts the countdown
        // again.
        presenter.showRankList();
    }

    @Override
    protected void initView() {
        titleText = rootView.findViewById(R.id.tv_realtime_title);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // The presenter is created here, so initView must run before onFragmentVisible or the
        // refresh listener dereference it. setPresenter can replace it later.
        presenter = new RoomGiftRankPresenter(this);

        refreshLayout.setPadding(0, DensityUtil.dpToPx(10.0F), 0, DensityUtil.dpToPx(30.0F));
        // Only pull-down refresh is used, which is why onLoadMore is left empty.
        refreshLayout.setUseFooter(false);

        refreshLayout.setRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                presenter.showRankList();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
        adapter = new RealTimeRankAdapter(activity);
        adapter.setOnItemClickListener((view, position) ->
                onRankItemClick(view, position));

        LinearLayoutManager llManager = new LinearLayoutCatchManager(getContext());
        llManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llManager);
        WeDividerItemDecoration dividerItemDecoration = new WeDividerItemDecoration(getResources(),
                android.R.color.transparent,
                R.dimen.margin_big0_1,
                LinearLayout.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setData(rankList);

        // The title shows the zero placeholder until the first result arrives.
        showCountdownTitle(0);
    }

    private void showCountdownTitle(int second) {
        // Guards calls made before initView has found the title view.
        if (titleText == null) {
            return;
        }
        String time;
        // Zero or negative seconds show the fixed placeholder. Any other value is turned into
        // milliseconds for the formatter, for example 125 becomes 125000.
        if (second <= 0) {
            time = "00分00秒";
        } else {
            time = DateTimeUtil.formatMinuteSecondCn(second * 1000L);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString countdown = new SpannableString(time);

        // Only the time text is coloured; the suffix appended after it keeps the view's default
        // colour.
        countdown.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getBaseActivity(), R.color.c_15ddff)),
                0, countdown.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(countdown);
        builder.append("后排名更新");

        titleText.setText(builder);
    }

    private void startCountdown(int second) {
        // Any running timer is cancelled first, so only one timer at a time can trigger a reload.
        cancelCountdown();

        // With no positive delay, no timer is created, so no automatic reload happens until the
        // next refresh or visibility change.
        if (second <= 0) {
            showCountdownTitle(0);
            return;
        }

        // Ticks every second. The remaining milliseconds are truncated to whole seconds, so 89950
        // ms shows as 89 seconds.
        countDownTimer = new CountDownTimer(second * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                showCountdownTitle((int) (millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                // Reloading here sends a new result to loadRankList, which starts the next
                // countdown and keeps the cycle going while the fragment is visible.
                presenter.showRankList();
            }
        };
        countDownTimer.start();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    private void onRankItemClick(View view, int position) {
        // Rejects positions outside the current list, which can come from a click on a row that
        // has since been replaced.
        if (position < 0 || rankList == null
                || rankList.isEmpty() || position >= rankList.size()) {
            return;
        }
        RealTimeRankInfo rankInfo = rankList.get(position);
        if(rankInfo == null){
            return;
        }

        if (roomEnterHelper == null) {
            // Created on the first click and reused for every click after it.
            roomEnterHelper = new RoomIntoHelper(getBaseActivity(), 14);
        }

        roomEnterHelper.enterRoom(rankInfo.getRoomId()+"");

    }

    @Override
    protected void initWhenAttach() {

    }

    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return activity;
    }

    @Override
    public boolean isContextFinish() {
        // Counts the context as finished when the activity is missing, is finishing, or the
        // fragment is detached.
        return activity == null || activity.isFinishing() || isDetached();
    }

    @Override
    public void showLoading() {
        this.activity.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        this.activity.hideLoadingDialog();
    }

    @Override
    public void setPresenter(RealTimeRankContract.View2 presenter) {
        this.presenter = presenter;
    }



    @Override
    public void loadRankList(int errno, String errmsg, List<RealTimeRankInfo> data, int sec) {
        // Any nonzero errno is treated as a failure. The error message is toasted and the refresh
        // ends as failed. No countdown is started, so automatic updates pause until the next
        // manual refresh or visibility change.
        if (errno != 0) {
            AppCommonUtils.showToast(errmsg);
            RefreshHelper.finishRefreshFail(refreshLayout, "down");
            return;
        }
        RefreshHelper.finishRefresh(refreshLayout, data, "down");
        // Replaces the contents of rankList with data in the pull-down direction, matching the
        // finishRefresh call above it.
        RefreshHelper.refreshAdapter(adapter, rankList, data, "down");
        // The delay from this result schedules the next automatic reload while the fragment is shown.
        if (countdownAllowed) {
            startCountdown(sec);
        }

    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        // Hiding the fragment stops the timer so no reload fires in the background.
        countdownAllowed = false;
        cancelCountdown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countdownAllowed = false;
        // Cancelling here keeps the timer from calling showCountdownTitle or the presenter after
        // the view is gone.
        cancelCountdown();
    }
}
