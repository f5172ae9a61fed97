package me.gardavo.venus.module.user.helper

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader as Images
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.user.CpZoneInfo
import me.gardavo.venus.base.util.DateUtil
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ItemCpZoneInfoBinding
import me.gardavo.venus.module.user.vm.CpZoneVM
import me.venus.base.util.SpUtil

/**
 * The CP zone's header: the couple's heads and names, the zone's score, blessings, background, the
 * sign-in state and the entries (message board, visitors, friends' zones); its taps go to the page's model.
 */
class CpZoneHelper(header: ItemCpZoneInfoBinding?, private val vm: CpZoneVM) {

    private val root: View? = header?.root

    private fun <T : View> view(id: Int): T? = root?.findViewById(id)

    fun updateInfo(info: CpZoneInfo?) {
        info ?: return
        view<ImageView>(R.id.fromAvatar)?.let {
            Images.load(it, info.fromHeadImgUrl)
            it.setOnClickListener { v -> vm.openFromUserPage(v, vm.zoneInfo.value) }
        }
        view<ImageView>(R.id.toAvatar)?.let {
            Images.load(it, info.toHeadImgUrl)
            it.setOnClickListener { v -> vm.openToUserPage(v, vm.zoneInfo.value) }
        }
        view<TextView>(R.id.zoneNames)?.text = "${info.fromNickname ?: ""} ❤ ${info.toNickname ?: ""}"
        updateScore(info.spaceScore)
        view<TextView>(R.id.zoneScore)?.setOnClickListener { v -> vm.showScoreDialog(v, vm.zoneInfo.value) }
        view<TextView>(R.id.zoneMessageBoard)?.apply {
            text = "留言 ${info.messageBoardCnt}"
            setOnClickListener { v -> vm.openInteraction(v, vm.zoneInfo.value) }
        }
        view<TextView>(R.id.zoneVisitors)?.setOnClickListener { v -> vm.openMessageBoard(v, vm.zoneInfo.value) }
        view<TextView>(R.id.zoneFriends)?.setOnClickListener { v -> vm.openFriendZone(v, vm.zoneInfo.value) }
        view<TextView>(R.id.zoneSign)?.setOnClickListener { v -> vm.showSignDialog(v, vm.zoneInfo.value) }
        view<TextView>(R.id.zoneInviteSign)?.setOnClickListener { v -> vm.sendSignMessage(v, vm.zoneInfo.value) }
        setBgUrl(info.spaceBgUrl)
        refreshState(info, vm.mainPageFlag.value == true)
    }

    /**
     * The sign-in line: visitors see how many of the two signed today; a member sees whether they
     * signed, and, once signed, an invite for the partner who has not, unless sent today.
     */
    fun refreshState(info: CpZoneInfo?, fromSelf: Boolean) {
        val signed = info?.signUids ?: emptyList<Int>()
        val me = UserSessionHelper.getLoginUid()
        val sign = view<TextView>(R.id.zoneSign)
        val invite = view<TextView>(R.id.zoneInviteSign)
        if (info == null || !fromSelf) {
            sign?.text = "今日签到 ${signed.size}/2"
            invite?.visibility = View.GONE
            return
        }
        sign?.text = if (signed.contains(me)) "今日已签到" else "签到"
        val partner = if (info.fromUid == me) info.toUid else info.fromUid
        val today = DateUtil.format(DateUtil.getDayFormat(), ConfigTable.config.currentServerTimeStamp)
        val invited = TextUtils.equals(SpUtil.getString("PREF_CP_ZONE_TIP_FRIEND_SIGN$partner", ""), today)
        invite?.visibility = if (signed.contains(me) && !signed.contains(partner) && !invited) View.VISIBLE else View.GONE
    }

    /** The blessings just received, e.g. "收到 6 份祝福". */
    fun showBlessing(info: CpZoneInfo?, count: Int) {
        if (info == null || count <= 0) return
        view<TextView>(R.id.zoneBlessing)?.apply {
            text = "收到 $count 份祝福"
            visibility = View.VISIBLE
        }
    }

    /** A partner's heart has arrived: the sign-in line shows the new state. */
    fun onLoveAnimEnd(info: CpZoneInfo?) {
        refreshState(info, true)
    }

    fun setBgUrl(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            view<ImageView>(R.id.zoneBg)?.let { Images.load(it, url) }
        }
    }

    fun updateScore(score: Int) {
        view<TextView>(R.id.zoneScore)?.text = "空间分 $score"
    }
}
