/*
 * Adapts BbsNewSubject entries to rows with a follow button whose label and colour depend on
 * followState. Follow taps go to an ItemClickListener with the row position. The constructor and
 * setData copy the given subjects, so the caller's list is never held. postSubjects is static:
 * updateSubjects merges into it without duplicates, and it is shared across the process rather
 * than tied to any adapter.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ItemClickCallbacks.ItemClickListener;
import me.gardavo.one.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;

/**
 * The forum's subject rows (image, name, post and fan counts) with a follow button, and the
 * counts line that other subject lists show under a subject's name.
 */
public class PostType extends BaseAdapter {

    private final Context context;
    /**
     * The adapter's own copy, filled by the constructor and setData; the caller's list is never
     * stored or changed.
     */
    private final List<BbsNewSubject> subjects = new ArrayList<>();
    private ItemClickListener onItemClickListener;

    public PostType(Context context, List<BbsNewSubject> subjects) {
        this.context = context;
        if (subjects != null) {
            this.subjects.addAll(subjects);
        }
    }

    /** The counts line of a subject: its posts and its fans. */
    public static String getSubjectDesc(Context context, BbsNewSubject subject) {
        // A null context or subject yields an empty line instead of throwing. Example: bbsCnt 12
        // and fansCnt 3 fill the format string with "12" and "3".
        if (context == null || subject == null) {
            return "";
        }
        return context.getString(R.string.bbs_subject_desc, String.valueOf(subject.bbsCnt), String.valueOf(subject.fansCnt));
    }

    /** Taps on a row's follow button, with the row's position. */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<BbsNewSubject> list) {
        // Clears and refills the same list object; a null list leaves the adapter empty.
        subjects.clear();
        if (list != null) {
            subjects.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public BbsNewSubject getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled row; every field below is set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bbs_follow_recommend_subject, parent, false);
        }
        BbsNewSubject subject = subjects.get(position);
        ImageLoader.loadImage((ImageView) convertView.findViewById(R.id.subject_img), subject.imgUrl);
        ((TextView) convertView.findViewById(R.id.subject_name)).setText(subject.name);
        ((TextView) convertView.findViewById(R.id.subject_desc)).setText(getSubjectDesc(context, subject));
        TextView followView = convertView.findViewById(R.id.subject_follow);
        // Only followState 1 counts as followed; any other value shows the follow label and the
        // other colour.
        boolean followed = subject.followState == 1;
        followView.setText(followed ? R.string.bbs_subject_followed : R.string.bbs_subject_follow);
        followView.setTextColor(followed ? 0xFF999999 : 0xFFFF5A7E);
        // position is captured at this getView, and the listener is set again on each call, so a
        // recycled row always reports its current position.
        followView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return convertView;
    }

    /** The subjects of the post being edited (the post editor keeps them here as they change). */
    public static final List<BbsNewSubject> postSubjects = new java.util.ArrayList<>();

    /**
     * With reset, earlier subjects are cleared first, and a null list then just empties
     * postSubjects. Duplicates are judged by contains, that is BbsNewSubject.equals. Example: [A,
     * B] merged with [B, C] gives [A, B, C], or [B, C] when reset.
     */
    public static void updateSubjects(List<BbsNewSubject> subjects, boolean reset) {
        if (reset) {
            postSubjects.clear();
        }
        if (subjects != null) {
            for (BbsNewSubject subject : subjects) {
                if (!postSubjects.contains(subject)) {
                    postSubjects.add(subject);
                }
            }
        }
    }
}
