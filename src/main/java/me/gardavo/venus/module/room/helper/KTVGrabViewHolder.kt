/*
 * Binds the views of a KTV song-grab panel inside root and fills them from getInfo(), which is
 * read again on every update. refresh() redraws the song, round, requester and join views and
 * keeps a looping pulse running. updateLyric() passes the song's two lyric halves to a
 * KTVGrabLyricUIHelper built at construction. The join click opens a KTVGrabCaiDialog through the
 * weakly held fragment, and release() stops the lyrics, the pulse and that dialog.
 */
package me.gardavo.venus.module.room.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.lang.ref.WeakReference
import me.gardavo.venus.base.image.ImageLoader
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVGrabFragment
import me.gardavo.venus.module.room.ui.view.KTVGrabCaiDialog
import tracking.CaiClick

class KTVGrabViewHolder(private var fragmentRef: WeakReference<RoomCenterKTVGrabFragment>?, private var root: View) : AnimationController() {

    /**
     * Each lookup runs once against the root passed in and may be null if that id is missing,
     * hence the nullable calls throughout.
     */
    private var pulseImage = root.findViewById<ImageView?>(RoomResources.ViewIds.pulseImage)
    private var roundView = root.findViewById<TextView?>(RoomResources.ViewIds.roundView)
    // 歌名
    private var songNameView = root.findViewById<TextView?>(RoomResources.ViewIds.songNameView)
    // 歌手
    private var singerView = root.findViewById<TextView?>(RoomResources.ViewIds.singerView)
    private var joinView = root.findViewById<TextView?>(RoomResources.ViewIds.joinView)
    private var lyricLayout = root.findViewById<View?>(RoomResources.ViewIds.lyricLayout)
    // 歌词控件
    private var lyricView = root.findViewById<View?>(RoomResources.ViewIds.lyricView)
    // 点歌用户头像
    private var headImageView = root.findViewById<ImageView?>(RoomResources.ViewIds.headImageView)
    // 点歌用户昵称
    private var nicknameView = root.findViewById<TextView?>(RoomResources.ViewIds.nicknameView)
    // 点歌用户背景
    private var nicknameLayout = root.findViewById<View?>(RoomResources.ViewIds.nicknameLayout)

    private var lyricHelper: KTVGrabLyricUIHelper? = null
    private var caiDialog: KTVGrabCaiDialog? = null

    fun getRootView(): View {
        return root
    }

    /**
     * Only root changes; the view fields stay bound to views found in the first root unless their
     * own setters are called.
     */
    fun setRootView(view: View) {
        root = view
    }

    override fun release() {
        stopLyrics()
        stopPulseAnimation()
        caiDialog?.dismiss()
    }

    /**
     * Declared after the property initializers, so it runs after them and lyricView is already
     * looked up when the helper is built.
     */
    init {
        initLyricHelper()
    }

    fun stopLyrics() {
        lyricHelper?.stop()
    }

    fun refreshJoinVisibility() {
        updateJoinVisibility()
    }

    fun refresh() {
        updateUi()
    }

    /**
     * updateLyric runs second and hides lyricLayout, so after refreshAll the lyric layout is GONE
     * even though updateUi just showed it.
     */
    fun refreshAll() {
        updateUi()
        updateLyric()
    }

    /**
     * Replaces only this holder's reference; the lyric helper keeps whatever fragment
     * initLyricHelper gave it.
     */
    fun setFragment(fragmentRef: WeakReference<RoomCenterKTVGrabFragment>?) {
        this.fragmentRef = fragmentRef
    }

    fun getFragment(): WeakReference<RoomCenterKTVGrabFragment>? {
        return this.fragmentRef
    }

    fun setCaiDialog(caiDialog: KTVGrabCaiDialog?) {
        this.caiDialog = caiDialog
    }

    fun getCaiDialog(): KTVGrabCaiDialog? {
        return this.caiDialog
    }

    fun setPulseImage(pulseImage: ImageView?) {
        this.pulseImage = pulseImage
    }

    fun getPulseImage(): ImageView? {
        return this.pulseImage
    }

    fun setRoundView(roundView: TextView?) {
        this.roundView = roundView
    }

    fun getRoundView(): TextView? {
        return this.roundView
    }

    fun setSongNameView(songNameView: TextView?) {
        this.songNameView = songNameView
    }

    fun getSongNameView(): TextView? {
        return this.songNameView
    }

    fun setSingerView(singerView: TextView?) {
        this.singerView = singerView
    }

    fun getSingerView(): TextView? {
        return this.singerView
    }

    fun setJoinView(joinView: TextView?) {
        this.joinView = joinView
    }

    fun getJoinView(): TextView? {
        return this.joinView
    }

    fun setLyricLayout(lyricLayout: View?) {
        this.lyricLayout = lyricLayout
    }

    fun getLyricLayout(): View? {
        return this.lyricLayout
    }

    fun setLyricView(lyricView: View?) {
        this.lyricView = lyricView
    }

    fun getLyricView(): View? {
        return this.lyricView
    }

    fun setHeadImageView(headImageView: ImageView?) {
        this.headImageView = headImageView
    }

    fun getHeadImageView(): ImageView? {
        return this.headImageView
    }

    fun setNicknameView(nicknameView: TextView?) {
        this.nicknameView = nicknameView
    }

    fun getNicknameView(): TextView? {
        return this.nicknameView
    }

    fun setNicknameLayout(nicknameLayout: View?) {
        this.nicknameLayout = nicknameLayout
    }

    fun getNicknameLayout(): View? {
        return this.nicknameLayout
    }

