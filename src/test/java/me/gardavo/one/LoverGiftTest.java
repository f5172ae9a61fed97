/*
 * Opens the user gift list fragment and the gift set fragment in FragmentHostActivity as Bob, and
 * checks what they render from the local store's gift data. The list test switches the fragment's
 * tab with setTabType, on the instance found by the fragment helper. Between tab loads it adds a
 * gift for Bob to the store and removes it in finally. The set test taps a gift cell and checks
 * the extras of the detail page it starts.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.gardavo.venus.base.model.lover.GiftSet;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.ui.gift.fragment.UserGiftListFragment;
import me.gardavo.venus.module.lover.ui.gift.fragment.UserGiftSetFragment;
import one.activity.FragmentHostActivity;
import one.gift.GiftSetDetailActivity;
import stubs.server.ApiServer;

/** A user's gift list and gift sets, each opened by its class in the fragment host. */
@RunWith(RobolectricTestRunner.class)
public class LoverGiftTest {
    private static final String BOB = "13800000002";

    /**
     * Clears the session, the IM SDK login and the IM manager's logging-in flag, so each test logs
     * in afresh.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    /**
     * Closes every page the test opened.
     */
    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void theGiftListShowsBobsGiftsBySectionAndTheOthersOnTheUnownedTab() throws Exception {
        Activity page = host(UserGiftListFragment.class);
        View list = page.findViewById(R.id.recyclerView);
        Screens.await(() -> Screens.texts(list).contains("Rose"));
        // the sections in the fragment's order (2, 1, 0), only the gifts Bob holds with their counts
        assertEquals("限定礼物 Castle ×1 普通礼物 Rose ×9", Screens.texts(list).trim());

        // the unowned tab: the shown gifts Bob does not hold
        UserGiftListFragment fragment = fragment(page, UserGiftListFragment.class);
        // Switching the tab reloads the list, and the wait ends once the owned-only Castle is
        // gone.
        fragment.setTabType(UserGiftListFragment.TAB_UNOWNED);
        Screens.await(() -> !Screens.texts(list).contains("Castle"));
        assertEquals("特权礼物 Heart ×0", Screens.texts(list).trim());

        // a gift Bob is given on the server shows when the owned tab loads again
        JSONObject heart = JSON.parseObject("{\"uid\":10002,\"vgId\":2,\"giftAmt\":4}");
        ApiServer.local().store().list("userGifts").add(heart);
        try {
            fragment.setTabType(UserGiftListFragment.TAB_OWNED);
            Screens.await(() -> Screens.texts(list).contains("Castle"));
            assertEquals("限定礼物 Castle ×1 特权礼物 Heart ×4 普通礼物 Rose ×9", Screens.texts(list).trim());
        } finally {
            // Removes the same object that was added, leaving the store's list as seeded.
            ApiServer.local().store().list("userGifts").remove(heart);
        }
    }

    @Test
    public void theGiftSetsShowBobsCountsAndAGiftOpensItsSetsDetail() throws Exception {
        Activity page = host(UserGiftSetFragment.class);
        View list = page.findViewById(R.id.giftSetRecyclerView);
        Screens.await(() -> Screens.texts(list).contains("浪漫满屋"));
        assertEquals("浪漫满屋 Rose ×9 Heart ×0 Castle ×1 甜蜜心意 Rose ×9 Heart ×0", Screens.texts(list).trim());

        // a gift's cell (its image, name and count)
        ((View) Screens.find(list, "Castle").getParent()).performClick();
        Activity detail = Screens.next(page.getApplication());
        assertEquals(GiftSetDetailActivity.class, detail.getClass());
        Intent intent = detail.getIntent();
        // The Castle is the third gift in its set, at index 2.
        assertEquals(2, intent.getIntExtra("INTENT_INDEX", -1));
        assertEquals("浪漫满屋", ((GiftSet) intent.getSerializableExtra("INTENT_GIFTSET")).giftSetName);
    }

    /**
     * Passes the fragment's class name in the CNAME extra for the host page to build.
     */
    private static Activity host(Class<? extends Fragment> type) throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        return Screens.open(new Intent(home, FragmentHostActivity.class).putExtra("CNAME", type.getName()));
    }

    /**
     * Returns the first fragment of the given type in the host's fragment manager, or throws an
     * AssertionError so the test fails with the missing type named.
     */
    private static <T extends Fragment> T fragment(Activity page, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
