/*
 * Event object that carries a uid and a space score, both starting at 0, readable and writable as
 * public Java fields or through the getters and setters.
 */
package me.gardavo.venus.base.model.user.event

import AdapterModels.EventBus

class RefreshCpZoneSignEvent : EventBus {
    @JvmField
    var uid = 0
    @JvmField
    var spaceScore = 0

    fun getSpaceScore(): Int {
        return spaceScore
    }

    fun setSpaceScore(spaceScore: Int) {
        this.spaceScore = spaceScore
    }

    fun getUid(): Int {
        return uid
    }

    fun setUid(uid: Int) {
        this.uid = uid
    }

}
