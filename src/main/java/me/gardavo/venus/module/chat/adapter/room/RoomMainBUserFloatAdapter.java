/*
 * Binds room modules into floating menu items, each with an icon and a name, and forwards taps to
 * the adapter's onItemClickListener with the bound position. The module type is also stored as the
 * row view's tag, so a listener that receives the view can read the type without looking up the
 * item.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomModule;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

public class RoomMainBUserFloatAdapter extends BaseRecyclerAdapter<RoomModule> {

    public RoomMainBUserFloatAdapter(Context context, boolean flag) {
        super(context, flag);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{ResourceIds.layout.room_main_float_holder};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View view, int i) {
        return new RoomMainFloatHolder(view);
    }

    public class RoomMainFloatHolder extends BaseRecyclerHolder {

        ImageView iconView;
        TextView nameText;

        public RoomMainFloatHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ResourceIds.id.room_main_item_icon);
            nameText = itemView.findViewById(ResourceIds.id.room_main_item_text);
        }

        @Override
        public void setItemData(int position) {
            RoomModule roomModule = getItem(position);
            // A moduleType of -100 shows the bundled close_float drawable instead of loading
            // imgUrl, and every other type loads its image from the URL.
            if (roomModule.moduleType == -100) {
                iconView.setImageResource(ResourceIds.drawable.close_float);
            } else {
                ImageLoader.loadImage(iconView, roomModule.imgUrl);
            }
            nameText.setText(roomModule.moduleName);
            // The tag is set at each bind, so a reused view always carries the type of the module
            // it now shows.
            getItemView().setTag(roomModule.moduleType);
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Uses the position captured when the row was bound, and a tap is ignored
                        // when no listener is set.
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }


}
