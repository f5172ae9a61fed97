/*
 * Shows a two-tab user list driven by NewlyRichVM's tab and users LiveData. Tab clicks and pull to
 * refresh only call into the view model, and the observers then redraw the checked tab and the
 * list. Source and address may arrive before the view exists: they wait in fields and setupViews
 * hands them over, while a setter called after the fragment is added passes its value on at once
 * and reloads.
 */
package me.gardavo.venus.module.app.ui.fragment.lover;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.one.databinding.FragmentNewlyRichBinding;
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment;
import me.gardavo.venus.module.app.vm.NewlyRichVM;
import me.venus.base.util.DensityUtil;

/**
 * The newly-rich tab of the main screen's chat page: the newly rich users or their rank (two
 * tabs), from NewlyRichVM; a tap opens the user's page. A route may give the source and address.
 */
public class NewlyRichFragment extends BaseMVVMDefineFragment<NewlyRichVM, FragmentNewlyRichBinding> {

    /**
     * Local copy of the latest emitted list; the adapter reads only this, and each emission
     * replaces it in full.
     */
    private final List<JSONObject> users = new ArrayList<>();
    private UserAdapter adapter;
    private CheckedTextView leftTab;
    private CheckedTextView rightTab;
    private SmartRefreshLayout refreshLayout;
    private String source;
    private String address;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newly_rich;
    }

    /**
     * Each call made after the fragment is added starts its own load, so setting source and then
     * address loads twice.
     */
    public void setSource(String source) {
        this.source = source;
        if (isAdded()) {
            getViewModel().setSource(source);
            getViewModel().load();
        }
    }

    public void setAddress(String address) {
        this.address = address;
        if (isAdded()) {
            getViewModel().setAddress(address);
            getViewModel().load();
        }
    }

    @Override
    protected void setupViews() {
        // Covers setters that ran before the fragment was added, when only the fields could be
        // set.
        getViewModel().setSource(source);
        getViewModel().setAddress(address);
        leftTab = rootView.findViewById(R.id.leftCheckedTab);
        rightTab = rootView.findViewById(R.id.rightCheckedTab);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UserAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        leftTab.setOnClickListener(v -> getViewModel().onRechargeClick(v));
        rightTab.setOnClickListener(v -> getViewModel().onRankClick(v));
        refreshLayout.setOnRefreshListener(layout -> getViewModel().load());
    }

    @Override
    protected void startObserve() {
        getViewModel().tab.observe(this, index -> {
            // A null index counts as the recharge tab, so the left tab is checked until the view
            // model says otherwise; the right tab needs an exact TAB_RANK match.
            leftTab.setChecked(index == null || index == NewlyRichVM.TAB_RECHARGE);
            rightTab.setChecked(index != null && index == NewlyRichVM.TAB_RANK);
        });
        getViewModel().users.observe(this, list -> {
            // Called on every emission, including ones no pull started.
            refreshLayout.finishRefresh();
            users.clear();
            if (list != null) {
                users.addAll(list);
            }
            // Whole list redrawn, since the copy was cleared and refilled.
            adapter.notifyDataSetChanged();
        });
    }

    private static class UserHolder extends RecyclerView.ViewHolder {
        final TextView name;

        UserHolder(TextView view) {
            super(view);
            name = view;
        }
    }

    private class UserAdapter extends RecyclerView.Adapter<UserHolder> {
        @NonNull
        @Override
        public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = DensityUtil.dp2px(14.0F);
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new UserHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull UserHolder holder, int position) {
            JSONObject user = users.get(position);
            String nickname = user.getString("nickname");
            // The rank is position + 1; for example position 0 with an empty nickname and uid 1001
            // shows "1  1001".
            holder.name.setText((position + 1) + "  " + (TextUtils.isEmpty(nickname) ? user.getString("uid") : nickname));
            // The listener keeps this row's object from bind time; uid is read as an int for the
            // route.
            holder.itemView.setOnClickListener(v -> TheRouter.build("/user/info")
                    .withInt("uid", user.getIntValue("uid")).navigation());
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
