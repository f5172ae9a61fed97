package me.gardavo.venus.module.bbs.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.ui.view.PhotoGridView;

/**
 * What the editors' media parts share: the editor they are bound to, the container they show in,
 * and the upload of what was picked (getUploadPaths may turn the picked files into the files sent).
 */
public abstract class BaseMediaPresenter implements MediaHolder.View2 {

    protected BaseActivity activity;
    protected Context context;
    protected ViewGroup container;
    /** The most pictures a post takes. */
    protected int maxPhotoCount = PhotoGridView.maxCount > 0 ? PhotoGridView.maxCount : 9;

    @Override
    public void bindView(BaseActivity activity, View container) {
        this.activity = activity;
        this.context = activity;
        this.container = container instanceof ViewGroup ? (ViewGroup) container : null;
    }

    /** Adds the part's own view to the editor's container. */
    protected void show(View view) {
        if (container != null && view != null && view.getParent() == null) {
            container.addView(view);
        }
    }

    @Override
    public List<PostMediaData> getPostData() {
        return getSelectedPhotos();
    }

    public String[] getUploadPaths(String[] paths) {
        return paths;
    }

    @Override
    public void submit(UploadHelper.UploadCallback callback) {
        List<PostMediaData> media = getPostData();
        String[] paths = new String[media == null ? 0 : media.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = media.get(i).path;
        }
        UploadHelper.upload(getUploadPaths(paths), callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
