/*
 * Holds one shared list of room tags that starts with a local "all" tag and is refilled by the
 * tag-info request. fetchTags resets the list, sends the request, and appends the returned tags
 * after the "all" entry. It then writes the merged list back into the response, trims the module
 * list to seven entries plus a fixed "more" module, and hands the result to the callback. Callers
 * read the same list through getTags and getTagList.
 */
package me.venus.module.chat.helper

import com.alibaba.fastjson.JSONObject
import me.venus.WeApplicationContext
import me.venus.base.R
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.HostContext
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomMainTag
import me.gardavo.venus.base.model.chat.RoomModule
import me.gardavo.venus.base.model.chat.RoomTag
import me.venus.base.util.AppConfig
import request.ChatRequestBuilder

object RoomTagManager {

    const val TAG_ALL = -2


    const val TAG_NONE = -1

    // 全部的Tag
    private val allTag = RoomTag()

    /**
     * Shared mutable list, the same object returned by getTags and getTagList and set as the
     * response's tagList, so a later fetch changes what earlier holders see.
     */
    private val tags: ArrayList<RoomTag> = ArrayList()



    /**
     * Builds a new module object on each read, so each response gets its own "more" entry.
     */
    private val moreModule: RoomModule
        get() {
            val roomModule = RoomModule()
            roomModule.moduleType = -100
            roomModule.moduleName = "更多"
            roomModule.moduleDesc = "更多好玩"
            roomModule.startColor = "#445398"
            roomModule.endColor = "#5476B5"
            return roomModule
        }

    init {
        // Id -1 is the same value as TAG_NONE.
        allTag.tagId = -1
        allTag.tagName = WeApplicationContext.getContext().getString(R.string.room_tag_all)
        tags.add(allTag)
    }

    @JvmStatic
    fun resetTags() {
        this.tags.clear()
        this.tags.add(allTag)
    }

    @JvmStatic
    fun fetchTags(iHttpContext: HostContext, loading: Boolean, tagCallback: TagCallback) {
        // Clears earlier results first, so the list holds only the "all" tag until the response
        // arrives.
        resetTags()

        val builder = ChatRequestBuilder()
        builder.setMethod("chatroom.tag.info")
        builder.setUrl(AppConfig.ApiEndpoints.tagInfoUrl)
        builder.addParam("v", "2.17.2")
        HttpClient.getInstance().send(
            builder,
            object : ResponseCallback<RoomMainTag>() {
                override fun onSuccess(json: JSONObject?, data: RoomMainTag?) {
                    data?.tagList?.let { getTagList().addAll(it) }

                    data?.tagList = getTagList()

                    if (data?.moduleList != null && data.moduleList.isNotEmpty()) {
                        // Keeps the first seven modules; e.g. ten returned modules become seven
                        // plus "more", eight in all.
                        if (data.moduleList.size > 7) {
                            data.moduleList.subList(7, data.moduleList.size).clear()
                        }
                        data.moduleList.add(moreModule)

                    }



                    tagCallback.onResult(0, "", data)
                }

                override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                    tagCallback.onResult(code, msg, null)
                }

                override fun returnFinish() {
                    tagCallback.onResult(-1000, "err", null)
                    super.returnFinish()
                }
            }.useDependContext(true, iHttpContext).useLoading(loading)
        )
    }

    @JvmStatic
    fun getTags(): List<RoomTag>? {
        return tags
    }

    fun getAllTag(): RoomTag {
        return allTag
    }

    fun getTagList(): ArrayList<RoomTag> {
        return tags
    }


    interface TagCallback {
        fun onResult(code: Int, desc: String?, mainTag: RoomMainTag?)
    }
}
