/*
 * Shows one room's ranking list in a pull-to-refresh list, with a bar for the current user's own
 * place in it. initView finds the views, creates a RankPresenter, reads the rank type and room id
 * from the arguments and passes both to the adapter. loadData and each pull both request that same
 * tab from the presenter. The callback showRoomRank ends the refresh, switches between content and
 * empty view, fills the adapter and then builds the own-rank bar; showRankEmpty ends the refresh
 * as failed. The presenter is released in onDestroy.
 */
package me.gardavo.venus.module.room.ui.fragment;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.therouter.TheRouter;

import app.room.contract.RoomRankContract.RoomRankPresenter;
import app.room.contract.RoomRankContract.RoomRankView;

import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomMyRank;
import me.gardavo.venus.base.model.chat.RoomRankInfo;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.lover.SocialRank;
import me.gardavo.venus.base.model.user.UserAward;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.MedalHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.RoomRankAdapter;
import me.gardavo.venus.module.room.presenter.RankPresenter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

/**
 * 房间内排行榜
 */
public class RoomRankFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener, RoomRankView {
    public static final String ROOM_ID_EXTRA = "INTENT_ROOM_ID";
    public static final String ROOM_RANK_EXTRA = "INTENT_ROOM_RANK";

    View myRankContainer;
    HeadWithWidgetView headView;
    View sexContainer;
    TextView nicknameText;
    LinearLayout medalContainer;
    View treasureContainer;
    TextView treasureText;
    View charmContainer;
    TextView charmText;
    TextView rankText;
    TextView beanText;
    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    TextView subtitleText;
    RoomRankAdapter adapter;
    ImageView familyBadgeView;

    String roomId;
    /**
     * Stays at DEFAULT_RANK_TYPE when there are no arguments or the arguments lack the rank key.
     */
    int rankType = RankPresenter.DEFAULT_RANK_TYPE;
    private RoomRankPresenter presenter;

    private void initArguments() {
        BaseBundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // The rank type decides the subtitle, the adapter's rank type and whether the own-rank bar
        // shows treasure or charm, so it must be read before any of those are set up.
        rankType = arguments.getInt(ROOM_RANK_EXTRA, RankPresenter.DEFAULT_RANK_TYPE);
        roomId = arguments.getString(ROOM_ID_EXTRA);
    }

