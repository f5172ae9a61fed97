/*
 * Shows the guard game's result dialog directly on Bob's home activity, built with an int
 * argument, and checks the game length, the rows and the header texts it fills. Each test waits
 * for the time text before reading anything else, then asserts the rows' joined texts.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.helper.RoomGuardResultDialog;

/** The room guard game's result dialog, shown by its class: the game's length, the winning team and its members, or both on a draw. */
@RunWith(RobolectricTestRunner.class)
public class RoomGuardResultTest {
    private static final String BOB = "13800000002";

    /**
     * Clears the session and IM login because each test logs Bob in again.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void theGuardResultShowsTheWinningTeamByContribution() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // Built with 1 here and with 2 in the draw test; each argument leads to the result
        // asserted in its test.
        RoomGuardResultDialog result = new RoomGuardResultDialog(1);
        result.show(((FragmentActivity) home).getSupportFragmentManager(), "guardResult");
        // The time text reading 05:05 shows that the result's data has arrived, so the rows can be
        // awaited next.
        Screens.await(() -> result.getDialog() != null && "05:05".contentEquals(((TextView) result.getDialog().findViewById(R.id.timeText)).getText()));
        ViewGroup rows = result.getDialog().findViewById(R.id.recycler);
        Screens.await(() -> rows.getChildCount() == 2);
        // red 820 against blue 400: the red team, highest first
        assertEquals("1 Carol 520 ", Screens.texts(rows.getChildAt(0)));
        assertEquals("2 Alice 300 ", Screens.texts(rows.getChildAt(1)));
        // On a win the column header reads "PK贡献值".
        assertEquals("PK贡献值", ((TextView) result.getDialog().findViewById(R.id.pkContribution)).getText().toString());
    }

    @Test
    public void aDrawnGuardGameShowsBothTeamsSideBySide() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // Built with 2, which yields the drawn result checked below.
        RoomGuardResultDialog result = new RoomGuardResultDialog(2);
        result.show(((FragmentActivity) home).getSupportFragmentManager(), "guardResult");
        Screens.await(() -> result.getDialog() != null && "01:00".contentEquals(((TextView) result.getDialog().findViewById(R.id.timeText)).getText()));
        ViewGroup rows = result.getDialog().findViewById(R.id.recycler);
        // 300 each: the longer blue team gives the rows, the red side empty below its one member
        Screens.await(() -> rows.getChildCount() == 2);
        // On a draw each row holds one blue member and one red member; the second row's red half
        // is empty, so its joined text starts with a space.
        assertEquals("Alice 300 Bob 200 ", Screens.texts(rows.getChildAt(0)));
        assertEquals(" Carol 100 ", Screens.texts(rows.getChildAt(1)));
        // On a draw the two headers name the red side and the blue side instead of the win's
        // contribution column.
        assertEquals("红方 蓝方", ((TextView) result.getDialog().findViewById(R.id.rankHeader)).getText() + " "
                + ((TextView) result.getDialog().findViewById(R.id.pkContribution)).getText());
    }
}
