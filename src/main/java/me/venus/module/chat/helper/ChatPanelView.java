package me.venus.module.chat.helper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;

/**
 * 聊天面板视图基类。
 * 封装了聊天面板的基本操作和属性，提供了面板展开、关闭、选中状态改变等事件的处理接口。
 */
public abstract class ChatPanelView {
    // 聊天面板的标签
    protected String tag;
    // 聊天面板的启用状态
    protected boolean enabled;
    // 聊天面板的展开状态
    protected boolean expanded;
    // 聊天面板所属的Activity
    protected BaseActivity activity;
    // 存储用户信息
    protected WELoversUserInfo userInfo;
    // 聊天面板的视图
    protected View rootView;
    // 聊天面板的容器
    protected ViewGroup container;

    /**
     * 构造函数，初始化聊天面板视图。
     *
     * @param activity  聊天面板所属的Activity。
     * @param container 聊天面板的容器。
     */
    public ChatPanelView(BaseActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        // Inflating with a null root ignores the layout_ attributes of the layout's root element.
        // addView then gives the view the container's default layout params.
        rootView = LayoutInflater.from(container.getContext()).inflate(getLayoutId(), null);
        this.container.addView(rootView);
        // initView, like getLayoutId, runs inside this constructor. Subclass field initializers
        // have not run yet, and userInfo and tag are still unset.
        initView();
    }

    /**
     * 获取聊天面板的布局文件ID。
     *
     * @return 布局文件的ID。
     */
    public abstract int getLayoutId();

    /**
     * 初始化聊天面板视图。
     */
    public abstract void initView();

    /**
     * 刷新聊天面板视图。
     */
    public abstract void refresh();

    /**
     * 聊天面板展开状态改变时的回调。
     *
     * @param expanded 当前的展开状态。
     */
    public abstract void onExpandedChanged(boolean expanded);

    /**
     * 聊天面板标签改变时的回调。
     *
     * @param newTag 新的标签值。
     */
    public abstract void onTagChanged(String newTag);

    /**
     * 设置聊天面板的展开状态。
     *
     * @param expanded 新的展开状态。
     */
    public void setExpanded(boolean expanded) {
        // Only stores the flag. onExpandedChanged is not called from here, and setTag likewise
        // does not call onTagChanged.
        this.expanded = expanded;
    }

    /**
     * 绑定数据到聊天面板。
     */
    public abstract void onBind();

    /**
     * 获取聊天面板的显示名称。
     *
     * @return 显示名称的字符串表示。
     */
    public String getDisplayName() {
        // A non-empty remark takes precedence over the nickname. Without user info the name is "".
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getRemark())) {
                return userInfo.getRemark();
            } else {
                return userInfo.getNickname();
            }
        }
        return "";
    }

    /**
     * 设置用户信息。
     *
     * @param userInfo 新的用户信息。
     */
    public void setUserInfo(WELoversUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 设置聊天面板的启用状态。
     *
     * @param enabled 新的启用状态。
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置聊天面板的标签。
     *
     * @param tag 新的标签值。
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Applies what was set before (expansion, tag, user info, enabled state) to the panel's views.
     */
    public void setup() {
        onExpandedChanged(expanded);
        refresh();
    }

    /**
     * 聊天面板显示时的回调。
     */
    public abstract void onShow();

    /**
     * 聊天面板隐藏时的回调。
     */
    public abstract void onHide();

    /**
     * 聊天面板解绑时的回调。
     */
    public abstract void onDetach();

    /**
     * 聊天面板索引改变时的回调。
     *
     * @param index 新的索引值。
     */
    public void onIndexChanged(int index) {

    }

    /**
     * 聊天面板回调接口。
     */
    public interface PanelCallback {

        /**
         * 是否可以展开聊天面板。
         *
         * @return 可展开返回true，否则返回false。
         */
        boolean isExpandable();

        /**
         * 是否可以选中聊天面板。
         *
         * @return 可选中返回true，否则返回false。
         */
        boolean isSelectable();

        /**
         * 聊天面板被选中时的回调。
         *
         * @param index 选中的聊天面板索引。
         */
        void onSelected(int index);

    }
}
