/*
 * Maps the chat module's layout resource ids and root-view tags to the binding classes that wrap
 * inflated views, and lists the other mappers whose layouts are looked up alongside these. A
 * layout id enters through getDataBinder, which turns it into a dense index from 1 to 83 through
 * layoutIdToIndex. That index picks one of two switch methods, and each checks the root view's tag
 * before constructing the binding. getLayoutId works the other way, from a tag string to a layout
 * id through LayoutNameIds, and convertBrIdToString names the four binding variable ids in
 * BrIdNames. Every method first offers its call to PatchProxy and returns the proxy's result when
 * it reports support.
 */
package me.gardavo.venus.module.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.gardavo.venus.module.chat.databinding.ActivityAssistanCommunityBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityBlacklistChatRecordBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityChatAiSettingBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityChatBackgroundBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityChatCalendarRecordBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityChatNewNavigatorBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityChatQuietlyFollowBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityChatRecordBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityChatRemoteBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityChatRemoteSettingBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityChatSettingBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityChatSpecCareBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityChatViewSystemNoticeMsgBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityExchangeAnswersBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityFireFigureBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityFireInfoBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityFleetApplyListBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityFleetDetailBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityFleetGroupChatBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityFleetMedalWallBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityFleetPhotoDetailBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityFleetPhotoEditBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityFleetSpaceBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityFleetStartBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityGroupChatBlackSquareBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityGroupFamilyTaskBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityGroupFamilyUserBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityGroupFleetUserBindingImpl;
import me.gardavo.venus.module.chat.databinding.ActivityRemarkBindingImpl;
import me.gardavo.venus.module.chat.databinding.ChatTopicRecommendationBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogBlackSquareInQueueBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogChatAiAnalyzeImgTipBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogChatChooseWantToBuildRelationBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogChatRemoteExplainBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogChatSmallPayBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogFireDisconnectBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogFireEditNameBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogFireResumeBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogFireReviveBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogFireToolsBuyBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogFireUpgradeBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogFleetChangeMasterBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogFleetCreatePhotoBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogFleetEditPhotoNameBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogFleetOutsideShowBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogGroupRoomFansJoinWayBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogInviteFollowRedpacketBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogInviteRedPacketBindingImpl;
import me.gardavo.venus.module.chat.databinding.DialogUserCardAboutMeBindingImpl;
import me.gardavo.venus.module.chat.databinding.FragmentFireFigureToolsBindingImpl;
import me.gardavo.venus.module.chat.databinding.FragmentFleetNewsBindingImpl;
import me.gardavo.venus.module.chat.databinding.FragmentFleetPhotoBindingImpl;
import me.gardavo.venus.module.chat.databinding.FragmentFleetTeammateBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemAssistantBannerBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemBlackSquareInQueueLeftBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemBlackSquareInQueueRightBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemChatAiSetStyleBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemChatBackgroundBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemChatCalendarRecordBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemChatNewNavigatorBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemChatTopicBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemChatViewSystemNoticeMsgBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemCommunityBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFireFigureToolsBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetApplyListBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetMedalWallBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetNews1BindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetNews2BindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetNews3BindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetNews4BindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetPhotoBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetPhotoDetailBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetPhotoDetailUserInfoBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetPhotoPlusBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetStartBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemFleetTeammateBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemGroupCategoryTitleBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemGroupFamilyOnlineRoomBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemGroupFamilyOnlineUserBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemGroupFleetOnlineRoomBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemGroupFleetUserBindingImpl;
import me.gardavo.venus.module.chat.databinding.ItemRemarkPhotoBindingImpl;
import me.gardavo.venus.module.chat.databinding.PopupFleetTagChooseBindingImpl;

