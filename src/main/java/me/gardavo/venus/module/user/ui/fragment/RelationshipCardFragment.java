package me.gardavo.venus.module.user.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.gardavo.venus.base.model.user.event.RefreshRelationShipEvent;
import me.gardavo.venus.base.model.user.event.RefreshRelationSkinEvent;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.adapter.RelationshipCardAdapter;
import me.gardavo.venus.module.user.vm.RelationshipCardVM;
import me.prilatec.base.mvvm.adapter.AdapterModels;
import me.prilatec.base.mvvm.adapter.DiffCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The relation tab of a personal page: the relations of the user (the "user" argument) as cards
 * (RelationshipCardVM, RelationshipCardAdapter): the special ones on top (UserRelationCardTopHolder, whose skin line
 * opens the relation's skins), then the others, the free places and the card that unlocks one more
 * (UserRelationCardHolder). A relation or skin changed elsewhere reloads the cards.
 */
public class RelationshipCardFragment extends BaseFragment {
    private RelationshipCardVM viewModel;
    private WEUserInfo user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_relationship_card;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        user = args == null ? null : (WEUserInfo) args.getSerializable("user");
        viewModel = new ViewModelProvider(this).get(RelationshipCardVM.class);
        viewModel.setActivity(activity);
        viewModel.setLifecycleOwner(this);
        RelationshipCardAdapter adapter = new RelationshipCardAdapter(new DiffCallback<AdapterModels.ListItem>(), null, viewModel);
        RecyclerView list = rootView.findViewById(R.id.relationCardList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        viewModel.getRelationListLiveData().observe(this, relations -> adapter.submitList(new ArrayList<>(relations)));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (user != null) {
            viewModel.loadRelationList(user);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshRelationShipEvent event) {
        if (user != null) {
            viewModel.loadRelationList(user);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshRelationSkinEvent event) {
        if (user != null) {
            viewModel.loadRelationList(user);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
