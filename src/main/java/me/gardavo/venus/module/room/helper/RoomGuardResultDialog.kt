/*
 * Shows the result of a home-defensive match in a centered dialog that cannot be closed at first.
 * initViews binds the views, starts a countdown that makes the dialog cancelable when it ends, and
 * requests the contribution settlement for homeDefensiveId. A successful response goes to
 * showSettleResult, which picks one of two layouts. A draw shows red and blue columns; a win shows
 * rank, name and contribution columns, and the list is filled from the team member lists. A failed
 * request only shows the server message as a toast, and onDestroy cancels the timer.
 */
package me.gardavo.venus.module.room.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.room.GameContributeSettleBean
import me.gardavo.venus.base.model.room.TeamMemberContributeBean
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.adapter.RoomGuardDrawBattleAdapter
import me.gardavo.venus.module.room.adapter.RoomGuardWinBattleAdapter

/**
 * homeDefensiveId comes in through the constructor and is sent as the request parameter of the
 * same name.
 */
class RoomGuardResultDialog(var homeDefensiveId: Int) : BaseDialogFragment() {
    var resultImageView: ImageView? = null
    var teamLogoView: ImageView? = null
    var timeView: TextView? = null
    var recyclerView: RecyclerView? = null
    var rankHeaderView: TextView? = null
    var nameView: TextView? = null
    var pkContributionView: TextView? = null
    /**
     * Kept in a field so onDestroy can cancel it; initViews creates a new timer each time it runs.
     */
    private var closeTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = RoomResources.LayoutIds.guardResultDialog

    override fun setWindowAttrs() {
        super.setWindowAttrs()
        // Both touch-outside and back cancellation are turned off here; only the countdown's
        // onFinish turns them back on.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initViews(view: View?) {
        resultImageView = view?.findViewById(RoomResources.ViewIds.resultImage)
        teamLogoView = view?.findViewById(RoomResources.ViewIds.teamLogo)
        timeView = view?.findViewById(RoomResources.ViewIds.timeText)
        recyclerView = view?.findViewById(RoomResources.ViewIds.recycler)
        rankHeaderView = view?.findViewById(RoomResources.ViewIds.rankHeader)
        nameView = view?.findViewById(RoomResources.ViewIds.nameText)
        pkContributionView = view?.findViewById(RoomResources.ViewIds.pkContribution)
        // The countdown starts before the request is sent, so the locked period is measured from
        // view setup, not from when the results arrive.
        this.startCloseCountdown()
        this.loadContributeSettle()
    }

    private fun startCloseCountdown() {
        // With COUNTDOWN_MILLIS at 3000 and a 1000 ms interval, onFinish fires about three seconds
        // later; onTick is empty, so the interval has no visible effect.
        this.closeTimer = object : CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dialog?.setCancelable(true)
                dialog?.setCanceledOnTouchOutside(true)
            }
        }
        this.closeTimer?.start()
    }

    /**
     * Builds the settlement request and sends it without tying it to a context and without a
     * loading indicator; the callback decides what gets drawn.
     */
    fun loadContributeSettle() {
        val builder = ApiRequest.RequestBuilder().apply {
            action("homedefensive.contribute.settle").endpoint(AppConfig.ApiEndpoints.HOME_DEFENSIVE_API)
            param("homeDefensiveId", "$homeDefensiveId")
            param("v", "3.21")
        }
        HttpClient.instance().send(builder, object :
            ResponseCallback<GameContributeSettleBean?>() {
            override fun onSuccess(o: JSONObject?, model: GameContributeSettleBean?) {
                // The raw JSON is passed along, but showSettleResult reads only the parsed model.
                showSettleResult(o, model)
            }

            override fun onFail(result: JSONObject?, code: Int, msg: String?) {
                // On failure the views stay unfilled, and the countdown still unlocks the dialog.
                AppCommonUtils.showToast(msg)
            }

        }.useDependContext(false, null).useLoading(false))
    }

    /**
     * Chooses the layout by model.type: 0 gives the draw layout with both teams side by side, and
     * any other value gives the win layout for a single team. A null model leaves the dialog
     * unchanged.
     */
    private fun showSettleResult(obj: JSONObject?, model: GameContributeSettleBean?) {
        model ?: return

        val decoration = WeDividerGridItemDecoration(
            context, RoomResources.ColorRes.dividerColor, RoomResources.DimenIds.dividerSize
        )
        recyclerView?.addItemDecoration(decoration)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        timeView?.text = model.gameDurationStr
        when (model.type) {
            0 -> {//平局
                rankHeaderView?.text = "红方"
                pkContributionView?.text = "蓝方"
                // INVISIBLE rather than GONE keeps the space of the name column, so the red and
                // blue headers stay in their positions.
                nameView?.visibility = View.INVISIBLE
                rankHeaderView?.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        RoomResources.ColorRes.drawResultText
                    )
                )
                nameView?.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        RoomResources.ColorRes.drawResultText
                    )
                )
                pkContributionView?.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        RoomResources.ColorRes.drawResultText
                    )
                )
                timeView?.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        RoomResources.ColorRes.drawResultText
                    )
                )
                teamLogoView?.setImageResource(RoomResources.DrawableRes.drawTeamLogo)
                resultImageView?.setImageResource(RoomResources.DrawableRes.drawResultImage)
                // The adapter gets both member lists separately; setData below only sets how many
                // rows it shows.
                val adapter = RoomGuardDrawBattleAdapter(mActivity)
                adapter.setRedMembers(model.redTeamMemberList)
                adapter.setBlueMembers(model.blueTeamMemberList)
                recyclerView?.adapter = adapter

                // 使用数据量多的一方驱动行数
                val blueList = model.blueTeamMemberList
                val redList = model.redTeamMemberList
                // If either list is null, the adapter keeps its member lists but gets no row data,
                // so no rows are shown.
                if (blueList == null || redList == null) return
                // For example, 5 blue and 3 red members give the blue list and five rows; when the
                // sizes are equal, the red list is used.
                val dataSet = if (blueList.size > redList.size) blueList else model.redTeamMemberList
                adapter.setData(dataSet)
            }
            else -> {
                rankHeaderView?.text = "排名"
                nameView?.text = "用户名"
                pkContributionView?.text = "PK贡献值"
                nameView?.visibility = View.VISIBLE
                rankHeaderView?.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        RoomResources.ColorRes.winResultText
                    )
                )
                nameView?.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        RoomResources.ColorRes.winResultText
                    )
                )
                pkContributionView?.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        RoomResources.ColorRes.winResultText
                    )
                )
                timeView?.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        RoomResources.ColorRes.winResultTime
                    )
                )
                // Typed as the base adapter so that setData takes whichever team's member list is
                // chosen below.
                val adapter: BaseRecyclerAdapter<TeamMemberContributeBean> = RoomGuardWinBattleAdapter(mActivity)
                recyclerView?.adapter = adapter
                resultImageView?.setImageResource(RoomResources.DrawableRes.winResultImage)
                // type 为 2 时展示蓝方成员，否则展示红方成员
                if (model.type == 2) {
                    adapter.setData(model.blueTeamMemberList)
                    teamLogoView?.setImageResource(RoomResources.DrawableRes.blueTeamLogo)
                } else {
                    adapter.setData(model.redTeamMemberList)
                    teamLogoView?.setImageResource(RoomResources.DrawableRes.redTeamLogo)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps a pending onFinish from reaching the dialog after the fragment is
        // destroyed.
        this.closeTimer?.cancel()
    }

    companion object {
        const val COUNTDOWN_MILLIS = 3000L
    }
}
