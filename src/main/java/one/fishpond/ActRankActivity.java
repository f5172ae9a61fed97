/*
 * Shows an event's score leaderboard. The activity reads an ActData from its launching intent,
 * then draws the banner, the title, the rank icon and one row per match, and asks its presenter to
 * load the ranking. The presenter calls back into showRankList, showLoading, hideLoading and
 * showRankStatus. showRankList fills the RecyclerView adapter and the panel for the viewer's own
 * entry. Picking a match changes selectedIndex, which getRankCount returns, and reloads through
 * the refresh listener. Most methods first let PatchProxy run a replacement body and return early
 * when it reports one.
 */
package one.fishpond;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import act.ActRankContract;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.messybiz.ActData;
import me.gardavo.venus.base.model.messybiz.ActMatchInfo;
import me.gardavo.venus.base.model.messybiz.ActRankInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.messybiz.R;
import me.gardavo.venus.module.messybiz.adapter.ActRankListAdapter;
import me.gardavo.venus.module.messybiz.presenter.ActRankPresenter;

/**
 * 功能说明：排行榜页面
 */
public class ActRankActivity extends BaseActivity implements ActRankContract.Presenter {

    /**
     * Passed to each PatchProxy.proxy call in this class's methods; each anonymous listener below
     * declares its own field of the same name for its own guard.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Read from the "actData" intent extra in init. It is null when the extra is absent, and then
     * bindActData draws nothing.
     */
    ActData actData;

    TextView titleText, roomNameText, roomIdText, rankText, scoreText, emptyView;
    ImageView refreshButton, headImage, rankIcon, bannerButton, bannerImage;
    LinearLayout matchContainer;
    FrameLayout contentContainer;
    View rankInfoPanel;

    /**
     * One row per match: index 0 holds the name view and index 1 the time view. It is built in
     * populateMatches and stays null when there are no matches, which updateMatchChecks checks
     * for.
     */
    CheckedTextView[][] matchViews;

    RecyclerView recyclerView;

    /**
     * Created in initView and replaceable through setPresenter; loadRank and onDestroy both go
     * through this reference.
     */
    ActRankContract.View2 presenter;

    ActRankListAdapter adapter;

    RoomIntoHelper roomDialog;

    /**
     * Match index whose ranking is shown. init takes it from actData.getCurrentMatchIndex(), or 1
     * when the extra is missing, and it stays 0 if getIntent() returns null. selectMatch
     * overwrites it, and bindActData maps it to an icon.
     */
    int selectedIndex;

    /**
     * Starts as an empty list and is replaced by whatever showRankList receives, including null;
     * the item click handler checks its bounds against this field.
     */
    List<ActRankInfo> rankList = new ArrayList<>();

