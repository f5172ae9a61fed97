/*
 * Shows the user's owned tools, or decorations when opened from the profile, as category tabs;
 * each tab is a MyToolsFragment, and a bottom bar acts on whichever item a fragment reports
 * through a ToolsSelectedEvent on EventBus. init binds views, reads intent extras and builds the
 * title bar, then initView registers for events, creates MyToolsPresenter and loads categories
 * from a fixed local list or the vir.prop.cate request. The bar's buttons pass currentTools or
 * selectedTools to the presenter, and results come back through the StoreToolsContract view
 * methods, which toast, update labels and reload the current tab. canChangeTools blocks renew taps
 * while a renewal is pending, and toolsChanged makes onDestroy post a UsingToolsEvent.
 */
package one.bindphone;

import me.gardavo.venus.base.http_v2.ApiRequest;

import app.bbs.mvp.StoreToolsContract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.event.UsingToolsEvent;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.model.user.ToolsCategory;
import me.gardavo.venus.base.model.user.event.MyToolsPreviewEvent;
import me.gardavo.venus.base.model.user.event.ToolsSelectedEvent;
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.RouteBuilder;
import me.gardavo.venus.base.view.ItemImgTxtPopupWindow;
import me.gardavo.venus.base.view.TabGroupV2;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.ChatRoomHelper;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.common.helper.room.RoomEnterCallback;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.common.helper.PreviewHelper;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.helper.CDKeyPopDialog;
import me.gardavo.venus.module.user.helper.award.AwardRoomToolsHelper;
import me.gardavo.venus.module.user.helper.award.PreviewCallback;
import me.gardavo.venus.module.user.helper.award.DynamicPreviewHelper;
import me.gardavo.venus.module.user.presenter.MyToolsPresenter;
import me.gardavo.venus.module.user.ui.fragment.MyToolsFragment;
import me.gardavo.venus.module.user.ui.view.UseOnlyNicknameCardDialog;
import me.gardavo.venus.module.user.ui.widget.InputCustomTextDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ActivityManager2.ActivityStack;

/**
 * Implements the contract's view callbacks (onUseStateChanged, onCpSpaceChanged,
 * onCustomTextSaved, showStoreToolMessage, showStoreToolError and the loading pair); each one
 * toasts, repaints part of the bottom bar or reloads the current tab.
 */
public class StoreToolsActivity extends BaseActivity implements StoreToolsContract.StoreToolsView {
    /**
     * Patch hook read by every PatchProxy.proxy guard in this class; each anonymous class below
     * declares its own hook of the same name for its own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    TabGroupV2 tabGroup;
    /**
     * Bottom action bar (tools_bottom_layout). Selection events show or hide it, and it is the
     * anchor the price popup is placed above.
     */
    View rootView;
    /**
     * buyButton is bound to renew_button and statusView to use_button; all seven views sit in the
     * bottom bar and are wired to the click listeners in init.
     */
    TextView priceView, buyButton, statusView, descView, editTextView, customTextButton, cpSpaceButton;
    /**
     * Built on first use in showSonPropsPopup and then reused; a price tap while it is showing
     * only closes it.
     */
    ItemImgTxtPopupWindow propPopup;
    ViewPager viewPager;

    /**
     * Replaced as a whole by loadCategories; the pager adapter keeps the list reference it was
     * constructed with.
     */
    List<ToolsCategory> categories = new ArrayList<>();

    StoreToolsContract.StoreToolsPresenter presenter;
    TitleBarHelper titleBar;
    String title;
    // 能否切换
    boolean canChangeTools = true;

    /**
     * currentTools is the item from the last ToolsSelectedEvent and drives every refresh method.
     * selectedTools is the price option to renew: it starts as
     * currentTools.getShouldChooseStoreTools() and is replaced when an option is picked in the
     * price popup.
     */
    StoreTools selectedTools, currentTools;
    // key ： tabIndex
    Map<Integer, StoreTools> toolsByTabIndex = new HashMap<>();

