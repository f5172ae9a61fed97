/*
 * Shows group categories as a row of radio-button tabs above a paging view, with one
 * GroupListMainFragment per category. GroupCategoryLoader's callback fills the shared categories
 * list, builds matching tabs and fragments, and refreshes the adapter, so tab index, page index
 * and category index all line up. Checking a tab moves the indicator and the pager, and selecting
 * a page clicks the matching tab. Two intent extras pick the category and child shown first. init
 * must run the view lookups, extras, title bar and pager setup in that order, because later steps
 * use what earlier ones create.
 */
package one.groupcategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.GroupCategoryInfoNew;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ChatResources;
import me.venus.module.chat.helper.GroupCategoryLoader;
import me.gardavo.venus.module.chat.ui.group.fragment.GroupListMainFragment;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

/**
 * 群分类界面
 */
public class GroupCategoryActivity extends BaseActivity {

    /**
     * Filled only by the loader callback; position i here is also tab i and page i.
     */
    List<GroupCategoryInfoNew> categories = new ArrayList<GroupCategoryInfoNew>();

    FixedViewPager viewPager;

    TitleBarHelper titleBar;

    MyViewPagerAdapter pagerAdapter;

    HorizontalScrollView tabScrollView;

    LinearLayout tabContainer;

    RadioGroup tabRadioGroup;

    ImageView indicator;

    /**
     * Set in initTabBar to 16dp in pixels and used as both the indicator width and the minimum tab
     * width; being static, the value is shared by every instance.
     */
    public static int tabWidth;

    /**
     * Intent传入的父级分类ID
     */
    int parentCategoryId;

    /**
     * Intent传入的类型ID
     */
    int categoryTypeId;

    private List<BaseFragment> fragments = new ArrayList<BaseFragment>();

    private GroupCategoryLoader categoryLoader;

    /**
     * Holds the generated id of each tab in tab order, so a checked id can be mapped back to its
     * page; created in initTitleBar, which must run before populateTabs clears it.
     */
    List<Integer> tabViewIds;

    /**
     * Stays 0 unless a loaded category's type id equals parentCategoryId, so the first tab opens
     * by default.
     */
    int selectedCategoryIndex;

    /**
     * Index within the selected category's children; only the page at selectedCategoryIndex
     * receives it.
     */
    int selectedChildIndex;

    public static final int DEFAULT_TYPE = 1;

    @Override
    public int getLayoutId() {
        return ChatResources.ChatLayouts.activity_group_category;
    }

    @Override
    public void init() {
        viewPager = (FixedViewPager) findViewById(ChatResources.ChatIds.chat_group_category_view_pager);
        tabScrollView = (HorizontalScrollView) findViewById(ChatResources.ChatIds.chat_group_category_tab_scroll_view);
        tabContainer = (LinearLayout) findViewById(ChatResources.ChatIds.chat_group_category_tab_container);
        indicator = (ImageView) findViewById(ChatResources.ChatIds.chat_group_category_indicator);

        // Must run before the loader is started, because onLoaded compares against
        // parentCategoryId and categoryTypeId.
        readIntentExtras();

        // Also creates tabViewIds, which initViewPager's tab building depends on.
        initTitleBar();

        initViewPager();
    }

    private void initViewPager() {
        // Creates tabRadioGroup first; onPageSelected and populateTabs both use it.
        initTabBar();

        pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());

