package ItemClickCallbacks;

import android.view.View;

/**
 * A tap (or long tap) on a list row: its view and position.
 */
public interface ItemClickListener {

    void onItemClick(View view, int position);
}
