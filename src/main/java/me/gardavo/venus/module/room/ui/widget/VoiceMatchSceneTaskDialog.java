/*
 * Lists a scene task's title and one text row per task, each showing progress, total and an
 * optional reward. Completed tasks are coloured differently. The caller sets the task and the
 * listener before the view is created. Every dismissal, by the close button or otherwise, reaches
 * onDismiss, which calls the listener.
 */
package me.gardavo.venus.module.room.ui.widget;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import me.gardavo.venus.base.model.chat.VoiceMatchSceneTask;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.room.R;

/**
 * The tasks of a scene voice link: each task with its reward and progress; closing the dialog
 * tells the listener (the page then reads the match state again).
 */
public class VoiceMatchSceneTaskDialog extends BaseDialogFragment {

    /**
     * Called after each dismissal of the dialog, whatever closed it.
     */
    public interface OnTaskListener {
        void onTaskDismissed();
    }

    private VoiceMatchSceneTask sceneTask;
    private OnTaskListener listener;

    public void setSceneTask(VoiceMatchSceneTask sceneTask) {
        this.sceneTask = sceneTask;
    }

    public void setOnTaskListener(OnTaskListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_match_scene_task;
    }

    @Override
    public void initViews(View rootView) {
        TextView title = rootView.findViewById(R.id.scene_task_title);
        LinearLayout list = rootView.findViewById(R.id.scene_task_list);
        // With no scene task the title keeps the layout's text and the list stays empty; a null
        // task list shows the title alone.
        if (sceneTask != null) {
            title.setText(sceneTask.title);
            if (sceneTask.taskList != null) {
                for (VoiceMatchSceneTask.Task task : sceneTask.taskList) {
                    TextView row = new TextView(rootView.getContext());
                    // A task "Chat" at 2 of 3 with reward "10" reads "Chat  2/3  10"; a null
                    // reward drops its trailing part.
                    row.setText(task.name + "  " + task.progress + "/" + task.total
                            + (task.reward == null ? "" : "  " + task.reward));
                    // A total of 0 never counts as done, so such a task stays grey whatever its
                    // progress; at 3/3 or 4/3 the row turns green.
                    row.setTextColor(task.total > 0 && task.progress >= task.total ? 0xFF19A974 : 0xFF333333);
                    // These are raw pixels, not dp, so the row spacing changes with screen
                    // density.
                    row.setPadding(0, 12, 0, 12);
                    list.addView(row);
                }
            }
        }
        rootView.findViewById(R.id.scene_task_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base class finishes its dismissal before the listener runs.
        super.onDismiss(dialog);
        // The listener is optional; without one, the dismissal only closes the dialog.
        if (listener != null) {
            listener.onTaskDismissed();
        }
    }
}
