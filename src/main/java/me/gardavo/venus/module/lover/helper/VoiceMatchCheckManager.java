/*
 * Keeps a single, lazily created instance that shows RoomVoiceMatchSystemCheckDialog on the top
 * activity. A locked flag, set from outside, makes both showDialog and dismissDialog do nothing
 * until setLocked(false) clears it.
 */
package me.gardavo.venus.module.lover.helper;

import android.text.TextUtils;

import activitystack.ActivityManager2;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.ui.widget.RoomVoiceMatchSystemCheckDialog;

/**
 * 语聊匹配检测弹窗
 */
public class VoiceMatchCheckManager {

    private static VoiceMatchCheckManager instance;

    private RoomVoiceMatchSystemCheckDialog dialog;

    private boolean locked = false;//弹窗成功之后 不允许 被关闭

    public static VoiceMatchCheckManager getInstance() {
        if (instance == null) {
            instance = new VoiceMatchCheckManager();
        }
        return instance;
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog(){
        // While locked the dialog stays up; callers must unlock first to close it.
        if (locked) return;
        if (dialog != null) {
            dialog.dismiss();
        }
        locked = false;
    }

    /**
     * 显示弹窗
     */
    public void showDialog(String content) {
        // Empty or null content and a locked state both return before any dialog is touched, so a
        // locked dialog keeps its old text.
        if (TextUtils.isEmpty(content)) return;
        if (locked) return;
        // The top activity is cast to BaseActivity, so it must be one; a missing or finishing
        // activity skips the show.
        BaseActivity topAct = (BaseActivity) ActivityManager2.getTopActivity();
        if (topAct == null || topAct.isFinishing()) {
            return;
        }
        // One dialog is reused while it is not shown; a shown one is dismissed and replaced.
        if (dialog == null) {
            this.dialog = new RoomVoiceMatchSystemCheckDialog();
        } else if (dialog.isAdded()) {
            dialog.dismiss();
            this.dialog = new RoomVoiceMatchSystemCheckDialog();
        }
        dialog.setContent(content);
        dialog.show(topAct.getSupportFragmentManager(), RoomVoiceMatchSystemCheckDialog.class.getSimpleName());
    }

    /**
     * 弹窗上锁，不允许手动关闭弹窗
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * 当前 弹窗上锁状态
     */
    public boolean isLocked(){return locked;}

}