        // 获取分类列表
        categoryLoader = new GroupCategoryLoader(new GroupCategoryLoader.CategoryLoadCallback() {
            @Override
            public void onLoaded(List<GroupCategoryInfoNew> result) {
                // Clearing first means a null result leaves no categories, so populateTabs builds
                // no tabs.
                categories.clear();
                if (result != null) {
                    categories.addAll(result);

                    // 查找传入的父级分类对应的下标
                    for (int i = 0; i < categories.size(); i++) {
                        GroupCategoryInfoNew info = categories.get(i);
                        if (parentCategoryId == info.getType_id()) {
                            selectedCategoryIndex = i;
                            break;
                        }
                    }
                }
                // Tabs and fragments are built before notifyDataSetChanged so getCount already
                // sees the new fragments when the pager refreshes.
                populateTabs();
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(int ret, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
        categoryLoader.load(-1);

        tabScrollView.setBackgroundResource(ChatResources.ChatColors.tab_bar_background);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Clicking an unchecked tab fires the group listener, which calls setCurrentItem with
            // this same position. If a tab was tapped, that tab is already checked, and clicking a
            // checked RadioButton leaves it checked, so no further event follows.
            @Override
            public void onPageSelected(int position) {
                if (null == tabRadioGroup || position < 0 || position >= tabRadioGroup.getChildCount() || tabRadioGroup.getChildAt(position) == null) {
                    return;
                }
                // 切换Fragment时，调整对应的tab
                tabRadioGroup.getChildAt(position).performClick();
            }
        });

        // 选中指定的tab
        selectInitialTab();
    }

    /**
     * Receives -1 when findTabIndexById finds no tab for an id; that case leaves the current page
     * as it is.
     */
    private void selectPage(final int position) {
        if (position == -1) {
            return;
        }

        viewPager.setCurrentItem(position);
    }

    private void populateTabs() {
        CompoundButton.OnCheckedChangeListener l = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the color lookup while the activity is closing.
                if (isFinishing()) {
                    return;
                }

                // 选中与未选中状态使用不同的字体颜色
                if (isChecked) {
                    buttonView.setTextColor(getResources().getColor(ChatResources.ChatColors.tab_text_checked));
                } else {
                    buttonView.setTextColor(getResources().getColor(ChatResources.ChatColors.tab_text_normal));
                }
            }
        };

        // Removing the old buttons and ids keeps tabViewIds in step with the buttons when this
        // runs again.
        tabRadioGroup.removeAllViews();
        tabRadioGroup.setVisibility(View.VISIBLE);
        tabViewIds.clear();
        int padding = DensityUtil.dpToPx(this, 15);
        if (null != categories && !categories.isEmpty()) {
            for (int i = 0, len = categories.size(); i < len; i++) {
                // fragment
                BaseFragment fragment = new GroupListMainFragment();
                fragments.add(fragment);

                // tab
                int viewId = BaseActivity.generateViewId();
                tabViewIds.add(viewId);

                GroupCategoryInfoNew info = categories.get(i);

                final RadioButton tab = new RadioButton(this);
                tab.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tab.setMinimumWidth(tabWidth); // 最小宽度与指示器同宽
                tab.setPadding(padding, 0, padding, 0);
                tab.setButtonDrawable(android.R.color.transparent);
                tab.setBackgroundResource(android.R.color.transparent);
                tab.setGravity(Gravity.CENTER);
                tab.setId(viewId);
                tab.setTextSize(15);
                tab.setText(info.getName());
                tab.setTextColor(getResources().getColor(ChatResources.ChatColors.tab_text_normal));
                tab.setTag(info.getName());
                tabRadioGroup.addView(tab);

                tab.setOnCheckedChangeListener(l);
            }
        }

