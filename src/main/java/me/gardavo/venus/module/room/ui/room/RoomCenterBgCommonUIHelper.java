/*
 * Keeps an image view at the bottom of the layer, showing the room's bgUrl over a dark plain
 * colour. The three view-model signals and onRoomDataLoaded all call refreshBackground. It returns
 * early until bindViews has made the view, and it loads an image only when the url differs from
 * the one last shown.
 */
package me.gardavo.venus.module.room.ui.room;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterBgCommonBinding;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment;

/**
 * The room's background layer: the room's background picture (bgUrl), drawn behind the other
 * layers and redrawn when the room's data changes; a dark plain colour while there is none.
 */
public class RoomCenterBgCommonUIHelper<E extends RoomCenterBaseFragment<?>>
        extends RoomCenterBaseUIHelper<E, ViewRoomCenterBgCommonBinding> {

    private ImageView bgView;
    /**
     * The url last handed to bgView. It starts null, so a room whose bgUrl is null changes nothing
     * on its first refresh.
     */
    private String shownUrl;

    public RoomCenterBgCommonUIHelper(E fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_center_bg_common;
    }

    @Override
    protected void bindViews() {
        bgView = new ImageView(getContext());
        bgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // This colour shows whenever bgView has no drawable.
        bgView.setBackgroundColor(Color.rgb(0x22, 0x1E, 0x3A));
        ((ViewGroup) getContentView()).addView(bgView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initObservers() {
        getViewModel().getRoomInfoLoaded().observe(fragment, loaded -> refreshBackground());
        getViewModel().getRoomInfoUpdateData().observe(fragment, info -> refreshBackground());
        getViewModel().getSkinChanged().observe(fragment, changed -> refreshBackground());
    }

    @Override
    protected void onRoomDataLoaded() {
        refreshBackground();
    }

    public void refreshBackground() {
        RoomInfo info = getRoomInfo();
        String url = info != null ? info.bgUrl : null;
        // Equal urls return early, so a skin change that keeps the same bgUrl does not load the
        // image again.
        if (bgView == null || TextUtils.equals(url, shownUrl)) {
            return;
        }
        shownUrl = url;
        // A null or empty url clears the drawable, which leaves the plain colour showing.
        if (TextUtils.isEmpty(url)) {
            bgView.setImageDrawable(null);
        } else {
            ImageLoader.load(bgView, url);
        }
    }
}