    /**
     * confirmDialog is reused for every renewal prompt. alertDialog is shared by the error dialog,
     * which reuses it, and the enter-room prompt, which always replaces it with a new instance.
     */
    WeAlertDialog confirmDialog, alertDialog;
    private WeAlertDialog exchangeDialog;
    /**
     * Created on the first title-bar tap and kept, so onBack can close it before leaving the
     * screen.
     */
    CDKeyPopDialog cdKeyDialog;
    // 是否为我的主页
    boolean personMoreType = false, toolsChanged = false;
    /**
     * Created with the argument "2" the first time showStoreToolMessage receives a target result
     * code, then reused.
     */
    PreviewHelper dataLoader;
    /**
     * Starts from the "tabIndex" extra, is overridden in setupTabs when propType matches a
     * category, and then follows the selected page.
     */
    int tabIndex;
    /**
     * Category type to open on; from the "type" extra, falling back to "categoryType" when "type"
     * is empty.
     */
    String propType;
    /**
     * Created in the enter-room confirm handler and read again by onCreateRoomResult to enter a
     * newly created room.
     */
    RoomIntoHelper roomHelper;
    /**
     * Plays tool previews; a new one replaces the previous one, which is released first, on each
     * MyToolsPreviewEvent.
     */
    DynamicPreviewHelper awardHelper;
    AwardRoomToolsHelper awardRoomHelper;
    InnerFragmentAdapter pagerAdapter;

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public ImmersionBar initImmersionBarNoThrow() {
        // When a hotfix patch claims this call, isSupported is true and the patch's result is
        // returned instead of running the body; the same guard opens every method in this class.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135336, new Class[0], ImmersionBar.class);
        if (result.isSupported) {
            return (ImmersionBar) result.result;
        }
        // Binds the immersion bar to the layout's status_bar_view placeholder so the status bar
        // area takes status_bar_color.
        return ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status_bar_view))
                .statusBarColor(R.color.status_bar_color);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_tools;
    }

    @Override
    public void init() {
        // Order matters: readIntent must run before initTitleBar, which needs the title it picks,
        // and before initView, whose category loading reads personMoreType, tabIndex and propType.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135337, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tabGroup = findViewById(R.id.tab_group);
        viewPager = findViewById(R.id.view_pager);
        rootView = findViewById(R.id.tools_bottom_layout);
        priceView = findViewById(R.id.price_view);
        buyButton = findViewById(R.id.renew_button);
        statusView = findViewById(R.id.use_button);
        descView = findViewById(R.id.desc_view);
        editTextView = findViewById(R.id.edit_text);
        customTextButton = findViewById(R.id.custom_text_button);
        cpSpaceButton = findViewById(R.id.cp_space_button);

        // The listeners are fields, initialized before this constructor-time call, so they are
        // non-null here.
        priceView.setOnClickListener(priceClickListener);
        statusView.setOnClickListener(propClickListener);
        cpSpaceButton.setOnClickListener(cpSpaceClickListener);
        editTextView.setOnClickListener(editClickListener);
        customTextButton.setOnClickListener(customTextClickListener);
        buyButton.setOnClickListener(buyClickListener);

        readIntent();
        initTitleBar();
        initView();
    }

    /**
     * Reuses alertDialog when one exists, replaces its content with the message and leaves a
     * single OK button that dismisses it.
     */
    private void showErrorDialog(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 135347, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(this, true);
        }
        alertDialog.setTitle(R.string.tips);
        alertDialog.setContent(message);
        // The OK handler dismisses whatever alertDialog holds when it is tapped.
        alertDialog.setRightButton(getString(R.string.ok), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135399, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                StoreToolsActivity.this.alertDialog.dismiss();
            }
        });
        alertDialog.hideLeftButton();
        alertDialog.show();
    }

    /**
     * Builds one tab per category, picks the starting tab, attaches the pager adapter, then keeps
     * tabs and pages in step in both directions: page swipes check the tab, and tab taps move the
     * pager.
     */
    private void setupTabs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135341, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tabGroup.setDrawableResId(R.drawable.bg_tab_indicator);
        tabGroup.setItemMargin(3);

        for (int i = 0; i < categories.size(); i++) {
            ToolsCategory category = categories.get(i);
            // Chooses the tab whose prop type equals propType. With the default categories and
            // propType "4", tabIndex becomes 1. If nothing matches, or propType is empty, the
            // intent's tabIndex stays; if several match, the last one wins.
            if (!TextUtils.isEmpty(propType) && TextUtils.equals(propType, category.getPropType())) {
                tabIndex = i;
            }
            // Passing the current count as the position appends each tab in category order, so tab
            // i and page i show the same category.
            tabGroup.addTabView(category.getPropName(), tabGroup.getCount());
        }

        // The adapter is created only on the first call, with the category list current at that
        // time.
        if (pagerAdapter == null) {
            pagerAdapter = new InnerFragmentAdapter(getSupportFragmentManager(), categories, personMoreType);
        }
        viewPager.setAdapter(pagerAdapter);
        // Passing false jumps straight to the starting page without a scroll animation.
        viewPager.setCurrentItem(tabIndex, false);

        // Keeps tabIndex equal to the visible page; refreshCurrentPage and rememberTools both read
        // it to address the right tab.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onPageSelected(int position) {
                if (!PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 135397, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    tabIndex = position;
                    tabGroup.setCheckedIndex(position);
                }
            }
        });

        // A tab tap only moves the pager; the page listener above then checks the tab, so the
        // check state has a single source.
        tabGroup.setItemClickCallback(this::onTabClick);

        // The page listener is added after setCurrentItem, so it never reports the starting page;
        // this posted task checks the starting tab on a later main-thread pass, once the tab views
        // exist.
        tabGroup.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135398, new Class[0], Void.TYPE).isSupported) {
                    tabGroup.setCheckedIndex(tabIndex);
                }
            }
        });
    }

    /**
     * Fixed category list used for the profile entry, with prop types "3", "4" and "card" in tab
     * order 0, 1 and 2; it never touches the network.
     */
    private List<ToolsCategory> buildDefaultCategories() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135339, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<ToolsCategory> data = new ArrayList<>();

        ToolsCategory category1 = new ToolsCategory();
        category1.setPropName(getString(R.string.tools_category_first));
        category1.setPropType("3");
        data.add(category1);

        ToolsCategory category2 = new ToolsCategory();
        category2.setPropName(getString(R.string.tools_category_second));
        category2.setPropType("4");
        data.add(category2);

        ToolsCategory category3 = new ToolsCategory();
        category3.setPropName(getString(R.string.tools_category_card));
        category3.setPropType("card");
        data.add(category3);

        return data;
    }

    /**
     * The profile entry builds its tabs synchronously from the fixed list. Otherwise tabs are
     * built only once the category request succeeds; a failure shows the server message and leaves
     * the pager without tabs.
     */
    private void loadCategories() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135340, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (personMoreType) {
            categories = buildDefaultCategories();
            setupTabs();
        } else {
            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
            // Requests the vir.prop.cate method on the prop host with my=1 and v=4.0.
            builder.method("vir.prop.cate").host(AppConfig.ApiEndpoints.PROP_HOST);
            builder.addParam("my", "1");
            builder.addParam("v", "4.0");
            HttpClient.getInstance().request(builder, new ResponseCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                // Stores the server's list as categories and builds the tabs from it.
                public void onCategories(JSONObject requestObj, List<ToolsCategory> body) throws Exception {
                    if (!PatchProxy.proxy(new Object[]{requestObj, body}, this, changeQuickRedirect, false, 135390, new Class[]{JSONObject.class, List.class}, Void.TYPE).isSupported) {
                        StoreToolsActivity.this.categories = body;
                        setupTabs();
                    }
                }

                @Override
                public void onSuccess(JSONObject requestObj, Object body) throws Exception {
                    if (!PatchProxy.proxy(new Object[]{requestObj, body}, this, changeQuickRedirect, false, 135392, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                        // The body is already a List<ToolsCategory> because of the TypeReference
                        // set below, which is what makes this cast hold.
                        onCategories(requestObj, (List) body);
                    }
                }

                @Override
                public void onFail(JSONObject requestObj, int resultCode, String message) throws Exception {
                    if (!PatchProxy.proxy(new Object[]{requestObj, new Integer(resultCode), message}, this, changeQuickRedirect, false, 135391, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        AppCommonUtils.showToast(message);
                    }
                }
            }.setConvertReference(new TypeReference<List<ToolsCategory>>() {
            }).useDependContext(true, this).useLoading(false));
        }
    }


    /**
     * The title comes from readIntent. The right-hand text is a fixed exchange label, and tapping
     * it opens the CD-key dialog.
     */
    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135343, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleBar = new TitleBarHelper(findViewById(R.id.title_bar));
        titleBar.setTitle(title);
        titleBar.setOnBackClickListener(this::onBackClick);
        titleBar.rightTextView.setText("兑换");
        titleBar.setOnRightClickListener(this::showCdKeyDialog);
    }

    /**
     * The title-bar back button goes through onBack, so an open CD-key dialog is closed before the
     * screen is left.
     */
    private void onBackClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135383, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBack();
    }

    /**
     * Sets the use button's label and width and shows or hides the CP-space button. inCpSpace
     * holds when the account has a CP space and the tool is isToolsFP. Card tools always read
     * "use"; others read "in use" when state is 1. Example: FP tool, CP space open, state 1 gives
     * cp_tools_in_use at 68dp. Expects currentTools non-null.
     */
    private void refreshButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135365, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        boolean inCpSpace;
        if (AccountUtils.hasCpSpace() && currentTools.isToolsFP()) {
            inCpSpace = true;
        } else {
            inCpSpace = false;
        }
        String status;
        if (currentTools.isToolsCard()) {
            status = getString(R.string.use);
        } else if (inCpSpace) {
            if (currentTools.getState() == 1) {
                status = getString(R.string.cp_tools_in_use);
            } else {
                status = getString(R.string.cp_tools_use);
            }
        } else {
            if (currentTools.getState() == 1) {
                status = getString(R.string.tools_in_use);
            } else {
                status = getString(R.string.use);
            }
        }
        // 68dp is used for the CP-space labels and 56dp for the others; the width is written into
        // the existing layout params.
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        if (inCpSpace) {
            layoutParams.width = DensityUtil.dp2px(68F);
        } else {
            layoutParams.width = DensityUtil.dp2px(56F);
        }
        statusView.setText(status);

        // The button is first painted from the cached cpSpaceState, then the presenter fetches the
        // current state, and onCpSpaceStateLoaded repaints it.
        if (inCpSpace) {
            cpSpaceButton.setVisibility(View.VISIBLE);
            refreshCpSpaceState();
            presenter.loadCpSpaceState(currentTools);
        } else {
            cpSpaceButton.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles a popup listing the current tool's price options. It does nothing without a tool or
     * with fewer than two options, which matches refreshPrice showing the down arrow only for more
     * than one option.
     */
    private void showSonPropsPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135372, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (propPopup != null && propPopup.isShowing()) {
            propPopup.dismiss();
            return;
        }
        final StoreTools prop = currentTools;
        if (prop == null) {
            return;
        }

        final List<StoreTools> props = prop.getSonVirProps();
        // A single option is the default the bar already shows, so there is nothing to choose
        // from.
        if (props == null || props.isEmpty() || props.size() == 1) {
            return;
        }

        if (propPopup == null) {
            propPopup = new ItemImgTxtPopupWindow(getActivityContext());
        }
        propPopup.setBackground(R.drawable.bg_price_popup);

        // Clears earlier items, since the popup instance is reused across tools.
        propPopup.removeAllViews();

        StoreTools sonProp;
        String desc;
        for (int i = 0; i < props.size(); i++) {
            sonProp = props.get(i);
            // A negative validTime means permanent. Example: price 100 with validTime 30 gives
            // "100/30天", and with validTime -1 gives "100/永久".
            if (sonProp.getValidTime() < 0) {
                desc = sonProp.getPrice() + "/永久";
            } else {
                desc = sonProp.getPrice() + "/" + sonProp.getValidTime() + "天";
            }
            // The item id is the option's list index as a string; onSonPropSelected parses it back
            // to find the option.
            propPopup.addItem(desc, R.drawable.ic_price, "" + i);
        }

        propPopup.setItemClickListener(item -> {
            onSonPropSelected(props, item);
        });


        // Places the popup above the bar: yOff = -(bar height + popup height + 10dp). Example: bar
        // 150px, popup 200px, 10dp = 30px gives yOff = -380, with the popup 20dp from the left
        // edge.
        int contentHeight = propPopup.getContentHeight() + DensityUtil.dip2px(getHostActivity(), 10F);
        int yOff = -(rootView.getMeasuredHeight() + contentHeight);
        propPopup.showAsDropDown(rootView, DensityUtil.dip2px(getActivityContext(), 20F), yOff, Gravity.LEFT);
    }

    /**
     * 选择子道具
     *
     * @param index
     */
    private void onSonPropSelected(List<StoreTools> props, String index) {
        // Makes the tapped price option the one renewal will use and shows its price. The index
        // comes from the string item id.
        if (PatchProxy.proxy(new Object[]{props, index}, this, changeQuickRedirect, false, 135375, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        int indexInt = NumberFormatUtil.getInstance().parseInt(index);
        // Indexes that fail to parse to a valid position are ignored, leaving selectedTools and
        // the price text unchanged.
        if (indexInt >= 0 && indexInt < props.size()) {
            selectedTools = props.get(indexInt);

            String desc;
            if (selectedTools.getValidTime() < 0) {
                desc = selectedTools.getPrice() + "/" + getActivityContext().getString(R.string.forever);
            } else {
                // The time-limited label comes from the price_per_days format resource, with price
                // and days as arguments.
                desc = getActivityContext().getString(R.string.price_per_days, selectedTools.getPrice(), selectedTools.getValidTime());
            }
            priceView.setText(desc);
        }
    }

    private void onTabClick(int position, View itemView) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), itemView}, this, changeQuickRedirect, false, 135384, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moving the pager fires onPageSelected, which updates tabIndex and the tab check.
        viewPager.setCurrentItem(position);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135338, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registers before categories load so that selection and preview events from the fragments
        // reach this activity; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The presenter gets this activity as its view, so its results land in the contract
        // callbacks below.
        presenter = new MyToolsPresenter(this);

        loadCategories();
    }

    /**
     * Closes the tip dialog, then routes to the relationship card page for relationId, passing
     * route 1 and an entry-source label for CD-key exchange.
     */
    private static void openRelationCard(WeAlertDialog dialog, int relationId, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, new Integer(relationId), view}, null, changeQuickRedirect, true, 135380, new Class[]{WeAlertDialog.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.dismiss();
        TheRouter.build("/user/relationshipCardInfo").withInt("relationId", relationId).withInt("route", 1).withString("enterSource", "CDKey兑换").navigation();
    }

    private static void dismissDialog(WeAlertDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, changeQuickRedirect, true, 135377, new Class[]{WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * Shown after a CD key is redeemed for a positive relation id; the dialog has no title and a
     * single button that opens that relation's card.
     */
    private void showCdKeyTip(int relationId) {
        if (PatchProxy.proxy(new Object[]{new Integer(relationId)}, this, changeQuickRedirect, false, 135344, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        WeAlertDialog dialog = new WeAlertDialog(this, false);
        dialog.hideTitleViews();
        dialog.setContent("请前往任意关系-更多-使用兑换码位置试试吧~");
        dialog.showCloseView(true);
        dialog.setSingleButton("点击前往", view -> {
            openRelationCard(dialog, relationId, view);
        });
        dialog.show();
    }

    /**
     * Trims the typed prefix and sends it with currentTools to the presenter; an empty string is
     * sent as well. The dialog closes without waiting, and success is reported in
     * onCustomTextSaved.
     */
    private void saveCustomText(EditText nickEditText, WeAlertDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{nickEditText, dialog, view}, this, changeQuickRedirect, false, 135376, new Class[]{EditText.class, WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        String nickname = nickEditText.getText().toString().trim();
        presenter.setCustomText(currentTools, nickname);
        dialog.dismiss();
    }

    /**
     * 编辑座驾前缀
     */
    private void showEditPrefixDialog() {
        // A new dialog with an inflated edit field is built on each call; cancel only closes it,
        // and confirm saves the text through saveCustomText.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135361, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WeAlertDialog dialog = new WeAlertDialog(getActivityContext(), false);
        dialog.setTitle("编辑座驾前缀");
        View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_edit_prefix, null);
        EditText editText = (EditText) view.findViewById(R.id.edit_text);
        dialog.setDefineContentView(view);
        dialog.setLeftButton("取消", v -> dismissDialog(dialog, v));
        dialog.setRightButton("确定", v -> saveCustomText(editText, dialog, v));
        dialog.show();
    }

    /**
     * Toggles the current tool's CP-space setting. It does nothing when no tool is selected and
     * shows a hint when the account has no CP space; the result arrives in onCpSpaceChanged.
     */
    private View.OnClickListener cpSpaceClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135405, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            if (currentTools == null) {
                return;
            }

            if (!AccountUtils.hasCpSpace()) {
                AppCommonUtils.showToastRes(R.string.cp_space_not_opened);
                return;
            }

            presenter.switchCpSpace(currentTools);
        }
    };

    /**
     * 切换拥有或使用中
     */
    private void switchState() {
        // Any state other than 1 is treated as not in use, so the request asks for 1; state 1 asks
        // for 0. The outcome comes back through onUseStateChanged, which writes the new state into
        // currentTools.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int state;
        if (currentTools.getState() == 1) {
            state = 0;
        } else {
            state = 1;
        }
        presenter.changeUseState(state, currentTools);
    }

    /**
     * 续费确认
     */
    private void showRenewDialog() {
        // Reuses confirmDialog, rebinding both buttons on each call. The right button closes the
        // gate before calling renewTools, so further buy taps are ignored until
        // showStoreToolMessage or showStoreToolError reopens it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135362, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new WeAlertDialog(this, true);
        }
        confirmDialog.setContent(getString(R.string.renew_tools_confirm));
        confirmDialog.setContentColor(ContextCompat.getColor(getActivityContext(), R.color.text_primary));
        confirmDialog.setContentSize(16);
        confirmDialog.setLeftButton(getString(R.string.think_again), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135394, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                StoreToolsActivity.this.confirmDialog.dismiss();
            }
        });
        confirmDialog.setRightButton(getString(R.string.renew_now), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135395, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                StoreToolsActivity.this.confirmDialog.dismiss();
                StoreToolsActivity.this.canChangeTools = false;
                // selectedTools is read when the button is tapped, so a price option picked after
                // the dialog opened is the one renewed.
                StoreToolsActivity.this.presenter.renewTools(StoreToolsActivity.this.selectedTools);
            }
        });
        // The check avoids calling show on a dialog that is already showing.
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    private void showAuthenticationDialog() {
        // Reached when room creation returns code 4002. Any visible copy is closed and a new
        // dialog is built, offering to go to authentication.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135355, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (exchangeDialog != null && exchangeDialog.isShowing()) {
            exchangeDialog.dismiss();
        }
        exchangeDialog = new WeAlertDialog(getHostActivity(), false);
        exchangeDialog.hideTitleViews();
        exchangeDialog.setContent(getString(R.string.authentication_required));
        exchangeDialog.setLeftButton(getString(R.string.not_now), this::onCancelExchange);
        exchangeDialog.setRightButton(getString(R.string.go_authenticate), this::onConfirmExchange);
        exchangeDialog.show();
    }

    private void onCancelExchange(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135379, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        exchangeDialog.dismiss();
    }

    /**
     * Closes the dialog and opens the authentication route with exchangeVGift set to false.
     */
    private void onConfirmExchange(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135378, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        exchangeDialog.dismiss();
        TheRouter.build("/user/authentication")
                .withBoolean("exchangeVGift", false)
                .navigation();
    }

    /**
     * 刷新价格和时间
     */
    private void refreshPrice() {
        // The buy button starts hidden and is shown only when a price is. The price is hidden for
        // exclusiveType 1, card tools, types 13 and 14, and options whose price and validTime are
        // both 0. Example: price 0 with validTime -1 still shows "0/永久".
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135369, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        buyButton.setVisibility(View.GONE);
        StoreTools shouldChooseStoreTools;

        if (currentTools.getExclusiveType() == 1
                || currentTools.isToolsCard()
                || currentTools.getType() == 13 || currentTools.getType() == 14) {
            // INVISIBLE keeps the price view's space in the layout, unlike GONE.
            priceView.setVisibility(View.INVISIBLE);
        } else {
            shouldChooseStoreTools = currentTools.getShouldChooseStoreTools();
            if (shouldChooseStoreTools.getPrice() == 0 && shouldChooseStoreTools.getValidTime() == 0) {
                priceView.setVisibility(View.INVISIBLE);
            } else {
                buyButton.setVisibility(View.VISIBLE);
                priceView.setVisibility(View.VISIBLE);
                String priceIntro;
                if (shouldChooseStoreTools.getValidTime() < 0) {
                    priceIntro = shouldChooseStoreTools.getPrice() + "/永久";
                } else {
                    priceIntro = shouldChooseStoreTools.getPrice() + "/" + shouldChooseStoreTools.getValidTime() + "天";
                }
                priceView.setText(priceIntro);
                // The down arrow appears only when there is more than one option, the same
                // threshold showSonPropsPopup needs before it opens.
                if (currentTools.getSonVirProps() != null && currentTools.getSonVirProps().size() > 1) {
                    priceView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_price, 0, R.drawable.ic_arrow_down, 0);
                } else {
                    priceView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_price, 0, 0, 0);
                }
            }
        }
    }

    /**
     * 显示编辑文案区按钮
     */
    private void refreshCustomTextButton() {
        // The custom-text button is shown for tools with isCustomText above 0 unless they are
        // impression signs; the tool is stored on the button under tag_tools.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135367, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentTools.isCustomText > 0 && !currentTools.isToolsImpressionSign()) {
            customTextButton.setVisibility(View.VISIBLE);
            customTextButton.setTag(R.id.tag_tools, currentTools);
        } else {
            customTextButton.setVisibility(View.GONE);
        }
    }

    /**
     * 显示编辑字体和显示内容区的按钮
     */
    private void refreshEditVisibility() {
        // The prefix edit button follows currentTools.canShowEditText(), the same check
        // editClickListener makes before opening the dialog.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentTools.canShowEditText()) {
            editTextView.setVisibility(View.VISIBLE);
        } else {
            editTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新描述
     */
    private void refreshDesc() {
        // A description is shown only for card tools with non-empty descText; everything else
        // hides it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135368, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(currentTools.descText) || !currentTools.isToolsCard()) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setVisibility(View.VISIBLE);
            descView.setText(currentTools.descText);
        }
    }

    /**
     * 记住选中的tab item
     */
    private void rememberTools() {
        // Records currentTools for the current tab. An entry with a different id is removed first,
        // then the current tool is stored; the map is recreated if it is null.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135371, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (toolsByTabIndex == null) {
            toolsByTabIndex = new HashMap<>();
        }

        // 如果之前已装饰了这个坑位，但是装饰道具发生了变化，则之前装饰的位置需要清空
        if (toolsByTabIndex.containsKey(tabIndex)) {
            StoreTools preTools = toolsByTabIndex.get(tabIndex);
            if (preTools != null && preTools.getId() != currentTools.getId()) {
                toolsByTabIndex.remove(tabIndex);
            }
        }
        toolsByTabIndex.put(tabIndex, currentTools);
    }

    /**
     * 刷新当前tab的道具列表
     */
    private void refreshCurrentPage() {
        // Reloads the visible tab's list with "down". instantiateItem on the pager adapter is used
        // to reach that tab's fragment; the cast holds because getItem only produces
        // MyToolsFragment.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135348, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (viewPager != null && pagerAdapter != null) {
            ((MyToolsFragment) pagerAdapter.instantiateItem(viewPager, tabIndex)).loadTools("down");
        }
    }

    /**
     * Dispatches the use button by tool type: 6, 25 and 7 open profile-related routes (7 with the
     * user's own uid), 8 prompts to enter a room, 9 and 10 open useCardUrl in a web page, 11 opens
     * the nickname card dialog, and every other type toggles the use state.
     */
    private View.OnClickListener propClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135400, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (currentTools == null) {
                return;
            }
            if (currentTools.getType() == 6) {
                TheRouter.build("/user/editMyInfo").navigation();
            } else if (currentTools.getType() == 25) {
                TheRouter.build("/user/upLoadPhotos").navigation();
            } else if (currentTools.getType() == 7) {
                TheRouter.build("/user/info").withInt("uid", AccountUtils.getMyUid()).navigation();
            } else if (currentTools.getType() == 8) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                // Any visible alertDialog is closed and replaced by the enter-room prompt, so both
                // the error dialog and this prompt end up using this instance.
                alertDialog = new WeAlertDialog(StoreToolsActivity.this, false);
                alertDialog.setContent(R.string.tools_enter_room_tip);
                alertDialog.setGravity(Gravity.CENTER);
                alertDialog.setLeftButton(getString(R.string.cancel), v -> onCancel(v));
                alertDialog.setRightButton(getString(R.string.go_now), v -> onConfirm(v));
                alertDialog.show();
            } else if (currentTools.getType() == 9 || currentTools.getType() == 10) {
                TheRouter.build("/realcommon/web").withString("url", currentTools.useCardUrl).navigation();
            } else if (currentTools.getType() == 11) {
                // 仅昵称生效卡
                UseOnlyNicknameCardDialog dialog = new UseOnlyNicknameCardDialog();
                dialog.setToolsId(currentTools.getId());
                dialog.show(getSupportFragmentManager(), UseOnlyNicknameCardDialog.class.getSimpleName());
            } else {
                switchState();
            }
        }

        // Enters the user's current room when there is one. Otherwise it checks phone binding
        // first, then prepares a new room, and on its callback asks the presenter to create it;
        // onCreateRoomResult then enters the room through the same roomHelper.
        private void onConfirm(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135401, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            alertDialog.dismiss();
            if (roomHelper == null) {
                roomHelper = new RoomIntoHelper(getHostActivity());
            }
            RoomInfo roomInfo = ChatRoomHelper.getCurrentRoom();
            // Every entry started from here is tagged with enter type 9.
            roomHelper.setEnterType(9);
            if (roomInfo != null) {
                roomHelper.enterRoomById(roomInfo.getRoomId());
            } else {
                BindPhoneHelper.BindPhoneNextAction bindPhoneNextAction = new BindPhoneHelper.BindPhoneNextAction(getHostActivity()) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void action() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135403, new Class[0], Void.TYPE).isSupported) {
                            RoomIntoHelper roomIntoHelper = StoreToolsActivity.this.roomHelper;
                            // Creation starts with null and 0 as arguments; the callback only asks
                            // the presenter, which reports back through onCreateRoomResult.
                            roomIntoHelper.prepareCreateRoom(null, 0, new RoomEnterCallback(roomIntoHelper) {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135404, new Class[0], Void.TYPE).isSupported) {
                                        StoreToolsActivity.this.presenter.createRoom(StoreToolsActivity.this.getHostActivity());
                                    }
                                }
                            });
                        }
                    }
                };
                BindPhoneHelper.checkBindPhone(getHostActivity(), bindPhoneNextAction);
            }
        }

        private void onCancel(View view) {
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135402, new Class[]{View.class}, Void.TYPE).isSupported) {
                alertDialog.dismiss();
            }
        }
    };

    /**
     * Tapping the price opens or closes the price options popup.
     */
    private View.OnClickListener priceClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void onClick(View view) {
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135406, new Class[]{View.class}, Void.TYPE).isSupported) {
                showSonPropsPopup();
            }
        }
    };

    /**
     * Asks to renew selectedTools. It does nothing without a selection or while a renewal is
     * pending, and impression signs are refused with a toast before any dialog appears.
     */
    private View.OnClickListener buyClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135407, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (selectedTools == null) {
                return;
            }
            if (canChangeTools) {
                // 印象签本人不能续费
                if (selectedTools.isToolsImpressionSign()) {
                    AppCommonUtils.showToast("印象签本人不能续费哦~");
                    return;
                }
                showRenewDialog();
            }
        }
    };

    /**
     * Opens the prefix editor only when DensityUtil.isValidClick accepts the click and the current
     * tool allows text editing.
     */
    private View.OnClickListener editClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135408, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (DensityUtil.isValidClick(view)) {
                if (currentTools.canShowEditText()) {
                    showEditPrefixDialog();
                }
            }
        }
    };

    /**
     * Custom text is accepted only for types 3, 1 and 17; others get a not-supported toast. A tool
     * whose customTextInherit is 2 gets an inherited toast; otherwise the input dialog opens with
     * the tool's id, current text and description.
     */
    private View.OnClickListener customTextClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135393, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!DensityUtil.isValidClick(view)) {
                return;
            }
            if (currentTools.getType() != 3 && currentTools.getType() != 1 && currentTools.getType() != 17) {
                AppCommonUtils.showToastRes(R.string.custom_text_not_supported);
            } else {
                StoreTools tools = currentTools;
                if (tools.customTextInherit == 2) {
                    AppCommonUtils.showToastRes(R.string.custom_text_inherited);
                    return;
                }
                new InputCustomTextDialog(tools.getId(), tools.customText, tools.customTextDesc)
                        .show(getSupportFragmentManager(), InputCustomTextDialog.class.getSimpleName());
            }
        }
    };

    @Override
    public BaseActivity getHostActivity() {
        return this;
    }

    /**
     * One MyToolsFragment per category, created on demand, with the prop type under
     * INTENT_PROP_TYPE and the profile flag under personMoreType as arguments.
     */
    public static class InnerFragmentAdapter extends WrapFragmentStatePagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        private List<ToolsCategory> categoryList;
        // 是否是个人主页入口
        private boolean isPersonMorePage;

        public InnerFragmentAdapter(FragmentManager fm, List<ToolsCategory> categories, boolean isProfile) {
            super(fm);
            categoryList = categories;
            this.isPersonMorePage = isProfile;
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135410, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // A null list yields zero pages instead of throwing.
            return categoryList != null ? categoryList.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 135409, new Class[]{Integer.TYPE}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            // The position must be below getCount, which the pager keeps to.
            ToolsCategory category = categoryList.get(position);
            MyToolsFragment myToolsFragment = new MyToolsFragment();
            if (!myToolsFragment.isStateSaved()) {
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_PROP_TYPE", category.getPropType());
                bundle.putBoolean("personMoreType", isPersonMorePage);
                myToolsFragment.setArguments(bundle);
            }
            return myToolsFragment;
        }

    }

    @Override
    public boolean isContextFinish() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135357, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isFinishing();
    }

    @Override
    public void onUseStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 135350, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast(getString(state == 0 ? R.string.cancel_success : R.string.use_success));
        boolean inCpSpace;
        if (AccountUtils.hasCpSpace() && currentTools.isToolsFP()) {
            inCpSpace = true;
        } else {
            inCpSpace = false;
        }
        if (inCpSpace) {
            statusView.setText(getString(state == 0 ? R.string.cp_tools_use : R.string.cp_tools_in_use));
        } else {
            statusView.setText(getString(state == 0 ? R.string.use : R.string.tools_in_use));
        }

        currentTools.setState(state);
        refreshCurrentPage();
        toolsChanged = true;

        // 有发布界面
        if (ActivityStack.contains(RouteBuilder.resolve("/bbs/publish2"))) {
            LiveDataBus.getInstance().with("bbsPostUseBg").setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onCreateRoomResult(int code, String message, RoomInfo info) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), message, info}, this, changeQuickRedirect, false, 135351, new Class[]{Integer.TYPE, String.class, RoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (code != 0) {
            if (code == 4002) {
                showAuthenticationDialog();
            } else {
                AppCommonUtils.showToast(message);
            }
            return;
        }
        RoomIntoHelper roomIntoHelper = roomHelper;
        if (roomIntoHelper != null) {
            roomIntoHelper.enterRoomNoCallback(info.getRoomId(), info.getRoomType());
        }
    }

    @Override
    public void showStoreToolMessage(int resultCode, String result) {
        if (PatchProxy.proxy(new Object[]{new Integer(resultCode), result}, this, changeQuickRedirect, false, 135349, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        canChangeTools = true;
        if (AppConfig.ResultCodes.isTargetCode(resultCode)) {
            handleTargetCode();
        } else {
            AppCommonUtils.showToast(result);
        }
    }

    /**
     * Creates the PreviewHelper with "2" on first use and shows it on each call.
     */
    private void handleTargetCode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135356, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (dataLoader == null) {
            dataLoader = new PreviewHelper(this, "2");
        }
        dataLoader.show();
    }

    @Override
    public void onCpSpaceChanged(StoreTools storeTool) {
        if (PatchProxy.proxy(new Object[]{storeTool}, this, changeQuickRedirect, false, 135353, new Class[]{StoreTools.class}, Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast(getString(storeTool.cpSpaceState == 0 ? R.string.cancel_success : R.string.cp_space_set_success));
        refreshCpSpaceState();
        refreshCurrentPage();
        toolsChanged = true;
    }

    /**
     * cpSpaceState 1 paints the on text and background; any other value paints the off pair.
     */
    private void refreshCpSpaceState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135366, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentTools.cpSpaceState == 1) {
            cpSpaceButton.setText(R.string.cp_space_on);
            cpSpaceButton.setBackgroundResource(R.drawable.bg_cp_space_on);
        } else {
            cpSpaceButton.setText(R.string.cp_space_off);
            cpSpaceButton.setBackgroundResource(R.drawable.bg_cp_space_off);
        }
    }

    @Override
    public void onCpSpaceStateLoaded(StoreTools storeTool) {
        if (PatchProxy.proxy(new Object[]{storeTool}, this, changeQuickRedirect, false, 135352, new Class[]{StoreTools.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshCpSpaceState();
    }

    @Override
    public void onCustomTextSaved(StoreTools tools) {
        if (PatchProxy.proxy(new Object[]{tools}, this, changeQuickRedirect, false, 135354, new Class[]{StoreTools.class}, Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast("设置成功");
        refreshCurrentPage();
    }

    @Override
    public void showStoreToolError(String error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 135346, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        canChangeTools = true;
        showErrorDialog(error);
        refreshCurrentPage();
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135358, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Delegates to the base activity's loading dialog, as hideLoading does below.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135359, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoadingDialog();
    }

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 135374, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        setPresenterImpl((StoreToolsContract.StoreToolsPresenter) presenter);
    }

    public void setPresenterImpl(StoreToolsContract.StoreToolsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 从Intent中读取数据
     */
    private void readIntent() {
        // Reads the profile flag, start tab and type extras; without an intent the defaults stay
        // (profile false, tab 0, propType null). Example: no "type" but categoryType "card" gives
        // propType "card". The title is picked even without an intent.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135342, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            personMoreType = intent.getBooleanExtra("personMoreType", false);
            tabIndex = intent.getIntExtra("tabIndex", 0);
            propType = intent.getStringExtra("type");
            String categoryType = intent.getStringExtra("categoryType");
            if (TextUtils.isEmpty(propType) && !TextUtils.isEmpty(categoryType)) {
                propType = categoryType;
            }
        }
        // 页面title
        title = getString(personMoreType ? R.string.my_decorations : R.string.my_tools);
    }

    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135345, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (cdKeyDialog != null && cdKeyDialog.isShowing()) {
            cdKeyDialog.dismiss();
            return;
        }

        super.onBack();
    }

    private void onCdKeyResult(int code, Integer data) {
        // Reacts only to a positive relation id: the CD-key dialog closes and the tip for that
        // relation appears. Null, 0 or negative data does nothing, and the code argument is not
        // read.
        if (PatchProxy.proxy(new Object[]{new Integer(code), data}, this, changeQuickRedirect, false, 135381, new Class[]{Integer.TYPE, Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data != null && data > 0) {
            if (cdKeyDialog != null && cdKeyDialog.isShowing()) {
                cdKeyDialog.dismiss();
            }
            showCdKeyTip(data);
        }
    }

    // 兑换钮
    private void showCdKeyDialog(View view) {
        // Reuses one CDKeyPopDialog and rebinds its exchange listener before every show.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135382, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (cdKeyDialog == null) {
            cdKeyDialog = new CDKeyPopDialog();
        }
        cdKeyDialog.setOnExchangeListener(cdKeyListener);
        cdKeyDialog.show(getSupportFragmentManager(), CDKeyPopDialog.class.getSimpleName());
    }

    /**
     * Forwards the dialog's exchange result to onCdKeyResult.
     */
    private CDKeyPopDialog.OnExchangeListener cdKeyListener = (code, data) -> {
        onCdKeyResult(code, data);
    };

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, then posts UsingToolsEvent only when a use-state or CP-space
        // change happened, so listeners refresh only when something changed.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135373, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventBus.getDefault().unregister(this);
        if (toolsChanged) {
            EventBus.getDefault().post(new UsingToolsEvent());
        }
        super.onDestroy();
    }

    /**
     * 选择道具
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToolsSelectedEvent event) {
        // Handles item selection from a tab. Events with no tools, or whose fromType is not
        // MyToolsFragment's simple name, hide the bottom bar.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135363, new Class[]{ToolsSelectedEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null || event.getTools() == null || !TextUtils.equals(MyToolsFragment.class.getSimpleName(), event.getFromType())) {
            rootView.setVisibility(View.GONE);
            return;
        }
        // currentTools must be set before the refresh calls below, which all read it.
        // selectedTools goes back to the tool's default option, dropping any earlier popup choice.
        currentTools = event.getTools();
        selectedTools = currentTools.getShouldChooseStoreTools();
        rememberTools();
        rootView.setVisibility(View.VISIBLE);
        refreshPrice();
        refreshDesc();
        refreshCustomTextButton();
        refreshButtons();
        refreshEditVisibility();
    }

    /**
     * 预览道具动效
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyToolsPreviewEvent event) {
        // Previews a tool's animation in the root view. The old helper is released before a new
        // one is attached, and the tool is played with useType 0.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135370, new Class[]{MyToolsPreviewEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null || event.getTools() == null) {
            return;
        }
        if (awardHelper != null) {
            awardHelper.release();
        }
        awardHelper = new DynamicPreviewHelper(getRootView());
        awardHelper.attach(StoreToolsActivity.this);
        event.getTools().useType = 0;
        awardHelper.play(event.getTools());
        // Only when dynamicImg2 is non-empty, a one-shot callback replays the same tool with
        // useType 1 at the first preview switch and then clears itself. Both useType writes change
        // the event's own tools object.
        if (!TextUtils.isEmpty(event.getTools().dynamicImg2)) {
            awardHelper.setCallback(new PreviewCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPreviewSwitched() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135396, new Class[0], Void.TYPE).isSupported) {
                        event.getTools().useType = 1;
                        StoreToolsActivity.this.awardHelper.play(event.getTools());
                        StoreToolsActivity.this.awardHelper.setCallback(null);
                    }
                }
            });
        }

    }
}
