package me.gardavo.venus.module.user.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.view.AutoScrollRecyclerView

/**
 * The state pond's list (UserStatePondActivity): it moves on by itself while shown (AutoScrollRecyclerView), tells
 * its height when that changes, and asks for the next page once the last row shown comes within `threshold` rows of
 * the end, once until setLoadComplete.
 */
class StatePondRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AutoScrollRecyclerView(context, attrs) {
    private var heightCallback: ((Int) -> Unit)? = null
    private var preLoadListener: ((RecyclerView?) -> Unit)? = null
    private var threshold = 0
    private var preLoadEnabled = true
    private var loading = false

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkPreLoad()
            }
        })
    }

    fun setHeightCallback(callback: (Int) -> Unit) {
        heightCallback = callback
    }

    fun setAutoPreLoadListener(listener: (RecyclerView?) -> Unit, threshold: Int) {
        preLoadListener = listener
        this.threshold = threshold
    }

    fun setAutoPreLoadEnable(enabled: Boolean) {
        preLoadEnabled = enabled
    }

    fun setLoadComplete() {
        loading = false
    }

    fun stopAutoScroll() {
        onPause()
    }

    private fun checkPreLoad() {
        val manager = layoutManager as? LinearLayoutManager ?: return
        val count = adapter?.itemCount ?: 0
        if (preLoadEnabled && !loading && count > 0 && manager.findLastVisibleItemPosition() >= count - 1 - threshold) {
            loading = true
            preLoadListener?.invoke(this)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != oldh) {
            heightCallback?.invoke(h)
        }
    }
}
