/*
 * Lists the subjects carried in the "tribeInfo" argument without any request: the rows come
 * straight from its subjectList. A TribeRowAdapter binder shows each subject as a hashtag title
 * with its post count. A tap opens the subject page by the subject's id. scrollToTop lets the host
 * page jump back to the first row.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;

import me.gardavo.one.R;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.module.BaseFragment;

/** The tribe page's subject tab: the subjects the tribe talks about (its tribeInfo's subjectList); a tap opens one. */
public class BbsTribeSubjectFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private TribeRowAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.bbs_tribe_fragment_list;
    }

    @Override
    protected void initViews() {
        recyclerView = rootView.findViewById(R.id.tribe_list_recycler);
        emptyView = rootView.findViewById(R.id.tribe_list_empty);
        emptyView.setText(R.string.tribe_subject_empty);
        adapter = new TribeRowAdapter(new TribeRowAdapter.RowBinder<TribeInfo.Subject>() {
            @Override
            public String image(TribeInfo.Subject subject) {
                return subject.imgUrl;
            }

            @Override
            public String title(TribeInfo.Subject subject) {
                // A subject named Travel shows as "#Travel"; a bbsCnt of 34 gives the subtitle
                // "34条帖子".
                return "#" + subject.name;
            }

            @Override
            public String subtitle(TribeInfo.Subject subject) {
                return subject.bbsCnt + "条帖子";
            }

            @Override
            public void onClick(TribeInfo.Subject subject) {
                TheRouter.build("/bbs/subject")
                        .withInt("id", subject.subjectId)
                        .withInt("sourceShuShu", 5)
                        .navigation();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        TribeInfo tribe = getArguments() == null ? null : (TribeInfo) getArguments().getSerializable("tribeInfo");
        // A missing argument and a null subjectList both end as no rows, since setItems treats
        // null as empty.
        adapter.setItems(tribe == null ? null : tribe.subjectList);
        // Decided from the adapter's count after the copy, so both empty cases show the empty
        // text.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
}
