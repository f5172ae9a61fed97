/*
 * Shows three gift effect choices, checks the one matching the stored user config, and saves a new
 * choice when an item is tapped. Each choice carries a tag "1", "2" or "3", which maps to effect
 * value 1, 0 or -1 and to list position 0, 1 or 2. A tap sends the value through
 * UserConfigHelper.saveUserConfig with this activity as callback. onConfigResult then writes the
 * value into the local config, stores it, and moves the check mark. So the list changes only after
 * a successful reply, not on the tap itself.
 */
package me.gardavo.venus.module.room.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.app.RoomGiftSettingBean;
import me.gardavo.venus.base.model.app.UserConfig;
import me.gardavo.venus.base.model.app.UserConfigParam;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserConfigHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.GiftSettingAdapter;

/**
 * 礼物设置界面
 */
public class RoomGiftSetting extends BaseActivity implements UserConfigHelper.ConfigCallback{

    ListView giftListView;
    GiftSettingAdapter adapter;
    TitleBarHelper titleBar;
    UserConfig userConfig;
    /**
     * Shared with the adapter: check state is changed on these beans in place and then the adapter
     * is told to redraw.
     */
    List<RoomGiftSettingBean> giftSettings;

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.roomGiftSetting;
    }

    @Override
    public void init() {
        giftListView = (ListView) findViewById(RoomResources.ViewIds.giftListId);
        userConfig = UserSessionHelper.instance.getAppConfig();

        titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.titleBarId));
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        titleBar.setTitle(RoomResources.StringRes2.giftSettingTitle);

        giftSettings = new ArrayList<>();
        // The array resource needs at least three entries, since indexes 0 to 2 are read directly.
        String[] giftEffectNames = getResources().getStringArray(RoomResources.RoomArrayResources.giftEffectNames);
        giftSettings.add(new RoomGiftSettingBean("1", giftEffectNames[0]));
        giftSettings.add(new RoomGiftSettingBean("2", giftEffectNames[1]));
        giftSettings.add(new RoomGiftSettingBean("3", giftEffectNames[2]));

        // Runs before the adapter is built so the first render already shows the saved choice.
        String currentTag = getCurrentTag();
        checkTag(currentTag);

        adapter = new GiftSettingAdapter(this, giftSettings);
        adapter.setOnItemClickListener(new ItemClickCallbacks.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // For example, tapping position 2 gives tag "3", which tagToEffectView turns into
                // -1 for the save request.
                RoomGiftSettingBean giftSetting = giftSettings.get(position);
                UserConfigHelper.saveUserConfig(
                        RoomGiftSetting.this,
                        new UserConfigParam().setGiftEffectView(tagToEffectView(giftSetting.getTag())),
                        RoomGiftSetting.this);
            }
        });

        giftListView.setAdapter(adapter);
    }

    @Override
    public void onConfigResult(UserConfigParam updated, int code, String msg) {
        // The local config is updated only when the reply succeeds (code 0) and carries a value.
        // The mark is then recomputed from the stored value: effect 0 gives tag "2", which is
        // position 1.
        if (updated.getGiftEffectView() != null && code == 0) {
            userConfig.setGiftEffectView(updated.getGiftEffectView());
            userConfig.store();
            selectItem(tagToPosition(getCurrentTag()));
        }
        // Any non-zero code shows the server message, whether or not a value came back.
        if (code != 0) {
            AppCommonUtils.showToast(msg);
        }
    }

    // Maps the stored gift effect setting (-1, 0, other) to the item tag ("3", "2", "1")
    private String getCurrentTag() {
        String tag;
        if (userConfig.getGiftEffectView() == -1) {
            tag = "3";
        } else if (userConfig.getGiftEffectView() == 0) {
            tag = "2";
        } else {
            tag = "1";
        }

        return tag;
    }

    /**
     * Clears every item except those whose tag equals the given one, so with unique tags exactly
     * one stays checked.
     */
    private void checkTag(String tag) {
        for (int i = 0; i < giftSettings.size(); ++i) {
            RoomGiftSettingBean item = giftSettings.get(i);
            if (TextUtils.equals(tag, item.getTag())) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
        }
    }

    /**
     * Inverse of getCurrentTag: "3" gives -1, "2" gives 0, and any other tag gives 1.
     */
    private int tagToEffectView(String tag) {
        if (TextUtils.equals(tag, "3")) {
            return -1;
        } else if (TextUtils.equals(tag, "2")) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Positions follow the order items were added in init; an unknown tag falls to the last
     * position, 2.
     */
    private int tagToPosition(String tag) {
        if (TextUtils.equals(tag, "1")) {
            return 0;
        } else if (TextUtils.equals(tag, "2")) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Out-of-range positions are ignored. Otherwise the tag is taken from the item itself, so the
     * check mark follows the list contents.
     */
    private void selectItem(int position) {
        if (position < 0 || position >= giftSettings.size()) {
            return;
        }

        RoomGiftSettingBean item = giftSettings.get(position);
        checkTag(item.getTag());
        adapter.notifyDataSetChanged();
    }
}
