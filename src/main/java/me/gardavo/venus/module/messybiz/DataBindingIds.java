/*
 * Gathers the messybiz module's layout, view, drawable and colour resource ids as constants in
 * nested holder classes, so the data-binding mapper and the pages refer to them through one table.
 * Each constant only copies a value from the module's R; none is computed, and neither the table
 * nor any holder can be instantiated.
 */
package me.gardavo.venus.module.messybiz;

/**
 * Resources of the messybiz module that its data-binding mapper and pages name through this table.
 */
public final class DataBindingIds {

    /**
     * Private so the table is reached only through its static constants.
     */
    private DataBindingIds() {
    }

    /**
     * Some layouts appear under two names, one per group below, and both names hold the same
     * resource id.
     */
    public static final class LayoutIds {

        // the data-binding mapper's layouts, by its names
        public static final int activityAiGiftChooseSceneLayoutId = R.layout.activity_ai_gift_choose_scene;
        public static final int activityAiGiftMainLayoutId = R.layout.activity_ai_gift_main;
        public static final int activityAiGiftResultLayoutId = R.layout.activity_ai_gift_result;
        public static final int activityCpDealLayoutId = R.layout.activity_cp_deal;
        public static final int activityFishBondGameLayoutId = R.layout.activity_fish_bond_game;
        public static final int activityFishPondGameUserListLayoutId = R.layout.activity_fish_pond_game_user_list;
        public static final int activityPlantBeansAtlasLayoutId = R.layout.activity_plant_beans_atlas;
        public static final int activityPlantBeansFaqLayoutId = R.layout.activity_plant_beans_faq;
        public static final int activityPlantBeansRankLayoutId = R.layout.activity_plant_beans_rank;
        public static final int activityPlantingBeansGameLayoutId = R.layout.activity_planting_beans_game;
        public static final int activityPlantingBeansRecordLayoutId = R.layout.activity_planting_beans_record;
        public static final int activityThirdTeamCultivationGameLayoutId = R.layout.activity_third_team_cultivation_game;
        public static final int dialogAiChooseUserSendLayoutId = R.layout.dialog_ai_choose_user_send;
        public static final int dialogFishPondDryLayoutId = R.layout.dialog_fish_pond_dry;
        public static final int dialogFishPondHideOtherLayoutId = R.layout.dialog_fish_pond_hide_other;
        public static final int dialogFishPondSettingLayoutId = R.layout.dialog_fish_pond_setting;
        public static final int dialogFishPondUserCardLayoutId = R.layout.dialog_fish_pond_user_card;
        public static final int dialogPlantBuyWaterLayoutId = R.layout.dialog_plant_buy_water;
        public static final int dialogPlantFertilizationListLayoutId = R.layout.dialog_plant_fertilization_list;
        public static final int dialogPlantReceiveRewardLayoutId = R.layout.dialog_plant_receive_reward;
        public static final int dialogPlantTreeDetailLayoutId = R.layout.dialog_plant_tree_detail;
        public static final int dialogPlantWaterTaskLayoutId = R.layout.dialog_plant_water_task;
        public static final int fragmentAIGiftCreateLayoutId = R.layout.fragment_a_i_gift_create;
        public static final int fragmentAIGiftShowChildLayoutId = R.layout.fragment_a_i_gift_show_child;
        public static final int fragmentAIGiftShowMainLayoutId = R.layout.fragment_a_i_gift_show_main;
        public static final int fragmentFishPondUserSettingLayoutId = R.layout.fragment_fish_pond_user_setting;
        public static final int itemAIGiftShowChildLayoutId = R.layout.item_a_i_gift_show_child;
        public static final int itemAiGiftChooseSceneLayoutId = R.layout.item_ai_gift_choose_scene;
        public static final int itemFishPondUserLayoutId = R.layout.item_fish_pond_user;
        public static final int itemPlantBeansAtlasLayoutId = R.layout.item_plant_beans_atlas;
        public static final int itemPlantBeansRankLayoutId = R.layout.item_plant_beans_rank;
        public static final int itemPlantBeansRankTop3LayoutId = R.layout.item_plant_beans_rank_top3;
        public static final int itemPlantWaterTaskLayoutId = R.layout.item_plant_water_task;
        public static final int itemPlantingBeansRecordLayoutId = R.layout.item_planting_beans_record;

        // the pages' layouts
        public static final int fragmentAiGiftCreate = R.layout.fragment_a_i_gift_create;
        /**
         * Same value as dialogAiChooseUserSendLayoutId above; renaming the resource means changing
         * both lines.
         */
        public static final int dialogAiChooseUserSend = R.layout.dialog_ai_choose_user_send;
        /**
         * Equal to dialogFishPondDryLayoutId, just as fragmentAiGiftCreate equals
         * fragmentAIGiftCreateLayoutId.
         */
        public static final int dialogFishPondDry = R.layout.dialog_fish_pond_dry;

        private LayoutIds() {
        }
    }

    /** The send dialog's view tags and the mark of the seat chosen. */
    public static final class ViewIds {
        /**
         * View.setTag(int, Object) accepts only keys declared as resource ids, which is why the
         * tag keys are R.id values.
         */
        public static final int seatUidTag = R.id.ai_send_seat_uid;
        public static final int seatIndexTag = R.id.ai_send_seat_index;
        public static final int selectedMark = R.id.ai_send_selected_mark;

        /**
         * Each holder's private constructor keeps it a pure constant table.
         */
        private ViewIds() {
        }
    }

    /**
     * Kept apart from ViewIds because drawable and view ids are both plain ints; passing one where
     * the other is expected compiles but fails to resolve at runtime.
     */
    public static final class DrawableIds {
        public static final int selectedBackground = R.drawable.ai_send_seat_mark;

        private DrawableIds() {
        }
    }

    /**
     * Holds a colour resource id, not a colour value: it must be resolved through a Context or
     * Resources before being set on a view.
     */
    public static final class ColorIds {
        public static final int seatNameColor = R.color.ai_gift_prompt_text;

        private ColorIds() {
        }
    }
}
