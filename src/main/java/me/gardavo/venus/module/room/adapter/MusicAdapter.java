package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import io.reactivex.functions.Consumer;
import me.gardavo.venus.base.model.chat.RoomMusicInfo;
import me.gardavo.venus.module.room.R;
import musiccontract.RoomMusicContract;

/**
 * The rows of the room's song library page and of its play list popup: each song with who
 * uploaded it and whether the room plays it. A song of the library has an "add" button: the item
 * click listener gets the adding (as a Runnable) and runs it once it may (permissions); with no
 * presenter the row has no button (the popup).
 */
public class MusicAdapter extends BaseAdapter {
    private final Context context;
    private List<RoomMusicInfo> data;
    /** The page the songs are shown for; the page unbinds them with it when it lets them go. */
    private final String tag;
    private RoomMusicContract.Presenter presenter;
    private Consumer<Runnable> itemClickListener;

    public MusicAdapter(Context context, List<RoomMusicInfo> data, String tag) {
        this.context = context;
        this.data = data;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setPresenter(RoomMusicContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setItemClickListener(Consumer<Runnable> listener) {
        this.itemClickListener = listener;
    }

    public void updateData(List<RoomMusicInfo> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public RoomMusicInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_room_music_library, parent, false);
        RoomMusicInfo info = getItem(position);
        ((TextView) view.findViewById(R.id.music_library_name)).setText(info.name);
        ((TextView) view.findViewById(R.id.music_library_desc)).setText(
                TextUtils.isEmpty(info.nickname) ? "" : context.getString(R.string.room_music_item_uploader, info.nickname));
        view.findViewById(R.id.music_library_state).setVisibility(info.isPlaying == 1 ? View.VISIBLE : View.GONE);
        View add = view.findViewById(R.id.music_library_add);
        add.setVisibility(presenter == null ? View.GONE : View.VISIBLE);
        add.setOnClickListener(v -> onAddClick(info));
        return view;
    }

    private void onAddClick(RoomMusicInfo info) {
        if (presenter == null) {
            return;
        }
        Runnable adding = () -> presenter.addMusic(info);
        try {
            if (itemClickListener != null) {
                itemClickListener.accept(adding);
            } else {
                adding.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
