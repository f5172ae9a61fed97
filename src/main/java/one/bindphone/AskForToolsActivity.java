/*
 * Runs a screen where the user picks a person, either from a friend list fragment or from a search
 * popup opened by the title bar's right icon. Both paths go through openUserProfile, which starts
 * UserProfileActivity with the person's details and the "storeTools" parcelable this activity was
 * itself started with. When that profile screen comes back with RESULT_OK, this activity reports
 * RESULT_OK to its own caller and closes. The popup field holds only the latest popup, which
 * onDestroy dismisses.
 */
package one.bindphone;

import ReportType.SearchTypeConstants;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import me.venus.base.R;
import me.gardavo.venus.base.model.lover.GiftInfo;
import me.gardavo.venus.base.model.user.StoreTools;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.base.view.SearchPopWindow;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.ui.fragment.MyFriendFragment;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

public class AskForToolsActivity extends BaseActivity implements MyFriendFragment.OnFriendSelectListener {
    /**
     * Request code for the profile screen; onActivityResult matches it so that only that screen's
     * result can close this activity.
     */
    private static final int REQUEST_SELECT_USER = 10;
    private TitleBarHelper titleBar;

    private SearchPopWindow searchPopWindow;
    private StoreTools storeTools;
    private GiftInfo giftInfo;

    @Override
    public int getLayoutId() {
        return R.layout.ask_for_tools_layout;
    }

    @Override
    public void init() {
        setupTitleBarAndSearch();
        MyFriendFragment myFriendFragment = new MyFriendFragment();
        // commitAllowingStateLoss commits even if the activity state has already been saved, so
        // the add can be lost on restore instead of throwing.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, myFriendFragment)
                .commitAllowingStateLoss();
    }

    private void setupTitleBarAndSearch() {
        titleBar = new TitleBarHelper(findViewById(R.id.titleBarId));
        titleBar.setTitle(R.string.ask_for_tools_title);
        titleBar.setBackClickListener(v -> onBack());
        titleBar.setRightIcon(R.drawable.icon_search_small);
        titleBar.setRightClickListener(v -> {
            // A new popup is built on each tap of the search icon; the field keeps only the most
            // recent one.
            searchPopWindow = new SearchPopWindow(this);
            searchPopWindow.setSearchType(SearchTypeConstants.askForTools.value);
            searchPopWindow.setOnClickSearchUserItemListener((view, item) -> {
                // The numeric uid becomes a String by concatenation, e.g. 42 becomes "42",
                // matching the String parameter of openUserProfile.
                openUserProfile(item.getUid() + "", item.getNickname(), item.getSex(), item.getHeadImgIconUrl(), item.getCity());
            });
            searchPopWindow.showPopupWindow(v);
        });
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /** A friend picked on the list: their page opens, as for a user found by the search. */
    @Override
    public void onFriendSelected(WELoversUserInfo user) {
        openUserProfile(user.getUid() + "", user.getNickname(), user.getSex(), user.getHeadImgIconUrl(), user.getCity());
    }

    public void openUserProfile(String uid, String name, int sex, String avatarUrl, String main_city) {
        LogUtil.logInfo("AskForToolsActivity:onItemClick");

        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("avatar", avatarUrl);
        intent.putExtra("city", main_city);
        // Forwards the "storeTools" extra from this activity's own starting intent, so the profile
        // screen gets the same object; the cast picks the Parcelable overload of putExtra.
        intent.putExtra("storeTools", (Parcelable) getIntent().getParcelableExtra("storeTools"));
        startActivityForResult(intent, REQUEST_SELECT_USER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result leaves the user on the picker.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_USER) {
            // The result is set without data, so callers can only tell that a user was chosen, not
            // which one.
            setResult(Activity.RESULT_OK);
            onBack();
        }
    }

    @Override
    public void onDestroy() {
        if (searchPopWindow != null) {
            searchPopWindow.dismiss();
        }
        super.onDestroy();
    }
}
