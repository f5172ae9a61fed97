package me.gardavo.venus.base.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomNewPkChildInfo;
import me.gardavo.venus.base.model.chat.RoomNewPkResult;

/**
 * Plays an SVGA animation (a file of the assets or a URL), with texts (user names, a PK's rooms)
 * put into it. The SVGA player here has no renderer, so a play draws nothing: it starts, and a
 * play of a finite number of loops finishes after a second a loop; an empty source fails.
 */
public class SVGAPreview extends SVGAImageView {

    /** Hears a play start or fail. */
    public interface PreviewCallback {
        void startPlay();

        void failed();
    }

    /** Hears a play end; made for the preview it listens to. */
    public abstract static class SvgaStatusListener {
        protected final SVGAPreview preview;
        /** The same preview, held weakly for listeners that outlive it. */
        protected final java.lang.ref.WeakReference<SVGAPreview> reference;

        public SvgaStatusListener(SVGAPreview preview) {
            this.preview = preview;
            this.reference = new java.lang.ref.WeakReference<>(preview);
        }

        public void onStart() {
        }

        public void onFinished() {
        }
    }

    /** The two rooms of a PK start, for the texts of its animation. */
    public static class RoomPKBean {
        public String roomId;
        public String fromRoomName;
        public String fromRoomImg;
        public String toRoomName;
        public String toRoomImg;

        public RoomPKBean fromPkInfo(String roomId, RoomNewPkChildInfo info) {
            this.roomId = roomId;
            if (info != null) {
                fromRoomName = info.fromRoomName;
                fromRoomImg = info.fromRoomImg;
                toRoomName = info.toRoomName;
                toRoomImg = info.toRoomImg;
            }
            return this;
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PreviewCallback previewCallback;
    private SvgaStatusListener statusListener;
    private int loops = 1;
    private boolean clearsAfterStop = true;
    private String source;
    private final List<String> texts = new ArrayList<>();
    private final Runnable finish = this::finish;

    public SVGAPreview(Context context) {
        super(context);
    }

    public SVGAPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreviewCallback(PreviewCallback callback) {
        this.previewCallback = callback;
    }

    public void setSvgaStatusListener(SvgaStatusListener listener) {
        this.statusListener = listener;
    }

    /** Loops of a play; 0 plays without end. */
    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clears) {
        this.clearsAfterStop = clears;
    }

    public String getSource() {
        return source;
    }

    /** The texts put into the playing animation. */
    public List<String> getTexts() {
        return Collections.unmodifiableList(texts);
    }

    public void loadAnimation(String source) {
        play(source, Collections.emptyList());
    }

    public void updateSVGAByAssets(String assetPath) {
        play(assetPath, Collections.emptyList());
    }

    public void loadAnimationWithPkStart(String source, RoomPKBean bean) {
        play(source, bean == null ? Collections.emptyList() : Arrays.asList(bean.fromRoomName, bean.toRoomName));
    }

    public void loadAnimationWithPkResult(String source, RoomNewPkResult result, int kill) {
        play(source, Collections.emptyList());
    }

    public void loadAnimationWithUsers(String source, String... names) {
        play(source, names == null ? Collections.emptyList() : Arrays.asList(names));
    }

    private void play(String src, List<String> words) {
        MAIN.removeCallbacks(finish);
        source = src;
        texts.clear();
        for (String w : words) texts.add(w == null ? "" : w);
        if (TextUtils.isEmpty(src)) {
            if (previewCallback != null) previewCallback.failed();
            return;
        }
        if (previewCallback != null) previewCallback.startPlay();
        if (statusListener != null) statusListener.onStart();
        if (loops > 0) MAIN.postDelayed(finish, loops * 1000L);
    }

    private void finish() {
        if (clearsAfterStop) clear();
        if (statusListener != null) statusListener.onFinished();
    }

    /** Stops and empties the view. */
    public void clear() {
        MAIN.removeCallbacks(finish);
        texts.clear();
        setImageDrawable(null);
    }

    public void onDestroy() {
        clear();
        previewCallback = null;
        statusListener = null;
    }
}
