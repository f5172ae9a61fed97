/*
 * Manages an editable list of party prize rows, where each row pairs a chosen gift with a send
 * time, a gift count and a winner count. bindParty must run first, because it looks up the
 * container and add button before filling rows from the party's rewardInfos, or one blank row when
 * there are none. State lives in view tags: each row's root holds its title string as an identity,
 * the gift slot holds the PartyAwardInfo and the start-time text holds the Long time. A slot click
 * records the row's tag and opens the gift picker, and onGiftChosen later binds the result to that
 * row. collectAwardInfos and validateAwards read everything back from these tags and fields.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.event.RedElpChooseGiftEvent
import me.gardavo.venus.base.model.room.PartyAwardInfo
import me.gardavo.venus.base.model.room.PartyInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.room.R

/**
 * Until bindParty runs, container is null, so every reader sees zero rows: collectAwardInfos
 * returns empty and validateAwards returns null.
 */
class PartyAwardHelper(var context: Context, var parentView: ViewGroup) {
    /**
     * Supplies the program's start and end times; a send time can only be picked once both are
     * non-zero.
     */
    var timeRange: PartyTimeSelector? = null

    private var container: LinearLayout? =null
    private var addButton: View? = null
    /**
     * Title tag of the row whose gift slot was last tapped; onGiftChosen ignores events while it
     * is empty.
     */
    private var pendingItemTag: String? = null

    private fun setupViews(){
        container = parentView.findViewById(R.id.lly_award_container)
        addButton = parentView.findViewById(R.id.ll_add_award)
        addButton?.setOnClickListener { onAddItemClick() }
    }
    fun onGiftChosen(event:RedElpChooseGiftEvent){
        // Elvis binds tighter than ==, so this checks (childCount ?: 0) == 0.
        if(container?.childCount ?: 0 == 0) return
        if(TextUtils.isEmpty(pendingItemTag)) return
        val giftInfo = event.giftInfo?: return
        val awardInfo = PartyAwardInfo()
        // Store tools get giftType 2 and take their id and name from shouldChooseStoreTools,
        // falling back to 0 and an empty name; ordinary gifts get giftType 1.
        if(giftInfo.isStoreTools){
            awardInfo.giftType = 2
            awardInfo.giftId = giftInfo.shouldChooseStoreTools?.id ?: 0
            awardInfo.rewardName = giftInfo.shouldChooseStoreTools?.name ?: ""
        }else {
            awardInfo.giftType = 1
            awardInfo.giftId = giftInfo.vgId
            awardInfo.rewardName = giftInfo.vgName ?: ""
        }
        awardInfo.costType = giftInfo.costType
        awardInfo.bean = giftInfo.realPrice
        awardInfo.rewardImg = giftInfo.realImgUrl

        // The pending tag is cleared only when a matching row is still present, so an unmatched
        // event leaves it in place.
        val view = findItemByTag(pendingItemTag)
        view?.let {
            bindAwardInfo(it,awardInfo)
            pendingItemTag = null
        }
    }

    fun hasAwards():Boolean{
        return collectAwardInfos().isNotEmpty()
    }

    fun hasPaidAward():Boolean{
        // A row counts as paid when its costType is anything but 0.
        val list = collectAwardInfos()
        if(list.isEmpty()) return false
        return list.any { it.costType != 0 }
    }