        // 查找二级分类下标
        if (null != categories && !categories.isEmpty() && categoryTypeId > 0) {
            GroupCategoryInfoNew info = categories.get(selectedCategoryIndex);
            if (null == info) {
                return;
            }
            List<GroupCategoryInfoNew.GroupCategoryChild> children = info.getChilds();
            if (null == children || children.isEmpty()) {
                return;
            }
            for (int i = 0, len = children.size(); i < len; i++) {
                GroupCategoryInfoNew.GroupCategoryChild suchild = children.get(i);
                if (suchild.getType_id() == categoryTypeId) {
                    selectedChildIndex = i;
                    break;
                }
            }
        }
    }

    private void selectInitialTab() {
        // Posted so the click runs after the current setup pass. If the categories have not
        // arrived yet, the group has no children and nothing is selected.
        getRootView().post(new Runnable() {
            @Override
            public void run() {
                if (tabRadioGroup == null || tabRadioGroup.getChildCount() <= 0) {
                    return;
                }
                // performClick checks the tab, and the group listener then moves the indicator and
                // the pager.
                tabRadioGroup.getChildAt(selectedCategoryIndex).performClick();
            }
        });
    }

    private void initTabBar() {
        // The indicator is 16dp wide and 2dp tall. It stays hidden until the first tab is checked,
        // so it never shows in a default spot.
        tabWidth = DensityUtil.dpToPx(this, 16);
        int tabHeight = DensityUtil.dpToPx(this, 2);
        indicator.setLayoutParams(new LinearLayout.LayoutParams(tabWidth, tabHeight));
        indicator.setVisibility(View.GONE);
        tabRadioGroup = new RadioGroup(this);
        tabRadioGroup.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tabRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.addView(tabRadioGroup);
        tabRadioGroup.setVisibility(View.GONE);
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                // Only handles the event for the button that is now checked, ignoring calls where
                // checkedId differs from the group's current selection.
                if (id != checkedId) {
                    return;
                }

                if (indicator == null) {
                    return;
                }
                RadioButton radioButton = (RadioButton) group.findViewById(id);
                // Centers the indicator under the button. For example, with left 200px, measured
                // width 120px and tabWidth 48px, x = 200 + (120 - 48) / 2 = 236.
                int x = radioButton.getLeft() + (radioButton.getMeasuredWidth() - tabWidth) / 2;
                indicator.setVisibility(View.VISIBLE);
                indicator.setX(x);
                // Scrolls the strip so the indicator sits about 100dp from the left edge, which
                // keeps some neighbouring tabs in view.
                tabScrollView.smoothScrollTo(x - DensityUtil.dpToPx(GroupCategoryActivity.this, 100), 0);
                selectPage(findTabIndexById(id));
            }
        });
    }

    /**
     * Linear search over tabViewIds; returns -1 for an id it does not hold.
     */
    private int findTabIndexById(final int viewId) {
        for (int i = 0, len = tabViewIds.size(); i < len; i++) {
            if (viewId == tabViewIds.get(i)) {
                return i;
            }
        }
        return -1;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Both extras default to 0 when missing or when the intent is null. A parent id of 0 only
        // matches a category whose type id is 0.
        parentCategoryId = intent.getIntExtra("groupCategoryParentId", 0);
        categoryTypeId = intent.getIntExtra("groupCategoryTypeId", 0);
    }

    private void initTitleBar() {
        tabViewIds = new ArrayList<Integer>();

        View titleBarLayout = findViewById(ChatResources.ChatIds.title_bar);
        titleBar = new TitleBarHelper(titleBarLayout);
        titleBar.titleView.setText(ChatResources.ChatMessageType.group_category_title);
        titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        titleBar.setRightIcon(ChatResources.ChatIconRes.ic_create_group);
        // Launching GroupEditActivity is wrapped in a BindPhoneNextAction and passed to
        // BindPhoneHelper.checkBindPhone instead of being started directly.
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BindPhoneHelper.BindPhoneNextAction action = new BindPhoneHelper.BindPhoneNextAction(GroupCategoryActivity.this) {
                    @Override
                    public void action() {
                        Intent intent = new Intent(GroupCategoryActivity.this, GroupEditActivity.class);
                        startActivity(intent);
                    }
                };
                BindPhoneHelper.checkBindPhone(GroupCategoryActivity.this, action);
            }
        });
    }

    public class MyViewPagerAdapter extends WrapFragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows the fragments list, not categories, so pages exist only after
            // populateTabs has run.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Reuses the fragment built for this position in populateTabs and attaches arguments
            // on each call instead of creating a new fragment.
            GroupCategoryInfoNew category = categories.get(position);

            BaseFragment itemFragment = fragments.get(position);

            Bundle args = new Bundle();
            args.putSerializable("INTENT_GROUPD_CATEGORY", category);
            // For example, with selectedCategoryIndex 2 and selectedChildIndex 3, page 2 opens at
            // child 3 and every other page opens at child 0.
            int childIndex = position == selectedCategoryIndex ? selectedChildIndex : 0;
            args.putSerializable("INTENT_GROUP_CHILD_POSITION", childIndex);
            itemFragment.setArguments(args);
            return itemFragment;
        }
    }

}
