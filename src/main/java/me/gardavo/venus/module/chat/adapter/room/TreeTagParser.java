/*
 * Adapts a caller-owned list of songs to a ListView and also serves as the page's selection model.
 * Checked state lives on each MusicInfo, and the helper methods set or collect those flags.
 * checkAll touches only songs whose path names an existing file and whose sample rate and channel
 * count are in the given arrays, while uncheckAll sets every song without those checks. Neither
 * method notifies the list, so callers refresh it afterwards. Section headers assume the list is
 * ordered by ext, because a header shows only where ext differs from the previous row.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.gardavo.venus.base.model.chat.MusicInfo;
import me.gardavo.venus.module.common.helper.LocalMusicHelper;
import me.gardavo.venus.module.room.R;

/**
 * The rows of the local music page: each song with its check box, name, singer and length, and its
 * index letter (ext) above the first song of each letter. The item id of a row is its position.
 */
public class TreeTagParser extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, not copied, so changes the caller makes show on the next refresh; a null
     * list counts as empty in every method except getItem.
     */
    private List<MusicInfo> data;

    public TreeTagParser(Context context, List<MusicInfo> data) {
        this.context = context;
        this.data = data;
    }

    public List<MusicInfo> getData() {
        return data;
    }

    public void setData(List<MusicInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Checks (or unchecks) every song whose file is there and whose format is one of these. */
    public void checkAll(boolean checked, int[] sampleRates, int[] channelCounts) {
        if (data == null) {
            return;
        }
        for (MusicInfo info : data) {
            // A song with an empty path, a missing file or an unlisted format keeps its previous
            // state; for example, checkAll(false, ...) leaves such a song checked if it already
            // was.
            boolean playable = !TextUtils.isEmpty(info.getPath()) && new File(info.getPath()).isFile()
                    && LocalMusicHelper.contains(sampleRates, info.getSampleRate())
                    && LocalMusicHelper.contains(channelCounts, info.getChannelCnt());
            if (playable) {
                info.setChecked(checked);
            }
        }
    }

    /** Sets every song to this check state. */
    public void uncheckAll(boolean checked) {
        if (data == null) {
            return;
        }
        for (MusicInfo info : data) {
            // Applies the given state to every song without any file or format check, so passing
            // true also checks songs that checkAll would skip.
            info.setChecked(checked);
        }
    }

    public boolean hasChecked() {
        if (data == null) {
            return false;
        }
        for (MusicInfo info : data) {
            if (info.isChecked()) {
                return true;
            }
        }
        return false;
    }

    public List<MusicInfo> getCheckedList() {
        // Builds a new list on each call, in data order; it is empty when data is null.
        List<MusicInfo> checked = new ArrayList<>();
        if (data != null) {
            for (MusicInfo info : data) {
                if (info.isChecked()) {
                    checked.add(info);
                }
            }
        }
        return checked;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public MusicInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_local_music, parent, false);
        MusicInfo info = getItem(position);
        TextView section = view.findViewById(R.id.local_music_section);
        // A header shows at position 0 or where ext changes from the previous row; for example,
        // exts A, A, B give headers on rows 0 and 2. TextUtils.equals treats two nulls as equal.
        boolean first = position == 0 || !TextUtils.equals(info.getExt(), getItem(position - 1).getExt());
        // An empty or null ext never shows a header, even where it changes.
        section.setVisibility(first && !TextUtils.isEmpty(info.getExt()) ? View.VISIBLE : View.GONE);
        // The text is set even when the header is hidden, so a recycled row never keeps the
        // previous ext.
        section.setText(info.getExt());
        ((CheckBox) view.findViewById(R.id.local_music_check)).setChecked(info.isChecked());
        ((TextView) view.findViewById(R.id.local_music_name)).setText(info.getMusicName());
        // duration is treated as milliseconds: 215000 gives 215 seconds, shown as 03:35. Minutes
        // are not carried into hours, so 3725 seconds shows as 62:05.
        long seconds = info.duration / 1000;
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        String length = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
        ((TextView) view.findViewById(R.id.local_music_info)).setText(
                TextUtils.isEmpty(info.singer) ? length : info.singer + "  " + length);
        return view;
    }
}
