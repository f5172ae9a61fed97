// Replacement: RxJava's Schedulers under the name the code calls (I1I: the I/O scheduler), handing on to io.reactivex.schedulers.Schedulers.
package io.reactivex.schedulers

import io.reactivex.Scheduler

object SchedulerNames {
    /** Schedulers.io */
    @JvmStatic
    fun I1I(): Scheduler = Schedulers.io()
}
