/*
 * Robolectric tests that log Bob in from the launcher and then open the room's gift picker, party
 * settings, party preview and stage detail pages by their router paths, checking what each page
 * shows and what its taps lead to. The gift picker returns its pick on the LiveDataBus key
 * "roomRedElpChooseGift". The party settings page opens that same picker from a prize row's gift
 * slot and then shows the gift picked in that row. The time tests set a start through the wheel
 * dialogs and then check the end time and the prize time that depend on it. Each test starts
 * logged out and ends with every screen closed.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.model.chat.event.RedElpChooseGiftEvent;
import me.gardavo.venus.base.model.room.PartyInfo;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.base.view.wheelview.WheelView;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/** The red envelope gift picker (also the party prize's), the party settings and preview, the stage detail. */
@RunWith(RobolectricTestRunner.class)
public class RoomPartyAndStagePagesTest {
    /**
     * The phone number Bob logs in with; other tests expect this account to be user 10002, named
     * Bob.
     */
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        // Clears the session, the IM login and the logging-in flag, so no login left by an earlier
        // test carries into this one.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        // Closes whatever the test opened, so later tests see no screens left over from this one.
        Screens.closeAll();
    }

    /** The page the gift picker's pager shows (the pager itself until it shows one). */
    private static View shownPage(Activity picker) {
        ViewPager pager = picker.findViewById(R.id.view_pager);
        // The current fragment, or its view, can still be null right after the pager is set up.
        // Falling back to the pager keeps Screens.texts from getting null, so an await keeps
        // polling until the page has been made.
        Fragment shown = ((WrapFragmentPagerAdapter) pager.getAdapter()).getCurrentFragment();
        return shown != null && shown.getView() != null ? shown.getView() : pager;
    }

    @Test
    public void theGiftPickerListsEachKindAndHandsOnTheGiftPicked() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // Empties the bus key first, so the non-null wait below can only pass on the event that
        // this test's pick posts.
        LiveDataBus.getInstance().with("roomRedElpChooseGift").setValue(null);
        Activity picker = Screens.open(home, TheRouter.build("/room/redGift").withInt("from", 1));
        // Screens.texts puts a space after each text, which is why every expected string ends in a
        // space.
        assertEquals("礼物 活动 背包 ", Screens.texts(picker.findViewById(R.id.tab_layout)));
        // The 礼物 tab lists all three gifts; the 活动 tab checked next lists only Castle.
        Screens.await(() -> Screens.texts(shownPage(picker)).equals("Rose 1豆 Heart 10豆 Castle 520豆 "));
        Screens.find(picker.findViewById(R.id.tab_layout), "活动").performClick();
        Screens.await(() -> Screens.texts(shownPage(picker)).equals("Castle 520豆 "));
        Screens.find(picker.findViewById(R.id.tab_layout), "礼物").performClick();
        Screens.await(() -> Screens.texts(shownPage(picker)).startsWith("Rose"));
        ((View) Screens.find(shownPage(picker), "Heart").getParent()).performClick();
        // Sending posts a RedElpChooseGiftEvent that carries the gift chosen and finishes the
        // picker; the next three lines check both.
        picker.findViewById(R.id.send_button).performClick();
        Screens.await(() -> LiveDataBus.getInstance().<RedElpChooseGiftEvent>with("roomRedElpChooseGift").getValue() != null);
        assertEquals("Heart", LiveDataBus.getInstance().<RedElpChooseGiftEvent>with("roomRedElpChooseGift").getValue().giftInfo.getVgName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aBirthdayPartyNeedsItsLeadAndTakesAPrizeFromTheGiftPicker() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity party = Screens.open(home, TheRouter.build("/room/partySetting"));
        ViewGroup panel = party.findViewById(R.id.container);
        // With the default party type the panel asks for a performer; typeTwoView switches it to
        // the birthday form, which asks for a lead instead.
        assertTrue(Screens.texts(panel).contains("选择表演者"));
        party.findViewById(R.id.typeTwoView).performClick();
        Screens.await(() -> Screens.texts(panel).contains("选择生日主角"));
        // Resets the toast record, so the wait only matches a toast shown by this submit.
        ShadowToast.reset();
        party.findViewById(R.id.partySubmitButton).performClick();
        // Submitting with no lead chosen is refused with this toast.
        Screens.await(() -> "主角不能为空~".equals(ShadowToast.getTextOfLatestToast()));
        // the prize row's gift slot opens the gift picker as the red envelope gift page
        ViewGroup prizes = party.findViewById(R.id.lly_award_container);
        prizes.getChildAt(0).findViewById(R.id.ll_add_award).performClick();
        // The picker is the next activity started after the tap, so it is taken from the
        // application rather than opened by the test.
        Activity picker = Screens.next(RuntimeEnvironment.getApplication());
        Screens.await(() -> Screens.texts(shownPage(picker)).contains("Castle"));
        ((View) Screens.find(shownPage(picker), "Castle").getParent()).performClick();
        picker.findViewById(R.id.send_button).performClick();
        // After send the picker's choice lands in the party page's prize rows, and the Castle
        // label shows up there.
        Screens.await(() -> Screens.texts(prizes).contains("Castle"));
    }

    @Test
    public void aPrizeTimeInTheFirstDaysLastHourOffersEveryMinute() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity party = Screens.open(home, TheRouter.build("/room/partySetting"));
        // the show starts at 22时 of the first day, so it ends four hours later, on the next day
        party.findViewById(R.id.tvStartTime).performClick();
        // The start-time tap opens a wheel dialog, which is then the latest dialog shown.
        Dialog start = ShadowDialog.getLatestDialog();
        ((WheelView) start.findViewById(R.id.centerWheel)).setCurrentItem(22);
        // Confirming sets the start to 22时 on the first day; the end is then set four hours later.
        Screens.tap(start, "确定");
        // the prize's picker runs from 22:00 to 01:55 of the next day; its hour wheel is turned to 23时
        party.findViewById(R.id.tv_item_start).performClick();
        // This dialog's hour wheel begins at 22时 (item 0), so a one-row drag up brings 23时 (item
        // 1) into place.
        Dialog prize = ShadowDialog.getLatestDialog();
        WheelView hours = prize.findViewById(R.id.centerWheel);
        WheelView minutes = prize.findViewById(R.id.rightWheel);
        // Row sizes and the centre point are only known after layout, so the drag waits for a
        // height.
        Screens.await(() -> hours.getHeight() > 0);
        float y = hours.getHeight() / 2f;
        float row = hours.getChildAt(0).getHeight();
        // Holds the minute adapter in place before the drag; a different adapter object afterwards
        // shows the minutes were rebuilt for the new hour.
        Object shown = minutes.getViewAdapter();
        long now = SystemClock.uptimeMillis();
        // The change of hour is made by touch events followed by frames, not by setCurrentItem, so
        // the wheel scrolls and settles as it would under a finger. The move goes up by one row
        // height from the centre.
        hours.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        hours.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y - row, 0));
        hours.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y - row, 0));
        // once the wheel settles, the minutes of 23时 are shown
        Screens.awaitFrames(() -> hours.getCurrentItem() == 1 && minutes.getViewAdapter() != shown);
        // 60 items means every minute from 0 to 59 is offered within 23时.
        assertEquals(60, minutes.getViewAdapter().getItemsCount());
    }

    @Test
    public void aPartyEndingBeforeItStartsIsRefused() throws Exception {
        Activity party = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/room/partySetting"));
        // the show starts at 22时 of the first day, so it ends four hours later
        party.findViewById(R.id.tvStartTime).performClick();
        Dialog start = ShadowDialog.getLatestDialog();
        ((WheelView) start.findViewById(R.id.centerWheel)).setCurrentItem(22);
        Screens.tap(start, "确定");
        TextView end = party.findViewById(R.id.tvEndTime);
        // The end time set on its own from the 22时 start, kept to check that a refused end leaves
        // it as it was.
        String fourHoursLater = end.getText().toString();
        // an end at 00时 of the first day is before the start
        end.performClick();
        // Resets toasts before the end dialog is confirmed, so only this refusal can satisfy the
        // wait.
        ShadowToast.reset();
        // The end dialog is confirmed without changes, which gives 00时 of the first day, two hours
        // before the start.
        Screens.tap(ShadowDialog.getLatestDialog(), "确定");
        Screens.await(() -> "结束时间不能早于开始时间哦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(fourHoursLater, end.getText().toString());
    }

    @Test
    public void thePreviewShowsThePartyCardWithTheOwnersBar() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        PartyInfo party = new PartyInfo();
        // Party type 2 is the birthday kind the party settings offer through typeTwoView.
        party.partyType = 2;
        // uid 10002 is Bob's, so the preview treats the viewer as the one who leads the party.
        party.partyUid = 10002;
        party.partyNickname = "Bob";
        party.content = "生日快乐";
        party.roomId = "20001";
        party.roomName = "Evening songs";
        Activity preview = Screens.open(home, TheRouter.build("/room/partyPreview").withObject("data", party));
        String card = Screens.texts(preview.findViewById(R.id.container));
        // The card text is passed as the failure message, so a failed check shows what the card
        // held.
        assertTrue(card, card.contains("Bob") && card.contains("生日快乐") && card.contains("房间ID：20001"));
        // Bob leads the party: his bar shares and saves it, a guest's invites friends
        assertEquals(View.VISIBLE, preview.findViewById(R.id.viewPrimary).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.viewSecondary).getVisibility());
    }

    @Test
    public void theStageDetailShowsItsTopThreeAndOpensOnTheFirstStageNotReached() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity stage = Screens.open(home, TheRouter.build("/room/stagePerformanceDetail").withString("roomId", "20001"));
        // The top three come in the order Carol, Alice, Bob, and the container shows only their
        // names.
        Screens.await(() -> Screens.texts(stage.findViewById(R.id.topRankContainer)).equals("Carol Alice Bob "));
        assertEquals("送礼为舞台助力，榜首可获舞台皮肤", ((TextView) stage.findViewById(R.id.topTipsText)).getText().toString());
        assertTrue(((TextView) stage.findViewById(R.id.countdownText)).getText().toString().startsWith("剩余"));
        // 1200 points: the first stage (500) opened, the second (1500) is the one shown, with a stage either side
        RecyclerView stages = stage.findViewById(R.id.rankList);
        // Three stages are listed. The one shown is neither first nor last, so both the previous
        // and next buttons are visible.
        assertEquals(3, stages.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, stage.findViewById(R.id.prevButton).getVisibility());
        assertEquals(View.VISIBLE, stage.findViewById(R.id.nextButton).getVisibility());
    }
}
