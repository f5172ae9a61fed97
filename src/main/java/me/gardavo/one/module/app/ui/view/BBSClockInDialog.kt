/*
 * Shows a full-screen dimmed clock-in popup in one of three modes fixed at construction: location,
 * subject or weekly. The init block picks the visible section and wires the publish button. That
 * button opens the weekly route, or the publish route with a PostParam built from subject, then
 * posts to the dismissClockInDialog bus key. The popup observes that key through its own
 * LifecycleRegistry, which is resumed in init and destroyed in dismiss, and dismiss also reports
 * whether publish was tapped.
 */
package me.gardavo.one.module.app.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.therouter.TheRouter

import me.gardavo.venus.lib.shushu.ShushuEvent

import me.gardavo.one.R
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.BbsNewSubject
import me.gardavo.venus.base.model.bbs.PostParam
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BasePopupWindow

import posttype.PostTypeNames

class BBSClockInDialog(context: Context, showType: Int = TYPE_LOCATION) :
    BasePopupWindow(context), LifecycleOwner {

    companion object {
        const val TYPE_LOCATION = 0
        const val TYPE_SUBJECT = 1
        const val TYPE_WEEKLY = 2
    }

    val type = showType
    /**
     * Sent as the source extra only on the publish route: 9 in location mode, 10 in both subject
     * and weekly mode.
     */
    val sourceType: Int get() {
        return if(type==TYPE_LOCATION) 9 else 10
    }

    /**
     * Set by a publish tap and read by dismiss to pick the reported outcome; dismiss resets it
     * afterwards.
     */
    private var clicked = false

    private var titleView: TextView? = null
    private var locationLayout: View? = null
    private var locationView: TextView? = null
    private var subjectLayout: View? = null
    private var subjectView: TextView? = null
    private var subjectImgView: ImageView? = null
    private var subjectDescView: TextView? = null
    private var publishView: TextView? = null

    /**
     * The setter refreshes the subject views only in subject and weekly modes. In location mode
     * the value is still stored and attached to the post. A null value shows the tag with an empty
     * name.
     */
    var subject: BbsNewSubject? = null
        set(value) {
            field = value
            if (type == TYPE_SUBJECT || type==TYPE_WEEKLY) {
                subjectView?.text = context.getString(R.string.jing_tag_, value?.name ?: "")
                subjectDescView?.text = value?.descript
                ImageLoader.loadImage(subjectImgView, value?.imgUrl,
                    R.drawable.icon_subject_clock_in, DensityUtil.dpToPx(6F))
            }
        }

    var rootView: View? = null

    /**
     * Backs getLifecycle, so the bus observer registered in init lives from the resume event below
     * until dismiss sends destroy.
     */
    var lifecycleRegistry = LifecycleRegistry(this)

    init {
        // 设置布局
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_bbs_clock_in, null)
        titleView = rootView?.findViewById(R.id.titleView)
        locationLayout = rootView?.findViewById(R.id.locationLayout)
        locationView = rootView?.findViewById(R.id.locationView)
        subjectLayout = rootView?.findViewById(R.id.subjectLayout)
        subjectView = rootView?.findViewById(R.id.subjectView)
        subjectImgView = rootView?.findViewById(R.id.subjectImgView)
        subjectDescView = rootView?.findViewById(R.id.subjectDescView)
        publishView = rootView?.findViewById(R.id.publishView)

        // Weekly mode reuses the subject section but sets its title and button text directly
        // instead of from string resources.
        when(showType) {
            TYPE_LOCATION -> {
                titleView?.setText(R.string.location_clock_in)
                locationLayout?.visibility = View.VISIBLE
                subjectLayout?.visibility = View.GONE
            }
            TYPE_WEEKLY -> {
                titleView?.text = "社区月刊打卡"
                locationLayout?.visibility = View.GONE
                subjectLayout?.visibility = View.VISIBLE
                publishView?.text = "打卡有奖，点击前往"
            }
            else -> {
                titleView?.setText(R.string.subject_clock_in)
                locationLayout?.visibility = View.GONE
                subjectLayout?.visibility = View.VISIBLE
            }
        }

        // Taps on the full-screen root, including the dimmed area, close the popup.
        rootView?.setOnClickListener {
            dismiss()
        }

        publishView?.setOnClickListener {
            // Set before navigating so the dismiss triggered through the bus reports the entered
            // outcome.
            clicked = true
            if(type==TYPE_WEEKLY) {
                TheRouter.build("/bbs/weekly").navigation()
            }
            else {
                val param = PostParam()
                param.postType = PostTypeNames.text_image_voice_video.value
                subject?.let { param.subjects = arrayListOf(it) }
                TheRouter.build("/bbs/publish2")
                    .withInt("source", sourceType)
                    .withObject("postParam", param)
                    .navigation()
            }

            // Closes this popup through the observer registered below, and also reaches any other
            // observer of the same key.
            LiveDataBus.get().with<Any>("dismissClockInDialog").value = Unit
        }

        setContentView(rootView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.c_000000_tr50))

        // Must come before observing, because LiveData only delivers to an observer whose
        // lifecycle is at least started.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        LiveDataBus.get().with<Any>("dismissClockInDialog").observe(this) {
            dismiss()
        }
    }

    fun setLocation(city: String) {
        // Ignored outside location mode, where the location section is hidden.
        if(type== TYPE_LOCATION) locationView?.text = city
    }

    override fun dismiss() {
        // Location mode reports nothing; the other modes report entered if publish was tapped and
        // closed otherwise.
        super.dismiss()
        if(type==TYPE_SUBJECT) {
            EventBus.report(ShushuEvent("话题推荐打卡", if (clicked) "进入" else "关闭"))
        }
        else if(type== TYPE_WEEKLY) {
            EventBus.report(ShushuEvent("社区月刊打卡", if (clicked) "进入" else "关闭"))
        }
        // Destroy removes the bus observer, so after this the popup no longer reacts to
        // dismissClockInDialog.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        clicked = false
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