    /**
     * Writes the current time, count and winners into each row's bound PartyAwardInfo, so the
     * returned objects are the same instances held in the tags.
     */
    fun collectAwardInfos():List<PartyAwardInfo>{
        val result = arrayListOf<PartyAwardInfo>()
        val size = container?.childCount ?: 0
        if(size == 0) return result
        for (i in 0 until size){
            val item = container?.getChildAt(i) ?: continue
            val tvStart = item.findViewById<TextView>(R.id.tv_item_start)
            val etNumber = item.findViewById<EditText>(R.id.et_item_number)
            val etWins = item.findViewById<EditText>(R.id.et_item_winnum)
            val llyItem = item.findViewById<View>(R.id.lly_item)
            val time = (tvStart?.tag as? Long) ?: 0L
            val rewardNum = NumberFormatUtil.getInstance().parseInt(etNumber?.text?.toString())
            val winNum = NumberFormatUtil.getInstance().parseInt(etWins?.text?.toString())
            val info = llyItem?.tag as? PartyAwardInfo
            // A row missing a time, a positive count, positive winners or a gift is skipped, not
            // reported; validateAwards is where such rows are caught.
            if(time <= 0 || rewardNum <= 0 || winNum <= 0 || info == null) continue

            info.sendTime = time
            info.rewardNum = rewardNum
            info.winNum = winNum
            result.add(info)
        }
        return result
    }

    fun bindParty(party: PartyInfo?){
        // The lookups run again on every bind, so a re-bind resets the rows from the new party.
        setupViews()
        container?.removeAllViews()
        val awards = party?.rewardInfos
        if(!awards.isNullOrEmpty()){
            awards.forEach{
                container?.addView(createAwardItem(container?.childCount?:0, it))
            }
        }else{
            container?.addView(createAwardItem(container?.childCount?:0, null))
        }
    }

    /**
     * Returns the first problem message found, or null when every row is either wholly empty or
     * fully filled with winners not above the gift count.
     */
    fun validateAwards():String?{
        val size = container?.childCount ?: 0
        if(size == 0) return null
        for(position in 0 until size){
            val item = container?.getChildAt(position) ?: continue
            val tvStart = item.findViewById<TextView>(R.id.tv_item_start)
            val etNumber = item.findViewById<EditText>(R.id.et_item_number)
            val etWins = item.findViewById<EditText>(R.id.et_item_winnum)
            val llyItem = item.findViewById<View>(R.id.lly_item)
            //既无时间，又无礼物的数据
            val time = (tvStart?.tag as? Long) ?: 0L
            val rewardNum = NumberFormatUtil.getInstance().parseInt(etNumber?.text?.toString())
            val winNum = NumberFormatUtil.getInstance().parseInt(etWins?.text?.toString())
            val info = llyItem?.tag as? PartyAwardInfo
            // True only for a row with nothing entered at all; such rows are passed over.
            val haveData = (time <= 0L && rewardNum <= 0 && winNum <= 0 && info == null)
            // True only when all four values are set; with the check above, a partly filled row,
            // for example a time with no gift, yields the incomplete-info message.
            val haveError = (time != 0L && rewardNum != 0 && winNum != 0 && info != null)
            if(!haveData){
                //数据交错
                if(!haveError) return "奖品信息未填写完整。"
                //中奖人数大于礼物数量
                if(winNum > rewardNum) return "奖品${info?.rewardName}，礼物数不能低于中奖人数哦~"
            }
        }
        return null
    }

    /**
     * A null info shows the add-gift prompt and hides the gift slot, and clears the slot tag so
     * the row counts as having no gift.
     */
    private fun bindAwardInfo(item: View?, info: PartyAwardInfo?) {
        val viewTadLL = item?.findViewById<View>(R.id.lly_item)
        val ivImage = item?.findViewById<ImageView>(R.id.iv_item_image)
        val tvTitle = item?.findViewById<TextView>(R.id.tv_item_title)
        val tvPrice = item?.findViewById<TextView>(R.id.tv_item_price)
        val llChoice = item?.findViewById<View>(R.id.ll_add_award)
        val etNumber = item?.findViewById<EditText>(R.id.et_item_number)
        llChoice?.visibility = if(info == null) View.VISIBLE else View.GONE
        viewTadLL?.visibility = if(info == null) View.GONE else View.VISIBLE
        if(info != null){
            ImageLoader.load(ivImage,info.rewardImg)
            tvTitle?.text = info.rewardName
            // The total uses whatever count is already typed, so a gift picked after the count is
            // entered still shows the right total.
            val rewardNum = NumberFormatUtil.getInstance().parseInt(etNumber?.text.toString())
            val realPrice = info.price * rewardNum
            tvPrice?.text = "总价值：${realPrice}爱豆"
            // Example: price 10 and count 3 give a total and bean of 30; if the product is 0 or
            // less, bean falls back to the single price.
            info.bean = if(realPrice <= 0) info.price else realPrice
            info.rewardNum = rewardNum
            viewTadLL?.tag = info
        }else{
            viewTadLL?.tag = null
        }
    }

