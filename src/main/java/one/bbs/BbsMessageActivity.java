/*
 * Hosts five tabs in a ViewPager backed by InnerFragmentAdapter, with titles from string
 * resources, and starts on the tab given by the "bbsType" extra. A TabLayoutHelper and the pager
 * keep each other in step: tab clicks move the pager, and page changes reselect the tab. Four of
 * the tabs show red points driven by RedPointManager nodes. Their listeners are attached and the
 * stored points loaded when the view is built, and the listeners are detached again in onDestroy.
 * Clicking tab 1 or tab 3 clears that tab's stored point.
 */
package one.bbs;

import redpointui.RedPointListener;
import redpointui.RedPointViewListener;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.ui.fragment.BbsAtMeFragment;
import me.gardavo.venus.module.bbs.ui.fragment.BbsMyCommentFragment;
import me.gardavo.venus.module.bbs.ui.fragment.BbsPraiseMeFragment;
import me.gardavo.venus.module.bbs.ui.fragment.LikeToMeFragment;
import me.gardavo.venus.module.bbs.ui.fragment.ReplyMeFragment;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

public class BbsMessageActivity extends BaseActivity {
    /**
     * Shared singleton. The nodes looked up from it are kept in fields so that the same listeners
     * can be removed later.
     */
    private RedPointManager redPointManager = RedPointManager.getInstance();
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.activity_bbs_message;
    }

    private TitleBarHelper titleBar;
    private TabLayoutHelper tabIndicator;

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Must be assigned before initView, which sets its adapter and listeners straight away.
        viewPager = findViewById(BbsResources.IdRes.view_pager);
        readBbsType();
        initView();
    }

    /**
     * Index of the first tab to show. It is 0 when the intent or the extra is missing.
     */
    int bbsType;

    private void readBbsType() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        bbsType = intent.getIntExtra("bbsType", 0);
    }

    String[] tabTitles;
    private InnerFragmentAdapter pagerAdapter;

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleBar = new TitleBarHelper(findViewById(BbsResources.IdRes.message_title_bar));
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76303, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                BbsMessageActivity.this.onBack();
            }
        });
        titleBar.setTitle(BbsResources.StringRes2.bbs_message_title);
        // The order of these titles fixes the tab positions: 0 reply, 1 at-me, 2 my comment, 3
        // like, 4 praise. getItem, the click handler and the red point views all rely on these
        // indices.
        tabTitles = new String[]{
                getString(BbsResources.StringRes2.bbs_reply_me),
                getString(BbsResources.StringRes2.bbs_at_me),
                getString(BbsResources.StringRes2.bbs_my_comment),
                getString(BbsResources.StringRes2.bbs_like_to_me),
                getString(BbsResources.StringRes2.bbs_praise_me)
        };
        pagerAdapter = new InnerFragmentAdapter(getSupportFragmentManager(), tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabIndicator = new TabLayoutHelper(findViewById(BbsResources.IdRes.tab_layout));
        tabIndicator.setIndicatorColor(ContextCompat.getColor(this, BbsResources.ColorRes.tab_indicator_color));
        tabIndicator.setTextSize(10);
        tabIndicator.setTitles(tabTitles, -2);
        tabIndicator.setOnTabClickListener(new TabLayoutHelper.OnTabClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(int position, View view) {
                if (PatchProxy.proxy(new Object[]{position, view}, this, changeQuickRedirect, false, 76304, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Ignores clicks that arrive before an adapter is set or fall beyond the page
                // count. With five titles, positions 0 to 4 pass.
                if (viewPager.getAdapter() == null) {
                    return;
                }
                int count = viewPager.getAdapter().getCount();
                if (position >= count) {
                    return;
                }
                // A click on tab 1 clears the stored BBS_AT_ME point, and a click on tab 3 clears
                // MINE_LIKE. The other tabs' points are left as they are on click.
                if (position == 1) {
                    RedPointDao.getInstance().clearRedPoint("BBS_AT_ME");
                } else if (position == 3) {
                    RedPointDao.getInstance().clearRedPoint("MINE_LIKE");
                }
                viewPager.setCurrentItem(position);
            }
        });
        // Tab and pager are both moved to bbsType here, before the page listener is added. This
        // first selection therefore does not go through onPageSelected.
        tabIndicator.setSelected(bbsType);
        viewPager.setCurrentItem(bbsType);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 76305, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                tabIndicator.setSelected(position);
            }
        });
        registerRedPointListeners();
    }


    /**
     * Nodes and listeners are held in fields so that removeRedPointListeners detaches exactly the
     * instances attached here. A node the manager does not return stays null and is skipped in
     * both places.
     */
    private RedPointNode replyNode;
    private RedPointNode atMeNode;
    private RedPointNode likeNode;
    private RedPointNode praiseNode;
    private RedPointListener replyListener;
    private RedPointListener atMeListener;
    private RedPointListener likeListener;
    private RedPointListener praiseListener;

    private void registerRedPointListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tab 2 gets no red point. The four node keys pair with tab indices 0, 1, 3 and 4.
        replyNode = redPointManager.getNode("MINE_REPLY");
        atMeNode = redPointManager.getNode("BBS_AT_ME");
        likeNode = redPointManager.getNode("MINE_LIKE");
        praiseNode = redPointManager.getNode("bbsPraiseMeTab");
        // The listeners are created even when a node is null and are bound to the tab views from
        // the helper, so tabIndicator must already hold its titles.
        replyListener = new RedPointViewListener(tabIndicator.getTabView(0), true);
        atMeListener = new RedPointViewListener(tabIndicator.getTabView(1), true);
        likeListener = new RedPointViewListener(tabIndicator.getTabView(3), true);
        praiseListener = new RedPointViewListener(tabIndicator.getTabView(4), true);
        if (replyNode != null) {
            replyNode.addUIListener(replyListener);
        }
        if (atMeNode != null) {
            atMeNode.addUIListener(atMeListener);
        }
        if (likeNode != null) {
            likeNode.addUIListener(likeListener);
        }
        if (praiseNode != null) {
            praiseNode.addUIListener(praiseListener);
        }
        // These loads run after the listeners are attached, so any node update they cause reaches
        // the tab views.
        RedPointDao.getInstance().loadRedPoint("MINE_REPLY", null);
        RedPointDao.getInstance().loadRedPoint("BBS_AT_ME", null);
        RedPointDao.getInstance().loadRedPoint("MINE_LIKE", null);
        RedPointDao.getInstance().loadRedPoint("bbsPraiseMeTab", null);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76302, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Runs after super.onDestroy. If initView never ran, all nodes are still null and nothing
        // is removed.
        removeRedPointListeners();
    }

    private void removeRedPointListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76301, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (replyNode != null) {
            replyNode.removeUIListener(replyListener);
        }
        if (atMeNode != null) {
            atMeNode.removeUIListener(atMeListener);
        }
        if (likeNode != null) {
            likeNode.removeUIListener(likeListener);
        }
        if (praiseNode != null) {
            praiseNode.removeUIListener(praiseListener);
        }
    }


    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds the page fragments by position for the pager. getItem returns a new fragment instance
     * on every call.
     */
    public static class InnerFragmentAdapter extends WrapFragmentStatePagerAdapter {
        String[] titles;

        public InnerFragmentAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null titles array gives zero pages; otherwise there is one page per title.
            return titles == null ? 0 : titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 76306, new Class[]{Integer.TYPE}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            if (position == 0) {
                return new ReplyMeFragment();
            } else if (position == 1) {
                return new BbsAtMeFragment();
            } else if (position == 2) {
                return new BbsMyCommentFragment();
            } else if (position == 3) {
                return new LikeToMeFragment();
            } else if (position == 4) {
                return new BbsPraiseMeFragment();
            }
            // Any position other than 0 to 4 yields null. A count taken from the five titles keeps
            // requested positions inside that range.
            return null;
        }

        public static ChangeQuickRedirect changeQuickRedirect;
    }

}
