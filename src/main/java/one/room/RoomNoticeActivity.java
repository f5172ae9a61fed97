/*
 * Shows a room's notice screen from a fixed layout and sets up only the title bar: the back button
 * calls onBack and the title is set to the notice title resource.
 */
package one.room;

import android.view.View;

import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.RoomResources;

public class RoomNoticeActivity extends BaseActivity {

    private TitleBarHelper titleBar;

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_room_notice;
    }

    @Override
    public void init() {
        titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.notice_title_bar));
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBack();
            }
        });
        titleBar.setTitle(RoomResources.StringRes2.notice_title);
    }
}