    private fun createAwardItem(position: Int, info: PartyAwardInfo?):View{

        val item = LayoutInflater.from(context).inflate(R.layout.room_float_view_party_award_item, null)
        val tvNo = item.findViewById<TextView>(R.id.tv_item_no)
        val tvStart = item.findViewById<TextView>(R.id.tv_item_start)
        val etNumber = item.findViewById<EditText>(R.id.et_item_number)
        val etWins = item.findViewById<EditText>(R.id.et_item_winnum)
        val llyItem = item.findViewById<View>(R.id.lly_item)
        val tvPrice = item.findViewById<TextView>(R.id.tv_item_price)
        // Titles are 1-based: position 0 becomes prize 1, and this string also becomes the row's
        // identity tag.
        tvNo?.text ="奖品${position.plus(1)}"
        bindItemTag(item, tvNo?.text.toString())
        info?.let {
            // The saved count is set before bindAwardInfo so the first total uses it, and before
            // the watcher is added so this setText does not run the watcher.
            etNumber?.setText(it.rewardNum.toString())
            etWins?.setText(it.winNum.toString())
        }
        setTimeText(tvStart,info?.sendTime?:0L)
        bindAwardInfo(item,info)
        etNumber?.addTextChangedListener(RewardNumWatcher(llyItem,tvPrice))
        tvStart?.setOnClickListener { onStartTimeClick(tvStart) }
        return item
    }

    /**
     * Re-run after removals, so every listener captures the row view and the tag matches its new
     * title.
     */
    private fun bindItemTag(view: View?, tag:String){
        val choiceView = view?.findViewById<View>(R.id.ll_add_award)
        val imageView = view?.findViewById<View>(R.id.lly_item)
        val removeView = view?.findViewById<TextView>(R.id.tv_remove)
        AppCommonUtils.styleTextView(removeView)
        view?.tag = tag
        imageView?.setOnClickListener { onGiftSlotClick(view, it) }
        choiceView?.setOnClickListener {
            onGiftSlotTagClick(view, it)
        }
        removeView?.setOnClickListener {
            onRemoveItemClick(view, it)
        }
    }

    private fun onRemoveItemClick(view: View?, clickedView: View){
        if(!DensityUtil.isValidClick(clickedView)) return
        // The row is located by its title tag rather than by a stored index, because indexes shift
        // as rows are removed.
        val index = indexOfTag(view?.tag?.toString())
        if(index < 0) return
        container?.removeViewAt(index)
        // Renumbering keeps titles and tags contiguous, so the next added row, titled count + 1,
        // does not share a tag with an existing one.
        refreshItemTitles()
    }

    private fun onAddItemClick(){
        if(!DensityUtil.isValidClick(addButton)) return
        val size = container?.childCount ?: 0
        // At 20 rows the add is refused; the new row's position is the current count, so its title
        // is one past the last.
        if(size == maxAwardCount){
            AppCommonUtils.showToast("已超过可添加上限~")
            return
        }
        container?.addView(createAwardItem(size,null))
    }

    /**
     * Tapping an already chosen gift reopens the picker and, on return, replaces that row's gift.
     */
    private fun onGiftSlotClick(view: View?, clickedView: View){
        if(!DensityUtil.isValidClick(clickedView)) return
        pendingItemTag = view?.tag?.toString()
        TheRouter.build("/room/redGift").withInt("from",1).navigation()
    }

    private fun onGiftSlotTagClick(view: View?, clickedView: View){
        if(!DensityUtil.isValidClick(clickedView)) return
        pendingItemTag = view?.tag?.toString()
        TheRouter.build("/room/redGift").withInt("from",1).navigation()
    }

