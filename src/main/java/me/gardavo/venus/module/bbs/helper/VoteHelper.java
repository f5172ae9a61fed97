/*
 * Text options live as EditTexts in optionEdits, drawn in order inside options. Picture options
 * live as PostMediaData in mediaItems and are not drawn by this panel. The post type decides which
 * list counts: isValid, upload and buildVoteContent all branch on isImageVote. Posting needs this
 * order: isVoteInvalid, then upload, then buildVoteContent with the urls the upload callback
 * returns. removeVote empties both lists, sets the post back to text_image and detaches the panel.
 */
package me.gardavo.venus.module.bbs.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.BbsNewVote;
import me.gardavo.venus.base.model.bbs.BbsNewVoteInfo;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.module.bbs.R;
import me.venus.base.util.AppCommonUtils;
import posttype.PostTypeNames;

/**
 * The post editor's vote panel: two options to start with, more added up to six, each a text (a text
 * vote) or a picture's path (an image vote); "删除投票" takes the vote off the post again. The options go
 * out with the post as a JSON array of their texts, or of the pictures' urls once uploaded.
 */
public class VoteHelper {

    /**
     * The cap applies to every addOption call, including those from bindVote. A saved text vote
     * with eight options shows only its first six.
     */
    private static final int MAX_OPTIONS = 6;

    /** The editor the vote panel works for. */
    public interface Callback {
        void onBindEditText(EditText editText);

        void onRequestReset();

        void onSubjectSelected(BbsNewSubject subject);

        boolean canAddVote();

        boolean canEditVote();

        void onVoteRemoved();
    }

    /**
     * Must be a ViewGroup, because the constructor casts it to add the option list and the two
     * buttons.
     */
    private final View panel;
    private final EditText contentEdit;
    private final PostParam postParam;
    private final LinearLayout options;
    private final List<EditText> optionEdits = new ArrayList<>();
    private final List<PostMediaData> mediaItems = new ArrayList<>();
    private Callback listener;
    /**
     * Null until setPostType or bindVote is called. A null type counts as a text vote.
     */
    private String postType;

    public VoteHelper(View panel, View bottomBar, EditText contentEdit, PostParam postParam) {
        this.panel = panel;
        this.contentEdit = contentEdit;
        this.postParam = postParam;
        options = new LinearLayout(panel.getContext());
        options.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) panel).addView(options);
        TextView add = new TextView(panel.getContext());
        add.setText(R.string.bbs4_vote_add);
        add.setOnClickListener(v -> {
            // With no listener the add button always works. Once a listener is set, canEditVote
            // decides.
            if (listener == null || listener.canEditVote()) {
                addOption("");
            }
        });
        ((ViewGroup) panel).addView(add);
        TextView remove = new TextView(panel.getContext());
        remove.setText(R.string.bbs4_vote_remove);
        remove.setOnClickListener(v -> removeVote());
        ((ViewGroup) panel).addView(remove);
        // A new vote starts with two empty options, the fewest isValid accepts once they are
        // filled.
        addOption("");
        addOption("");
    }

    public void setListener(Callback listener) {
        this.listener = listener;
        // The editor receives the content field as soon as it is set as listener.
        if (listener != null) {
            listener.onBindEditText(contentEdit);
        }
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    private boolean isImageVote() {
        return TextUtils.equals(PostTypeNames.image_vote.value, postType);
    }

    private void addOption(String text) {
        if (optionEdits.size() >= MAX_OPTIONS) {
            return;
        }
        EditText edit = new EditText(panel.getContext());
        // The hint is numbered by position, so the third option added gets 3.
        edit.setHint(panel.getContext().getString(R.string.bbs4_vote_option_hint, optionEdits.size() + 1));
        edit.setText(text);
        optionEdits.add(edit);
        options.addView(edit);
    }

    /** Shows a post's vote being edited again. */
    public void bindVote(String type, BbsNewVote vote) {
        setPostType(type);
        // A missing vote still sets the post type but leaves the options as they are.
        if (vote == null || vote.getVotes() == null) {
            return;
        }
        // Both lists are emptied before refilling. For an image vote the text fields stay empty
        // and only mediaItems is refilled.
        optionEdits.clear();
        options.removeAllViews();
        mediaItems.clear();
        for (BbsNewVoteInfo info : vote.getVotes()) {
            if (isImageVote()) {
                PostMediaData data = new PostMediaData();
                data.path = info.content;
                mediaItems.add(data);
            } else {
                addOption(info.content);
            }
        }
    }

    private void removeVote() {
        // The options are cleared, but the panel itself is not rebuilt. The listener is told last,
        // after the post type is reset and the panel has left its parent.
        optionEdits.clear();
        options.removeAllViews();
        mediaItems.clear();
        if (postParam != null) {
            postParam.setPostType(PostTypeNames.text_image.value);
        }
        if (panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        if (listener != null) {
            listener.onVoteRemoved();
        }
    }

    public List<String> getOptionTexts() {
        List<String> texts = new ArrayList<>();
        for (EditText edit : optionEdits) {
            // Texts are trimmed and blanks skipped. For example, fields "a", " " and "b" give
            // ["a", "b"].
            String text = edit.getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }

    public List<PostMediaData> getMediaItems() {
        return mediaItems;
    }

    public boolean isValid() {
        // An image vote counts pictures, a text vote counts non-blank texts. For example, one
        // picture, or texts "a" and "  ", is invalid.
        return (isImageVote() ? mediaItems.size() : getOptionTexts().size()) >= 2;
    }

    /** True, with a toast, when the vote has fewer than two options. */
    public boolean isVoteInvalid() {
        if (!isValid()) {
            AppCommonUtils.showToastRes(R.string.bbs4_vote_too_few);
            return true;
        }
        return false;
    }

    /** The options as they go out: the texts, or the pictures' urls (paths) of an image vote. */
    public String buildVoteContent(String[] paths) {
        JSONArray content = new JSONArray();
        if (isImageVote()) {
            // Null paths give "[]". The urls are written in the order they arrive, which upload
            // keeps the same as mediaItems.
            for (int i = 0; paths != null && i < paths.length; i++) {
                content.add(paths[i]);
            }
        } else {
            content.addAll(getOptionTexts());
        }
        return content.toJSONString();
    }

    /** Uploads an image vote's pictures (a text vote has none to upload). */
    public void upload(UploadHelper.UploadCallback callback) {
        // A text vote builds an empty array, so UploadHelper reports success at once with no urls.
        String[] paths = new String[isImageVote() ? mediaItems.size() : 0];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = mediaItems.get(i).path;
        }
        UploadHelper.upload(paths, callback);
    }

    /**
     * Only the lists are cleared; the option views stay in the panel.
     */
    public void onDestroy() {
        optionEdits.clear();
        mediaItems.clear();
    }
}
