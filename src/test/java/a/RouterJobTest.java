/*
 * Checks route navigation under Robolectric: a registered path starts its screen with the given
 * extras, while an unknown path reports lost and starts nothing.
 */
package a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;
import com.therouter.router.interceptor.NavigationCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cynoZa.RouteConstants;
import me.gardavo.venus.module.room.RoomResources;
import one.room.RoomNoticeActivity;

/**
 * Opening a screen by its path: TheRouter registers the app's route maps
 * (TheRouterServiceProvideInjecter.addAllRoutes) and starts the screen of the path with the extras.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterJobTest {

    @Test
    public void aRegisteredPathOpensItsScreenWithExtrasAndAnUnknownOneNothing() {
        Activity from = Robolectric.setupActivity(Activity.class);

        // Under Robolectric the started intent is only recorded by the shadow, so the test reads
        // it back rather than seeing a screen appear.
        TheRouter.build(RouteConstants.ROOM_NOTICE).withString("room_id", "42").withInt("type", 3).navigation(from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(RoomNoticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("room_id"));
        assertEquals(3, next.getIntExtra("type", 0));
        // Building and setting up the activity from that very intent proves that its layout
        // inflates with the title bar.
        RoomNoticeActivity screen = Robolectric.buildActivity(RoomNoticeActivity.class, next).setup().get();
        assertNotNull(screen.findViewById(RoomResources.ViewIds.notice_title_bar));

        // A one-element array lets the anonymous callback set a flag that the test can read
        // afterwards.
        boolean[] lost = {false};
        TheRouter.build("/room/noSuchScreen").withString("room_id", "42").navigation(from, new NavigationCallback() {
            @Override
            public void onLost(Navigator navigator) {
                lost[0] = true;
            }
        });
        assertTrue(lost[0]);
        // getNextStartedActivity removes the intent it returns, so after the first read an empty
        // queue means the unknown path started nothing.
        assertNull(Shadows.shadowOf(from).getNextStartedActivity());
    }
}
