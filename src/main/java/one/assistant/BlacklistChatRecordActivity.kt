/*
 * Shows a read-only chat history in a ListView, driven by the view model's chatRecords LiveData.
 * On each emission with data, it sets the title, builds a looping, auto-playing media helper and a
 * new adapter in non-edit mode, then scrolls to the last record. The adapter gets a Handler, and a
 * message whose what is 1 and whose obj is an Int rebinds that row if it is on screen. Playback
 * pauses and resumes with the activity and stops in releaseResources. All chat action callbacks
 * are empty, and isEditing is always false.
 */
package one.assistant

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.ListView
import androidx.lifecycle.Observer
import me.gardavo.venus.base.model.chat.LoversTruth
import me.gardavo.venus.base.model.chat.QAItem
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.db.model.BaseHistory
import me.gardavo.venus.module.chat.ChatResources
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter
import me.gardavo.venus.module.chat.databinding.ActivityBlacklistChatRecordBinding
import me.gardavo.venus.module.chat.ui.ChatActionListener
import me.gardavo.venus.module.chat.vm.BlacklistChatRecordVM
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper

class BlacklistChatRecordActivity :
    BaseMVVMDefineActivity<BlacklistChatRecordVM, ActivityBlacklistChatRecordBinding>(),
    ChatActionListener {

    private val handler = BlacklistChatRecordHandler()
    private var titleBar: TitleBarHelper? = null
    private var adapter: BlacklistChatAdapter? = null
    private var mediaPlayHelper: MediaPlayNewHelper? = null

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(ChatResources.ChatIds.title_bar)).also {
            it.setOnBackClickListener { onBack() }
        }
        // A null emission skips setup but still notifies any existing adapter, and the scroll step
        // then passes a null id to findPosition.
        viewModel.chatRecords().observe(this@BlacklistChatRecordActivity, Observer {
            if (it != null) {
                titleBar?.setTitle(viewModel.userInfo()?.friendName)
                mediaPlayHelper = MediaPlayBBSHelper(this@BlacklistChatRecordActivity, true)
                mediaPlayHelper?.autoPlay = true
                mediaPlayHelper?.looping = true

                adapter = BlacklistChatAdapter(
                    this@BlacklistChatRecordActivity,
                    viewModel.historyList(),
                    this@BlacklistChatRecordActivity,
                    mediaPlayHelper,
                    handler,
                    viewModel.userInfo()
                )
                // Kotlin's toString on a null friendUid gives the text "null".
                adapter?.friendUid = viewModel.userInfo()?.friendUid.toString()
                adapter?.editMode = false

                binding?.listView?.adapter = adapter
            }
            adapter?.notifyDataSetChanged()
            // Elvis binds tighter than the comparison, so this reads (count or 0) > 0. The list
            // scrolls only when the adapter has rows.
            if (adapter?.count ?: 0 > 0) {
                val length: Int = viewModel.findPosition(it?.get(it.size - 1)?.id)
                binding?.listView?.setSelection(length)
            }
        })
    }

    fun refreshVisibleItem(pos: Int) {
        if (adapter == null) {
            return
        }
        val listView: ListView = binding?.listView ?: return
        // Subtracting the header count turns list positions into adapter indices. For example, if
        // the first visible position is 5, the last is 9 and there is one header, then start is 4
        // and end is 8.
        val start = listView.firstVisiblePosition - listView.headerViewsCount
        val end = listView.lastVisiblePosition - listView.headerViewsCount

        if (start <= end) {
            var i = start
            // Walks from start to end. With the example above, pos 6 is rebound into child 6 - 4 =
            // 2, reusing that view. A pos outside the range ends the loop at end with no change.
            while (true) {
                if (i != pos) {
                    if (i == end) {
                        break
                    }
                    i++
                } else {
                    adapter!!.getView(i, listView.getChildAt(i - start), listView)
                    return
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper. Here that is the main
     * thread, because the field is set when the activity is created.
     */
    inner class BlacklistChatRecordHandler : Handler() {
        override fun dispatchMessage(msg: Message) {
            // Messages that arrive after the activity starts finishing are dropped.
            if (this@BlacklistChatRecordActivity.isFinishing) {
                return
            }
            when (msg.what) {
                1 -> {
                    // obj must be an Int, or the cast throws. Negative positions and any other
                    // what values are ignored.
                    val nPos = msg.obj as Int
                    if (nPos < 0) {
                        return
                    }
                    refreshVisibleItem(nPos)
                }
                else -> {
                }
            }
        }
    }

    override fun getLayoutId(): Int = ChatResources.ChatLayouts.activity_blacklist_chat_record

    /**
     * Stops the media helper when the base class releases resources.
     */
    override fun releaseResources() {
        mediaPlayHelper?.stop()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayHelper?.pause()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayHelper?.resume()
    }

    override fun onUrlClick(url: String?) {}

    override fun onHistoryClick(history: BaseHistory?) {}

    override fun onHistoryDelete(history: BaseHistory?) {}

    override fun onTruthReply(url: String?, truth: LoversTruth?, history: BaseHistory?) {}

    override fun onQaItemSelected(qaItem: QAItem?) {}

    override fun onUserClick(uid: String?) {}

    override fun isEditing(): Boolean = false

    /**
     * The toast shows the url text itself.
     */
    fun showUrlToast(url: String?) = AppCommonUtils.showToast(url)

}