    private fun initLyricHelper() {
        lyricHelper = KTVGrabLyricUIHelper(lyricView, 1)
        // The fragment is passed only if still alive at construction; otherwise the helper starts
        // without one.
        if(fragmentRef?.get() != null) {
            lyricHelper?.setFragment(fragmentRef?.get())
        }
        lyricHelper?.start()
    }

    private fun startPulseIfNeeded() {
        // A non-null tag means a pulse is already running, so returning keeps repeated refreshes
        // from stacking animators on one view.
        val animatorSet = pulseImage?.tag as AnimatorSet?
        if (animatorSet != null) {
            return
        }
        startPulseAnimation()
    }

    private fun updateJoinVisibility() {
        val info = getInfo()
        val isJoin = info?.isJoinGaming ?: false
        val visibility = if (isJoin) View.VISIBLE else View.GONE
        joinView?.visibility = visibility
    }

    private fun startPulseAnimation() {
        var animatorSet = AnimatorSet()
        // Fades alpha from 1 to 0.7 over 500 ms, restarting from 1 each cycle, until
        // stopPulseAnimation ends it.
        var animator = ObjectAnimator.ofFloat(pulseImage, "alpha", 1f, 0.7f)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500
        animatorSet?.play(animator)
        animatorSet?.start()
        // The view's tag is where startPulseIfNeeded and stopPulseAnimation find the running set.
        pulseImage?.tag = animatorSet
    }

    fun stopPulseAnimation() {
        var animatorSet = pulseImage?.tag as AnimatorSet?
        if (animatorSet != null) {
            animatorSet.end()
            // Clearing the tag lets a later refresh() start a new pulse.
            pulseImage?.tag = null
        }
    }

    private fun updateUi() {
        val info = getInfo()
        LogUtil.log("music", "UI显示当前轮次： " + info?.curRound)
        // Shown as current over total, e.g. curRound 3 and grabRound 10 give 3/10.
        roundView?.text = info?.curRound.toString() + "/" + info?.grabRound.toString()
        songNameView?.text = info?.songInfo?.songName
        val singerName = info?.songInfo?.singerName
        val showName = "原唱：" + (singerName ?: "")
        singerView?.let {
            // Anything over 13 characters keeps its first 12 plus an ellipsis; the three-character
            // prefix leaves singer names up to 10 characters whole, while an 11-character name
            // gives 14 and is cut to the prefix, 9 name characters and the ellipsis.
            val ellipsisText = if (showName.length > 13) showName.substring(0, 12) + "..." else showName
            it.text = ellipsisText
        }

        val nick = info?.songInfo?.nickname
        val headImgUrl = info?.songInfo?.headImgUrl
        val nickEmpty = TextUtils.isEmpty(nick)
        val headEmpty = TextUtils.isEmpty(headImgUrl)
        // The requester block is hidden, keeping its space, only when both nickname and avatar URL
        // are empty; if either exists, both are set.
        if(nickEmpty && headEmpty) {
            nicknameLayout?.visibility = View.INVISIBLE
        } else {
            nicknameView?.text = nick
            ImageLoader.load(headImageView, headImgUrl, 0)
            nicknameLayout?.visibility = View.VISIBLE
        }
        lyricLayout?.visibility = View.VISIBLE
        // The lyric view shows only while the state from getInfo() equals 2.
        lyricView?.visibility = if (getInfo()?.state == 2) View.VISIBLE else View.GONE
        startPulseIfNeeded()
        updateJoinVisibility()
        val songId = info?.songInfo?.songId
        // The song id rides on the view's tag, so the click listener reads it at click time
        // instead of capturing it.
        joinView?.setTag(RoomResources.ViewIds.joinSongIdTag, songId)
        joinView?.setOnClickListener(showCaiDialog(this))
    }

    fun updateLyric() {
        // Lyrics are passed only when info exists; a null info leaves the helper with its previous
        // lyrics.
        lyricLayout?.visibility = View.GONE
        val info = getInfo()
        if(info != null) {
            lyricHelper?.setLyrics(info.songInfo?.upperHalfLyric, info.songInfo?.upperHalfVoiceTime,
                info.songInfo?.lowerHalfLyric, info.songInfo?.lowerHalfVoiceTime)
        }
    }

    companion object {
        /**
         * Being in the companion object, the listener reaches holder state only through the
         * viewHolder argument.
         */
        private fun showCaiDialog(viewHolder: KTVGrabViewHolder): View.OnClickListener {
            return object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!DensityUtil.isVisibleView(v)) {
                        return
                    }

                    val targetId = v!!.getTag(RoomResources.ViewIds.joinSongIdTag) as Int
                    val dialog = viewHolder.caiDialog
                    // A dialog already showing is dismissed before a fresh one is built, keeping
                    // at most one from this holder on screen.
                    val isShowing = dialog?.isShowing()
                    if (isShowing == true) {
                        dialog?.dismiss()
                    }

                    viewHolder.caiDialog = KTVGrabCaiDialog()
                    viewHolder.caiDialog?.targetId = targetId
                    viewHolder.caiDialog?.roomId = viewHolder.getRoomId()

                    val fragment = viewHolder.getFragment()?.get()
                    val fragmentManager = fragment?.childFragmentManager
                    // Showing needs a live fragment; if the weak reference is cleared, the new
                    // dialog is stored but not shown and no CaiClick event is posted.
                    if (fragmentManager != null) {
                        viewHolder.caiDialog?.show(fragmentManager, KTVGrabCaiDialog::class.java.simpleName)
                        val event = CaiClick()
                        EventBus.post(event)
                    }
                }
            }
        }
    }
}
