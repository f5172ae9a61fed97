package me.gardavo.venus.module.user.helper.award;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.view.SVGAPreview;

/**
 * Plays a tool's SVGA award over a page: showTools picks the tool (its animation, with its name put
 * into it), play shows it across the container, once or looping until released; a single play
 * leaves the container when it ends.
 */
public class SvgaAwardHelper {
    private final ViewGroup container;
    private final SVGAPreview preview;
    private StoreTools tools;

    public SvgaAwardHelper(ViewGroup container) {
        this.container = container;
        preview = new SVGAPreview(container.getContext());
        preview.setClearsAfterStop(true);
        preview.setSvgaStatusListener(new SVGAPreview.SvgaStatusListener(preview) {
            @Override
            public void onFinished() {
                SvgaAwardHelper.this.container.removeView(preview);
            }
        });
    }

    public void showTools(StoreTools tools) {
        this.tools = tools;
    }

    public void play(boolean loop) {
        if (tools == null) {
            return;
        }
        preview.setLoops(loop ? 0 : 1);
        if (preview.getParent() == null) {
            container.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        preview.loadAnimationWithUsers(tools.svga, tools.getName());
    }

    public void release() {
        preview.onDestroy();
        container.removeView(preview);
    }
}
