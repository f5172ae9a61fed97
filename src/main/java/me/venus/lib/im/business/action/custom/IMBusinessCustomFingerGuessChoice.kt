/*
 * Handles a finger-guess challenge choice. onInit reads the body as an
 * IMFingerGuessChallengeChoose, works out the other party's uid and takes one of two paths. With
 * source 5 it scans the in-memory group histories; otherwise it asks MsgActionDao for two history
 * lists, and each callback re-enters this instance through a static dispatch method. Both paths
 * flag the first unflagged challenge with the same requestId by setting ext to "1", and post the
 * choice under "refreshChatFingerGuessChoice". They also write the choice as a pair of rows when
 * no stored choice shares its requestId.
 */
package me.venus.lib.im.business.action.custom

import android.text.TextUtils
import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.venus.WeApplicationContext
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.db.ChatDbManager
import me.gardavo.venus.db.MsgActionDao
import me.gardavo.venus.db.model.MsgHistory
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.lib.im.ImManager
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMGamePb
import me.gardavo.venus.module.common.helper.UserSessionHelper
import msgenums.Direction
import msgenums.ReadState
import context.ActionContext

@IMReceiver(itemType = 146)
class IMBusinessCustomFingerGuessChoice(resolver: ActionContext?) : AbstractMessageAction(resolver) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static bridge that the second DAO callback uses to reach the private saveChoiceIfAbsent
         * on the given instance.
         */
        @JvmStatic
        fun dispatchChoiceSave(choice: IMBusinessCustomFingerGuessChoice, histories: List<MsgHistory>?, choose: IMGamePb.IMFingerGuessChallengeChoose, uid: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(choice, histories, choose, uid), null, changeQuickRedirect, true, 15899, arrayOf<Class<*>>(IMBusinessCustomFingerGuessChoice::class.java, List::class.java, IMGamePb.IMFingerGuessChallengeChoose::class.java, Integer::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                return
            }
            choice.saveChoiceIfAbsent(histories, choose, uid)
        }

        /**
         * Static bridge that the item-type-145 callback uses to reach the private
         * handleChoiceHistories.
         */
        @JvmStatic
        fun dispatchChoiceHistories(choice: IMBusinessCustomFingerGuessChoice, histories: List<MsgHistory>?, choose: IMGamePb.IMFingerGuessChallengeChoose) {
            if (PatchProxy.proxy(arrayOf<Any?>(choice, histories, choose), null, changeQuickRedirect, true, 15898, arrayOf<Class<*>>(IMBusinessCustomFingerGuessChoice::class.java, List::class.java, IMGamePb.IMFingerGuessChallengeChoose::class.java), Void.TYPE).isSupported) {
                return
            }
            choice.handleChoiceHistories(histories, choose)
        }
    }

    /**
     * Starts two lookups keyed by the peer uid. Item type 145 results go to handleChoiceHistories,
     * and results for this action's own itemType go to saveChoiceIfAbsent. Each onError passes a
     * null list, so a failed lookup still posts the refresh event or inserts the choice.
     */
    private fun queryChoiceHistory(choose: IMGamePb.IMFingerGuessChallengeChoose, uid: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(choose, uid), this, changeQuickRedirect, false, 15895, arrayOf<Class<*>>(IMGamePb.IMFingerGuessChallengeChoose::class.java, Integer::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        MsgActionDao.getInstance().queryHistories(uid.toString(), 145, object : MsgActionDao.HistoryCallback {
            fun onHistories(list: List<MsgHistory>?) {
                if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 15900, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) {
                    return
                }
                dispatchChoiceHistories(this@IMBusinessCustomFingerGuessChoice, list, choose)
            }

            override fun onError(th: Throwable?) {
                if (PatchProxy.proxy(arrayOf<Any?>(th), this, changeQuickRedirect, false, 15901, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                dispatchChoiceHistories(this@IMBusinessCustomFingerGuessChoice, null, choose)
            }

            // The untyped result is cast to a history list and forwarded, so a null result moves
            // on as null.
            override fun onSuccess(list: Any?) {
                if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 15902, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
                    return
                }
                onHistories(list as List<MsgHistory>?)
            }

        })
        // This lookup returns rows of the action's own itemType, which saveChoiceIfAbsent checks
        // for an already stored choice.
        MsgActionDao.getInstance().queryHistories(uid.toString(), itemType, object : MsgActionDao.HistoryCallback {
            fun onHistories(list: List<MsgHistory>?) {
                if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 15903, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) {
                    return
                }
                dispatchChoiceSave(this@IMBusinessCustomFingerGuessChoice, list, choose, uid)
            }

            override fun onError(th: Throwable?) {
                if (PatchProxy.proxy(arrayOf<Any?>(th), this, changeQuickRedirect, false, 15904, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                dispatchChoiceSave(this@IMBusinessCustomFingerGuessChoice, null, choose, uid)
            }

            override fun onSuccess(list: Any?) {
                if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 15905, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
                    return
                }
                onHistories(list as List<MsgHistory>?)
            }
        })
    }

    /**
     * Group variant that works on the list from userSession.groupHistories() instead of querying
     * MsgActionDao. It flags the matching challenge, posts the refresh event, and then inserts the
     * choice unless the same list already holds a choice with this requestId.
     */
    private fun checkGroupChoice(choose: IMGamePb.IMFingerGuessChallengeChoose, uid: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(choose, uid), this, changeQuickRedirect, false, 15894, arrayOf<Class<*>>(IMGamePb.IMFingerGuessChallengeChoose::class.java, Integer::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        val list = WeApplicationContext.getInstance().userSession.groupHistories()
        if (list != null && !list.isEmpty()) {
            val size = list.size
            for (i in 0 until size) {
                val groupMsgHistory = list[i]
                // A row whose meta cannot be read into an IMFingerGuessChallengeSend becomes null
                // and is skipped, so the scan goes on.
                val send: IMGamePb.IMFingerGuessChallengeSend? = try {
                    val builder = IMGamePb.IMFingerGuessChallengeSend.newBuilder()
                    Iu4e28L_2.Ll丨1(groupMsgHistory.meta, builder)
                    builder.build()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // flag the first unflagged challenge with the same request id
                if (send != null && send.requestId == choose.requestId && !TextUtils.equals(groupMsgHistory.ext, "1")) {
                    groupMsgHistory.ext = "1"
                    break
                }
            }
        }
        // Posted whether or not any challenge matched, and it carries the choice itself.
        LiveDataBus.getInstance().with<Any>("refreshChatFingerGuessChoice").postValue(choose)
        var found = false
        if (list != null && !list.isEmpty()) {
            val size2 = list.size
            for (i2 in 0 until size2) {
                val history = list[i2]
                // Only rows of this action's itemType are read as choices; a requestId match means
                // the choice is already present and blocks the insert below.
                if (history.itemType == itemType) {
                    val choose2: IMGamePb.IMFingerGuessChallengeChoose? = try {
                        val builder = IMGamePb.IMFingerGuessChallengeChoose.newBuilder()
                        Iu4e28L_2.Ll丨1(history.meta, builder)
                        builder.build()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (choose2 != null && choose2.requestId == choose.requestId) {
                        found = true
                        break
                    }
                }
            }
        }
        // The insert also needs a non-empty current user id. Example: no row in the list shares
        // choose.requestId and a user id is present, so two rows are written.
        if (!found && !TextUtils.isEmpty(WeApplicationContext.getInstance().userSession.userId())) {
            val user = WEUserInfo()
            user.uid = uid
            // Both rows share the serialized choice, the server time and item type 146, and both
            // are marked read. One is written with Direction.isOut and the other with
            // Direction.isReceive.
            ChatDbManager.getInstance().insert(user, "", WeApplicationContext.getInstance().userSession.userId(), "", Iu4e28L_2.L丨lLLL(choose), ImManager.getServerTimeMillis(), -1, 146, 6, Direction.isOut.code, ReadState.read.code, "")
            ChatDbManager.getInstance().insert(user, "", WeApplicationContext.getInstance().userSession.userId(), "", Iu4e28L_2.L丨lLLL(choose), ImManager.getServerTimeMillis(), -1, 146, 6, Direction.isReceive.code, ReadState.read.code, "")
        }
    }

    /**
     * A null or empty list, including the one from a failed lookup, skips the scan and goes
     * straight to the refresh event.
     */
    private fun handleChoiceHistories(list: List<MsgHistory>?, choose: IMGamePb.IMFingerGuessChallengeChoose) {
        if (PatchProxy.proxy(arrayOf<Any?>(list, choose), this, changeQuickRedirect, false, 15896, arrayOf<Class<*>>(MutableList::class.java, IMGamePb.IMFingerGuessChallengeChoose::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!(list == null || list.isEmpty())) {
            for (history in list) {
                val send: IMGamePb.IMFingerGuessChallengeSend? = try {
                    val builder = IMGamePb.IMFingerGuessChallengeSend.newBuilder()
                    Iu4e28L_2.Ll丨1(history.meta, builder)
                    builder.build()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // flag and store the first unflagged challenge with the same request id
                if (send != null && send.requestId == choose.requestId && !TextUtils.equals(history.ext, "1")) {
                    history.ext = "1"
                    ChatDbManager.saveHistory(history, 0)
                    break
                }
            }
        }
        // Posted on every path past the guard, whether a challenge matched or the lookup failed.
        LiveDataBus.getInstance().with<Any>("refreshChatFingerGuessChoice").postValue(choose)
    }

    /**
     * Inserts the choice unless some row in the list reads as a choice with the same requestId. A
     * null or empty list counts as no match, so a failed lookup leads to an insert.
     */
    private fun saveChoiceIfAbsent(list: List<MsgHistory>?, choose: IMGamePb.IMFingerGuessChallengeChoose, uid: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(list, choose, uid), this, changeQuickRedirect, false, 15897, arrayOf<Class<*>>(MutableList::class.java, IMGamePb.IMFingerGuessChallengeChoose::class.java, Integer::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        var found = false
        if (list != null && !list.isEmpty()) {
            for (history in list) {
                // Meta that cannot be read gives null, which counts as no match.
                val choose2: IMGamePb.IMFingerGuessChallengeChoose? = try {
                    val builder = IMGamePb.IMFingerGuessChallengeChoose.newBuilder()
                    Iu4e28L_2.Ll丨1(history.meta, builder)
                    builder.build()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (choose2 != null && choose2.requestId == choose.requestId) {
                    found = true
                    break
                }
            }
        }
        if (!found) {
            // The two rows carry the same serialized choice and server time but differ in three
            // other arguments, so one choice is stored as a pair of rows.
            ChatDbManager.getInstance().insertHistory(146, uid.toString(), "", "", Iu4e28L_2.L丨lLLL(choose), ImManager.getServerTimeMillis(), 100, true, true, 0)
            ChatDbManager.getInstance().insertHistory(146, uid.toString(), "", "", Iu4e28L_2.L丨lLLL(choose), ImManager.getServerTimeMillis(), 200, false, true, 1)
        }
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        var uid: Int
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15893, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // A malformed body throws InvalidProtocolBufferException out of onInit before any lookup
        // starts.
        val choose = IMGamePb.IMFingerGuessChallengeChoose.parseFrom(session.message.body) ?: return
        if (choose.fromUid == UserSessionHelper.getMyUid()) {
            uid = choose.toUid
        } else {
            uid = choose.fromUid
        }
        // Source 5 selects the in-memory group path; every other source queries MsgActionDao.
        if (choose.source == 5) {
            checkGroupChoice(choose, uid)
        } else {
            queryChoiceHistory(choose, uid)
        }

    }

    /**
     * This method and onMessageReady are both empty. All work for this message starts in onInit,
     * and no revoke, broadcast or notify call is made.
     */
    override fun onProcess() {
    }

    override fun onMessageReady() {
    }
}
