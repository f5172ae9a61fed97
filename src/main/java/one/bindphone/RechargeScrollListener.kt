package one.bindphone

import androidx.recyclerview.widget.RecyclerView

class RechargeScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        val childCount: Int = rv.childCount
        for (i in 0 until childCount) {
            val child = rv.getChildAt(i)
            // Children shrink vertically (down to 90%) the farther they are from the start padding
            val scale = Math.min(1f, Math.abs(child.left - rv.paddingStart) * 1f / child.width)
            // A child offset by half its width gives scale 0.5, so scaleY is 0.95; at a full width
            // or more it is 0.9.
            child.scaleY = 1f - scale * (1f - 0.9f)
        }
    }
}
