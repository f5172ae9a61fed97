/*
 * Runs a RoomCenterBaseVM's countdown refresh at a fixed interval over a duration so long that it
 * practically never ends.
 */
package me.gardavo.venus.module.room.vm

import android.os.CountDownTimer

import androidx.lifecycle.Lifecycle

/**
 * 总时长近乎无限，仅用于按间隔周期回调
 */
internal class LifecycleCountdownTimer : CountDownTimer {
    private val viewModel: RoomCenterBaseVM

    constructor(countDownInterval: Long, viewModel: RoomCenterBaseVM) : super(Integer.MAX_VALUE.toLong(), countDownInterval) {
        this.viewModel = viewModel
    }

    override fun onFinish() {

    }

    override fun onTick(millisUntilFinished: Long) {
        val currentState = viewModel.lifecycleOwner?.lifecycle?.currentState
        // The refresh runs only while the owner is not DESTROYED and this timer is still the view
        // model's current timer, so a replaced timer keeps ticking with no effect; a null owner
        // still allows the refresh.
        if (currentState !== Lifecycle.State.DESTROYED && viewModel.currentTimer() === this) {
            RoomCenterBaseVM.roomCenterVMRefreshCountdown(viewModel)
        }
    }
}
