package me.gardavo.one.module.app.ui.fragment.bbs;

import ItemClickCallbacks.ItemClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;

import contract.BbsFollowContract;

import java.util.ArrayList;
import java.util.List;

import track.TrackEvent;

import me.gardavo.one.R;
import me.gardavo.one.module.app.presenter.BbsFollowPresenter;
import me.venus.AnalyticsHelper;
import me.gardavo.venus.base.model.bbs.BbsFollowMain;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.event.FollowMainRefreshEvent;
import me.gardavo.venus.base.system.WrapFragmentManager;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.ItemImgTxtPopupWindow;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.lib.shushu.ShushuHelper;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.adapter.FollowSubjectAdapter;
import me.gardavo.venus.module.bbs.adapter.PostType;
import me.gardavo.venus.module.bbs.helper.FollowSubjectHelper;
import me.gardavo.venus.module.bbs.helper.SubjectOpener;
import me.gardavo.venus.module.bbs.ui.fragment.BBSDetailChildNewToTopFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowMainFragment extends BaseFragment implements BbsFollowContract.Presenter {

    private static final String TAG = "FollowMainFragment";
    public static final int HAS_FOLLOW = 1;
    public static final int MAX_SHOWN_SUBJECTS = 3;

    RecyclerView subjectRecyclerView;
    View subjectLayout;
    View noSubjectTipView;
    FrameLayout followPager;
    View tabGroupView;
    View topicSquareView;
    TextView typeTextView;
    View chooseTypeButton;
    ListView recommendedTopicsView;

    private BbsFollowContract.View2 presenter;
    private BBSDetailChildNewToTopFragment childFragment;
    private ItemImgTxtPopupWindow typePopup;
    private String[] topicTypes;
    private int selectedTypeIndex = 0;
    int savedPosition;
    public static final String POSITION_KEY = "pos";

    private FollowSubjectAdapter subjectAdapter;
    private PostType recommendedAdapter;
    private FollowSubjectHelper followSubjectHelper;

    private List<BbsNewSubject> followSubjects = new ArrayList<>();
    private List<BbsNewSubject> recommendSubjects = new ArrayList<>();
    /**
     * Order must match R.array.attention_topic_types. showTypePopup indexes this array by topic
     * type, so it needs at least as many entries.
     */
    private int[] typeIcons = {R.drawable.icon_thesorting_alltheattention,
            R.drawable.icon_thesorting_focuson,
            R.drawable.icon_thesorting_topic,
            R.drawable.icon_thesorting_tribal
    };

    private void updateFollowType() {
        if (typeTextView != null) {
            typeTextView.setText(topicTypes[selectedTypeIndex]);
        }
        if (childFragment != null) {
            String from = "FROM_BBS_FOLLOW_ALL";
            // Indices 1 to 3 select a narrower feed; 0 and any other value fall back to
            // "FROM_BBS_FOLLOW_ALL".
            switch (selectedTypeIndex) {
                default:
                case 0:
                    from = "FROM_BBS_FOLLOW_ALL";
                    break;
                case 1:
                    from = "FROM_BBS_FOLLOW_USER";
                    break;
                case 2:
                    from = "FROM_BBS_FOLLOW_SUBJECT";
                    break;
                case 3:
                    from = "FROM_BBS_FOLLOW_TRIBES";
                    break;
            }
            childFragment.setFromType(from);
        }
    }

    private void selectType(String text) {
        NumberFormatUtil nu = NumberFormatUtil.getInstance();
        int index = nu.indexOf(text);
        // Only indices inside topicTypes are accepted; any other text leaves the current type
        // unchanged.
        if (index >= 0 && index < topicTypes.length) {
            selectedTypeIndex = index;
            updateFollowType();
        }
    }

    /**
     * Adds a synthetic entry with subjectId -1 and an empty image URL. It is always placed after
     * the real subjects.
     */
    private void addAllSubjectItem() {
        BbsNewSubject item = new BbsNewSubject();
        item.subjectId = -1;
        item.imgUrl = "";
        item.name = "全部话题";
        followSubjects.add(item);
    }

    private void setupRecommendedAdapter() {
        recommendedAdapter = new PostType(activity, recommendSubjects);
        recommendedAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0 && recommendSubjects != null && !recommendSubjects.isEmpty()
                        && position < recommendSubjects.size()) {
                    final BbsNewSubject item = recommendSubjects.get(position);
                    if (item == null) {
                        return;
                    }
                    if (followSubjectHelper == null) {
                        followSubjectHelper = new FollowSubjectHelper(activity);
                    }
                    String subjectId = String.valueOf(item.subjectId);
                    followSubjectHelper.requestFollow(subjectId, item.followState);
                    // The helper is shared, so each click replaces the previous state listener.
                    // Only the most recent request updates its item.
                    followSubjectHelper.setOnFollowStateListener(new FollowSubjectHelper.OnFollowStateListener() {
                        @Override
                        public void onFollowStateChanged(int followState) {
                            // The new state is stored on the item, only that row is redrawn, and
                            // then the whole follow data is reloaded.
                            item.followState = followState;
                            refreshRecommendedItem(position);
                            presenter.onFollowSuccess();
                        }
                    });
                }
            }
        });

        recommendedTopicsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (id < 0) {
                    return;
                }
                BbsNewSubject item = recommendSubjects.get((int) id);
                if (item == null) {
                    return;
                }
                SubjectOpener.openSubject(getBaseActivity(), item.subjectId);
            }
        });

        recommendedTopicsView.setAdapter(recommendedAdapter);
    }

    private CharSequence getTypeText() {
        return typeTextView.getText().toString();
    }

    @Override
    public Fragment getFragment() {
        return childFragment;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (BbsFollowContract.View2) presenter;
    }

    //打开话题广场入口
    void openTopicSquare(){
        TheRouter.build("/bbs/BbsSubject").withInt("source", 1).navigation();
    }

    /**
     * Follow data is reloaded every time the page becomes visible, and visibility is passed on to
     * the child feed.
     */
    @Override
    public void onPageVisible() {
        super.onPageVisible();
        presenter.onFollowSuccess();
        AnalyticsHelper.getInstance().trackPageView(getPageName());
        ShushuHelper.track(new TrackEvent());
        if (childFragment != null) {
            childFragment.onPageVisible();
        }
    }

    @Override
    protected void initView() {
        subjectRecyclerView =  rootView.findViewById(R.id.subjectRecyclerView);
        followPager = rootView.findViewById(R.id.follow_pager);
        typeTextView = rootView.findViewById(R.id.tvType);
        tabGroupView = rootView.findViewById(R.id.follow_tab_group);
        chooseTypeButton = rootView.findViewById(R.id.btn_choose_type);
        chooseTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypePopup(v);
            }
        });
        subjectLayout = rootView.findViewById(R.id.subjectLayout);
        noSubjectTipView = rootView.findViewById(R.id.noSubkectTipView);
        topicSquareView = rootView.findViewById(R.id.topicSquareView);
        topicSquareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTopicSquare();
            }
        });
        recommendedTopicsView = rootView.findViewById(R.id.recommendedTopicsView);
        initTabType("bbs_time");
        savedPosition = SpUtil.getInt(POSITION_KEY,1);
        presenter = new BbsFollowPresenter(this);
        topicTypes = getResources().getStringArray(R.array.attention_topic_types);
        subjectAdapter = new FollowSubjectAdapter(getBaseActivity(), true);
        subjectAdapter.setData(followSubjects);
        subjectRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        WeDividerGridItemDecoration itemDecoration = new WeDividerGridItemDecoration(activity, R.color.transparent, R.dimen.margin_big1);
        subjectRecyclerView.addItemDecoration(itemDecoration);
        subjectRecyclerView.setAdapter(subjectAdapter);

        childFragment = (BBSDetailChildNewToTopFragment)obtainChildFragment(containerId, BBSDetailChildNewToTopFragment.class, 0, true);
        // setArguments throws IllegalStateException once the fragment's state is saved, so the
        // "FROM_BBS_FOLLOW_ALL" arguments are only set on an instance whose state is not yet
        // saved.
        if(!childFragment.isStateSaved()) {
            Bundle bundle = new Bundle();
            bundle.putString("fromType", "FROM_BBS_FOLLOW_ALL");
            childFragment.setArguments(bundle);
        }
        // The child is removed and the removal flushed at once, so the replace below always starts
        // from a container without this instance. Any failure of the removal is ignored so that
        // the replace still runs.
        WrapFragmentManager fm = new WrapFragmentManager(getChildFragmentManager());
        try {
            fm.beginTransaction().remove(childFragment).commitAllowingStateLoss();
            fm.executePendingTransactions();
        } catch (Exception ignored) {
        }

        // The child is tagged with its class name. commitAllowingStateLoss lets this run even
        // after state is saved, at the cost of the transaction possibly being lost on restore.
        fm.beginTransaction()
                .replace(R.id.follow_pager, childFragment, childFragment.getClass().getName())
                .commitAllowingStateLoss();

        setupRecommendedAdapter();
    }

    /**
     * Rebinds a single row in place by passing its current view to getView, instead of notifying
     * the whole list. Rows outside the visible range are skipped. Header views are subtracted so
     * that positions match adapter positions. For example, with first visible 5 and no headers,
     * pos 7 maps to child 2. Errors are only logged.
     */
    public void refreshRecommendedItem(int pos) {
        try {
            int firstPos = recommendedTopicsView.getFirstVisiblePosition() - recommendedTopicsView.getHeaderViewsCount();
            int lastPos = recommendedTopicsView.getLastVisiblePosition() - recommendedTopicsView.getHeaderViewsCount();
            for (int position = firstPos; position <= lastPos; position++) {
                if (position == pos) {
                    View convertView = recommendedTopicsView.getChildAt(position - firstPos);
                    recommendedAdapter.getView(position, convertView, recommendedTopicsView);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_follow;
    }

    @Override
    public void hideLoading() {
        activity.hideLoadingDialog();
    }

    /**
     * Reselecting the tab only notifies the child feed; it does not trigger a presenter refresh.
     */
    @Override
    public void onPageReselected() {
        super.onPageReselected();
        if (childFragment != null) {
            childFragment.onPageVisible();
        }
    }

    @Override
    protected void initWhenAttach() {
        EventBus.getDefault().register(this);
    }

    /**
     * The view counts as finished once it is detached or has no root view.
     */
    @Override
    public boolean isContextFinish() {
        return isDetached() || rootView == null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. The presenter is null until initView runs, so events arriving
     * earlier are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowMainRefreshEvent event) {
        if (event == null) {
            return;
        }
        if (presenter != null) {
            presenter.onFollowSuccess();
        }
    }

    @Override
    public void showLoading() {
        activity.showLoadingDialog();
    }

    @Override
    public void followBbs(BbsFollowMain followInfo) {
        if (followInfo == null) {
            return;
        }
        List<BbsNewSubject> tempSubjects = followInfo.followSubjectList;
        followSubjects.clear();
        // followSubjects is always cleared first, so in the not-following branch the subject grid
        // ends up empty and only the no-subject tip shows in it.
        if (followInfo.hasFollow == HAS_FOLLOW) {
            updateFollowType();
            followPager.setVisibility(View.VISIBLE);
            recommendedTopicsView.setVisibility(View.GONE);
            chooseTypeButton.setVisibility(View.VISIBLE);

            if (tempSubjects == null || tempSubjects.isEmpty()) {
                subjectLayout.setVisibility(View.GONE);
            } else {
                subjectLayout.setVisibility(View.VISIBLE);
                noSubjectTipView.setVisibility(View.GONE);
                // At most MAX_SHOWN_SUBJECTS are kept, plus one "全部话题" entry. For example, 5
                // followed subjects become 3 + 1 = 4 cells in the 2-column grid.
                if (tempSubjects.size() > MAX_SHOWN_SUBJECTS) {
                    followSubjects.addAll(tempSubjects.subList(0, MAX_SHOWN_SUBJECTS));
                } else {
                    followSubjects.addAll(tempSubjects);
                }
                addAllSubjectItem();
            }
        } else {
            typeTextView.setText(R.string.topic_recommend);
            subjectLayout.setVisibility(View.VISIBLE);
            noSubjectTipView.setVisibility(View.VISIBLE);
            followPager.setVisibility(View.GONE);
            recommendedTopicsView.setVisibility(View.VISIBLE);
            chooseTypeButton.setVisibility(View.GONE);

            // This replaces the list reference rather than copying into it. The click listeners
            // read the field, so they see this new list.
            recommendSubjects = followInfo.recommendSubjectList;
            recommendedAdapter.setData(recommendSubjects);
        }
        subjectAdapter.notifyDataSetChanged();
    }

    /**
     * Back presses are forwarded to the child feed fragment.
     */
    @Override
    public void onBackPressed() {
        BaseFragment currentFragment = (BaseFragment) getFragment();
        if (currentFragment != null) {
            currentFragment.onBackPressed();
        }
    }

    @Override
    protected BaseFragment[] getChildFragments() {
        return new BaseFragment[]{childFragment};
    }

    @Override
    protected void onLazyLoad() {}

    @Override
    public String getPageName() {
        return "bbs|bbsfollow";
    }

    public void showTypePopup(View view) {
        // The popup is built once on first use; later calls only toggle it between shown and
        // dismissed.
        if (typePopup == null) {
            typePopup = new ItemImgTxtPopupWindow(getContext());
            for (int i = 0; i < topicTypes.length; i++) {
                typePopup.addItem(topicTypes[i], typeIcons[i], "" + i);
            }
            typePopup.setItemClickListener(this::selectType);
        }
        if (typePopup.isShowing()) {
            typePopup.dismiss();
        } else {
            // The popup is shifted 130dp left of the button.
            typePopup.showAsDropDown(chooseTypeButton, -DensityUtil.dipToPx(getActivity(), 130F), 0, 5);
        }
    }
}