/**
 * Holds only static lookup tables, so every instance behaves the same. The index constants,
 * layoutIdToIndex, the switch cases and LayoutNameIds must all describe the same 83 layouts. Each
 * resource id must map to the index whose case constructs that layout's binding class, or a view
 * would be checked against the wrong tag and rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handed unchanged to every PatchProxy.proxy call below, together with the method's arguments,
   * parameter types and return type. This class only reads it, so its value is set from outside.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as a layout this mapper does not own and returns null, so no real
   * layout may take index 0.
   */
  private static final int layoutIndex1 = 1;

  private static final int layoutIndex2 = 2;

  private static final int layoutIndex3 = 3;

  private static final int layoutIndex4 = 4;

  private static final int layoutIndex5 = 5;

  private static final int layoutIndex6 = 6;

  private static final int layoutIndex7 = 7;

  private static final int layoutIndex8 = 8;

  private static final int layoutIndex9 = 9;

  private static final int layoutIndex10 = 10;

  private static final int layoutIndex11 = 11;

  private static final int layoutIndex12 = 12;

  private static final int layoutIndex13 = 13;

  private static final int layoutIndex14 = 14;

  private static final int layoutIndex15 = 15;

  private static final int layoutIndex16 = 16;

  private static final int layoutIndex17 = 17;

  private static final int layoutIndex18 = 18;

  private static final int layoutIndex19 = 19;

  private static final int layoutIndex20 = 20;

  private static final int layoutIndex21 = 21;

  private static final int layoutIndex22 = 22;

  private static final int layoutIndex23 = 23;

  private static final int layoutIndex24 = 24;

  private static final int layoutIndex25 = 25;

  private static final int layoutIndex26 = 26;

  private static final int layoutIndex27 = 27;

  private static final int layoutIndex28 = 28;

  private static final int layoutIndex29 = 29;

  private static final int layoutIndex30 = 30;

  private static final int layoutIndex31 = 31;

  private static final int layoutIndex32 = 32;

  private static final int layoutIndex33 = 33;

  private static final int layoutIndex34 = 34;

  private static final int layoutIndex35 = 35;

  private static final int layoutIndex36 = 36;

  private static final int layoutIndex37 = 37;

  private static final int layoutIndex38 = 38;

  private static final int layoutIndex39 = 39;

  private static final int layoutIndex40 = 40;

  private static final int layoutIndex41 = 41;

  private static final int layoutIndex42 = 42;

  private static final int layoutIndex43 = 43;

  private static final int layoutIndex44 = 44;

  private static final int layoutIndex45 = 45;

  private static final int layoutIndex46 = 46;

  private static final int layoutIndex47 = 47;

  private static final int layoutIndex48 = 48;

  private static final int layoutIndex49 = 49;

  /**
   * Index 50 is the last one bound by bindFirstLayoutGroup, because (50 - 1) / 50 = 0 in integer
   * division.
   */
  private static final int layoutIndex50 = 50;

  /**
   * Index 51 starts the second group, because (51 - 1) / 50 = 1. Every index from here to 83 must
   * have its case in bindSecondLayoutGroup, not in the first method.
   */
  private static final int layoutIndex51 = 51;

  private static final int layoutIndex52 = 52;

  private static final int layoutIndex53 = 53;

  private static final int layoutIndex54 = 54;

  private static final int layoutIndex55 = 55;

  private static final int layoutIndex56 = 56;

  private static final int layoutIndex57 = 57;

  private static final int layoutIndex58 = 58;

  private static final int layoutIndex59 = 59;

  private static final int layoutIndex60 = 60;

  private static final int layoutIndex61 = 61;

  private static final int layoutIndex62 = 62;

  private static final int layoutIndex63 = 63;

  private static final int layoutIndex64 = 64;

  private static final int layoutIndex65 = 65;

  private static final int layoutIndex66 = 66;

  private static final int layoutIndex67 = 67;

  private static final int layoutIndex68 = 68;

  private static final int layoutIndex69 = 69;

  private static final int layoutIndex70 = 70;

  private static final int layoutIndex71 = 71;

  private static final int layoutIndex72 = 72;

  private static final int layoutIndex73 = 73;

  private static final int layoutIndex74 = 74;

  private static final int layoutIndex75 = 75;

  private static final int layoutIndex76 = 76;

  private static final int layoutIndex77 = 77;

  private static final int layoutIndex78 = 78;

  private static final int layoutIndex79 = 79;

  private static final int layoutIndex80 = 80;

  private static final int layoutIndex81 = 81;

  private static final int layoutIndex82 = 82;

  /**
   * Highest index. A new layout would take 84, and (84 - 1) / 50 = 1 still routes it to
   * bindSecondLayoutGroup. Index 101 onward would give group 2, which has no case in
   * getDataBinder, so such a layout would be answered with null.
   */
  private static final int layoutIndex83 = 83;

  /**
   * Translates a layout resource id from ChatResources.ChatLayouts into the dense index used by
   * the switch cases. The initial capacity of 83 matches the number of puts in the static block
   * below.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(83);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each put
    // pairs one resource id with one index. If two ChatLayouts constants held the same value, the
    // later put would replace the earlier one and the first layout's index would never be
    // returned.
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityAssistanCommunity, layoutIndex1);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityBlacklistChatRecord, layoutIndex2);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityChatAiSetting, layoutIndex3);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityChatBackground, layoutIndex4);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityChatCalendarRecord, layoutIndex5);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityChatNewNavigator, layoutIndex6);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityChatQuietlyFollow, layoutIndex7);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityChatRecord, layoutIndex8);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityChatRemote, layoutIndex9);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityChatRemoteSetting, layoutIndex10);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityChatSetting, layoutIndex11);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityChatSpecCare, layoutIndex12);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityChatViewSystemNoticeMsg, layoutIndex13);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityExchangeAnswers, layoutIndex14);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityFireFigure, layoutIndex15);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityFireInfo, layoutIndex16);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityFleetApplyList, layoutIndex17);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityFleetDetail, layoutIndex18);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityFleetGroupChat, layoutIndex19);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityFleetMedalWall, layoutIndex20);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityFleetPhotoDetail, layoutIndex21);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityFleetPhotoEdit, layoutIndex22);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityFleetSpace, layoutIndex23);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityFleetStart, layoutIndex24);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityGroupChatBlackSquare, layoutIndex25);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityGroupFamilyTask, layoutIndex26);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityGroupFamilyUser, layoutIndex27);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityGroupFleetUser, layoutIndex28);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutActivityRemark, layoutIndex29);
    // chat_topic_recommendation sits between the activity and dialog entries. The indices follow
    // this listing order, so inserting a layout mid-list shifts every later index, and each
    // shifted index must be moved to its matching case in the switch methods.
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutChatTopicRecommendation, layoutIndex30);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogBlackSquareInQueue, layoutIndex31);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogChatAiAnalyzeImgTip, layoutIndex32);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogChatChooseWantToBuildRelation, layoutIndex33);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogChatRemoteExplain, layoutIndex34);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogChatSmallPay, layoutIndex35);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogFireDisconnect, layoutIndex36);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogFireEditName, layoutIndex37);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogFireResume, layoutIndex38);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogFireRevive, layoutIndex39);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogFireToolsBuy, layoutIndex40);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogFireUpgrade, layoutIndex41);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogFleetChangeMaster, layoutIndex42);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogFleetCreatePhoto, layoutIndex43);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogFleetEditPhotoName, layoutIndex44);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogFleetOutsideShow, layoutIndex45);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogGroupRoomFansJoinWay, layoutIndex46);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogInviteFollowRedpacket, layoutIndex47);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogInviteRedPacket, layoutIndex48);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutDialogUserCardAboutMe, layoutIndex49);
    // This is the boundary entry. fragment_fire_figure_tools at index 50 is handled in
    // bindFirstLayoutGroup, while fragment_fleet_news on the next line, at index 51, is handled in
    // bindSecondLayoutGroup.
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutFragmentFireFigureTools, layoutIndex50);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutFragmentFleetNews, layoutIndex51);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutFragmentFleetPhoto, layoutIndex52);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutFragmentFleetTeammate, layoutIndex53);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemAssistantBanner, layoutIndex54);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemBlackSquareInQueueLeft, layoutIndex55);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemBlackSquareInQueueRight, layoutIndex56);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemChatAiSetStyle, layoutIndex57);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemChatBackground, layoutIndex58);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemChatCalendarRecord, layoutIndex59);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemChatNewNavigator, layoutIndex60);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemChatTopic, layoutIndex61);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemChatViewSystemNoticeMsg, layoutIndex62);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemCommunity, layoutIndex63);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFireFigureTools, layoutIndex64);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetApplyList, layoutIndex65);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetMedalWall, layoutIndex66);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetNews1, layoutIndex67);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetNews2, layoutIndex68);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetNews3, layoutIndex69);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetNews4, layoutIndex70);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetPhoto, layoutIndex71);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetPhotoDetail, layoutIndex72);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetPhotoDetailUserInfo, layoutIndex73);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetPhotoPlus, layoutIndex74);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetStart, layoutIndex75);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemFleetTeammate, layoutIndex76);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemGroupCategoryTitle, layoutIndex77);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemGroupFamilyOnlineRoom, layoutIndex78);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemGroupFamilyOnlineUser, layoutIndex79);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemGroupFleetOnlineRoom, layoutIndex80);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemGroupFleetUser, layoutIndex81);
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutItemRemarkPhoto, layoutIndex82);
    // Last entry. The table now holds 83 keys, matching the capacity given above and the 83
    // entries of LayoutNameIds.
    layoutIdToIndex.put(ChatResources.ChatLayouts.layoutPopupFleetTagChoose, layoutIndex83);
  }

  /**
   * Builds the binding for indices 1 to 50. Despite its name, layoutId here is the dense index
   * from layoutIdToIndex, not a resource id, so a raw resource id would match no case and the
   * method would return null. For a matching index the tag must equal the exact string in that
   * case. Any other tag, including one from a different layout, throws IllegalArgumentException
   * with the layout name and the received tag.
   */
  private final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The arguments are boxed into an Object array, with layoutId wrapped by new Integer, and the
    // parameter types and return type are passed alongside them.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 78890, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // When isSupported is true, the proxy's result replaces the whole method body. Otherwise the
    // method carries on with the switch below. Every method in this class opens with the same
    // check-and-return step.
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // Only indices 1 to 50 have cases here. Any other value falls past the switch to the null
    // return at the end.
    switch (layoutId) {
      // Each case calls equals on the string literal, so a tag that is not a String just fails the
      // comparison instead of causing a cast error. The tag is already known to be non-null,
      // because getDataBinder throws earlier for a null tag.
      case  layoutIndex1: {
        if ("layout/activity_assistan_community_0".equals(tag)) {
          return new ActivityAssistanCommunityBindingImpl(component, view);
        }
        // Reaching this line means the view carries a tag that does not name this layout, for
        // example a view inflated from another layout but bound with this layout's id. The message
        // appends the received tag through string concatenation.
        throw new IllegalArgumentException("The tag for activity_assistan_community is invalid. Received: " + tag);
      }
      case  layoutIndex2: {
        if ("layout/activity_blacklist_chat_record_0".equals(tag)) {
          return new ActivityBlacklistChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blacklist_chat_record is invalid. Received: " + tag);
      }
      case  layoutIndex3: {
        if ("layout/activity_chat_ai_setting_0".equals(tag)) {
          return new ActivityChatAiSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_ai_setting is invalid. Received: " + tag);
      }
      case  layoutIndex4: {
        if ("layout/activity_chat_background_0".equals(tag)) {
          return new ActivityChatBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_background is invalid. Received: " + tag);
      }
      case  layoutIndex5: {
        if ("layout/activity_chat_calendar_record_0".equals(tag)) {
          return new ActivityChatCalendarRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_calendar_record is invalid. Received: " + tag);
      }
      case  layoutIndex6: {
        if ("layout/activity_chat_new_navigator_0".equals(tag)) {
          return new ActivityChatNewNavigatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_new_navigator is invalid. Received: " + tag);
      }
      case  layoutIndex7: {
        if ("layout/activity_chat_quietly_follow_0".equals(tag)) {
          return new ActivityChatQuietlyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_quietly_follow is invalid. Received: " + tag);
      }
      case  layoutIndex8: {
        if ("layout/activity_chat_record_0".equals(tag)) {
          return new ActivityChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_record is invalid. Received: " + tag);
      }
      case  layoutIndex9: {
        if ("layout/activity_chat_remote_0".equals(tag)) {
          return new ActivityChatRemoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_remote is invalid. Received: " + tag);
      }
      case  layoutIndex10: {
        if ("layout/activity_chat_remote_setting_0".equals(tag)) {
          return new ActivityChatRemoteSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_remote_setting is invalid. Received: " + tag);
      }
      case  layoutIndex11: {
        if ("layout/activity_chat_setting_0".equals(tag)) {
          return new ActivityChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
      }
      case  layoutIndex12: {
        if ("layout/activity_chat_spec_care_0".equals(tag)) {
          return new ActivityChatSpecCareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_spec_care is invalid. Received: " + tag);
      }
      // Worked example: layoutIdToIndex maps the resource id
      // ChatResources.ChatLayouts.layoutActivityChatViewSystemNoticeMsg to 13. Since (13 - 1) / 50
      // = 0, getDataBinder routes the call to this method, and this case builds the binding only
      // if the view's tag equals the literal below.
      case  layoutIndex13: {
        if ("layout/activity_chat_view_system_notice_msg_0".equals(tag)) {
          return new ActivityChatViewSystemNoticeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_view_system_notice_msg is invalid. Received: " + tag);
      }
      case  layoutIndex14: {
        if ("layout/activity_exchange_answers_0".equals(tag)) {
          return new ActivityExchangeAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_answers is invalid. Received: " + tag);
      }
      case  layoutIndex15: {
        if ("layout/activity_fire_figure_0".equals(tag)) {
          return new ActivityFireFigureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fire_figure is invalid. Received: " + tag);
      }
      case  layoutIndex16: {
        if ("layout/activity_fire_info_0".equals(tag)) {
          return new ActivityFireInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fire_info is invalid. Received: " + tag);
      }
      case  layoutIndex17: {
        if ("layout/activity_fleet_apply_list_0".equals(tag)) {
          return new ActivityFleetApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_apply_list is invalid. Received: " + tag);
      }
      case  layoutIndex18: {
        if ("layout/activity_fleet_detail_0".equals(tag)) {
          return new ActivityFleetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_detail is invalid. Received: " + tag);
      }
      case  layoutIndex19: {
        if ("layout/activity_fleet_group_chat_0".equals(tag)) {
          return new ActivityFleetGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_group_chat is invalid. Received: " + tag);
      }
      case  layoutIndex20: {
        if ("layout/activity_fleet_medal_wall_0".equals(tag)) {
          return new ActivityFleetMedalWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_medal_wall is invalid. Received: " + tag);
      }
      case  layoutIndex21: {
        if ("layout/activity_fleet_photo_detail_0".equals(tag)) {
          return new ActivityFleetPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_photo_detail is invalid. Received: " + tag);
      }
      case  layoutIndex22: {
        if ("layout/activity_fleet_photo_edit_0".equals(tag)) {
          return new ActivityFleetPhotoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_photo_edit is invalid. Received: " + tag);
      }
      case  layoutIndex23: {
        if ("layout/activity_fleet_space_0".equals(tag)) {
          return new ActivityFleetSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_space is invalid. Received: " + tag);
      }
      case  layoutIndex24: {
        if ("layout/activity_fleet_start_0".equals(tag)) {
          return new ActivityFleetStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_start is invalid. Received: " + tag);
      }
      case  layoutIndex25: {
        if ("layout/activity_group_chat_black_square_0".equals(tag)) {
          return new ActivityGroupChatBlackSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_black_square is invalid. Received: " + tag);
      }
      case  layoutIndex26: {
        if ("layout/activity_group_family_task_0".equals(tag)) {
          return new ActivityGroupFamilyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_family_task is invalid. Received: " + tag);
      }
      case  layoutIndex27: {
        if ("layout/activity_group_family_user_0".equals(tag)) {
          return new ActivityGroupFamilyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_family_user is invalid. Received: " + tag);
      }
      case  layoutIndex28: {
        if ("layout/activity_group_fleet_user_0".equals(tag)) {
          return new ActivityGroupFleetUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_fleet_user is invalid. Received: " + tag);
      }
      case  layoutIndex29: {
        if ("layout/activity_remark_0".equals(tag)) {
          return new ActivityRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remark is invalid. Received: " + tag);
      }
      // This tag has no activity, dialog or item prefix after the layout/ part. The tag check is
      // an exact string match, so only the literal below is accepted for index 30.
      case  layoutIndex30: {
        if ("layout/chat_topic_recommendation_0".equals(tag)) {
          return new ChatTopicRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_topic_recommendation is invalid. Received: " + tag);
      }
      case  layoutIndex31: {
        if ("layout/dialog_black_square_in_queue_0".equals(tag)) {
          return new DialogBlackSquareInQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_black_square_in_queue is invalid. Received: " + tag);
      }
      case  layoutIndex32: {
        if ("layout/dialog_chat_ai_analyze_img_tip_0".equals(tag)) {
          return new DialogChatAiAnalyzeImgTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_ai_analyze_img_tip is invalid. Received: " + tag);
      }
      case  layoutIndex33: {
        if ("layout/dialog_chat_choose_want_to_build_relation_0".equals(tag)) {
          return new DialogChatChooseWantToBuildRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_choose_want_to_build_relation is invalid. Received: " + tag);
      }
      case  layoutIndex34: {
        if ("layout/dialog_chat_remote_explain_0".equals(tag)) {
          return new DialogChatRemoteExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_remote_explain is invalid. Received: " + tag);
      }
      case  layoutIndex35: {
        if ("layout/dialog_chat_small_pay_0".equals(tag)) {
          return new DialogChatSmallPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_small_pay is invalid. Received: " + tag);
      }
      case  layoutIndex36: {
        if ("layout/dialog_fire_disconnect_0".equals(tag)) {
          return new DialogFireDisconnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fire_disconnect is invalid. Received: " + tag);
      }
      case  layoutIndex37: {
        if ("layout/dialog_fire_edit_name_0".equals(tag)) {
          return new DialogFireEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fire_edit_name is invalid. Received: " + tag);
      }
      case  layoutIndex38: {
        if ("layout/dialog_fire_resume_0".equals(tag)) {
          return new DialogFireResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fire_resume is invalid. Received: " + tag);
      }
      case  layoutIndex39: {
        if ("layout/dialog_fire_revive_0".equals(tag)) {
          return new DialogFireReviveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fire_revive is invalid. Received: " + tag);
      }
      case  layoutIndex40: {
        if ("layout/dialog_fire_tools_buy_0".equals(tag)) {
          return new DialogFireToolsBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fire_tools_buy is invalid. Received: " + tag);
      }
      case  layoutIndex41: {
        if ("layout/dialog_fire_upgrade_0".equals(tag)) {
          return new DialogFireUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fire_upgrade is invalid. Received: " + tag);
      }
      case  layoutIndex42: {
        if ("layout/dialog_fleet_change_master_0".equals(tag)) {
          return new DialogFleetChangeMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fleet_change_master is invalid. Received: " + tag);
      }
      case  layoutIndex43: {
        if ("layout/dialog_fleet_create_photo_0".equals(tag)) {
          return new DialogFleetCreatePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fleet_create_photo is invalid. Received: " + tag);
      }
      case  layoutIndex44: {
        if ("layout/dialog_fleet_edit_photo_name_0".equals(tag)) {
          return new DialogFleetEditPhotoNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fleet_edit_photo_name is invalid. Received: " + tag);
      }
      case  layoutIndex45: {
        if ("layout/dialog_fleet_outside_show_0".equals(tag)) {
          return new DialogFleetOutsideShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fleet_outside_show is invalid. Received: " + tag);
      }
      case  layoutIndex46: {
        if ("layout/dialog_group_room_fans_join_way_0".equals(tag)) {
          return new DialogGroupRoomFansJoinWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_room_fans_join_way is invalid. Received: " + tag);
      }
      // The two invite layouts have near-identical names, one with redpacket and one with
      // red_packet. Each literal must match its layout exactly, because equals compares every
      // character, underscores included.
      case  layoutIndex47: {
        if ("layout/dialog_invite_follow_redpacket_0".equals(tag)) {
          return new DialogInviteFollowRedpacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_follow_redpacket is invalid. Received: " + tag);
      }
      case  layoutIndex48: {
        if ("layout/dialog_invite_red_packet_0".equals(tag)) {
          return new DialogInviteRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_red_packet is invalid. Received: " + tag);
      }
      case  layoutIndex49: {
        if ("layout/dialog_user_card_about_me_0".equals(tag)) {
          return new DialogUserCardAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_card_about_me is invalid. Received: " + tag);
      }
      // Last case of this method. Index 50 belongs here because (50 - 1) / 50 = 0.
      case  layoutIndex50: {
        if ("layout/fragment_fire_figure_tools_0".equals(tag)) {
          return new FragmentFireFigureToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fire_figure_tools is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this method. getDataBinder passes this null
    // straight back to its own caller.
    return null;
  }

  /**
   * Uses the same tag-checked construction as bindFirstLayoutGroup, for indices 51 to 83. layoutId
   * again holds the dense index, not a resource id. Any index outside 51 to 83 matches no case and
   * returns null.
   */
  private final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The proxy call carries the same argument and type arrays as the first group method, but a
    // different number.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 78891, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    switch (layoutId) {
      // First case of the second group. getDataBinder sends index 51 here because (51 - 1) / 50 =
      // 1.
      case  layoutIndex51: {
        if ("layout/fragment_fleet_news_0".equals(tag)) {
          return new FragmentFleetNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fleet_news is invalid. Received: " + tag);
      }
      case  layoutIndex52: {
        if ("layout/fragment_fleet_photo_0".equals(tag)) {
          return new FragmentFleetPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fleet_photo is invalid. Received: " + tag);
      }
      case  layoutIndex53: {
        if ("layout/fragment_fleet_teammate_0".equals(tag)) {
          return new FragmentFleetTeammateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fleet_teammate is invalid. Received: " + tag);
      }
      case  layoutIndex54: {
        if ("layout/item_assistant_banner_0".equals(tag)) {
          return new ItemAssistantBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_banner is invalid. Received: " + tag);
      }
      // The left and right queue items are separate layouts with separate tags. Each index must
      // stay paired with its own side's binding class, or views of one side would fail the tag
      // check.
      case  layoutIndex55: {
        if ("layout/item_black_square_in_queue_left_0".equals(tag)) {
          return new ItemBlackSquareInQueueLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_square_in_queue_left is invalid. Received: " + tag);
      }
      case  layoutIndex56: {
        if ("layout/item_black_square_in_queue_right_0".equals(tag)) {
          return new ItemBlackSquareInQueueRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_square_in_queue_right is invalid. Received: " + tag);
      }
      case  layoutIndex57: {
        if ("layout/item_chat_ai_set_style_0".equals(tag)) {
          return new ItemChatAiSetStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_ai_set_style is invalid. Received: " + tag);
      }
      case  layoutIndex58: {
        if ("layout/item_chat_background_0".equals(tag)) {
          return new ItemChatBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_background is invalid. Received: " + tag);
      }
      case  layoutIndex59: {
        if ("layout/item_chat_calendar_record_0".equals(tag)) {
          return new ItemChatCalendarRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_calendar_record is invalid. Received: " + tag);
      }
      case  layoutIndex60: {
        if ("layout/item_chat_new_navigator_0".equals(tag)) {
          return new ItemChatNewNavigatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_new_navigator is invalid. Received: " + tag);
      }
      case  layoutIndex61: {
        if ("layout/item_chat_topic_0".equals(tag)) {
          return new ItemChatTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_topic is invalid. Received: " + tag);
      }
      case  layoutIndex62: {
        if ("layout/item_chat_view_system_notice_msg_0".equals(tag)) {
          return new ItemChatViewSystemNoticeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_view_system_notice_msg is invalid. Received: " + tag);
      }
      case  layoutIndex63: {
        if ("layout/item_community_0".equals(tag)) {
          return new ItemCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
      }
      case  layoutIndex64: {
        if ("layout/item_fire_figure_tools_0".equals(tag)) {
          return new ItemFireFigureToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fire_figure_tools is invalid. Received: " + tag);
      }
      case  layoutIndex65: {
        if ("layout/item_fleet_apply_list_0".equals(tag)) {
          return new ItemFleetApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_apply_list is invalid. Received: " + tag);
      }
      case  layoutIndex66: {
        if ("layout/item_fleet_medal_wall_0".equals(tag)) {
          return new ItemFleetMedalWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_medal_wall is invalid. Received: " + tag);
      }
      // The four item_fleet_news layouts, indices 67 to 70, each have their own binding class. An
      // item_fleet_news2 tag arriving with index 67 is a mismatch and throws below, rather than
      // producing the news1 binding.
      case  layoutIndex67: {
        if ("layout/item_fleet_news1_0".equals(tag)) {
          return new ItemFleetNews1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_news1 is invalid. Received: " + tag);
      }
      case  layoutIndex68: {
        if ("layout/item_fleet_news2_0".equals(tag)) {
          return new ItemFleetNews2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_news2 is invalid. Received: " + tag);
      }
      case  layoutIndex69: {
        if ("layout/item_fleet_news3_0".equals(tag)) {
          return new ItemFleetNews3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_news3 is invalid. Received: " + tag);
      }
      case  layoutIndex70: {
        if ("layout/item_fleet_news4_0".equals(tag)) {
          return new ItemFleetNews4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_news4 is invalid. Received: " + tag);
      }
      case  layoutIndex71: {
        if ("layout/item_fleet_photo_0".equals(tag)) {
          return new ItemFleetPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_photo is invalid. Received: " + tag);
      }
      case  layoutIndex72: {
        if ("layout/item_fleet_photo_detail_0".equals(tag)) {
          return new ItemFleetPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_photo_detail is invalid. Received: " + tag);
      }
      case  layoutIndex73: {
        if ("layout/item_fleet_photo_detail_user_info_0".equals(tag)) {
          return new ItemFleetPhotoDetailUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_photo_detail_user_info is invalid. Received: " + tag);
      }
      case  layoutIndex74: {
        if ("layout/item_fleet_photo_plus_0".equals(tag)) {
          return new ItemFleetPhotoPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_photo_plus is invalid. Received: " + tag);
      }
      case  layoutIndex75: {
        if ("layout/item_fleet_start_0".equals(tag)) {
          return new ItemFleetStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_start is invalid. Received: " + tag);
      }
      case  layoutIndex76: {
        if ("layout/item_fleet_teammate_0".equals(tag)) {
          return new ItemFleetTeammateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fleet_teammate is invalid. Received: " + tag);
      }
      case  layoutIndex77: {
        if ("layout/item_group_category_title_0".equals(tag)) {
          return new ItemGroupCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_category_title is invalid. Received: " + tag);
      }
      case  layoutIndex78: {
        if ("layout/item_group_family_online_room_0".equals(tag)) {
          return new ItemGroupFamilyOnlineRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_family_online_room is invalid. Received: " + tag);
      }
      case  layoutIndex79: {
        if ("layout/item_group_family_online_user_0".equals(tag)) {
          return new ItemGroupFamilyOnlineUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_family_online_user is invalid. Received: " + tag);
      }
      case  layoutIndex80: {
        if ("layout/item_group_fleet_online_room_0".equals(tag)) {
          return new ItemGroupFleetOnlineRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_fleet_online_room is invalid. Received: " + tag);
      }
      case  layoutIndex81: {
        if ("layout/item_group_fleet_user_0".equals(tag)) {
          return new ItemGroupFleetUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_fleet_user is invalid. Received: " + tag);
      }
      case  layoutIndex82: {
        if ("layout/item_remark_photo_0".equals(tag)) {
          return new ItemRemarkPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remark_photo is invalid. Received: " + tag);
      }
      // Last case. Adding index 84 means adding a case after this one, because (84 - 1) / 50 = 1
      // still lands in this method.
      case  layoutIndex83: {
        if ("layout/popup_fleet_tag_choose_0".equals(tag)) {
          return new PopupFleetTagChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_fleet_tag_choose is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 51 to 83.
    return null;
  }

  /**
   * Returns the four other mappers that are consulted alongside this one. A new list holding new
   * mapper instances is built on each call, and its initial capacity of 4 equals the number of
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // With no arguments, an empty Object array and an empty Class array are passed, with
    // List.class as the return type. The proxy's result is cast to List<DataBinderMapper> without
    // a type check.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78896, new Class[0], List.class);
    if (proxyResult.isSupported) {
      return (List<DataBinderMapper>) proxyResult.result;
    }
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapter mapper from the data binding library comes first, followed by the base,
    // HTTP-library and MVVM-base mappers. Each of these is a class named DataBinderMapperImpl in
    // another package, so fully qualified names are needed to avoid a clash with this class's own
    // simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.base.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
    result.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through BrIdNames. Ids 0 to 3 have names; for
   * example, id 3 gives vm. For any other id, SparseArray.get returns null, so the method returns
   * null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localId)}, this, changeQuickRedirect, false, 78895, new Class[]{int.class}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // The lookup reads the static table directly, so no instance state is involved and repeated
    // calls with the same id return the same string.
    String tmpBrId = BrIdNames.brIdNames.get(localId);
    return tmpBrId;
  }

  /**
   * Entry point for a single root view. It maps the resource id to an index and returns null for
   * ids this mapper does not hold. It then requires the view to carry a tag and hands off to the
   * group method chosen by the index. That method builds the binding, or throws when the tag names
   * another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The proxy call passes View.class as the second parameter type, where the array overload
    // below passes View[].class, and each overload has its own number.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 78892, new Class[]{DataBindingComponent.class, View.class, int.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // SparseIntArray.get returns 0 for a layout id that is not in the table, and the next check
    // turns that 0 into a null result.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views of layouts this
      // mapper does not hold are never required to have one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag cannot be checked against its expected string. The
        // call therefore fails here, before any binding is constructed.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per binding method.
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50 give group 0; for example, index 13 gives (13 - 1) / 50 = 0.
        case 0: {
          return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 83 give group 1; for example, index 83 gives (83 - 1) / 50 = 1. No index
        // in the table gives 2 or more, so no further case is needed while the table stops at 83.
        case 1: {
          return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id. A known index always takes one of the cases above and
    // either returns or throws there.
    return null;
  }

  /**
   * Does the reverse lookup: given a root tag string such as layout/item_chat_topic_0, it returns
   * the matching ChatResources.ChatLayouts id. A null tag and a tag missing from LayoutNameIds
   * both give 0, so the result does not tell the two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 78894, new Class[]{String.class}, int.class);
    if (proxyResult.isSupported) {
      // The proxy result is cast to Integer and unboxed to fit the int return type.
      return (Integer) proxyResult.result;
    }
    // Returns before the map lookup. A HashMap lookup with a null key would also find nothing
    // here, so the result is the same 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameIds.layoutNameIds.get(tag);
    // A missing key gives null from the HashMap, and that null is turned into 0 instead of being
    // unboxed.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Variant for a layout bound from several root views. A null or empty array returns null. For a
   * known layout id it reads the tag of the first view only and throws if that tag is null. No
   * layout in this mapper is built here, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 78893, new Class[]{DataBindingComponent.class, View[].class, int.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // This check keeps the views[0] access below from failing on a null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of the binding variable ids, read by convertBrIdToString. The keys run from 0
   * to 3 with no gaps, and the initial capacity of 4 matches the four puts.
   */
  public static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      // A new binding variable needs a put here keyed by its id. An id without an entry makes
      // convertBrIdToString return null.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "item");
      brIdNames.put(2, "itemClick");
      brIdNames.put(3, "vm");
    }

    /**
     * The private constructor means the class can't be instantiated from outside; it only carries
     * its static table.
     */
    private BrIdNames() {}
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Each key must be the same literal that
   * the matching case in bindFirstLayoutGroup or bindSecondLayoutGroup compares against. Otherwise
   * getLayoutId and getDataBinder would disagree about which tag belongs to which layout.
   */
  public static class LayoutNameIds {
    /**
     * Created with an initial capacity of 83, one slot per layout, and filled once in the static
     * block. No method of this class changes it afterwards.
     */
    static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(83);

    static {
      // Every key has the form layout/ followed by the layout name and _0, the same strings
      // checked in the switch cases. The values are the ChatResources.ChatLayouts constants also
      // used as keys in layoutIdToIndex, so a tag leads to its layout id, and that id leads to the
      // index whose case checks that same tag.
      layoutNameIds.put("layout/activity_assistan_community_0", ChatResources.ChatLayouts.layoutActivityAssistanCommunity);
      layoutNameIds.put("layout/activity_blacklist_chat_record_0", ChatResources.ChatLayouts.layoutActivityBlacklistChatRecord);
      layoutNameIds.put("layout/activity_chat_ai_setting_0", ChatResources.ChatLayouts.layoutActivityChatAiSetting);
      layoutNameIds.put("layout/activity_chat_background_0", ChatResources.ChatLayouts.layoutActivityChatBackground);
      layoutNameIds.put("layout/activity_chat_calendar_record_0", ChatResources.ChatLayouts.layoutActivityChatCalendarRecord);
      layoutNameIds.put("layout/activity_chat_new_navigator_0", ChatResources.ChatLayouts.layoutActivityChatNewNavigator);
      layoutNameIds.put("layout/activity_chat_quietly_follow_0", ChatResources.ChatLayouts.layoutActivityChatQuietlyFollow);
      layoutNameIds.put("layout/activity_chat_record_0", ChatResources.ChatLayouts.layoutActivityChatRecord);
      layoutNameIds.put("layout/activity_chat_remote_0", ChatResources.ChatLayouts.layoutActivityChatRemote);
      layoutNameIds.put("layout/activity_chat_remote_setting_0", ChatResources.ChatLayouts.layoutActivityChatRemoteSetting);
      layoutNameIds.put("layout/activity_chat_setting_0", ChatResources.ChatLayouts.layoutActivityChatSetting);
      layoutNameIds.put("layout/activity_chat_spec_care_0", ChatResources.ChatLayouts.layoutActivityChatSpecCare);
      layoutNameIds.put("layout/activity_chat_view_system_notice_msg_0", ChatResources.ChatLayouts.layoutActivityChatViewSystemNoticeMsg);
      layoutNameIds.put("layout/activity_exchange_answers_0", ChatResources.ChatLayouts.layoutActivityExchangeAnswers);
      layoutNameIds.put("layout/activity_fire_figure_0", ChatResources.ChatLayouts.layoutActivityFireFigure);
      layoutNameIds.put("layout/activity_fire_info_0", ChatResources.ChatLayouts.layoutActivityFireInfo);
      layoutNameIds.put("layout/activity_fleet_apply_list_0", ChatResources.ChatLayouts.layoutActivityFleetApplyList);
      layoutNameIds.put("layout/activity_fleet_detail_0", ChatResources.ChatLayouts.layoutActivityFleetDetail);
      layoutNameIds.put("layout/activity_fleet_group_chat_0", ChatResources.ChatLayouts.layoutActivityFleetGroupChat);
      layoutNameIds.put("layout/activity_fleet_medal_wall_0", ChatResources.ChatLayouts.layoutActivityFleetMedalWall);
      layoutNameIds.put("layout/activity_fleet_photo_detail_0", ChatResources.ChatLayouts.layoutActivityFleetPhotoDetail);
      layoutNameIds.put("layout/activity_fleet_photo_edit_0", ChatResources.ChatLayouts.layoutActivityFleetPhotoEdit);
      layoutNameIds.put("layout/activity_fleet_space_0", ChatResources.ChatLayouts.layoutActivityFleetSpace);
      layoutNameIds.put("layout/activity_fleet_start_0", ChatResources.ChatLayouts.layoutActivityFleetStart);
      layoutNameIds.put("layout/activity_group_chat_black_square_0", ChatResources.ChatLayouts.layoutActivityGroupChatBlackSquare);
      layoutNameIds.put("layout/activity_group_family_task_0", ChatResources.ChatLayouts.layoutActivityGroupFamilyTask);
      layoutNameIds.put("layout/activity_group_family_user_0", ChatResources.ChatLayouts.layoutActivityGroupFamilyUser);
      layoutNameIds.put("layout/activity_group_fleet_user_0", ChatResources.ChatLayouts.layoutActivityGroupFleetUser);
      layoutNameIds.put("layout/activity_remark_0", ChatResources.ChatLayouts.layoutActivityRemark);
      layoutNameIds.put("layout/chat_topic_recommendation_0", ChatResources.ChatLayouts.layoutChatTopicRecommendation);
      layoutNameIds.put("layout/dialog_black_square_in_queue_0", ChatResources.ChatLayouts.layoutDialogBlackSquareInQueue);
      layoutNameIds.put("layout/dialog_chat_ai_analyze_img_tip_0", ChatResources.ChatLayouts.layoutDialogChatAiAnalyzeImgTip);
      layoutNameIds.put("layout/dialog_chat_choose_want_to_build_relation_0", ChatResources.ChatLayouts.layoutDialogChatChooseWantToBuildRelation);
      layoutNameIds.put("layout/dialog_chat_remote_explain_0", ChatResources.ChatLayouts.layoutDialogChatRemoteExplain);
      layoutNameIds.put("layout/dialog_chat_small_pay_0", ChatResources.ChatLayouts.layoutDialogChatSmallPay);
      layoutNameIds.put("layout/dialog_fire_disconnect_0", ChatResources.ChatLayouts.layoutDialogFireDisconnect);
      layoutNameIds.put("layout/dialog_fire_edit_name_0", ChatResources.ChatLayouts.layoutDialogFireEditName);
      layoutNameIds.put("layout/dialog_fire_resume_0", ChatResources.ChatLayouts.layoutDialogFireResume);
      layoutNameIds.put("layout/dialog_fire_revive_0", ChatResources.ChatLayouts.layoutDialogFireRevive);
      layoutNameIds.put("layout/dialog_fire_tools_buy_0", ChatResources.ChatLayouts.layoutDialogFireToolsBuy);
      layoutNameIds.put("layout/dialog_fire_upgrade_0", ChatResources.ChatLayouts.layoutDialogFireUpgrade);
      layoutNameIds.put("layout/dialog_fleet_change_master_0", ChatResources.ChatLayouts.layoutDialogFleetChangeMaster);
      layoutNameIds.put("layout/dialog_fleet_create_photo_0", ChatResources.ChatLayouts.layoutDialogFleetCreatePhoto);
      layoutNameIds.put("layout/dialog_fleet_edit_photo_name_0", ChatResources.ChatLayouts.layoutDialogFleetEditPhotoName);
      layoutNameIds.put("layout/dialog_fleet_outside_show_0", ChatResources.ChatLayouts.layoutDialogFleetOutsideShow);
      layoutNameIds.put("layout/dialog_group_room_fans_join_way_0", ChatResources.ChatLayouts.layoutDialogGroupRoomFansJoinWay);
      layoutNameIds.put("layout/dialog_invite_follow_redpacket_0", ChatResources.ChatLayouts.layoutDialogInviteFollowRedpacket);
      layoutNameIds.put("layout/dialog_invite_red_packet_0", ChatResources.ChatLayouts.layoutDialogInviteRedPacket);
      layoutNameIds.put("layout/dialog_user_card_about_me_0", ChatResources.ChatLayouts.layoutDialogUserCardAboutMe);
      // Order here does not affect lookups, since the HashMap is keyed by string. The listing
      // mirrors the index order, with this entry matching index 50 and the next matching index 51.
      layoutNameIds.put("layout/fragment_fire_figure_tools_0", ChatResources.ChatLayouts.layoutFragmentFireFigureTools);
      layoutNameIds.put("layout/fragment_fleet_news_0", ChatResources.ChatLayouts.layoutFragmentFleetNews);
      layoutNameIds.put("layout/fragment_fleet_photo_0", ChatResources.ChatLayouts.layoutFragmentFleetPhoto);
      layoutNameIds.put("layout/fragment_fleet_teammate_0", ChatResources.ChatLayouts.layoutFragmentFleetTeammate);
      layoutNameIds.put("layout/item_assistant_banner_0", ChatResources.ChatLayouts.layoutItemAssistantBanner);
      layoutNameIds.put("layout/item_black_square_in_queue_left_0", ChatResources.ChatLayouts.layoutItemBlackSquareInQueueLeft);
      layoutNameIds.put("layout/item_black_square_in_queue_right_0", ChatResources.ChatLayouts.layoutItemBlackSquareInQueueRight);
      layoutNameIds.put("layout/item_chat_ai_set_style_0", ChatResources.ChatLayouts.layoutItemChatAiSetStyle);
      layoutNameIds.put("layout/item_chat_background_0", ChatResources.ChatLayouts.layoutItemChatBackground);
      layoutNameIds.put("layout/item_chat_calendar_record_0", ChatResources.ChatLayouts.layoutItemChatCalendarRecord);
      layoutNameIds.put("layout/item_chat_new_navigator_0", ChatResources.ChatLayouts.layoutItemChatNewNavigator);
      layoutNameIds.put("layout/item_chat_topic_0", ChatResources.ChatLayouts.layoutItemChatTopic);
      layoutNameIds.put("layout/item_chat_view_system_notice_msg_0", ChatResources.ChatLayouts.layoutItemChatViewSystemNoticeMsg);
      layoutNameIds.put("layout/item_community_0", ChatResources.ChatLayouts.layoutItemCommunity);
      layoutNameIds.put("layout/item_fire_figure_tools_0", ChatResources.ChatLayouts.layoutItemFireFigureTools);
      layoutNameIds.put("layout/item_fleet_apply_list_0", ChatResources.ChatLayouts.layoutItemFleetApplyList);
      layoutNameIds.put("layout/item_fleet_medal_wall_0", ChatResources.ChatLayouts.layoutItemFleetMedalWall);
      // The numbered item_fleet_news tags differ only in their digit. A wrong digit would map a
      // tag to a different news layout instead of failing.
      layoutNameIds.put("layout/item_fleet_news1_0", ChatResources.ChatLayouts.layoutItemFleetNews1);
      layoutNameIds.put("layout/item_fleet_news2_0", ChatResources.ChatLayouts.layoutItemFleetNews2);
      layoutNameIds.put("layout/item_fleet_news3_0", ChatResources.ChatLayouts.layoutItemFleetNews3);
      layoutNameIds.put("layout/item_fleet_news4_0", ChatResources.ChatLayouts.layoutItemFleetNews4);
      layoutNameIds.put("layout/item_fleet_photo_0", ChatResources.ChatLayouts.layoutItemFleetPhoto);
      layoutNameIds.put("layout/item_fleet_photo_detail_0", ChatResources.ChatLayouts.layoutItemFleetPhotoDetail);
      layoutNameIds.put("layout/item_fleet_photo_detail_user_info_0", ChatResources.ChatLayouts.layoutItemFleetPhotoDetailUserInfo);
      layoutNameIds.put("layout/item_fleet_photo_plus_0", ChatResources.ChatLayouts.layoutItemFleetPhotoPlus);
      layoutNameIds.put("layout/item_fleet_start_0", ChatResources.ChatLayouts.layoutItemFleetStart);
      layoutNameIds.put("layout/item_fleet_teammate_0", ChatResources.ChatLayouts.layoutItemFleetTeammate);
      layoutNameIds.put("layout/item_group_category_title_0", ChatResources.ChatLayouts.layoutItemGroupCategoryTitle);
      layoutNameIds.put("layout/item_group_family_online_room_0", ChatResources.ChatLayouts.layoutItemGroupFamilyOnlineRoom);
      layoutNameIds.put("layout/item_group_family_online_user_0", ChatResources.ChatLayouts.layoutItemGroupFamilyOnlineUser);
      layoutNameIds.put("layout/item_group_fleet_online_room_0", ChatResources.ChatLayouts.layoutItemGroupFleetOnlineRoom);
      layoutNameIds.put("layout/item_group_fleet_user_0", ChatResources.ChatLayouts.layoutItemGroupFleetUser);
      layoutNameIds.put("layout/item_remark_photo_0", ChatResources.ChatLayouts.layoutItemRemarkPhoto);
      // Last of the 83 entries. Adding a layout means adding a key here, a put in layoutIdToIndex,
      // an index constant, an import, and a case in the group method that its index falls into.
      layoutNameIds.put("layout/popup_fleet_tag_choose_0", ChatResources.ChatLayouts.layoutPopupFleetTagChoose);
    }

    private LayoutNameIds() {}
  }
}
