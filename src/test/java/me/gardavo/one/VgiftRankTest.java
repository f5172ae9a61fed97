/*
 * Checks today's gift rank. It swaps the store's giftSends list for four sends made now, logs in
 * as Bob, and opens FragmentVgiftRankChild inside FragmentHostActivity. It then compares the text
 * of the list rows and of Bob's own rank row. The finally block puts the earlier entries back
 * whatever the outcome.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import me.gardavo.venus.module.lover.ui.gift.fragment.FragmentVgiftRankChild;
import one.activity.FragmentHostActivity;
import stubs.server.ApiServer;

/** The gift rank list (FragmentVgiftRankChild): today's treasure rank of the gifts sent. */
@RunWith(RobolectricTestRunner.class)
public class VgiftRankTest {
    private static final String BOB = "13800000002";
    private final VoiceRoomTest rooms = new VoiceRoomTest();

    @Before
    public void nobodyLoggedIn() {
        rooms.nobodyLoggedIn();
    }

    @After
    public void processEnds() {
        rooms.processEnds();
    }

    @Test
    public void todaysTreasureRankShowsTheSendersHighestFirstAndTheUsersOwnPlace() throws Exception {
        JSONArray sends = ApiServer.local().store().list("giftSends");
        // The copy is taken before clear() so that the finally block can restore whatever the list
        // held.
        JSONArray kept = new JSONArray(new ArrayList<>(sends));
        try {
            // the gifts other tests sent are set aside; today: Alice gives 100, Carol 300 in two gifts, Bob 120
            sends.clear();
            sends.add(send(10001, 100));
            // Sends are summed per sender: 10003 gives 200 + 100 = 300, which puts it ahead of
            // 10002 with 120 and 10001 with 100. That is the order the assertion below expects.
            sends.add(send(10003, 200));
            sends.add(send(10002, 120));
            sends.add(send(10003, 100));
            Activity home = Screens.logInFromLauncher(BOB);
            Activity page = Screens.open(new Intent(home, FragmentHostActivity.class)
                    .putExtra("CNAME", FragmentVgiftRankChild.class.getName())
                    .putExtra("bbs_main_vgift_rank", 1));
            View list = page.findViewById(R.id.vgiftrank_list_view);
            // Waits for the third-ranked name, then compares the whole list text in one assertion.
            Screens.awaitFrames(() -> Screens.texts(list).contains("Alice"));
            assertEquals("1 Carol 财富值 300 2 Bob 财富值 120 3 Alice 财富值 100 ", Screens.texts(list));
            View mine = page.findViewById(R.id.vgiftrank_my_rank_layout);
            // The row's own text is the failure message, so a failing run shows what the row held.
            assertTrue(Screens.texts(mine), Screens.texts(mine).startsWith("2 Bob ID:10002 "));
        } finally {
            sends.clear();
            sends.addAll(kept);
        }
    }

    private static JSONObject send(int fromUid, int value) {
        JSONObject send = new JSONObject();
        send.put("fromUid", fromUid);
        // No send goes to its own sender: 10002 gives to 10001, and every other sender gives to
        // 10002.
        send.put("toUid", fromUid == 10002 ? 10001 : 10002);
        send.put("value", value);
        // Each send is stamped with the current time, so every send falls on today.
        send.put("createTime", System.currentTimeMillis());
        return send;
    }
}
