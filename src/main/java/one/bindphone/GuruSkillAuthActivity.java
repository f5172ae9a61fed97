/*
 * Lets a user pick skills for an order-guru certification from a grid, then opens the skill edit
 * route with the picks. init reads a serialized OrderGuruState from the launching intent and
 * pre-checks the skills of its current certification. It then binds the state's overall skill list
 * to a three-column grid, or finishes at once when there are no skills. Taps set the checked flag
 * on the shared OrderGuruSkill objects, capped by the state's max count and refused for statuses 3
 * and 4, and save requires at least the min count. An EventBus state update swaps guruState and
 * redraws the grid.
 */
package one.bindphone;

import ActivityManager2.ActivityStack;
import app.bbs.mvp.PlainContract;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.user.OrderGuruCertSkill;
import me.gardavo.venus.base.model.user.OrderGuruSkill;
import me.gardavo.venus.base.model.user.OrderGuruState;
import me.gardavo.venus.base.model.user.event.OrderGuruStateUpdateEvent;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.OrderGuruAuthSkillAdapter;
import me.gardavo.venus.module.user.presenter.GuruSkillAuthPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuruSkillAuthActivity extends BaseMVPActivity implements PlainContract.Contract {
   TitleBarHelper titleBar;
   TextView saveButton;
   TextView skillCountText;
   RecyclerView skillRecyclerView;
   /**
    * The same list object as guruState's overall skills, so the checked flags set on its items are
    * what getCheckedSkills reads and what save sends.
    */
   List<OrderGuruSkill> skillList;
   OrderGuruState guruState;
   OrderGuruAuthSkillAdapter skillAdapter;

   @Override
   public int getLayoutId() {
      return UserRes.LayoutIds.activityGuruSkillAuth;
   }

   @Override
   public BasePresenter2 createPresenter() {
      return newPresenter();
   }

   public PlainContract.Callback2 newPresenter() {
      return new GuruSkillAuthPresenter();
   }

   @Override
   public boolean immersionBarEnabled() {
      return true;
   }

   @Override
   public void releaseResources() {
      EventBus.getDefault().unregister(this);
   }

   @Override
   public void init() {

      this.saveButton = (TextView)this.findViewById(UserRes.ViewIds.saveButton);
      this.skillCountText = (TextView)this.findViewById(UserRes.ViewIds.skillCountText);
      this.skillRecyclerView = (RecyclerView)this.findViewById(UserRes.ViewIds.skillRecyclerView);
      this.saveButton.setOnClickListener(this.saveClickListener);
      // Registration happens before the skills check, so it also occurs when the activity finishes
      // right away for lack of skills.
      EventBus.getDefault().register(this);
      // Must run before the check below, since it fills guruState and pre-checks skills on the
      // very objects the grid will show.
      this.readStateFromIntent();
      if (this.guruState != null && this.guruState.getOverAllSkills() != null && !this.guruState.getOverAllSkills().isEmpty()) {
         this.skillList = this.guruState.getOverAllSkills();
         this.titleBar = new TitleBarHelper(this.findViewById(UserRes.ViewIds.titleBar));
         this.titleBar.setOnBackClickListener((view) -> {
            this.onBackClick(view);
         });
         // The hint string takes the state's max skill count as its format argument.
         this.skillCountText.setText(this.getString(UserRes.StringRes2.guruSkillCountHint, this.guruState.getMaxSkills()));
         GridLayoutManager manager = new GridLayoutManager(this, 3);
         this.skillRecyclerView.setLayoutManager(manager);
         androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = new WeDividerGridItemDecoration(this, UserRes.ColorRes.skillDivider, UserRes.DimenRes.skillDividerWidth);
         this.skillRecyclerView.addItemDecoration(decoration);
         this.skillAdapter = new OrderGuruAuthSkillAdapter(this, false, true);
         this.skillRecyclerView.setAdapter(this.skillAdapter);
         this.skillAdapter.setData(this.skillList);
         // The position indexes skillList, the same list handed to setData above.
         this.skillAdapter.setOnItemClickListener((view, position) -> {
            this.onSkillClick(view, position);
         });
      } else {
         // Nothing to show without a state carrying skills
         ActivityStack.finishActivity(this);
      }
   }

   private void onBackClick(View view) {
      this.onBack();
   }

   @Subscribe(
           threadMode = ThreadMode.MAIN
   )
   public void onEventMainThread(OrderGuruStateUpdateEvent updateEvent) {
      // A null state keeps the current one, but the rows are still redrawn.
      if (updateEvent.state != null) {
         this.guruState = updateEvent.state;
      }

      // Only guruState is replaced, so the adapter keeps the same skill list and this just redraws
      // its rows. The adapter is null when init finished early, and the redraw is skipped then.
      if (this.skillAdapter != null) {
         this.skillAdapter.notifyDataSetChanged();
      }

   }

   // Marks the skills of the current certification as checked
   private void readStateFromIntent() {

      Intent intent = this.getIntent();
      if (intent != null) {
         this.guruState = (OrderGuruState)intent.getSerializableExtra("state");
         // With status 5 nothing is pre-checked from the intent.
         if (this.guruState != null && this.guruState.getStatus() != 5) {
            OrderGuruState state = this.guruState;
            OrderGuruCertSkill certSkill = state.getCurrentOrderGuruCertSkill(state.getStatus());
            // certSkill may be null, and then null is what getSkillIdList receives.
            List<Integer> selIds = this.guruState.getSkillIdList(certSkill != null ? certSkill.getSkills() : null);
            if (this.guruState.getOverAllSkills() != null && !this.guruState.getOverAllSkills().isEmpty() && selIds != null && !selIds.isEmpty()) {
               // Compares every overall skill with every selected id, so ids missing from the
               // overall list are ignored. For example, selected ids [4, 9] with overall skill ids
               // 2, 4, 7 mark only the skill with id 4.
               for (OrderGuruSkill skill : this.guruState.getOverAllSkills()) {
                  for (int id : selIds) {
                     if (skill.getId() == id) {
                        skill.setChecked(true);
                     }
                  }
               }
            }
         }
      }

   }

   private View.OnClickListener saveClickListener = new View.OnClickListener() {

      @Override
      public void onClick(View view) {

         List selSkills = GuruSkillAuthActivity.this.getCheckedSkills();
         // A null list (no skills) fails the check and shows the min hint. With min 2 and one
         // checked skill the toast appears; with two or more, the edit route opens with the
         // checked skills and the whole state.
         if (selSkills != null && selSkills.size() >= GuruSkillAuthActivity.this.guruState.getMinSkills()) {
            TheRouter.build("/user/orderGuruSkillEdit")
                    .withSerializable("items", (Serializable)selSkills)
                    .withSerializable("state", GuruSkillAuthActivity.this.guruState)
                    .navigation();
         } else {
            AppCommonUtils.showToast(GuruSkillAuthActivity.this.getString(UserRes.StringRes2.guruSkillMinHint, GuruSkillAuthActivity.this.guruState.getMinSkills()));
         }

      }
   };

   private void onSkillClick(View view, int position) {

      // Statuses 3 and 4 lock the selection, so taps only show the locked hint.
      if (this.guruState.getStatus() != 3 && this.guruState.getStatus() != 4) {
         OrderGuruSkill skill = this.skillList.get(position);
         // Only turning a skill on is capped, and unchecking always goes through. With max 3 and
         // three already checked, a fourth tap shows the max hint and leaves the flag unchanged.
         boolean sel = !skill.getChecked();
         if (sel) {
            List<OrderGuruSkill> selSkills = this.getCheckedSkills();
            if (selSkills != null && selSkills.size() >= this.guruState.getMaxSkills()) {
               AppCommonUtils.showToast(this.getString(UserRes.StringRes2.guruSkillMaxHint, this.guruState.getMaxSkills()));
               return;
            }
         }

         skill.setChecked(sel);
         // The check icon is toggled in the tapped row's view directly, without notifying the
         // adapter.
         View selIcon = view.findViewById(UserRes.ViewIds.skillCheckedIcon);
         if (selIcon != null) {
            if (skill.getChecked()) {
               selIcon.setVisibility(View.VISIBLE);
            } else {
               selIcon.setVisibility(View.GONE);
            }
         }

      } else {
         AppCommonUtils.showToastRes(UserRes.StringRes2.guruSkillLockedHint);
      }
   }

   private List<OrderGuruSkill> getCheckedSkills() {

      // Returns null rather than an empty list when there are no skills, and both callers treat
      // null like too few.
      if (this.skillList != null && !this.skillList.isEmpty()) {
         List<OrderGuruSkill> selSkills = new ArrayList();
         for (OrderGuruSkill skill : this.skillList) {
            if (skill.getChecked()) {
               selSkills.add(skill);
            }
         }

         return selSkills;
      } else {
         return null;
      }
   }


}
