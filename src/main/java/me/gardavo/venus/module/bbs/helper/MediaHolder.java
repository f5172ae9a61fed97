package me.gardavo.venus.module.bbs.helper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.module.BaseActivity;
import one.activity.AlbumActivity;
import posttype.PostTypeNames;

/**
 * The media part of a post editor: the pictures or the video picked for a post, shown in the
 * editor's media container and uploaded before the post is sent.
 */
public final class MediaHolder {

    private MediaHolder() {
    }

    /** A media part bound to an editor's container. */
    public interface View2 {
        void bindView(BaseActivity activity, View container);

        List<PostMediaData> getSelectedPhotos();

        void setSelectedPhotos(List<PostMediaData> media);

        /** The media picked so far (pictures, or the video). */
        List<PostMediaData> getPostData();

        /** Uploads the media picked; the callback gets their urls in order. */
        void submit(UploadHelper.UploadCallback callback);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onDestroy();
    }

    /** An editor whose picture entry the picture grid's add tile opens. */
    public interface Host {
        View getBottleIcon();
    }

    /** The media part for a post type (PostTypeNames' desc or value): the picture grid, the video, or the voice. */
    public static View2 create(String type, AlbumActivity.ImageFilter filter) {
        if (TextUtils.equals(type, PostTypeNames.video.desc) || TextUtils.equals(type, PostTypeNames.video.value)) {
            return new PublishNoteVideoHelper();
        }
        if (TextUtils.equals(type, PostTypeNames.voice.value)) {
            return new ImageSendHelper();
        }
        return new PostPhotoPicker(filter);
    }
}