    /**
     * Builds a SocialRank from the server's own-rank data plus the session's uid, noble level, sex
     * and birthday, then fills the bar from it. A null myRank returns at once and leaves the bar
     * as the last call left it.
     */
    private void showMyRank(final RoomMyRank myRank) {
        if (myRank == null) {
            return;
        }
        myRankContainer.setVisibility(View.VISIBLE);
        myRankContainer.setBackgroundColor(ContextCompat.getColor(baseActivity, RoomResources.ColorIds.room_rank_my_bg));

        final SocialRank socialRank = new SocialRank();
        socialRank.setUid(UserSessionHelper.getUid());
        socialRank.setNickname(myRank.nickname);
        socialRank.setHeadimgurl(myRank.headimgurl);
        socialRank.setNobleLevel(UserSessionHelper.getNobleLevel());
        socialRank.setTreasure(myRank.myTreasure);
        socialRank.setCharm(myRank.myCharm);
        // The bean column gets myRank.treasure, while the treasure column below gets
        // myRank.myTreasure.
        socialRank.setBean_amt(myRank.treasure);
        socialRank.setAwards(myRank.awards);
        socialRank.rank = myRank.rank;
        socialRank.setMedalList(myRank.medalList);
        // Birthday comes from the session's current user, not from myRank, so it needs a logged-in
        // user.
        socialRank.birthday = UserSessionHelper.currentUser.getBirthday();
        socialRank.setSex(UserSessionHelper.getSex());
        socialRank.familyBadgeUrl = myRank.familyBadgeUrl;

        nicknameText.setText(socialRank.getNickname());
        // A mystery man (flag 1) always gets the default colour; otherwise NobleColorUtil picks a
        // colour for the noble level, with the default as its fallback.
        int nickColor = ContextCompat.getColor(baseActivity, myRank.mysteryManFlag == 1 ?
                RoomResources.ColorIds.rank_nickname_default
                : NobleColorUtil.getNobleColor(socialRank.getNobleLevel(), RoomResources.ColorIds.rank_nickname_default));
        nicknameText.setTextColor(nickColor);

        // Treasure and charm are split at RANK_TOTAL_TREASURE: types up to it show only treasure,
        // types above show only charm. Either stays hidden for a mystery man or when its value is
        // 0 or less, but its text is still set.
        if (myRank.mysteryManFlag != 1 && socialRank.getTreasure() > 0 && rankType <= RankPresenter.RANK_TOTAL_TREASURE) {
            treasureContainer.setVisibility(View.VISIBLE);
        } else {
            treasureContainer.setVisibility(View.GONE);
        }
        treasureText.setText(String.valueOf(socialRank.getTreasure()));
        if (myRank.mysteryManFlag != 1 && socialRank.getCharm() > 0 && rankType > RankPresenter.RANK_TOTAL_TREASURE) {
            charmContainer.setVisibility(View.VISIBLE);
        } else {
            charmContainer.setVisibility(View.GONE);
        }
        charmText.setText(String.valueOf(socialRank.getCharm()));
        beanText.setText("" + socialRank.bean_amt);

        // Age is computed even for a mystery man, though it is only used when the sex/age view is
        // shown.
        int age = NumberFormatUtil.getInstance().getAge(AppCommonUtils.parseBirthday(socialRank.birthday));
        if (myRank.mysteryManFlag == 1) {
            sexContainer.setVisibility(View.GONE);
        } else {
            sexContainer.setVisibility(View.VISIBLE);
            UserSessionHelper.setSexAndAge(sexContainer, socialRank.getSex(), age);
        }

        // The rank text, its background and the bean colour are reset first because this bar is
        // filled again on every refresh; the top colour stays only for ranks 1 to 3.
        rankText.setText("");
        rankText.setBackgroundResource(0);
        beanText.setTextColor(getResources().getColor(RoomResources.ColorIds.rank_bean_top));
        // -1: not on the list; 1-3: medal icons; others: numbered
        if (myRank.rank == -1) {
            rankText.setTextSize(12);
            rankText.setText(getContext().getString(RoomResources.StringIds.room_rank_not_on_list));
            beanText.setTextColor(getResources().getColor(RoomResources.ColorIds.rank_bean_normal));
        } else if (myRank.rank == 1) {
            rankText.setBackgroundResource(RoomResources.DrawableIds.ic_rank_first);
        } else if (myRank.rank == 2) {
            rankText.setBackgroundResource(RoomResources.DrawableIds.ic_rank_second);
        } else if (myRank.rank == 3) {
            rankText.setBackgroundResource(RoomResources.DrawableIds.ic_rank_third);
        } else {
            // Example: rank 7 shows "07" and rank 12 shows "12", both at size 15 with the normal
            // bean colour.
            rankText.setTextSize(15);
            if (myRank.rank < 10) {
                rankText.setText("0" + myRank.rank);
            } else {
                rankText.setText(String.valueOf(socialRank.rank));
            }
            beanText.setTextColor(getResources().getColor(RoomResources.ColorIds.rank_bean_normal));
        }

        // A new listener is set on each call and captures this call's myRank and socialRank; a
        // mystery man's head does nothing on click.
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myRank.mysteryManFlag == 1) {
                    return;
                }
                TheRouter.build("/user/info")
                        .withInt("uid", socialRank.getUid())
                        .withString("nickname", socialRank.getNickname())
                        .withString("groupId", roomId)
                        .navigation();
            }
        });
        // A mystery man, a missing pendant award or an award with an empty URL all get the plain
        // small head image; otherwise the pendant is drawn around it.
        UserAward icon = BaseUser.getAwardGuaJian(socialRank.getAwards());
        if (myRank.mysteryManFlag == 1 || icon == null || TextUtils.isEmpty(icon.generateUrl())) {
            headView.setHeadAndWidgetData(WEUserInfo.getSmallHeadImageUrl(socialRank.getHeadimgurl()));
        } else {
            headView.setHeadAndWidget(icon, WEUserInfo.getSmallHeadImageUrl(socialRank.getHeadimgurl()));
        }

        if (myRank.mysteryManFlag != 1 && socialRank.getMedalList() != null && !socialRank.getMedalList().isEmpty()) {
            medalContainer.setVisibility(View.VISIBLE);
            // A new MedalHelper is made on each call to fill the medal container.
            MedalHelper medalHelper = new MedalHelper(getContext());
            medalHelper.showMedals(medalContainer, socialRank.getMedalList());
        } else {
            medalContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(myRank.familyBadgeUrl)) {
            ImageLoader.loadUrl(familyBadgeView, myRank.familyBadgeUrl);
        } else {
            // With no badge URL, resource id 0 is loaded into the view instead of leaving the
            // earlier image.
            ImageLoader.loadResource(familyBadgeView, 0);
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public void setRankPresenter(RoomRankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.onRankTabSelected(rankType, roomId);
    }

    private void updateSubtitle() {
        // Any type that is not one of the three named ones falls through to the last subtitle.
        if (rankType == RankPresenter.RANK_TOTAL_CHARM) {
            subtitleText.setText("累计魅力值/爱豆");
        } else if (rankType == RankPresenter.RANK_DAY_CHARM) {
            subtitleText.setText("24小时魅力值/爱豆");
        } else if (rankType == RankPresenter.RANK_TOTAL_TREASURE) {
            subtitleText.setText("累计贡献值/爱豆");
        } else {
            subtitleText.setText("24小时贡献值/爱豆");
        }
    }

    @Override
    public void initView() {
        myRankContainer = rootView.findViewById(RoomResources.ViewIds.layout_my_rank);
        headView = rootView.findViewById(RoomResources.ViewIds.head_view);
        sexContainer = rootView.findViewById(RoomResources.ViewIds.view_sex_age);
        nicknameText = rootView.findViewById(RoomResources.ViewIds.tv_nickname);
        treasureContainer = rootView.findViewById(RoomResources.ViewIds.layout_treasure);
        charmContainer = rootView.findViewById(RoomResources.ViewIds.layout_charm);
        treasureText = rootView.findViewById(RoomResources.ViewIds.tv_treasure);
        charmText = rootView.findViewById(RoomResources.ViewIds.tv_charm);
        beanText = rootView.findViewById(RoomResources.ViewIds.tv_bean);
        rankText = rootView.findViewById(RoomResources.ViewIds.tv_rank);
        medalContainer = rootView.findViewById(RoomResources.ViewIds.layout_medal);
        familyBadgeView = rootView.findViewById(RoomResources.ViewIds.iv_family_badge);

        refreshLayout = rootView.findViewById(RoomResources.ViewIds.refresh_layout);
        listView = rootView.findViewById(RoomResources.ViewIds.list_view);
        subtitleText = rootView.findViewById(RoomResources.ViewIds.tv_subtitle);

        // Any presenter passed to setPresenter before this point is replaced here.
        presenter = new RankPresenter(this);
        // Arguments must be read before updateSubtitle and the adapter setup, which both use
        // rankType or roomId.
        initArguments();
        updateSubtitle();

        refreshLayout.setRefreshListener(this);
        // There is no footer because onLoadMore does nothing; the list is loaded in one request.
        refreshLayout.setUseFooter(false);
        adapter = new RoomRankAdapter(baseActivity);
        adapter.setRankType(rankType);
        adapter.setRoomId(roomId);
        listView.setAdapter(adapter);
    }

    @Override
    public void initWhenAttach() {

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        presenter.onRankTabSelected(rankType, roomId);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.fragment_room_rank;
    }

    @Override
    public void hideLoading() {
        baseActivity.hideLoadingDialog();
    }

    @Override
    public void showRoomRank(RoomRankInfo rankInfo) {
        // 1: refresh succeeded
        refreshLayout.refreshFinish(1);
        if (rankInfo == null) {
            return;
        }
        List<SocialRank> list = rankInfo.getTopList();
        if (list == null || list.isEmpty()) {
            showExtendView(getString(RoomResources.StringIds.room_rank_empty));
        } else {
            showContentView();
        }

        // The adapter is given the list even when it is null or empty, after the empty view has
        // been chosen.
        adapter.setData(list);
        // The own-rank bar is built last and only from this response.
        showMyRank(rankInfo.getMyRank());
    }

    @Override
    public boolean isContextFinish() {
        // True once the fragment is detached or before initView has a root view.
        return isDetached() || rootView == null;
    }

    @Override
    public void showRankEmpty() {
        // 2: refresh failed
        refreshLayout.refreshFinish(2);
    }

    @Override
    public void showLoading() {
        baseActivity.showLoadingDialog();
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException for any object that is not a RoomRankPresenter.
        setRankPresenter((RoomRankPresenter) presenter);
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initView created a presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
