/*
 * Drives a horizontal strip of greeting emojis inside a given container. The server emoji search
 * is queried page by page with a fixed keyword, and the results fill an EmojiSearchAdapter.
 * Tapping an emoji sends it as an image message to the chat target and then hides the strip.
 * currentPage is shared by reload, which resets it to the first page, and by the scroll load-more
 * listener, which requests the next page. The container is hidden when the first page is empty,
 * when a request fails and after each send. Static helpers also build the preference key for a
 * friend's greeting emoji.
 */
package me.gardavo.venus.lib.emoji.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;

import listener.OnEmojiSelectListener;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.lib.emoji.adapter.EmojiSearchAdapter;
import me.gardavo.venus.lib.emoji.model.EmojiInfo;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.im.send.MessageSender;
import me.gardavo.venus.module.common.listener.OnRecyclerViewLoadMoreListener;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

public class EmojiSayHelloHelper {

    public final static int ITEM_LIMIT = 3;

    private static int FIRST_PAGE = 1;
    private int currentPage = FIRST_PAGE;

    private RecyclerView recyclerView;
    private MessageSender sender;
    private ViewGroup container;
    private EmojiSearchAdapter adapter;
    private Context context;

    /**
     * Holds every non-empty page received since the last first-page load, and is handed whole to
     * the adapter after each response.
     */
    private List<EmojiInfo> emojiList = new ArrayList<>();
    private IMTO imTarget;
    /**
     * Used for sends until setSendCallback replaces it.
     */
    private ImSendCallback sendCallback = new ImSendCallback();

    /**
     * Views are wired at once, so the container must already hold the emoji recycler view; the
     * constructor itself sends no request, and loading starts with reload.
     */
    public EmojiSayHelloHelper(Context context, ViewGroup container, MessageSender sender, IMTO imTo) {
        this.context = context;
        this.container = container;
        this.sender = sender;
        this.imTarget = imTo;
        initViews();
    }

    private Context getContext() {
        return context;
    }

    private void resetPage() {
        currentPage = FIRST_PAGE;
    }

    /**
     * 初始化view
     */
    private void initViews() {

        recyclerView = container.findViewById(ResourceIds.ViewIds.emoji_recycler_view);

        adapter = new EmojiSearchAdapter(context,true);

        adapter.setItemSize(DensityUtil.dip2px(68.0F));
        adapter.setOnEmojiSelectListener(new OnEmojiSelectListener() {
            @Override
            public void onEmojiSelected(EmojiInfo emojiInfo, String labId) {
                sendEmoji(emojiInfo);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutCatchManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        WeDividerItemDecoration itemDecoration = new WeDividerItemDecoration(getContext().getResources(), ResourceIds.ColorIds.emoji_divider_color, ResourceIds.AppDimenRes.emoji_divider_size, 0);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new OnRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestEmojis();
            }
        });
    }

    /**
     * 主动触发加载默认问候语表情
     */
    public void reload() {
        // Does nothing if construction left any of these unset.
        if (context == null || container == null || adapter == null || recyclerView == null) {
            return;
        }
        resetPage();
        requestEmojis();
    }

    /**
     * 加载表情包
     */
    private void requestEmojis() {
        RequestBuilder apiRequestBuilder = new RequestBuilder();
        apiRequestBuilder.setApi("weshine.emoji.search");
        apiRequestBuilder.addParam("page", String.valueOf(currentPage))
                .addParam("keyword", "打招呼");

        HttpClient.getInstance().send(apiRequestBuilder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject rootObj, Object data) throws Exception {
                List<EmojiInfo> emojis = JSON.parseObject(rootObj.getString("data"),
                        new TypeReference<List<EmojiInfo>>() {
                        });
                // An empty first page leaves nothing to show, so the strip is hidden and the list
                // is left as it was.
                if (currentPage == FIRST_PAGE && (emojis == null || emojis.isEmpty())) {
                    container.setVisibility(View.GONE);
                    return;
                }
                container.setVisibility(View.VISIBLE);
                if (emojis != null && !emojis.isEmpty()) {
                    // A new first page replaces the old list and scrolls back to the start, while
                    // later pages append. The counter only advances on a non-empty page: after
                    // pages 1 and 2 load, the next load-more asks for page 3, and an empty page 3
                    // leaves the counter at 3 for the next try.
                    if (currentPage == FIRST_PAGE) {
                        if (emojiList != null) {
                            emojiList.clear();
                        }
                        recyclerView.scrollToPosition(0);
                    }
                    currentPage++;
                    if (emojiList == null) {
                        emojiList = new ArrayList<>();
                    }
                    emojiList.addAll(emojis);
                }
                // Runs even when a later page came back empty, setting the unchanged list again.
                adapter.setData(emojiList);
            }

            @Override
            public void onFail(JSONObject rootObj, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }
        }.useDependContext(false, null));
    }

    /**
     * 组装pref的key
     */
    public static String getHelloEmojiPrefKey(String friendId) {
        // Plain concatenation: friend id 42 gives PREF_CHAT_NEW_FRIEND_HELLO_EMOJI42.
        return "PREF_CHAT_NEW_FRIEND_HELLO_EMOJI" + friendId;
    }

    /** The chat page's name for getHelloEmojiPrefKey. */
    public static String sayHelloKey(String friendId) {
        return getHelloEmojiPrefKey(friendId);
    }


    /**
     * 发送表情图片
     */
    private void sendEmoji(EmojiInfo emojiInfo) {
        String imagePath = emojiInfo.getWsUrl();
        String imageType = null;
        if (!TextUtils.isEmpty(imagePath)) {
            // A .gif or .webp anywhere in the URL, in any case, decides the type. Otherwise the
            // last three characters are used as written, so pic.PNG gives PNG. An empty or null
            // URL leaves the type null.
            if (imagePath.toLowerCase().contains(".gif")) {
                imageType = "gif";
            } else if (imagePath.toLowerCase().contains(".webp")) {
                imageType = "webp";
            } else {
                imageType = imagePath.substring(imagePath.length() - 3);
            }
        }
        ImSender.sendMessage(sender, imagePath, imageType, emojiInfo.getDescription(),
                emojiInfo.getWs_w(), emojiInfo.getWs_h(), emojiInfo.getWs_id(), sendCallback, imTarget);
        // Each send hides the strip and removes the container's child views.
        clearContainer();
    }

    /** The result of the emoji send (by default only a failure is logged). */
    public void setSendCallback(ImSendCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    public void clearContainer(){
        if (container != null) {
            container.setVisibility(View.GONE);
            container.removeAllViews();
        }
    }
}
