package me.gardavo.venus.base.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;

/**
 * The video play page's controller: Android's play bar with a title above it, a full-screen
 * button beside it and a play button in the middle that shows once the video has ended.
 * The bar keeps the given margins to the sides and to the bottom.
 */
public class WeMediaController extends MediaController {
    private final TextView titleView;
    private final Button fullScreenButton;
    private final Button centerView;
    private MediaPlayerControl player;
    private int controllerMargin;
    private int controllerBottomMargin;

    public WeMediaController(Context context) {
        super(context);
        titleView = new TextView(context);
        fullScreenButton = new Button(context);
        fullScreenButton.setText("全屏");
        centerView = new Button(context);
        centerView.setText("播放");
        centerView.setVisibility(View.GONE);
        centerView.setOnClickListener(v -> {
            hideCenterView();
            if (player != null) {
                player.start();
            }
            show();
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setControllerMargin(int margin) {
        controllerMargin = margin;
        layoutBar();
    }

    public void setControllerBottomMargin(int margin) {
        controllerBottomMargin = margin;
        layoutBar();
    }

    public void setFullScreenClickListener(View.OnClickListener listener) {
        fullScreenButton.setOnClickListener(listener);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        super.setMediaPlayer(player);
        this.player = player;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        // the platform rebuilds its bar as this frame's only child: the added views go on top of it
        addView(titleView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(fullScreenButton, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        addView(centerView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        layoutBar();
    }

    private void layoutBar() {
        if (getChildCount() == 0 || !(getChildAt(0).getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getChildAt(0).getLayoutParams();
        params.setMargins(controllerMargin, 0, controllerMargin, controllerBottomMargin);
        getChildAt(0).setLayoutParams(params);
        FrameLayout.LayoutParams buttonParams = (FrameLayout.LayoutParams) fullScreenButton.getLayoutParams();
        if (buttonParams != null) {
            buttonParams.bottomMargin = controllerBottomMargin;
            fullScreenButton.setLayoutParams(buttonParams);
        }
    }

    /** The video ended: back to its start, with the play button in the middle and the bar shown. */
    public void resertVideo() {
        if (player != null) {
            player.seekTo(0);
        }
        centerView.setVisibility(View.VISIBLE);
        show(0);
    }

    public void hideController() {
        hide();
    }

    public void hideCenterView() {
        centerView.setVisibility(View.GONE);
    }
}
