/*
 * The panel keeps two lists: the subjects fetched from the server (shown) and the ids already on
 * the post (checked). Each bind records the checked ids first. The first bind that gets a
 * ViewGroup and an attached activity then builds the close row and the list and sends the request.
 * Later binds only redraw. setSubjectChecked edits the checked ids and redraws, so a row's mark
 * follows whatever the editor reports back.
 */
package me.gardavo.venus.module.bbs.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.model.BbsPostAddPageInfo;
import me.venus.base.util.AppConfig;

/**
 * The post editor's subject panel: the subjects recommended for posting ("bbs.subject.recommend.list"), one a
 * row, those already on the post checked; a tap on one that is not adds it to the post through the editor
 * (Host). Its close row folds the panel away.
 */
public class SubjectPanel {

    /** The editor the panel adds subjects to. */
    public interface Host {
        /**
         * Called only for a subject that is not checked yet. The row stays unmarked until
         * setSubjectChecked is called with its id.
         */
        void onSubjectSelected(BbsNewSubject subject);
    }

    /**
     * Null until attach. While it is null, bind records the checked ids but builds no views and
     * sends no request.
     */
    private BaseActivity activity;
    private View.OnClickListener closeListener;
    /**
     * Read only when load builds the request, so it must be set before the first bind that builds
     * the panel. It defaults to 0.
     */
    private int source;
    /**
     * Null until the first bind that builds the panel; it doubles as the built flag. Once it is
     * set, later binds skip building the close row and sending the request, and only refresh.
     */
    private LinearLayout list;
    private final List<BbsNewSubject> shown = new ArrayList<>();
    private final List<Integer> checked = new ArrayList<>();

    public void attach(BaseActivity activity) {
        this.activity = activity;
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }

    /** Where the editor was opened from (sent with the request). */
    public void setSource(int source) {
        this.source = source;
    }

    /**
     * The checked ids are replaced before any view check. Even a bind that returns early leaves
     * them ready for the next refresh.
     */
    public void bind(View panel, BbsPostAddPageInfo pageInfo, List<BbsNewSubject> subjects) {
        checked.clear();
        if (subjects != null) {
            for (BbsNewSubject s : subjects) {
                checked.add(s.subjectId);
            }
        }
        if (!(panel instanceof ViewGroup) || activity == null) {
            return;
        }
        ViewGroup group = (ViewGroup) panel;
        if (list == null) {
            TextView close = new TextView(activity);
            close.setText(R.string.bbs4_subject_close);
            close.setPadding(24, 12, 24, 12);
            close.setOnClickListener(v -> {
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
            });
            group.addView(close);
            list = new LinearLayout(activity);
            list.setOrientation(LinearLayout.VERTICAL);
            group.addView(list);
            // The request is sent once per panel. Later binds reuse the subjects already in shown.
            load();
        } else {
            refresh();
        }
    }

    private void load() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("bbs.subject.recommend.list").setHost(AppConfig.ApiEndpoints.API_HOST);
        builder.addParam("source", String.valueOf(source));
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                // The "data" field is parsed as an array of subjects. A null result leaves shown
                // empty, so the list draws no rows.
                List<BbsNewSubject> subjects = JSON.parseArray(jb.getString("data"), BbsNewSubject.class);
                shown.clear();
                if (subjects != null) {
                    shown.addAll(subjects);
                }
                refresh();
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
            }
        }.useDependContext(true, activity));
    }

    private void refresh() {
        if (list == null) {
            return;
        }
        // The rows are rebuilt from scratch on every refresh. Each tap handler therefore captures
        // the subject of its own row.
        list.removeAllViews();
        for (BbsNewSubject subject : shown) {
            TextView row = new TextView(activity);
            row.setText("#" + subject.name);
            row.setPadding(24, 12, 24, 12);
            // The mark comes from the checked ids. For example, with checked [7, 3], the row of
            // subject 3 is drawn selected.
            row.setSelected(checked.contains(subject.subjectId));
            row.setOnClickListener(v -> {
                // Taps on checked rows do nothing. Taps reach the editor only when the attached
                // activity implements Host.
                if (!checked.contains(subject.subjectId) && activity instanceof Host) {
                    ((Host) activity).onSubjectSelected(subject);
                }
            });
            list.addView(row);
        }
    }

    public void setSubjectSelected(int subjectId, boolean selected) {
        setSubjectChecked(subjectId, selected);
    }

    public void setSubjectChecked(int subjectId, boolean isChecked) {
        // Integer.valueOf makes this remove by value, not by index. With checked [7, 3] and id 3
        // it leaves [7], where remove(3) would remove by position and fail.
        checked.remove(Integer.valueOf(subjectId));
        if (isChecked) {
            checked.add(subjectId);
        }
        refresh();
    }
}
