/*
 * Builds one tab per child of the category passed in and a pager of GroupListFragment pages, one
 * page per child, so tab i and page i always refer to children.get(i). bindViews copies the
 * children out of the arguments, makes the tab views, sets the adapter and then picks the first
 * page. Tabs and pager stay in step both ways: a tap on a tab moves the pager, and each page
 * change recolours the tabs through markTab.
 */
package me.gardavo.venus.module.chat.ui.group.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.GroupCategoryInfoNew;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ChatResources;
import me.venus.base.R;
import me.venus.base.util.DensityUtil;

/**
 * A tab of the group category page: the category's children as tabs over their group lists (a GroupListFragment
 * each). Its arguments are the category ("INTENT_GROUPD_CATEGORY") and the child shown first
 * ("INTENT_GROUP_CHILD_POSITION").
 */
public class GroupListMainFragment extends BaseFragment {

    /**
     * Filled once in bindViews and read by both the tab loop and the adapter. An empty list gives
     * no tabs and a pager with no pages.
     */
    private final List<GroupCategoryInfoNew.GroupCategoryChild> children = new ArrayList<>();
    /**
     * Kept in the same order as children, so markTab can compare a tab's index with the pager
     * position.
     */
    private final List<TextView> tabs = new ArrayList<>();
    private FixedViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_list_main;
    }

    @Override
    protected void bindViews() {
        LinearLayout tabLayout = rootView.findViewById(R.id.group_list_child_tabs);
        viewPager = rootView.findViewById(R.id.group_list_child_pager);
        // Stays 0 when there are no arguments, so the first child is shown.
        int childPosition = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing category, or one without children, leaves children empty instead of
            // failing.
            GroupCategoryInfoNew category = (GroupCategoryInfoNew) arguments.getSerializable(GroupListFragment.INTENT_GROUP_CATEGORY);
            if (category != null && category.getChilds() != null) {
                children.addAll(category.getChilds());
            }
            childPosition = arguments.getInt("INTENT_GROUP_CHILD_POSITION", 0);
        }
        int padding = DensityUtil.dpToPx(requireContext(), 12);
        for (int i = 0; i < children.size(); i++) {
            // A final copy of i for the click lambda, so each tab keeps its own index.
            final int position = i;
            TextView tab = new TextView(requireContext());
            tab.setText(children.get(i).getName());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tabs.add(tab);
        }
        viewPager.setAdapter(new WrapFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return children.size();
            }

            @Override
            public Fragment getItem(int position) {
                GroupListFragment fragment = new GroupListFragment();
                Bundle args = new Bundle();
                // Each page gets a single child under the category key, not the whole category.
                args.putSerializable(GroupListFragment.INTENT_GROUP_CATEGORY, children.get(position));
                fragment.setArguments(args);
                return fragment;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        // Out-of-range positions are ignored. With 3 children, position 2 opens the third page,
        // while 5 or -1 leaves the pager on page 0. Page 0 needs no call because the pager already
        // starts there.
        if (childPosition > 0 && childPosition < children.size()) {
            // Passing false jumps straight to the page without scrolling past the pages before it.
            viewPager.setCurrentItem(childPosition, false);
        }
        // Colours the tabs for the starting page. Without this call, a start at page 0 would leave
        // every tab in the normal colour, because no page-change event fires for it.
        markTab(viewPager.getCurrentItem());
    }

    /** The tab of the child shown takes the checked colour, the others the normal one. */
    private void markTab(int position) {
        // Each tab is recoloured on every call, so the previously checked tab goes back to the
        // normal colour. A position with no tab leaves all tabs normal.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(getResources().getColor(i == position
                    ? ChatResources.ChatColors.tab_text_checked : ChatResources.ChatColors.tab_text_normal));
        }
    }
}
