package me.gardavo.venus.module.bbs.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.model.bbs.TribeExamineTask;
import me.gardavo.venus.module.bbs.R;
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem;
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder;

/** A row of the tribe manage page's task list: the task and how far it is done ("3/5"). */
public class TribeManageTaskHolder extends BaseAdapterHolder<ListItem, ViewDataBinding> {

    /** The row's layout, which the page registers this holder with. */
    public static int holderCreator() {
        return R.layout.res_bbs_item_tribe_manage_task;
    }

    public TribeManageTaskHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(ListItem item, int position) {
        TribeExamineTask task = (TribeExamineTask) item;
        ((TextView) itemView.findViewById(R.id.taskTitle)).setText(task.title);
        ((TextView) itemView.findViewById(R.id.taskProgress)).setText(task.current + "/" + task.target);
    }
}
