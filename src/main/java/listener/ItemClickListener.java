package listener;

import android.view.View;

/** A tap on a list's row, by its position. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
