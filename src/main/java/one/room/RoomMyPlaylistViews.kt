/*
 * Adds nullable properties to the my-playlist binding. Each property looks its view up by id under
 * the binding's root every time it is read. A view the layout lacks gives null rather than an
 * exception, so callers must handle null, and each read repeats the findViewById search.
 */
package one.room

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicMyPlaylistBinding

// My playlist's views beside those its binding holds, looked up by id in its layout (activity_room_music_my_playlist).

val ActivityRoomMusicMyPlaylistBinding.recyclerView: RecyclerView? get() = root.findViewById(R.id.recyclerView)
val ActivityRoomMusicMyPlaylistBinding.refreshLayout: SmartRefreshLayout? get() = root.findViewById(R.id.refreshLayout)
val ActivityRoomMusicMyPlaylistBinding.searchEdit: EditText? get() = root.findViewById(R.id.searchEdit)
val ActivityRoomMusicMyPlaylistBinding.clearSearch: View? get() = root.findViewById(R.id.clearSearch)
/**
 * The select-all control and its label are two separate lookups, so either one can be null without
 * the other being null.
 */
val ActivityRoomMusicMyPlaylistBinding.selectAllButton: View? get() = root.findViewById(R.id.selectAllButton)
val ActivityRoomMusicMyPlaylistBinding.selectAllText: TextView? get() = root.findViewById(R.id.selectAllText)
val ActivityRoomMusicMyPlaylistBinding.confirmButton: View? get() = root.findViewById(R.id.confirmButton)