    View backButton;

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 101909, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            ActRankActivity.this.onBack();
        }
    };

    /**
     * Serves both the refresh button and selectMatch, which triggers it with performClick, so a
     * manual refresh and a match change run the same reload.
     */
    private View.OnClickListener refreshClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 101910, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            ActRankActivity.this.loadRank(true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.act_rank;
    }

    @Override
    public void init() {
        // When a patch reports that it handled the call, the whole body below is skipped; the same
        // guard opens most methods in this class.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 101886, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view_list);
        this.titleText = (TextView) findViewById(R.id.text_title);
        this.backButton = findViewById(R.id.layout_title_back);
        this.roomIdText = (TextView) findViewById(R.id.text_room_id);
        this.headImage = (ImageView) findViewById(R.id.img_head);
        this.roomNameText = (TextView) findViewById(R.id.text_room_name);
        this.rankText = (TextView) findViewById(R.id.text_rank);
        this.emptyView = (TextView) findViewById(R.id.text_empty);
        this.rankInfoPanel = findViewById(R.id.layout_my_rank);
        this.scoreText = (TextView) findViewById(R.id.text_integral);
        this.refreshButton = (ImageView) findViewById(R.id.btn_refresh);
        this.matchContainer = (LinearLayout) findViewById(R.id.layout_matches);
        this.bannerImage = (ImageView) findViewById(R.id.img_banner);
        this.bannerButton = (ImageView) findViewById(R.id.im_gztg);
        this.rankIcon = (ImageView) findViewById(R.id.img_integral_rank);
        this.contentContainer = (FrameLayout) findViewById(R.id.content_container);
        this.backButton.setOnClickListener(this.backClickListener);
        this.refreshButton.setOnClickListener(this.refreshClickListener);
        // If there is no intent, actData stays null and selectedIndex keeps its default of 0.
        if (getIntent() != null) {
            this.actData = (ActData) getIntent().getSerializableExtra("actData");
            ActData actData = this.actData;
            this.selectedIndex = actData != null ? actData.getCurrentMatchIndex() : 1;
        }
        // initView has to come before loadRank, because loadRank dereferences the presenter that
        // initView creates; bindActData relies on the views looked up above.
        initView();
        bindActData();
        loadRank(true);
    }

    /**
     * Returns the selected match index, not a number of ranking entries.
     */
    @Override
    public int getRankCount() {
        return this.selectedIndex;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    private void bindActData() {
        // Without actData there is nothing to bind, so the banner, icon, match rows and title keep
        // their layout defaults.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 101887, new Class[0], Void.TYPE).isSupported || this.actData == null) {
            return;
        }
        ImageLoader.display(this.bannerImage, this.actData.getBannerImg());
        // Only 2 and 3 switch the icon; any other value, such as 0, 1 or 4, keeps the first icon.
        int iconId = R.drawable.ic_integral_rank_1;
        int i = this.selectedIndex;
        if (i == 2) {
            iconId = R.drawable.ic_integral_rank_2;
        } else if (i == 3) {
            iconId = R.drawable.ic_integral_rank_3;
        }
        this.rankIcon.setImageResource(iconId);
        populateMatches();
        this.bannerButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 101905, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // actData is read when the click happens, and its URL goes to the web route with
                // isDirectClose set to false.
                TheRouter.build("/realcommon/web").withString("url", ActRankActivity.this.actData.getUrl()).withBoolean("isDirectClose", false).navigation();
            }
        });
        this.titleText.setText(getString(R.string.lit_activity_integral_rank, new Object[]{this.actData.getActName()}));
    }


    /**
     * Rebuilds the match strip from actData.getMatchs(). It clears the container, inflates one
     * item per match and records that item's two CheckedTextViews in matchViews. actData must be
     * non-null, and an absent or empty match list leaves both the strip and matchViews as they
     * were.
     */
    private void populateMatches() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 101888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.actData.getMatchs() == null || this.actData.getMatchs().isEmpty()) {
            return;
        }
        // One params object is shared by every row. Width is MATCH_PARENT, height WRAP_CONTENT,
        // and weight 1 so rows split the container evenly.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0f;
        layoutParams.gravity = Gravity.CENTER;
        this.matchContainer.removeAllViews();
        // Equivalent to new CheckedTextView[size][2]; for example, three matches give a 3-by-2
        // array.
        this.matchViews = (CheckedTextView[][]) Array.newInstance(CheckedTextView.class, new int[]{this.actData.getMatchs().size(), 2});
        for (int i = 0; i < this.actData.getMatchs().size(); i++) {
            final ActMatchInfo matchInfo = this.actData.getMatchs().get(i);
            View matchView = LayoutInflater.from(getActivity()).inflate(R.layout.act_rank_match_item, null);
            CheckedTextView matchNameText = (CheckedTextView) matchView.findViewById(R.id.text_match_name);
            CheckedTextView matchTimeText = (CheckedTextView) matchView.findViewById(R.id.text_match_time);
            matchNameText.setText(matchInfo.getName());
            // The time line is the start and the end, each formatted with the day-month pattern,
            // joined by a hyphen.
            matchTimeText.setText(DateTimeUtil.formatWithFormat(DateTimeUtil.getDayMonthCnFormat(), matchInfo.getStartTime()) + "-" + DateTimeUtil.formatWithFormat(DateTimeUtil.getDayMonthCnFormat(), matchInfo.getEndTime()));
            this.matchViews[i][0] = matchNameText;
            this.matchViews[i][1] = matchTimeText;
            // The first entry is always shown unchecked and disabled
            if (i == 0) {
                matchNameText.setChecked(false);
                matchTimeText.setChecked(false);
                matchNameText.setEnabled(false);
                matchTimeText.setEnabled(false);
            } else {
                // Rows after the first are checked when their match index equals actData's current
                // match index; selectedIndex plays no part here.
                matchNameText.setChecked(matchInfo.getIndex() == this.actData.getCurrentMatchIndex());
                matchTimeText.setChecked(matchInfo.getIndex() == this.actData.getCurrentMatchIndex());
                matchNameText.setEnabled(true);
                matchTimeText.setEnabled(true);
            }
            // The row position is stored as the tag and read back on click. It is the position
            // passed to selectMatch, while matchInfo supplies the match's own index.
            final int checkedIndex = i;
            matchNameText.setTag(Integer.valueOf(checkedIndex));
            matchNameText.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 101906, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    int finalI = ((Integer) v.getTag()).intValue();
                    ActRankActivity.this.selectMatch(matchInfo, finalI);
                }
            });
            matchTimeText.setTag(Integer.valueOf(checkedIndex));
            matchTimeText.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 101907, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    int finalI = ((Integer) v.getTag()).intValue();
                    ActRankActivity.this.selectMatch(matchInfo, finalI);
                }
            });
            // Every row gets the same params object, so with weight 1 each row takes an equal
            // share of the container.
            matchView.setLayoutParams(layoutParams);
            this.matchContainer.addView(matchView);
        }
    }

    /**
     * A match whose index is greater than the current one, e.g. 3 when the current index is 2,
     * only produces a "not started" toast. Otherwise the check marks move to the tapped row,
     * selectedIndex takes the match's own index, and the ranking reloads.
     */
    private void selectMatch(ActMatchInfo matchInfo, int index) {
        if (PatchProxy.proxy(new Object[]{matchInfo, new Integer(index)}, this, changeQuickRedirect, false, 101889, new Class[]{ActMatchInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (matchInfo.getIndex() > this.actData.getCurrentMatchIndex()) {
            AppCommonUtils.showToast(getString(R.string.act_time_not_start));
            return;
        }
        updateMatchChecks(index);
        this.selectedIndex = matchInfo.getIndex();
        // Comes after selectedIndex is assigned, so the reload this click starts sees the new
        // selection.
        this.refreshButton.performClick();
    }

    /**
     * Checks only the row whose position equals the argument, which shadows the field of the same
     * name, and always leaves row 0 unchecked. With three rows and an argument of 2, rows 0 and 1
     * are cleared and row 2 is checked. Nothing happens while matchViews is null or empty.
     */
    private void updateMatchChecks(int selectedIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectedIndex)}, this, changeQuickRedirect, false, 101890, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CheckedTextView[][] checkedTextViewArr = this.matchViews;
        if (checkedTextViewArr != null && checkedTextViewArr.length > 0) {
            for (int i = 0; i < this.matchViews.length; i++) {
                if (i == 0) {
                    this.matchViews[i][0].setChecked(false);
                    this.matchViews[i][1].setChecked(false);
                } else {
                    this.matchViews[i][0].setChecked(i == selectedIndex);
                    this.matchViews[i][1].setChecked(i == selectedIndex);
                }
            }
        }
    }

    /**
     * Passes showDialog unchanged to the presenter; both callers in this class pass true.
     */
    private void loadRank(boolean showDialog) {
        if (PatchProxy.proxy(new Object[]{new Byte(showDialog ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 101891, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.presenter.showRankResult(showDialog);
    }

    /**
     * Creates the presenter and the adapter and wires up the RecyclerView. This must run before
     * any loadRank call.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 101892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.presenter = new ActRankPresenter(this);
        this.adapter = new ActRankListAdapter(this);
        this.adapter.setOnItemClickListener(new ItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View view, int position) {
                // Rejects negative or out-of-range positions and a null or empty list, so a click
                // that arrives after the list was replaced cannot index past its end.
                if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 101908, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported || position < 0 || ActRankActivity.this.rankList == null || ActRankActivity.this.rankList.isEmpty() || position >= ActRankActivity.this.rankList.size()) {
                    return;
                }
                ActRankInfo info = ActRankActivity.this.rankList.get(position);
                if (info == null) {
                    return;
                }
                // Opens the tapped entry's room; null entries in the list are skipped just above.
                ActRankActivity.this.openRoom(info.getRoomId());
            }
        });
        this.recyclerView.setLayoutManager(new LinearLayoutCatchManager(this));
        // Draws a divider between rows using the divider_line colour and the divider_height
        // dimension.
        WeDividerItemDecoration itemDecoration = new WeDividerItemDecoration(getResources(), R.color.divider_line, R.dimen.divider_height, 1);
        this.recyclerView.addItemDecoration(itemDecoration);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void showRankList(List<ActRankInfo> rankList, ActRankInfo myRank) {
        if (PatchProxy.proxy(new Object[]{rankList, myRank}, this, changeQuickRedirect, false, 101898, new Class[]{List.class, ActRankInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field and the adapter are given the same list reference, so the click handler checks
        // against exactly what the adapter shows.
        this.rankList = rankList;
        // Both a null list and an empty one show the empty view.
        if (rankList == null || rankList.isEmpty()) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        this.adapter.setData(this.rankList);
        bindMyRank(myRank);
    }

    /**
     * Fills the viewer's own panel. With null, the panel is hidden and the bottom padding is
     * removed; otherwise the avatar, room name, room id, score and rank are bound.
     */
    private void bindMyRank(final ActRankInfo rankInfo) {
        if (PatchProxy.proxy(new Object[]{rankInfo}, this, changeQuickRedirect, false, 101899, new Class[]{ActRankInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (rankInfo == null) {
            this.rankInfoPanel.setVisibility(View.GONE);
            this.contentContainer.setPadding(0, 0, 0, 0);
            return;
        }
        // Bottom padding of 80dp is kept while the panel is visible and cleared when it is hidden.
        this.contentContainer.setPadding(0, 0, 0, DensityUtil.dpToPx(getActivity(), 80.0f));
        this.rankInfoPanel.setVisibility(View.VISIBLE);
        ImageLoader.displayWithPlaceholder(this.headImage, rankInfo.getHeadImg(), R.drawable.ic_default_avatar);
        // Replaces any earlier avatar listener. It captures this call's rankInfo, so a tap opens
        // the room from the latest binding.
        this.headImage.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 101911, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ActRankActivity.this.openRoom(rankInfo.getRoomId());
            }
        });
        this.roomNameText.setText(rankInfo.getRoomName());
        this.roomIdText.setText(getContext().getString(R.string.lit_common_room_id, new Object[]{Integer.valueOf(rankInfo.getRoomId())}));
        this.scoreText.setText(getContext().getString(R.string.act_event_integral_value, new Object[]{Integer.valueOf(rankInfo.getScore())}));
        // An index below 1 means the viewer is unranked. For example, 0 shows the not-ranked text,
        // while 7 shows "7".
        if (rankInfo.getIndex() < 1) {
            this.rankText.setText(getString(R.string.act_not_ranked));
        } else {
            this.rankText.setText("" + rankInfo.getIndex());
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 101901, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        attachPresenter((ActRankContract.View2) presenter);
    }

    /**
     * Plain assignment without the patch guard; it replaces the presenter that initView created.
     */
    public void attachPresenter(ActRankContract.View2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 101895, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 101896, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoadingDialog();
    }

    @Override
    public ActData getActData() {
        return this.actData;
    }

    /**
     * super.onDestroy runs first, then the presenter's onDestroy, which is skipped if the
     * presenter was never created.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 101897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showRankStatus(int status, String result) {
        if (PatchProxy.proxy(new Object[]{new Integer(status), result}, this, changeQuickRedirect, false, 101900, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast(result);
    }

    @Override
    public boolean isContextFinish() {
        // Unlike the void guards, a patch here supplies the boolean to return; without one, the
        // activity's finishing state is reported.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 101894, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return isFinishing();
    }

    /**
     * The room helper is created on first use and reused after that; the room id is handed over as
     * a decimal string.
     */
    private void openRoom(int roomId) {
        if (PatchProxy.proxy(new Object[]{new Integer(roomId)}, this, changeQuickRedirect, false, 101893, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.roomDialog == null) {
            this.roomDialog = new RoomIntoHelper(this, 7);
        }
        this.roomDialog.businessSource("" + roomId);
    }
}
