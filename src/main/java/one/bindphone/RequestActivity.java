/*
 * Hosts two request tabs in a ViewPager, lover requests at index 0 and harem requests at index 1,
 * and keeps the tab strip and the pager in step both ways. init reads the starting index from the
 * intent, builds the title bar, tabs, fragments and the minor-chat notice, and then attaches red
 * point listeners to the two tab views. That order matters because the listeners need the tab
 * views that initView creates. The title's right action is forwarded to whichever fragment is
 * current, and the listeners attached at start are removed in onDestroy.
 */
package one.bindphone;

import redpoint.RedPointListener;
import redpoint.RedPointViewListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.venus.base.util.AgeUtils;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.ui.fragment.HaremRequestFragment;
import me.gardavo.venus.module.user.ui.fragment.LoverRequestFragment;
import me.gardavo.venus.module.user.ui.widget.RelationshipIntroductionDialog;

public class RequestActivity extends BaseActivity {

    private RedPointManager redPointManager = RedPointManager.getInstance();
    /**
     * Nodes and listeners are kept as fields so onDestroy can detach exactly the listeners that
     * were attached.
     */
    private RedPointNode loverRedPointNode;
    private RedPointListener loverRedPointListener;

    private RedPointNode haremRedPointNode;
    private RedPointListener haremRedPointListener;

    ViewPager viewPager;

    /**
     * The order here must match the tab titles and the tab views that get red points: 0 is lover,
     * 1 is harem.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private InnerFragmentAdapter fragmentAdapter;
    /**
     * Stays 0 when there is no intent or the intent has no "index" extra.
     */
    private int initialIndex;
    private TitleBarHelper titleBar;
    private TabLayoutHelper tabBar;

    TextView tipView;

    private void readIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        initialIndex = intent.getIntExtra("index", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // creation.
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.activityRequest;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        viewPager = (ViewPager) findViewById(UserRes.ViewIds.viewPager);
        tipView = (TextView) findViewById(UserRes.ViewIds.minorTip);

        // readIntent must run before initView, which selects initialIndex. registerRedPoints must
        // run after it, because tabBar is null until initView builds it.
        readIntent();
        initView();
        registerRedPoints();
    }

    private void showIntroDialog() {
        RelationshipIntroductionDialog dialog = new RelationshipIntroductionDialog();
        dialog.show(getSupportFragmentManager(),
                RelationshipIntroductionDialog.class.getSimpleName());
    }

    private void removeRedPointListeners() {
        // A node can be null when getNode found none, which mirrors the checks in
        // registerRedPoints.
        if (haremRedPointNode != null) {
            haremRedPointNode.removeUIListener(haremRedPointListener);
        }
        if (loverRedPointNode != null) {
            loverRedPointNode.removeUIListener(loverRedPointListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeRedPointListeners();
    }

    private void initView() {
        titleBar = new TitleBarHelper(findViewById(UserRes.ViewIds.titleBarRequest));

        titleBar.setTitle(UserRes.StringRes2.requestTitle);
        titleBar.setRightText(UserRes.StringRes2.requestRightAction);
        // Adds an icon at the end of the title, and tapping the title opens the introduction
        // dialog.
        titleBar.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, UserRes.DrawableRes.titleInfoIcon, 0);
        titleBar.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntroDialog();
            }
        });

        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current page decides the action. If the current fragment is neither type,
                // for example when none is current yet, the tap does nothing.
                if (fragmentAdapter.getCurrentFragment() instanceof LoverRequestFragment) {
                    ((LoverRequestFragment) fragmentAdapter.getCurrentFragment()).onRightActionClick();
                } else if (fragmentAdapter.getCurrentFragment() instanceof HaremRequestFragment) {
                    ((HaremRequestFragment) fragmentAdapter.getCurrentFragment()).onRightActionClick();
                }
            }
        });

        tabBar = new TabLayoutHelper(findViewById(UserRes.ViewIds.tabLayout));
        tabBar.setTabs(new String[]{getString(UserRes.StringRes2.loverRequestTab),
                getString(UserRes.StringRes2.haremRequestTab)});
        // Tab clicks move the pager, and page changes move the tab highlight. A swipe to page 1
        // therefore also selects tab 1.
        tabBar.setOnTabClickListener(new TabLayoutHelper.OnTabClickListener() {
            @Override
            public void onClick(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabBar.selectTab(position);
            }
        });

        fragments.add(new LoverRequestFragment());
        fragments.add(new HaremRequestFragment());
        fragmentAdapter = new InnerFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        // Highlights the tab given by initialIndex. For example, an "index" extra of 1 selects the
        // harem tab.
        tabBar.selectTab(initialIndex);

        // The notice and its fixed text are shown only when AgeUtils reports a minor-related chat.
        // Otherwise the view is set to GONE and takes no space in the layout.
        if (AgeUtils.isMinorChatDetected()) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText("系统检测到你们聊天涉及未成年相关，请谨慎聊天，如果被举报或者系统继续检测到有不当言论，将进行禁言、封号等严厉处理，如果你被骚扰，请联系客服处理");
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    /**
     * Serves the prebuilt fragment instances in list order rather than creating new ones for each
     * position.
     */
    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {

        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // With both fragments added this returns 2. The null guard returns 0.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * 注册小红点
     */
    private void registerRedPoints() {
        // Node lookups may return null, so each listener is attached only when its node exists.
        loverRedPointNode = redPointManager.getNode("MINE_REQUEST");
        haremRedPointNode = redPointManager.getNode("MINE_DESIGNATION_REQUEST");

        // Tab view 0 carries the lover red point and tab view 1 the harem one, matching the
        // fragment order.
        loverRedPointListener = new RedPointViewListener(
                tabBar.getTabView(0), true);
        haremRedPointListener = new RedPointViewListener(
                tabBar.getTabView(1), true);
        if (haremRedPointNode != null) {
            haremRedPointNode.addUIListener(haremRedPointListener);
        }
        if (loverRedPointNode != null) {
            loverRedPointNode.addUIListener(loverRedPointListener);
        }
        RedPointDao.getInstance().updateNode("MINE_REQUEST", null);
        RedPointDao.getInstance().updateNode("MINE_DESIGNATION_REQUEST", null);
    }

}
