/*
 * Binds one playmate room row in a list: avatar, name, gender icon, level badge, score, up to
 * three comment tags, skill icons with a timbre label, in-room state, a voice clip control, and a
 * block of skill tags, description and photos. bind fills the whole row from a
 * MainPlaymateRoomInfo and calls helper methods that clear and rebuild their container each time,
 * so a recycled holder keeps no views from its previous item. Clicks go through onChildClick,
 * which flips the item's playState and passes the position to MainPlaymateRoomListVM.
 * updatePlayIcon then refreshes only the play icon from that state, without a full rebind.
 */
package me.gardavo.one.module.app.adapter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import me.gardavo.one.R
import me.gardavo.one.databinding.ItemMainPlaymateRoom1Binding
import me.gardavo.one.module.app.vm.MainPlaymateRoomListVM
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.app.MainPlaymateRoomInfo
import me.venus.base.util.DensityUtil
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import enums.Gender

class MainPlaymateRoomHolder(itemView: View) : BaseAdapterHolder<MainPlaymateRoomInfo, ItemMainPlaymateRoom1Binding>(itemView) {

    /**
     * Built once per holder on first use and given to every skill icon and timbre label, so all of
     * them share this one params object: wrapping width, 13dp high, with a 2dp gap after each.
     */
    val tagLayoutParams: LinearLayout.LayoutParams by lazy {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(13f))
        params.marginEnd = DensityUtil.dp2px(2f)
        params
    }

    /**
     * Shared by every photo thumbnail this holder creates: a fixed 24dp square with a 3dp gap
     * after it.
     */
    val iconLayoutParams: LinearLayout.LayoutParams by lazy {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                DensityUtil.dp2px(24f), DensityUtil.dp2px(24f))
        params.marginEnd = DensityUtil.dp2px(3f)
        params
    }

    /**
     * A null info leaves every view as the previous bind left it. Each branch below sets
     * visibility both ways, because the same holder is reused for other items.
     */
    override fun bind(info: MainPlaymateRoomInfo?, position: Int) {
        info?.apply {
            ImageLoader.loadWithPlaceholder(getBinding()?.headImageView, ImageUtils.appendImageParams(headImgUrl, "/w/200/h/200"), R.drawable.default_portrait)
            getBinding()?.roomNameView?.text = roomName
            if (sex == Gender.male.value) {
                getBinding()?.sexView?.setImageResource(R.drawable.icon_man_small)
            } else {
                getBinding()?.sexView?.setImageResource(R.drawable.icon_woman_small)
            }

            // 大神等级
            if (greatLevel > 0) {
                getBinding()?.greatLevelView?.visibility = View.VISIBLE
                // Levels 2 to 5 each get their own badge, while level 1 and any level above 5 fall
                // back to the level 1 badge; for example, greatLevel 7 shows icon_tag_great_lv1.
                // Zero or a negative level hides the badge.
                val levelRes = when (greatLevel) {
                    2 -> R.drawable.icon_tag_great_lv2
                    3 -> R.drawable.icon_tag_great_lv3
                    4 -> R.drawable.icon_tag_great_lv4
                    5 -> R.drawable.icon_tag_great_lv5
                    else -> R.drawable.icon_tag_great_lv1
                }
                getBinding()?.greatLevelView?.setImageResource(levelRes)
            } else {
                getBinding()?.greatLevelView?.visibility = View.GONE
            }
            getBinding()?.greatScoreView?.text = "${greatScore}分"
            addCommentTags(commentTags)

            bindSkillsAndTimbre(getBinding()?.skillLayout, this)

            // 更新在玩状态
            val drawable = getBinding()?.inRoomAnimView?.drawable as AnimationDrawable
            // Only the value 1 counts as in the room, and the background gradient then depends on
            // gender. The animation is started here and stopped in the other branch, so a recycled
            // row that is not in a room does not keep animating.
            if (inPlaymateRoom == 1) {
                if (sex == Gender.male.value) {
                    getBinding()?.backgroundView?.setBackgroundResource(R.drawable.corner12_1d2a4b_to_001a2541)
                } else {
                    getBinding()?.backgroundView?.setBackgroundResource(R.drawable.corner12_401738_to_00391432)
                }
                getBinding()?.inRoomView?.visibility = View.VISIBLE
                drawable.start()
                getBinding()?.notInRoomView?.visibility = View.GONE
            } else {
                getBinding()?.inRoomView?.visibility = View.GONE
                drawable.stop()
                getBinding()?.notInRoomView?.visibility = View.VISIBLE
                getBinding()?.backgroundView?.setBackgroundResource(R.drawable.corner12_171623_to_20182b)
            }

            // 展示点评语音
            if (TextUtils.isEmpty(voiceUrl)) {
                getBinding()?.voiceTimeView?.visibility = View.GONE
                getBinding()?.playIconView?.visibility = View.GONE
            } else {
                getBinding()?.voiceTimeView?.visibility = View.VISIBLE
                getBinding()?.playIconView?.visibility = View.VISIBLE

                // The length is shown with a trailing double quote; for example, voiceTime 15
                // gives 15".
                getBinding()?.voiceTimeView?.text = voiceTime.toString() + "\""

                // playState 1 means this clip is playing and shows the pause icon, and any other
                // value shows the play icon. updatePlayIcon repeats the same rule.
                if (playState == 1) {
                    getBinding()?.playIconView?.setImageResource(R.drawable.icon_playmate_room_list_voice_pause)
                } else {
                    getBinding()?.playIconView?.setImageResource(R.drawable.icon_playmate_room_list_voice_play)
                }
            }

            bindTagsAndDesc(getBinding()?.skillTagView, getBinding()?.skillDescView, getBinding()?.photoLayout, this)
        }
    }

    /**
     * 点评标签
     */
    private fun addCommentTags(tags: List<String>?) {
        // Cleared first so tags from the previous item are not left behind, even when tags is
        // null.
        getBinding()?.commentTagLayout?.removeAllViews()
        tags?.apply {
            for ((i, tag) in withIndex()) {
                // Only the first three tags are shown; with five tags, indices 3 and 4 are
                // skipped.
                if (i >= 3) {
                    break
                }
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(DensityUtil.dp2px(5f), 0, 0, 0)

                val tagView = TextView(getContext())
                tagView.textSize = 9f
                tagView.setTextColor(Color.parseColor("#ffffff"))
                tagView.setPadding(DensityUtil.dp2px(5f), DensityUtil.dp2px(2f), DensityUtil.dp2px(5f), DensityUtil.dp2px(2f))
                tagView.text = tag
                tagView.setBackgroundResource(R.drawable.corner_354262)
                tagView.layoutParams = params

                getBinding()?.commentTagLayout?.addView(tagView)
            }
        }
    }

    /**
     * 显示技能跟音色
     */
    private fun bindSkillsAndTimbre(layout: LinearLayout?, info: MainPlaymateRoomInfo) {
        layout ?: return
        // Skill icons are added in list order, and the timbre label goes last only if timbre is
        // not empty.
        layout.removeAllViews()
        info.skills?.apply {
            for (skill in this) {
                val skillView = ImageView(getContext())
                skillView.layoutParams = tagLayoutParams
                ImageLoader.load(skillView, skill)
                layout.addView(skillView)
            }
        }

        if (!TextUtils.isEmpty(info.timbre)) {
            val timbreView: View = createTimbreView(info.timbre)
            layout.addView(timbreView)
        }
    }

    // 音色标签view
    fun createTimbreView(timbre: String): View {
        val textView = TextView(getContext())
        // Uses the shared tagLayoutParams, so the label has the same 13dp height as the skill
        // icons beside it.
        textView.layoutParams = tagLayoutParams
        textView.gravity = Gravity.CENTER
        textView.textSize = 9f
        textView.setBackgroundResource(R.drawable.corner3_37355d)
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ffffff))
        textView.setPadding(DensityUtil.dp2px(2f), 0, DensityUtil.dp2px(2f), 0)
        textView.text = timbre
        return textView
    }

    /**
     * 技能标签、描述与图片
     */
    private fun bindTagsAndDesc(tagView: TextView?, descView: TextView?, photoGroup: ViewGroup?, info: MainPlaymateRoomInfo) {
        // When description, tags and photos are all missing, the description view shows a fixed
        // placeholder string and the tag and photo views are hidden.
        if (TextUtils.isEmpty(info.skillDesc) && (info.skillTags.isNullOrEmpty()) && (info.imgUrls.isNullOrEmpty())) {
            tagView?.visibility = View.GONE
            photoGroup?.visibility = View.GONE
            descView?.visibility = View.VISIBLE
            descView?.setText(R.string.great_info_empty_tips)
            return
        }

        // With photos present, only one of description or tags is shown. The description wins if
        // it is set; otherwise the tags are shown as "#a #b ". For example, photos plus a
        // description plus tags hides the tags.
        if (info.imgUrls != null && info.imgUrls!!.size > 0) {
            photoGroup?.let {
                it.visibility = View.VISIBLE
                // Old thumbnails are removed before adding one per URL, so the count always
                // matches imgUrls.
                it.removeAllViews()
                for (imgUrl in info.imgUrls!!) {
                    it.addView(createImageView(imgUrl))
                }
            }

            if (TextUtils.isEmpty(info.skillDesc)) {
                descView?.visibility = View.GONE
                if (info.skillTags != null && info.skillTags!!.size > 0) {
                    tagView?.visibility = View.VISIBLE
                    val sb = StringBuilder()
                    for (str in info.skillTags!!) {
                        sb.append("#").append(str).append(" ")
                    }
                    tagView?.text = sb
                } else {
                    tagView?.visibility = View.GONE
                }
            } else {
                descView?.visibility = View.VISIBLE
                descView?.text = info.skillDesc
                tagView?.visibility = View.GONE
            }
        } else {
            // Without photos, tags and description are decided separately, so both can appear
            // together.
            photoGroup?.visibility = View.GONE
            if (info.skillTags != null && info.skillTags!!.size > 0) {
                tagView?.visibility = View.VISIBLE
                val sb = StringBuilder()
                for (str in info.skillTags!!) {
                    sb.append("#").append(str).append(" ")
                }
                tagView?.text = sb
            } else {
                tagView?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(info.skillDesc)) {
                descView?.visibility = View.GONE
            } else {
                descView?.visibility = View.VISIBLE
                descView?.text = info.skillDesc
            }
        }
    }

    private fun createImageView(imgUrl: String): View {
        val imageView = ImageView(getContext())
        imageView.layoutParams = iconLayoutParams
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The thumbnail's corners are rounded by 4dp, converted to pixels.
        ImageLoader.loadRounded(imageView, imgUrl, 0, DensityUtil.dp2px(4f))
        return imageView
    }

    override fun onChildClick(v: View, info: MainPlaymateRoomInfo?) {
        // Tapping the content area asks the view model to join, and tapping inRoomLayout asks it
        // to enter the room. Both pass the item, which may be null.
        if (v.id == R.id.contentLayout) {
            (getViewModel() as MainPlaymateRoomListVM).requestJoin(info)
        } else if (v.id == R.id.playBtView) {
            // Toggles playback. A playing item is set to 0 and selectItem gets this position;
            // otherwise the item is set to 1 and setCurrentPlaying gets the position and its
            // voiceUrl. The item's state changes before the view model is called.
            if (info != null && info.playState == 1) {
                info.playState = 0
                (getViewModel() as MainPlaymateRoomListVM).selectItem(adapterPosition)
            } else {
                info?.playState = 1
                (getViewModel() as MainPlaymateRoomListVM).setCurrentPlaying(adapterPosition, info?.voiceUrl)
            }
        } else if (v.id == R.id.inRoomLayout) {
            (getViewModel() as MainPlaymateRoomListVM).requestEnterRoom(info)
        }
    }

    /**
     * 根据语音状态更新播放状态
     */
    fun updatePlayIcon() {
        // Reads the item at the current adapter position and stops if there is none. Rows without
        // a voice clip keep their hidden icon as it is.
        val info = getItem(adapterPosition) ?: return
        if (TextUtils.isEmpty(info.voiceUrl)) {
            return
        }
        if (info.playState == 1) {
            getBinding()?.playIconView?.setImageResource(R.drawable.icon_playmate_room_list_voice_pause)
        } else {
            getBinding()?.playIconView?.setImageResource(R.drawable.icon_playmate_room_list_voice_play)
        }
    }

    companion object {
        /**
         * Mutable and shared by every instance, since it lives in the companion object.
         */
        var layoutRes: Int = R.layout.item_main_playmate_room1
    }
}