    private fun refreshItemTitles(){
        val count = container?.childCount ?: 0
        if(container?.childCount == 0) return
        for (i in 0 until count){
            val item = container?.getChildAt(i)
            val tvNo = item?.findViewById<TextView>(R.id.tv_item_no)
            tvNo?.text ="奖品${i.plus(1)}"
            bindItemTag(item, tvNo?.text.toString())
        }
    }

    private fun onStartTimeClick(view: TextView?){
        if(!DensityUtil.isValidClick(view)) return
        if((timeRange?.getStartTime() ?: 0L) == 0L || (timeRange?.getEndTime() ?: 0L) == 0L){
            AppCommonUtils.showToast("请先填写完整节目时间")
            return
        }
        val choiceTimeHelper = PartyChoiceTimeHelper(context)
        choiceTimeHelper.setTitle("选择奖励时间")
        choiceTimeHelper.setTips("建议奖品时间控制在宴会期间内，达到你设置的时间后，系统会自动在房间发放奖品。")
        choiceTimeHelper.setTimeChangeListener(object : PartyChoiceTimeHelper.TimeChangeListener{
            override fun onTimeChanged(time: Long) {
                setTimeText(view,time)
            }

        })

        // The picker's upper bound is the program end minus five minutes (300000 ms), so an end of
        // 20:00 allows picks up to 19:55.
        choiceTimeHelper.show(timeRange?.getStartTime()?:0L, (timeRange?.getEndTime()?:0L) - timeMarginMillis)
    }



    /**
     * Matches on the root view's title tag; returns the first match or null.
     */
    private fun findItemByTag(value: String?):View?{
        val size = container?.childCount ?: 0
        if(size <= 0) return null
        for (i in 0 until size){
            val item = container?.getChildAt(i) ?: continue
            val tag = item.tag?.toString()
            if(TextUtils.equals(value, tag)){
                return item
            }
        }
        return null
    }

    /**
     * Same matching as findItemByTag, but returns the position, or -1 when nothing matches or
     * there are no rows.
     */
    private fun indexOfTag(tag:String?):Int{
        val size = container?.childCount ?: 0
        if(size <= 0) return -1
        for (i in 0 until size){
            val item = container?.getChildAt(i) ?: continue
            val value = item.tag?.toString()
            if(TextUtils.equals(tag,value)){
                return i
            }
        }
        return  -1
    }

    /**
     * Keeps the total and the bound info's bean and rewardNum in step with each edit of the count
     * field.
     */
    private class RewardNumWatcher(private val itemView: View?, private val totalView: TextView?):TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            //奖品更改
            val rewardNum = NumberFormatUtil.getInstance().parseInt(s?.toString())
            // With no gift bound yet the edit changes nothing; the count is read again by
            // bindAwardInfo once a gift is chosen.
            val rewardInfo = itemView?.tag as? PartyAwardInfo?:return
            val realPrice = rewardInfo.price * rewardNum
            totalView?.text = "总价值：${realPrice}爱豆"
            rewardInfo.bean = if (realPrice <= 0) rewardInfo.price else realPrice
            rewardInfo.rewardNum = rewardNum
            itemView?.tag = rewardInfo
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun setTimeText(view: TextView?, time:Long){
        // The tag is written even for 0, so collectAwardInfos reads 0 and skips the row, and
        // validateAwards treats it as unset.
        view?.tag = time
        if(time > 0L){
            val format = DateTimeUtil.getHourMinuteFormat()
            val valueTime = DateTimeUtil.formatWithFormat(format,time)
            view?.text = valueTime
            view?.setTextColor(ContextCompat.getColor(context, R.color.font_x1))
        }else{
            view?.text = "选择时间"
            view?.setTextColor(ContextCompat.getColor(context, R.color.font_x2))
        }
    }

    companion object{
        const val maxAwardCount = 20
        /**
         * Five minutes in milliseconds, subtracted from the program end to bound the send-time
         * picker.
         */
        const val timeMarginMillis = 5*60*1000
    }
}
