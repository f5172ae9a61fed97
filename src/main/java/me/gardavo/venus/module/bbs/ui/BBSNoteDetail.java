package me.gardavo.venus.module.bbs.ui;

import me.gardavo.one.R;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.ui.fragment.SubjectBbsDetailFragment;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

/**
 * A post's page, opened with its id (extra "bbs_id"; "fromType" names where from): the title bar
 * over the post and its comments (SubjectBbsDetailFragment, which reads the id from this intent).
 */
public class BBSNoteDetail extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.bbs_activity_note_detail;
    }

    @Override
    protected void init() {
        TitleBarHelper titleBar = new TitleBarHelper(findViewById(R.id.note_detail_title));
        titleBar.setTitle("帖子详情");
        titleBar.setOnBackClickListener(v -> onBack());
        if (getSupportFragmentManager().findFragmentById(R.id.note_detail_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.note_detail_content, new SubjectBbsDetailFragment())
                    .commitAllowingStateLoss();
        }
    }
}
