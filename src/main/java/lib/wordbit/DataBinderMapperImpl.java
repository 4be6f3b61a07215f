/*
 * Maps Android layout resource ids and view tags to binding classes for the layouts of this
 * package, so the androidx data binding library can build the right binding for an inflated view.
 * A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 110.
 * getDataBinder then picks one of three switch methods by that number in blocks of 50, and the
 * chosen case checks the root view's tag before constructing the binding. Two nested tables handle
 * the reverse lookups: binding variable ids to names, and tag strings to layout ids.
 */
package lib.wordbit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.wordbit.databinding.ActivityChooseGameBindingImpl;
import lib.wordbit.databinding.ActivityCommonMistakesBindingImpl;
import lib.wordbit.databinding.ActivityCommonMistakesGetHintBindingImpl;
import lib.wordbit.databinding.ActivityDeliveryOthersBindingImpl;
import lib.wordbit.databinding.ActivityEditBackgroundBindingImpl;
import lib.wordbit.databinding.ActivityExampleGameBindingImpl;
import lib.wordbit.databinding.ActivityExampleGameBindingLdrtlImpl;
import lib.wordbit.databinding.ActivityGameIntroBindingImpl;
import lib.wordbit.databinding.ActivityGameSettingsBindingImpl;
import lib.wordbit.databinding.ActivityHintRewardBindingImpl;
import lib.wordbit.databinding.ActivityLeaderBoardBindingImpl;
import lib.wordbit.databinding.ActivityLearnStatisticsBindingImpl;
import lib.wordbit.databinding.ActivityMatchingGameBindingImpl;
import lib.wordbit.databinding.ActivityMemoDeliveryBindingImpl;
import lib.wordbit.databinding.ActivityMistakesResultBindingImpl;
import lib.wordbit.databinding.ActivityMyMemoDeliverySettingBindingImpl;
import lib.wordbit.databinding.ActivityOverlayLoadingBindingImpl;
import lib.wordbit.databinding.ActivityOverlaySelectBindingImpl;
import lib.wordbit.databinding.ActivityPreviewMatchingGameBindingImpl;
import lib.wordbit.databinding.ActivityReviewBindingImpl;
import lib.wordbit.databinding.ActivityReviewNotifySettingBindingImpl;
import lib.wordbit.databinding.ActivityTtsSettingBindingImpl;
import lib.wordbit.databinding.ActivityUserEditBindingImpl;
import lib.wordbit.databinding.ActivityUserListBindingImpl;
import lib.wordbit.databinding.ActivityWaddleGetHintBindingImpl;
import lib.wordbit.databinding.BubbleTodayCountBindingImpl;
import lib.wordbit.databinding.ContinuousUsePopupBindingImpl;
import lib.wordbit.databinding.DialogDeliverySettingBindingImpl;
import lib.wordbit.databinding.DialogExamGuideBindingImpl;
import lib.wordbit.databinding.DialogHanjaSetting2BindingImpl;
import lib.wordbit.databinding.DialogHanjaSettingBindingImpl;
import lib.wordbit.databinding.DialogHanjaWriterBindingImpl;
import lib.wordbit.databinding.DialogInfoPopupReward1BindingImpl;
import lib.wordbit.databinding.DialogLockscreenPermissionBindingImpl;
import lib.wordbit.databinding.DialogMatchGamePickerBindingImpl;
import lib.wordbit.databinding.DialogMatchGuideBindingImpl;
import lib.wordbit.databinding.DialogReviewGuideBindingImpl;
import lib.wordbit.databinding.DialogSelectDeliveryBindingImpl;
import lib.wordbit.databinding.DialogSelectListBindingImpl;
import lib.wordbit.databinding.DialogSelectReviewItemBindingImpl;
import lib.wordbit.databinding.DialogUsingTimeSettingBindingImpl;
import lib.wordbit.databinding.FragmentCommonMistakesPauseDialogBindingImpl;
import lib.wordbit.databinding.FragmentCommonMistakesResetConfirmDialogBindingImpl;
import lib.wordbit.databinding.FragmentCommonMistakesTutorialDialogBindingImpl;
import lib.wordbit.databinding.FragmentCrosswordGameContinueDialogBindingImpl;
import lib.wordbit.databinding.FragmentCrosswordGamePauseDialogBindingImpl;
import lib.wordbit.databinding.FragmentCrosswordGameResultDialogBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryFourWordBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryFunBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryIdiomBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryPatternBindingImpl;
import lib.wordbit.databinding.FragmentDeliverySoundBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryTalkBindingImpl;
import lib.wordbit.databinding.FragmentGameNoInternetDialogBindingImpl;
import lib.wordbit.databinding.FragmentGameSettingsResetConfirmDialogBindingImpl;
import lib.wordbit.databinding.FragmentGameShareSuccessDialogBindingImpl;
import lib.wordbit.databinding.FragmentHintWordsDialogBindingImpl;
import lib.wordbit.databinding.FragmentHistoryGptBindingImpl;
import lib.wordbit.databinding.FragmentInfinityGamePauseDialogBindingImpl;
import lib.wordbit.databinding.FragmentInfinityGameResetDialogBindingImpl;
import lib.wordbit.databinding.FragmentInfinityGameSelectWordLevelDialogBindingImpl;
import lib.wordbit.databinding.FragmentInfinityGameTutorialBindingImpl;
import lib.wordbit.databinding.FragmentNewsGameDialogBindingImpl;
import lib.wordbit.databinding.FragmentPhotoViewerDialogBindingImpl;
import lib.wordbit.databinding.FragmentReviewStageConfirmDialogBindingImpl;
import lib.wordbit.databinding.FragmentTimeAttackNewSeasonDialogBindingImpl;
import lib.wordbit.databinding.FragmentTutorialDialogBindingImpl;
import lib.wordbit.databinding.FragmentWaddlePauseBindingImpl;
import lib.wordbit.databinding.FragmentWaddleResetDialogBindingImpl;
import lib.wordbit.databinding.FragmentWaddleSelectWordLevelDialogBindingImpl;
import lib.wordbit.databinding.FragmentWaddleTutorialDialogBindingImpl;
import lib.wordbit.databinding.GameCrossItemMeanBindingImpl;
import lib.wordbit.databinding.GameCrossItemMeanInfinityBindingImpl;
import lib.wordbit.databinding.ItemDialogAnimalBindingImpl;
import lib.wordbit.databinding.ItemDialogAnimalBindingLdrtlImpl;
import lib.wordbit.databinding.ItemGalleryImageBindingImpl;
import lib.wordbit.databinding.ItemGalleryImageCameraBindingImpl;
import lib.wordbit.databinding.ItemGamePauseGameCategoryBindingImpl;
import lib.wordbit.databinding.ItemGameSettingGameCategoryBindingImpl;
import lib.wordbit.databinding.ItemGameTutorialGameCategoryBindingImpl;
import lib.wordbit.databinding.ItemHintWordBindingImpl;
import lib.wordbit.databinding.ItemInfinityWordLevelBindingImpl;
import lib.wordbit.databinding.ItemMatchingGameBindingImpl;
import lib.wordbit.databinding.ItemMatchingHintBindingImpl;
import lib.wordbit.databinding.ItemQuestionUserContentBindingImpl;
import lib.wordbit.databinding.ItemQuestionUserContentSeparatorBindingImpl;
import lib.wordbit.databinding.ItemReviewSettingBindingImpl;
import lib.wordbit.databinding.ItemScoreDataBindingImpl;
import lib.wordbit.databinding.ItemSelectedImageBindingImpl;
import lib.wordbit.databinding.ItemSpinnerBindingImpl;
import lib.wordbit.databinding.ItemStatisticsProgressBindingImpl;
import lib.wordbit.databinding.LayoutCommonMistakesClearResultBindingImpl;
import lib.wordbit.databinding.LayoutCustomIndicatorBindingImpl;
import lib.wordbit.databinding.LayoutDeliveryBottomActionBindingImpl;
import lib.wordbit.databinding.LayoutDialogListItemBindingImpl;
import lib.wordbit.databinding.LayoutGameBannerItemBindingImpl;
import lib.wordbit.databinding.LayoutInfinityGameLevelClearBindingImpl;
import lib.wordbit.databinding.LayoutInfinityGameStageClearBindingImpl;
import lib.wordbit.databinding.LayoutLearnlevelButtonsBindingImpl;
import lib.wordbit.databinding.LayoutReviewItemBindingImpl;
import lib.wordbit.databinding.LayoutReviewStageClearBindingImpl;
import lib.wordbit.databinding.LayoutReviewStageTutorialBindingImpl;
import lib.wordbit.databinding.LayoutSentenceNoteWordBindingImpl;
import lib.wordbit.databinding.LayoutToastCongratulationBindingImpl;
import lib.wordbit.databinding.LayoutUnitDialogListItemBindingImpl;
import lib.wordbit.databinding.LayoutUserDeliveryBindingImpl;
import lib.wordbit.databinding.LayoutUserItemWordbitBindingImpl;
import lib.wordbit.databinding.LayoutWaddleHintGroupBindingImpl;
import lib.wordbit.databinding.LayoutWaddleLevelResultBindingImpl;
import lib.wordbit.databinding.LayoutWaddleResultBindingImpl;
import lib.wordbit.databinding.PopupReviewItemBindingImpl;
import lib.wordbit.databinding.PopupSlideMainBindingImpl;

/**
 * Subclass of the library's DataBinderMapper for this package's layouts. Every table here is
 * static and filled in static initializers when the class loads, so instances hold no state of
 * their own. Several instances can be created and used from any thread without affecting each
 * other, provided nothing outside writes to the public sKeys maps of the nested lookup classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 110 with no gaps, in alphabetical order of layout name.
   * getDataBinder divides (number - 1) by 50 to choose a switch method, so a constant's value
   * decides which of the three methods must hold its case. For example, 1 gives 0 / 50 = 0, which
   * routes to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEGAME = 1;

  private static final int LAYOUT_ACTIVITYCOMMONMISTAKES = 2;

  private static final int LAYOUT_ACTIVITYCOMMONMISTAKESGETHINT = 3;

  private static final int LAYOUT_ACTIVITYDELIVERYOTHERS = 4;

  private static final int LAYOUT_ACTIVITYEDITBACKGROUND = 5;

  private static final int LAYOUT_ACTIVITYEXAMPLEGAME = 6;

  private static final int LAYOUT_ACTIVITYGAMEINTRO = 7;

  private static final int LAYOUT_ACTIVITYGAMESETTINGS = 8;

  private static final int LAYOUT_ACTIVITYHINTREWARD = 9;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 10;

  private static final int LAYOUT_ACTIVITYLEARNSTATISTICS = 11;

  private static final int LAYOUT_ACTIVITYMATCHINGGAME = 12;

  private static final int LAYOUT_ACTIVITYMEMODELIVERY = 13;

  private static final int LAYOUT_ACTIVITYMISTAKESRESULT = 14;

  private static final int LAYOUT_ACTIVITYMYMEMODELIVERYSETTING = 15;

  private static final int LAYOUT_ACTIVITYOVERLAYLOADING = 16;

  private static final int LAYOUT_ACTIVITYOVERLAYSELECT = 17;

  private static final int LAYOUT_ACTIVITYPREVIEWMATCHINGGAME = 18;

  private static final int LAYOUT_ACTIVITYREVIEW = 19;

  private static final int LAYOUT_ACTIVITYREVIEWNOTIFYSETTING = 20;

  private static final int LAYOUT_ACTIVITYTTSSETTING = 21;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 22;

  private static final int LAYOUT_ACTIVITYUSERLIST = 23;

  private static final int LAYOUT_ACTIVITYWADDLEGETHINT = 24;

  /**
   * Numbers 1 to 24 cover the activity_ layouts. The remaining prefixes (bubble_, continuous_,
   * dialog_, fragment_, game_, item_, layout_, popup_) follow in the same alphabetical order, and
   * none of them gets its own block of numbers.
   */
  private static final int LAYOUT_BUBBLETODAYCOUNT = 25;

  private static final int LAYOUT_CONTINUOUSUSEPOPUP = 26;

  private static final int LAYOUT_DIALOGDELIVERYSETTING = 27;

  private static final int LAYOUT_DIALOGEXAMGUIDE = 28;

  /**
   * dialog_hanja_setting takes 29 and dialog_hanja_setting2 takes 30. Each has its own binding
   * class and its own tag string, and the two are never treated as variants of one layout.
   */
  private static final int LAYOUT_DIALOGHANJASETTING = 29;

  private static final int LAYOUT_DIALOGHANJASETTING2 = 30;

  private static final int LAYOUT_DIALOGHANJAWRITER = 31;

  private static final int LAYOUT_DIALOGINFOPOPUPREWARD1 = 32;

  private static final int LAYOUT_DIALOGLOCKSCREENPERMISSION = 33;

  private static final int LAYOUT_DIALOGMATCHGAMEPICKER = 34;

  private static final int LAYOUT_DIALOGMATCHGUIDE = 35;

  private static final int LAYOUT_DIALOGREVIEWGUIDE = 36;

  private static final int LAYOUT_DIALOGSELECTDELIVERY = 37;

  private static final int LAYOUT_DIALOGSELECTLIST = 38;

  private static final int LAYOUT_DIALOGSELECTREVIEWITEM = 39;

  private static final int LAYOUT_DIALOGUSINGTIMESETTING = 40;

  private static final int LAYOUT_FRAGMENTCOMMONMISTAKESPAUSEDIALOG = 41;

  private static final int LAYOUT_FRAGMENTCOMMONMISTAKESRESETCONFIRMDIALOG = 42;

  private static final int LAYOUT_FRAGMENTCOMMONMISTAKESTUTORIALDIALOG = 43;

  private static final int LAYOUT_FRAGMENTCROSSWORDGAMECONTINUEDIALOG = 44;

  private static final int LAYOUT_FRAGMENTCROSSWORDGAMEPAUSEDIALOG = 45;

  private static final int LAYOUT_FRAGMENTCROSSWORDGAMERESULTDIALOG = 46;

  private static final int LAYOUT_FRAGMENTDELIVERYFOURWORD = 47;

  private static final int LAYOUT_FRAGMENTDELIVERYFUN = 48;

  private static final int LAYOUT_FRAGMENTDELIVERYIDIOM = 49;

  /**
   * 50 is the last number in the first block: (50 - 1) / 50 = 0. The case for this constant must
   * therefore sit in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTDELIVERYPATTERN = 50;

  /**
   * 51 begins the second block: (51 - 1) / 50 = 1. This is why the case for
   * fragment_delivery_sound is the first one in internalGetViewDataBinding1, even though the
   * neighbouring delivery layouts are handled in the first method.
   */
  private static final int LAYOUT_FRAGMENTDELIVERYSOUND = 51;

  private static final int LAYOUT_FRAGMENTDELIVERYTALK = 52;

  private static final int LAYOUT_FRAGMENTGAMENOINTERNETDIALOG = 53;

  private static final int LAYOUT_FRAGMENTGAMESETTINGSRESETCONFIRMDIALOG = 54;

  private static final int LAYOUT_FRAGMENTGAMESHARESUCCESSDIALOG = 55;

  private static final int LAYOUT_FRAGMENTHINTWORDSDIALOG = 56;

  private static final int LAYOUT_FRAGMENTHISTORYGPT = 57;

  private static final int LAYOUT_FRAGMENTINFINITYGAMEPAUSEDIALOG = 58;

  private static final int LAYOUT_FRAGMENTINFINITYGAMERESETDIALOG = 59;

  private static final int LAYOUT_FRAGMENTINFINITYGAMESELECTWORDLEVELDIALOG = 60;

  private static final int LAYOUT_FRAGMENTINFINITYGAMETUTORIAL = 61;

  private static final int LAYOUT_FRAGMENTNEWSGAMEDIALOG = 62;

  private static final int LAYOUT_FRAGMENTPHOTOVIEWERDIALOG = 63;

  private static final int LAYOUT_FRAGMENTREVIEWSTAGECONFIRMDIALOG = 64;

  private static final int LAYOUT_FRAGMENTTIMEATTACKNEWSEASONDIALOG = 65;

  private static final int LAYOUT_FRAGMENTTUTORIALDIALOG = 66;

  private static final int LAYOUT_FRAGMENTWADDLEPAUSE = 67;

  private static final int LAYOUT_FRAGMENTWADDLERESETDIALOG = 68;

  private static final int LAYOUT_FRAGMENTWADDLESELECTWORDLEVELDIALOG = 69;

  private static final int LAYOUT_FRAGMENTWADDLETUTORIALDIALOG = 70;

  private static final int LAYOUT_GAMECROSSITEMMEAN = 71;

  private static final int LAYOUT_GAMECROSSITEMMEANINFINITY = 72;

  /**
   * item_dialog_animal has a single internal number, even though two binding classes exist for it,
   * one per resource folder. The choice between the two is made later, from the view tag, inside
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMDIALOGANIMAL = 73;

  private static final int LAYOUT_ITEMGALLERYIMAGE = 74;

  private static final int LAYOUT_ITEMGALLERYIMAGECAMERA = 75;

  private static final int LAYOUT_ITEMGAMEPAUSEGAMECATEGORY = 76;

  private static final int LAYOUT_ITEMGAMESETTINGGAMECATEGORY = 77;

  private static final int LAYOUT_ITEMGAMETUTORIALGAMECATEGORY = 78;

  private static final int LAYOUT_ITEMHINTWORD = 79;

  private static final int LAYOUT_ITEMINFINITYWORDLEVEL = 80;

  private static final int LAYOUT_ITEMMATCHINGGAME = 81;

  private static final int LAYOUT_ITEMMATCHINGHINT = 82;

  private static final int LAYOUT_ITEMQUESTIONUSERCONTENT = 83;

  private static final int LAYOUT_ITEMQUESTIONUSERCONTENTSEPARATOR = 84;

  private static final int LAYOUT_ITEMREVIEWSETTING = 85;

  private static final int LAYOUT_ITEMSCOREDATA = 86;

  private static final int LAYOUT_ITEMSELECTEDIMAGE = 87;

  private static final int LAYOUT_ITEMSPINNER = 88;

  private static final int LAYOUT_ITEMSTATISTICSPROGRESS = 89;

  private static final int LAYOUT_LAYOUTCOMMONMISTAKESCLEARRESULT = 90;

  private static final int LAYOUT_LAYOUTCUSTOMINDICATOR = 91;

  private static final int LAYOUT_LAYOUTDELIVERYBOTTOMACTION = 92;

  private static final int LAYOUT_LAYOUTDIALOGLISTITEM = 93;

  private static final int LAYOUT_LAYOUTGAMEBANNERITEM = 94;

  private static final int LAYOUT_LAYOUTINFINITYGAMELEVELCLEAR = 95;

  private static final int LAYOUT_LAYOUTINFINITYGAMESTAGECLEAR = 96;

  private static final int LAYOUT_LAYOUTLEARNLEVELBUTTONS = 97;

  private static final int LAYOUT_LAYOUTREVIEWITEM = 98;

  private static final int LAYOUT_LAYOUTREVIEWSTAGECLEAR = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 1. Number 101, directly below,
   * gives 100 / 50 = 2 and moves to the third method.
   */
  private static final int LAYOUT_LAYOUTREVIEWSTAGETUTORIAL = 100;

  private static final int LAYOUT_LAYOUTSENTENCENOTEWORD = 101;

  private static final int LAYOUT_LAYOUTTOASTCONGRATULATION = 102;

  private static final int LAYOUT_LAYOUTUNITDIALOGLISTITEM = 103;

  private static final int LAYOUT_LAYOUTUSERDELIVERY = 104;

  private static final int LAYOUT_LAYOUTUSERITEMWORDBIT = 105;

  private static final int LAYOUT_LAYOUTWADDLEHINTGROUP = 106;

  private static final int LAYOUT_LAYOUTWADDLELEVELRESULT = 107;

  private static final int LAYOUT_LAYOUTWADDLERESULT = 108;

  private static final int LAYOUT_POPUPREVIEWITEM = 109;

  /**
   * 110 is the highest number. It gives (110 - 1) / 50 = 2, so a third method is enough. A new
   * layout numbered 151 or higher would need a fourth method and a matching case 3 in
   * getDataBinder.
   */
  private static final int LAYOUT_POPUPSLIDEMAIN = 110;

  /**
   * Holds resource id to internal number pairs, with a starting capacity of 110 to match the
   * number of puts below. SparseIntArray.get returns 0 for a key that is absent, and no internal
   * number is 0. getDataBinder relies on this to treat any result of 0 or less as a layout from
   * outside this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // There is one put per layout resource, not per tag, so the two right-to-left variants do not
    // get separate entries here. The R.layout values come from the generated resource class and
    // are only known at runtime, which is why the map is filled in a static block rather than
    // written as constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_game, LAYOUT_ACTIVITYCHOOSEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_mistakes, LAYOUT_ACTIVITYCOMMONMISTAKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_mistakes_get_hint, LAYOUT_ACTIVITYCOMMONMISTAKESGETHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_others, LAYOUT_ACTIVITYDELIVERYOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_background, LAYOUT_ACTIVITYEDITBACKGROUND);
    // activity_example_game has a layout-ldrtl version as well as a default one. Both versions
    // share this single resource id, so one internal number (6) is enough, and the tag picks the
    // class later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_example_game, LAYOUT_ACTIVITYEXAMPLEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_intro, LAYOUT_ACTIVITYGAMEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_settings, LAYOUT_ACTIVITYGAMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hint_reward, LAYOUT_ACTIVITYHINTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_statistics, LAYOUT_ACTIVITYLEARNSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matching_game, LAYOUT_ACTIVITYMATCHINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memo_delivery, LAYOUT_ACTIVITYMEMODELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mistakes_result, LAYOUT_ACTIVITYMISTAKESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_memo_delivery_setting, LAYOUT_ACTIVITYMYMEMODELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_loading, LAYOUT_ACTIVITYOVERLAYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_select, LAYOUT_ACTIVITYOVERLAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_matching_game, LAYOUT_ACTIVITYPREVIEWMATCHINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_notify_setting, LAYOUT_ACTIVITYREVIEWNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tts_setting, LAYOUT_ACTIVITYTTSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waddle_get_hint, LAYOUT_ACTIVITYWADDLEGETHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_today_count, LAYOUT_BUBBLETODAYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continuous_use_popup, LAYOUT_CONTINUOUSUSEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_setting, LAYOUT_DIALOGDELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_guide, LAYOUT_DIALOGEXAMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hanja_setting, LAYOUT_DIALOGHANJASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hanja_setting2, LAYOUT_DIALOGHANJASETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hanja_writer, LAYOUT_DIALOGHANJAWRITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_popup_reward1, LAYOUT_DIALOGINFOPOPUPREWARD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lockscreen_permission, LAYOUT_DIALOGLOCKSCREENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_game_picker, LAYOUT_DIALOGMATCHGAMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_guide, LAYOUT_DIALOGMATCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_guide, LAYOUT_DIALOGREVIEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_delivery, LAYOUT_DIALOGSELECTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_list, LAYOUT_DIALOGSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_review_item, LAYOUT_DIALOGSELECTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_using_time_setting, LAYOUT_DIALOGUSINGTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_mistakes_pause_dialog, LAYOUT_FRAGMENTCOMMONMISTAKESPAUSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_mistakes_reset_confirm_dialog, LAYOUT_FRAGMENTCOMMONMISTAKESRESETCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_mistakes_tutorial_dialog, LAYOUT_FRAGMENTCOMMONMISTAKESTUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crossword_game_continue_dialog, LAYOUT_FRAGMENTCROSSWORDGAMECONTINUEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crossword_game_pause_dialog, LAYOUT_FRAGMENTCROSSWORDGAMEPAUSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crossword_game_result_dialog, LAYOUT_FRAGMENTCROSSWORDGAMERESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_four_word, LAYOUT_FRAGMENTDELIVERYFOURWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_fun, LAYOUT_FRAGMENTDELIVERYFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_idiom, LAYOUT_FRAGMENTDELIVERYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_pattern, LAYOUT_FRAGMENTDELIVERYPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_sound, LAYOUT_FRAGMENTDELIVERYSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_talk, LAYOUT_FRAGMENTDELIVERYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_no_internet_dialog, LAYOUT_FRAGMENTGAMENOINTERNETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_settings_reset_confirm_dialog, LAYOUT_FRAGMENTGAMESETTINGSRESETCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_share_success_dialog, LAYOUT_FRAGMENTGAMESHARESUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint_words_dialog, LAYOUT_FRAGMENTHINTWORDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_gpt, LAYOUT_FRAGMENTHISTORYGPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infinity_game_pause_dialog, LAYOUT_FRAGMENTINFINITYGAMEPAUSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infinity_game_reset_dialog, LAYOUT_FRAGMENTINFINITYGAMERESETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infinity_game_select_word_level_dialog, LAYOUT_FRAGMENTINFINITYGAMESELECTWORDLEVELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infinity_game_tutorial, LAYOUT_FRAGMENTINFINITYGAMETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_game_dialog, LAYOUT_FRAGMENTNEWSGAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_viewer_dialog, LAYOUT_FRAGMENTPHOTOVIEWERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_stage_confirm_dialog, LAYOUT_FRAGMENTREVIEWSTAGECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_attack_new_season_dialog, LAYOUT_FRAGMENTTIMEATTACKNEWSEASONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_dialog, LAYOUT_FRAGMENTTUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waddle_pause, LAYOUT_FRAGMENTWADDLEPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waddle_reset_dialog, LAYOUT_FRAGMENTWADDLERESETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waddle_select_word_level_dialog, LAYOUT_FRAGMENTWADDLESELECTWORDLEVELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waddle_tutorial_dialog, LAYOUT_FRAGMENTWADDLETUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_cross_item_mean, LAYOUT_GAMECROSSITEMMEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_cross_item_mean_infinity, LAYOUT_GAMECROSSITEMMEANINFINITY);
    // As with activity_example_game, the resource id of item_dialog_animal covers both its default
    // and its layout-ldrtl version. Both resolve to internal number 73.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_animal, LAYOUT_ITEMDIALOGANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_image, LAYOUT_ITEMGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_image_camera, LAYOUT_ITEMGALLERYIMAGECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_pause_game_category, LAYOUT_ITEMGAMEPAUSEGAMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_setting_game_category, LAYOUT_ITEMGAMESETTINGGAMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_tutorial_game_category, LAYOUT_ITEMGAMETUTORIALGAMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hint_word, LAYOUT_ITEMHINTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_infinity_word_level, LAYOUT_ITEMINFINITYWORDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matching_game, LAYOUT_ITEMMATCHINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matching_hint, LAYOUT_ITEMMATCHINGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_user_content, LAYOUT_ITEMQUESTIONUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_user_content_separator, LAYOUT_ITEMQUESTIONUSERCONTENTSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_setting, LAYOUT_ITEMREVIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_data, LAYOUT_ITEMSCOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_image, LAYOUT_ITEMSELECTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics_progress, LAYOUT_ITEMSTATISTICSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_mistakes_clear_result, LAYOUT_LAYOUTCOMMONMISTAKESCLEARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_indicator, LAYOUT_LAYOUTCUSTOMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_bottom_action, LAYOUT_LAYOUTDELIVERYBOTTOMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_list_item, LAYOUT_LAYOUTDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_banner_item, LAYOUT_LAYOUTGAMEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_infinity_game_level_clear, LAYOUT_LAYOUTINFINITYGAMELEVELCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_infinity_game_stage_clear, LAYOUT_LAYOUTINFINITYGAMESTAGECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_learnlevel_buttons, LAYOUT_LAYOUTLEARNLEVELBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_item, LAYOUT_LAYOUTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_stage_clear, LAYOUT_LAYOUTREVIEWSTAGECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_stage_tutorial, LAYOUT_LAYOUTREVIEWSTAGETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sentence_note_word, LAYOUT_LAYOUTSENTENCENOTEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_congratulation, LAYOUT_LAYOUTTOASTCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unit_dialog_list_item, LAYOUT_LAYOUTUNITDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_delivery, LAYOUT_LAYOUTUSERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_item_wordbit, LAYOUT_LAYOUTUSERITEMWORDBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waddle_hint_group, LAYOUT_LAYOUTWADDLEHINTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waddle_level_result, LAYOUT_LAYOUTWADDLELEVELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waddle_result, LAYOUT_LAYOUTWADDLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_review_item, LAYOUT_POPUPREVIEWITEM);
    // The last put brings the total to 110 entries, matching the initial capacity of 110 and the
    // highest internal number. A layout added later needs a new constant, a put here, a case in
    // the right switch method and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_slide_main, LAYOUT_POPUPSLIDEMAIN);
  }

  /**
   * Builds bindings for internal numbers 1 to 50, the first block chosen by getDataBinder. Each
   * case compares the root view's tag with the exact string expected for that layout and, on a
   * match, constructs the binding class with the given component and view. A tag that matches
   * nothing throws IllegalArgumentException naming the layout, so a view inflated from the wrong
   * layout fails loudly instead of being bound to the wrong fields.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // internalId is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. Passing a
    // raw resource id here would normally miss every case and fall through to the null return at
    // the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHOOSEGAME: {
        // The literal is the receiver of equals, so a tag of any type can be compared without a
        // cast or a null check. A non-String tag simply fails the test and reaches the throw,
        // whose message uses the tag's toString output.
        if ("layout/activity_choose_game_0".equals(tag)) {
          return new ActivityChooseGameBindingImpl(component, view);
        }
        // Reached only when the tag differs from the expected string. Building the binding anyway
        // would bind fields of one layout onto a view tree that came from another, so the method
        // throws instead.
        throw new IllegalArgumentException("The tag for activity_choose_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONMISTAKES: {
        if ("layout/activity_common_mistakes_0".equals(tag)) {
          return new ActivityCommonMistakesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_mistakes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONMISTAKESGETHINT: {
        if ("layout/activity_common_mistakes_get_hint_0".equals(tag)) {
          return new ActivityCommonMistakesGetHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_mistakes_get_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYOTHERS: {
        if ("layout/activity_delivery_others_0".equals(tag)) {
          return new ActivityDeliveryOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_others is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITBACKGROUND: {
        if ("layout/activity_edit_background_0".equals(tag)) {
          return new ActivityEditBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_background is invalid. Received: " + tag);
      }
      // This is one of two cases in this mapper that accept two tags, one per resource folder. The
      // layout-ldrtl tag is tested first here and yields ActivityExampleGameBindingLdrtlImpl,
      // which is the layout used when the layout direction is right-to-left.
      case  LAYOUT_ACTIVITYEXAMPLEGAME: {
        if ("layout-ldrtl/activity_example_game_0".equals(tag)) {
          return new ActivityExampleGameBindingLdrtlImpl(component, view);
        }
        // The default-folder tag yields ActivityExampleGameBindingImpl. The two strings differ
        // only in the folder prefix and can never both match, so the order of the two tests does
        // not change the result.
        if ("layout/activity_example_game_0".equals(tag)) {
          return new ActivityExampleGameBindingImpl(component, view);
        }
        // Thrown only when the tag matches neither folder's string. For example, a tag of
        // "layout/activity_game_intro_0" reaching this case produces this error instead of an
        // activity_example_game binding.
        throw new IllegalArgumentException("The tag for activity_example_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEINTRO: {
        if ("layout/activity_game_intro_0".equals(tag)) {
          return new ActivityGameIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMESETTINGS: {
        if ("layout/activity_game_settings_0".equals(tag)) {
          return new ActivityGameSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHINTREWARD: {
        if ("layout/activity_hint_reward_0".equals(tag)) {
          return new ActivityHintRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hint_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERBOARD: {
        if ("layout/activity_leader_board_0".equals(tag)) {
          return new ActivityLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNSTATISTICS: {
        if ("layout/activity_learn_statistics_0".equals(tag)) {
          return new ActivityLearnStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHINGGAME: {
        if ("layout/activity_matching_game_0".equals(tag)) {
          return new ActivityMatchingGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matching_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMODELIVERY: {
        if ("layout/activity_memo_delivery_0".equals(tag)) {
          return new ActivityMemoDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_memo_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMISTAKESRESULT: {
        if ("layout/activity_mistakes_result_0".equals(tag)) {
          return new ActivityMistakesResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mistakes_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMEMODELIVERYSETTING: {
        if ("layout/activity_my_memo_delivery_setting_0".equals(tag)) {
          return new ActivityMyMemoDeliverySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_memo_delivery_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYLOADING: {
        if ("layout/activity_overlay_loading_0".equals(tag)) {
          return new ActivityOverlayLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYSELECT: {
        if ("layout/activity_overlay_select_0".equals(tag)) {
          return new ActivityOverlaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWMATCHINGGAME: {
        if ("layout/activity_preview_matching_game_0".equals(tag)) {
          return new ActivityPreviewMatchingGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_matching_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWNOTIFYSETTING: {
        if ("layout/activity_review_notify_setting_0".equals(tag)) {
          return new ActivityReviewNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_notify_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTTSSETTING: {
        if ("layout/activity_tts_setting_0".equals(tag)) {
          return new ActivityTtsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tts_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREDIT: {
        if ("layout/activity_user_edit_0".equals(tag)) {
          return new ActivityUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLIST: {
        if ("layout/activity_user_list_0".equals(tag)) {
          return new ActivityUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWADDLEGETHINT: {
        if ("layout/activity_waddle_get_hint_0".equals(tag)) {
          return new ActivityWaddleGetHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waddle_get_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_BUBBLETODAYCOUNT: {
        if ("layout/bubble_today_count_0".equals(tag)) {
          return new BubbleTodayCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_today_count is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTINUOUSUSEPOPUP: {
        if ("layout/continuous_use_popup_0".equals(tag)) {
          return new ContinuousUsePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for continuous_use_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERYSETTING: {
        if ("layout/dialog_delivery_setting_0".equals(tag)) {
          return new DialogDeliverySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXAMGUIDE: {
        if ("layout/dialog_exam_guide_0".equals(tag)) {
          return new DialogExamGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exam_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHANJASETTING: {
        if ("layout/dialog_hanja_setting_0".equals(tag)) {
          return new DialogHanjaSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hanja_setting is invalid. Received: " + tag);
      }
      // The tag for this case ends in setting2_0, the layout name followed by the _0 suffix. A
      // bare prefix match would confuse it with dialog_hanja_setting, which is why each case tests
      // the full string for equality.
      case  LAYOUT_DIALOGHANJASETTING2: {
        if ("layout/dialog_hanja_setting2_0".equals(tag)) {
          return new DialogHanjaSetting2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hanja_setting2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHANJAWRITER: {
        if ("layout/dialog_hanja_writer_0".equals(tag)) {
          return new DialogHanjaWriterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hanja_writer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFOPOPUPREWARD1: {
        if ("layout/dialog_info_popup_reward1_0".equals(tag)) {
          return new DialogInfoPopupReward1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_popup_reward1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCKSCREENPERMISSION: {
        if ("layout/dialog_lockscreen_permission_0".equals(tag)) {
          return new DialogLockscreenPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lockscreen_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATCHGAMEPICKER: {
        if ("layout/dialog_match_game_picker_0".equals(tag)) {
          return new DialogMatchGamePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_game_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATCHGUIDE: {
        if ("layout/dialog_match_guide_0".equals(tag)) {
          return new DialogMatchGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEWGUIDE: {
        if ("layout/dialog_review_guide_0".equals(tag)) {
          return new DialogReviewGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTDELIVERY: {
        if ("layout/dialog_select_delivery_0".equals(tag)) {
          return new DialogSelectDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTLIST: {
        if ("layout/dialog_select_list_0".equals(tag)) {
          return new DialogSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTREVIEWITEM: {
        if ("layout/dialog_select_review_item_0".equals(tag)) {
          return new DialogSelectReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSINGTIMESETTING: {
        if ("layout/dialog_using_time_setting_0".equals(tag)) {
          return new DialogUsingTimeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_using_time_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONMISTAKESPAUSEDIALOG: {
        if ("layout/fragment_common_mistakes_pause_dialog_0".equals(tag)) {
          return new FragmentCommonMistakesPauseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_mistakes_pause_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONMISTAKESRESETCONFIRMDIALOG: {
        if ("layout/fragment_common_mistakes_reset_confirm_dialog_0".equals(tag)) {
          return new FragmentCommonMistakesResetConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_mistakes_reset_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONMISTAKESTUTORIALDIALOG: {
        if ("layout/fragment_common_mistakes_tutorial_dialog_0".equals(tag)) {
          return new FragmentCommonMistakesTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_mistakes_tutorial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROSSWORDGAMECONTINUEDIALOG: {
        if ("layout/fragment_crossword_game_continue_dialog_0".equals(tag)) {
          return new FragmentCrosswordGameContinueDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crossword_game_continue_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROSSWORDGAMEPAUSEDIALOG: {
        if ("layout/fragment_crossword_game_pause_dialog_0".equals(tag)) {
          return new FragmentCrosswordGamePauseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crossword_game_pause_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROSSWORDGAMERESULTDIALOG: {
        if ("layout/fragment_crossword_game_result_dialog_0".equals(tag)) {
          return new FragmentCrosswordGameResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crossword_game_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYFOURWORD: {
        if ("layout/fragment_delivery_four_word_0".equals(tag)) {
          return new FragmentDeliveryFourWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_four_word is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYFUN: {
        if ("layout/fragment_delivery_fun_0".equals(tag)) {
          return new FragmentDeliveryFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYIDIOM: {
        if ("layout/fragment_delivery_idiom_0".equals(tag)) {
          return new FragmentDeliveryIdiomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_idiom is invalid. Received: " + tag);
      }
      // Number 50, the last case of the first block. The next layout alphabetically,
      // fragment_delivery_sound (51), is handled in internalGetViewDataBinding1 because of the
      // split by 50.
      case  LAYOUT_FRAGMENTDELIVERYPATTERN: {
        if ("layout/fragment_delivery_pattern_0".equals(tag)) {
          return new FragmentDeliveryPatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_pattern is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case in this method. getDataBinder sends only numbers
    // 1 to 50 here, and each of them has a case that either returns or throws, so that caller
    // never gets this null.
    return null;
  }

  /**
   * Handles the second block, internal numbers 51 to 100, using the same rule as
   * internalGetViewDataBinding0: one exact tag match builds the binding, and anything else throws
   * IllegalArgumentException naming the layout. It is only valid to call it for numbers inside
   * this block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // The cases are listed from 51 upward. Their order inside the switch has no effect on the
    // result, but a constant whose value leaves 51 to 100 must move to the method for its new
    // block.
    switch(internalId) {
      // Number 51, the first case of this block, reached when getDataBinder computes (51 - 1) / 50
      // = 1.
      case  LAYOUT_FRAGMENTDELIVERYSOUND: {
        if ("layout/fragment_delivery_sound_0".equals(tag)) {
          return new FragmentDeliverySoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYTALK: {
        if ("layout/fragment_delivery_talk_0".equals(tag)) {
          return new FragmentDeliveryTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMENOINTERNETDIALOG: {
        if ("layout/fragment_game_no_internet_dialog_0".equals(tag)) {
          return new FragmentGameNoInternetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_no_internet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMESETTINGSRESETCONFIRMDIALOG: {
        if ("layout/fragment_game_settings_reset_confirm_dialog_0".equals(tag)) {
          return new FragmentGameSettingsResetConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_settings_reset_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMESHARESUCCESSDIALOG: {
        if ("layout/fragment_game_share_success_dialog_0".equals(tag)) {
          return new FragmentGameShareSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_share_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHINTWORDSDIALOG: {
        if ("layout/fragment_hint_words_dialog_0".equals(tag)) {
          return new FragmentHintWordsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hint_words_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYGPT: {
        if ("layout/fragment_history_gpt_0".equals(tag)) {
          return new FragmentHistoryGptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_gpt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFINITYGAMEPAUSEDIALOG: {
        if ("layout/fragment_infinity_game_pause_dialog_0".equals(tag)) {
          return new FragmentInfinityGamePauseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infinity_game_pause_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFINITYGAMERESETDIALOG: {
        if ("layout/fragment_infinity_game_reset_dialog_0".equals(tag)) {
          return new FragmentInfinityGameResetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infinity_game_reset_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFINITYGAMESELECTWORDLEVELDIALOG: {
        if ("layout/fragment_infinity_game_select_word_level_dialog_0".equals(tag)) {
          return new FragmentInfinityGameSelectWordLevelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infinity_game_select_word_level_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFINITYGAMETUTORIAL: {
        if ("layout/fragment_infinity_game_tutorial_0".equals(tag)) {
          return new FragmentInfinityGameTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infinity_game_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSGAMEDIALOG: {
        if ("layout/fragment_news_game_dialog_0".equals(tag)) {
          return new FragmentNewsGameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_game_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOVIEWERDIALOG: {
        if ("layout/fragment_photo_viewer_dialog_0".equals(tag)) {
          return new FragmentPhotoViewerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_viewer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWSTAGECONFIRMDIALOG: {
        if ("layout/fragment_review_stage_confirm_dialog_0".equals(tag)) {
          return new FragmentReviewStageConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_stage_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEATTACKNEWSEASONDIALOG: {
        if ("layout/fragment_time_attack_new_season_dialog_0".equals(tag)) {
          return new FragmentTimeAttackNewSeasonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_attack_new_season_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALDIALOG: {
        if ("layout/fragment_tutorial_dialog_0".equals(tag)) {
          return new FragmentTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWADDLEPAUSE: {
        if ("layout/fragment_waddle_pause_0".equals(tag)) {
          return new FragmentWaddlePauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waddle_pause is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWADDLERESETDIALOG: {
        if ("layout/fragment_waddle_reset_dialog_0".equals(tag)) {
          return new FragmentWaddleResetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waddle_reset_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWADDLESELECTWORDLEVELDIALOG: {
        if ("layout/fragment_waddle_select_word_level_dialog_0".equals(tag)) {
          return new FragmentWaddleSelectWordLevelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waddle_select_word_level_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWADDLETUTORIALDIALOG: {
        if ("layout/fragment_waddle_tutorial_dialog_0".equals(tag)) {
          return new FragmentWaddleTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waddle_tutorial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECROSSITEMMEAN: {
        if ("layout/game_cross_item_mean_0".equals(tag)) {
          return new GameCrossItemMeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_cross_item_mean is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECROSSITEMMEANINFINITY: {
        if ("layout/game_cross_item_mean_infinity_0".equals(tag)) {
          return new GameCrossItemMeanInfinityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_cross_item_mean_infinity is invalid. Received: " + tag);
      }
      // Second layout with two accepted tags. Unlike activity_example_game, the default-folder tag
      // is tested first here and builds ItemDialogAnimalBindingImpl. The strings are distinct, so
      // swapping the two tests would return the same objects.
      case  LAYOUT_ITEMDIALOGANIMAL: {
        if ("layout/item_dialog_animal_0".equals(tag)) {
          return new ItemDialogAnimalBindingImpl(component, view);
        }
        // The layout-ldrtl tag builds ItemDialogAnimalBindingLdrtlImpl, the binding for the
        // right-to-left version of item_dialog_animal.
        if ("layout-ldrtl/item_dialog_animal_0".equals(tag)) {
          return new ItemDialogAnimalBindingLdrtlImpl(component, view);
        }
        // Thrown when the tag names neither the default nor the layout-ldrtl version of
        // item_dialog_animal.
        throw new IllegalArgumentException("The tag for item_dialog_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYIMAGE: {
        if ("layout/item_gallery_image_0".equals(tag)) {
          return new ItemGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYIMAGECAMERA: {
        if ("layout/item_gallery_image_camera_0".equals(tag)) {
          return new ItemGalleryImageCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_image_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEPAUSEGAMECATEGORY: {
        if ("layout/item_game_pause_game_category_0".equals(tag)) {
          return new ItemGamePauseGameCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_pause_game_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMESETTINGGAMECATEGORY: {
        if ("layout/item_game_setting_game_category_0".equals(tag)) {
          return new ItemGameSettingGameCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_setting_game_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETUTORIALGAMECATEGORY: {
        if ("layout/item_game_tutorial_game_category_0".equals(tag)) {
          return new ItemGameTutorialGameCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_tutorial_game_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHINTWORD: {
        if ("layout/item_hint_word_0".equals(tag)) {
          return new ItemHintWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hint_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFINITYWORDLEVEL: {
        if ("layout/item_infinity_word_level_0".equals(tag)) {
          return new ItemInfinityWordLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_infinity_word_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHINGGAME: {
        if ("layout/item_matching_game_0".equals(tag)) {
          return new ItemMatchingGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matching_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHINGHINT: {
        if ("layout/item_matching_hint_0".equals(tag)) {
          return new ItemMatchingHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matching_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONUSERCONTENT: {
        if ("layout/item_question_user_content_0".equals(tag)) {
          return new ItemQuestionUserContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_user_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONUSERCONTENTSEPARATOR: {
        if ("layout/item_question_user_content_separator_0".equals(tag)) {
          return new ItemQuestionUserContentSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_user_content_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWSETTING: {
        if ("layout/item_review_setting_0".equals(tag)) {
          return new ItemReviewSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOREDATA: {
        if ("layout/item_score_data_0".equals(tag)) {
          return new ItemScoreDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDIMAGE: {
        if ("layout/item_selected_image_0".equals(tag)) {
          return new ItemSelectedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICSPROGRESS: {
        if ("layout/item_statistics_progress_0".equals(tag)) {
          return new ItemStatisticsProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONMISTAKESCLEARRESULT: {
        if ("layout/layout_common_mistakes_clear_result_0".equals(tag)) {
          return new LayoutCommonMistakesClearResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_mistakes_clear_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMINDICATOR: {
        if ("layout/layout_custom_indicator_0".equals(tag)) {
          return new LayoutCustomIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYBOTTOMACTION: {
        if ("layout/layout_delivery_bottom_action_0".equals(tag)) {
          return new LayoutDeliveryBottomActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_bottom_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGLISTITEM: {
        if ("layout/layout_dialog_list_item_0".equals(tag)) {
          return new LayoutDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEBANNERITEM: {
        if ("layout/layout_game_banner_item_0".equals(tag)) {
          return new LayoutGameBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFINITYGAMELEVELCLEAR: {
        if ("layout/layout_infinity_game_level_clear_0".equals(tag)) {
          return new LayoutInfinityGameLevelClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_infinity_game_level_clear is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFINITYGAMESTAGECLEAR: {
        if ("layout/layout_infinity_game_stage_clear_0".equals(tag)) {
          return new LayoutInfinityGameStageClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_infinity_game_stage_clear is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEARNLEVELBUTTONS: {
        if ("layout/layout_learnlevel_buttons_0".equals(tag)) {
          return new LayoutLearnlevelButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_learnlevel_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWITEM: {
        if ("layout/layout_review_item_0".equals(tag)) {
          return new LayoutReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWSTAGECLEAR: {
        if ("layout/layout_review_stage_clear_0".equals(tag)) {
          return new LayoutReviewStageClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_stage_clear is invalid. Received: " + tag);
      }
      // Number 100 is the last case of the second block. Number 101, layout_sentence_note_word,
      // belongs to internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTREVIEWSTAGETUTORIAL: {
        if ("layout/layout_review_stage_tutorial_0".equals(tag)) {
          return new LayoutReviewStageTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_stage_tutorial is invalid. Received: " + tag);
      }
    }
    // As in the first method, this null is reachable only with a number outside 51 to 100, and
    // getDataBinder never passes one.
    return null;
  }

  /**
   * Handles the third block, internal numbers 101 to 110. It follows the same rule: an exact tag
   * match creates the binding, and a mismatch throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101: (101 - 1) / 50 = 2 routes here.
      case  LAYOUT_LAYOUTSENTENCENOTEWORD: {
        if ("layout/layout_sentence_note_word_0".equals(tag)) {
          return new LayoutSentenceNoteWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sentence_note_word is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOASTCONGRATULATION: {
        if ("layout/layout_toast_congratulation_0".equals(tag)) {
          return new LayoutToastCongratulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast_congratulation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNITDIALOGLISTITEM: {
        if ("layout/layout_unit_dialog_list_item_0".equals(tag)) {
          return new LayoutUnitDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unit_dialog_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERDELIVERY: {
        if ("layout/layout_user_delivery_0".equals(tag)) {
          return new LayoutUserDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERITEMWORDBIT: {
        if ("layout/layout_user_item_wordbit_0".equals(tag)) {
          return new LayoutUserItemWordbitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_item_wordbit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWADDLEHINTGROUP: {
        if ("layout/layout_waddle_hint_group_0".equals(tag)) {
          return new LayoutWaddleHintGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_waddle_hint_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWADDLELEVELRESULT: {
        if ("layout/layout_waddle_level_result_0".equals(tag)) {
          return new LayoutWaddleLevelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_waddle_level_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWADDLERESULT: {
        if ("layout/layout_waddle_result_0".equals(tag)) {
          return new LayoutWaddleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_waddle_result is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREVIEWITEM: {
        if ("layout/popup_review_item_0".equals(tag)) {
          return new PopupReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_review_item is invalid. Received: " + tag);
      }
      // Number 110, the highest internal number and the last case of the last block.
      case  LAYOUT_POPUPSLIDEMAIN: {
        if ("layout/popup_slide_main_0".equals(tag)) {
          return new PopupSlideMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_slide_main is invalid. Received: " + tag);
      }
    }
    // Reachable only with a number outside 101 to 110. getDataBinder's routing keeps such numbers
    // away from this method.
    return null;
  }

  /**
   * Returns the other mappers to consult along with this one: the library's base adapters mapper
   * and the mapper in lib.page.core. The data binding library merges them, so a binding whose
   * layout or variable ids this class does not know can still be found through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, with capacity 2 for the two entries added below. Callers
    // get their own list and fresh mapper instances each time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes from androidx.databinding.library, the library's own module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for lib.page.core, which is written with its full package name because it shares its
    // simple name with this class.
    result.add(new lib.page.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 28 have names. For
   * example, 27 gives "viewModel". Any other id gives null, because SparseArray.get returns null
   * for a missing key and the value is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Turns a layout resource id into a binding for the given root view. An id this mapper does not
   * know returns null, which leaves other mappers free to handle it. A known id whose view has no
   * tag throws RuntimeException, and a tag that does not match the layout throws
   * IllegalArgumentException from the chosen switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup returns 0 for unknown resource ids. Since internal numbers start at 1, a positive
    // value is enough to show that the layout belongs here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this package's. Views from
      // other modules' layouts therefore never reach the null check below.
      final Object tag = view.getTag();
      // A tagless view cannot be matched against any expected string, so the method stops with an
      // error instead of entering a switch method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 110 into blocks of 50. For example, 1 to 50 give 0, 73 gives
      // 72 / 50 = 1, and 101 to 110 give 2. Subtracting 1 first keeps 50 and 100 at the ends of
      // their blocks rather than at the start of the next ones.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0, internal numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1, internal numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2, internal numbers 101 to 110. The lookup holds no number that would produce a
        // larger block index, so the switch needs no default branch.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout id. A null tag or an unrecognised
   * tag returns 0, and 0 is not an id present in the table. Both folder versions of a layout map
   * to the same id. For example, "layout-ldrtl/item_dialog_animal_0" and
   * "layout/item_dialog_animal_0" both return R.layout.item_dialog_animal.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the lookup so that it returns the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant of getDataBinder for a layout whose root is made of several views. A null or empty
   * array returns null. For a known layout id, the first view must carry a tag or RuntimeException
   * is thrown. After that check there is no switch for any layout here, so every path through the
   * method ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so only this package's layouts reach the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for an empty array, an unknown layout id, or a known layout whose first view has a
    // tag.
    return null;
  }

  /**
   * Fixed table from binding variable id to variable name, read by convertBrIdToString. The ids
   * are consecutive from 0 and the names are in alphabetical order after the first entry.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 29 matches the entries 0 to 28 put below. The map is public and mutable, so a put
     * from outside would change what convertBrIdToString returns.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is "_all", which is kept at the front and outside the alphabetical order of the names
      // that follow it.
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      sKeys.put(2, "currLevelButtonText");
      sKeys.put(3, "data");
      sKeys.put(4, "gameCategory");
      sKeys.put(5, "hintBulbCount");
      sKeys.put(6, "hintEraserCount");
      sKeys.put(7, "hintWord");
      sKeys.put(8, "holderItem");
      sKeys.put(9, "icDeleteMinus");
      sKeys.put(10, "imgHistoryEmpty");
      sKeys.put(11, "model");
      sKeys.put(12, "nextLevelButtonText");
      sKeys.put(13, "nextStageName");
      sKeys.put(14, "onClickDelete");
      sKeys.put(15, "onClickExpand");
      sKeys.put(16, "onClickGameCategory");
      sKeys.put(17, "onClickItem");
      sKeys.put(18, "onFavoriteClick");
      sKeys.put(19, "onItemClick");
      sKeys.put(20, "onLearnLevelClick");
      sKeys.put(21, "questionUserContentWithStyle");
      sKeys.put(22, "rankInt");
      sKeys.put(23, "recyclerViewItemDecoration");
      sKeys.put(24, "scoreData");
      // "staticdata" is entirely lower case, unlike the camel-case names around it. The lookup
      // returns names exactly as stored, so callers that match on them must use this spelling.
      sKeys.put(25, "staticdata");
      sKeys.put(26, "url");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "vm");
    }
  }

  /**
   * Table from root view tag string to layout resource id, read by getLayoutId. The keys are the
   * same strings that the switch methods compare against, so a tag accepted by getDataBinder also
   * resolves here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * There are 112 keys: one per layout (110) plus one extra for each of the two layouts that
     * also have a layout-ldrtl version. Capacity 112 is only the starting size of the HashMap,
     * which can still grow beyond it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Each key is the resource folder, a slash, the layout name and the suffix _0. The value is
      // the layout's R.layout id, which the map boxes to an Integer.
      sKeys.put("layout/activity_choose_game_0", R.layout.activity_choose_game);
      sKeys.put("layout/activity_common_mistakes_0", R.layout.activity_common_mistakes);
      sKeys.put("layout/activity_common_mistakes_get_hint_0", R.layout.activity_common_mistakes_get_hint);
      sKeys.put("layout/activity_delivery_others_0", R.layout.activity_delivery_others);
      sKeys.put("layout/activity_edit_background_0", R.layout.activity_edit_background);
      // The layout-ldrtl key and the default key on the next line share the value
      // R.layout.activity_example_game. As a result, getLayoutId gives one id for both versions,
      // and the binding class is told apart only by the tag inside getDataBinder.
      sKeys.put("layout-ldrtl/activity_example_game_0", R.layout.activity_example_game);
      sKeys.put("layout/activity_example_game_0", R.layout.activity_example_game);
      sKeys.put("layout/activity_game_intro_0", R.layout.activity_game_intro);
      sKeys.put("layout/activity_game_settings_0", R.layout.activity_game_settings);
      sKeys.put("layout/activity_hint_reward_0", R.layout.activity_hint_reward);
      sKeys.put("layout/activity_leader_board_0", R.layout.activity_leader_board);
      sKeys.put("layout/activity_learn_statistics_0", R.layout.activity_learn_statistics);
      sKeys.put("layout/activity_matching_game_0", R.layout.activity_matching_game);
      sKeys.put("layout/activity_memo_delivery_0", R.layout.activity_memo_delivery);
      sKeys.put("layout/activity_mistakes_result_0", R.layout.activity_mistakes_result);
      sKeys.put("layout/activity_my_memo_delivery_setting_0", R.layout.activity_my_memo_delivery_setting);
      sKeys.put("layout/activity_overlay_loading_0", R.layout.activity_overlay_loading);
      sKeys.put("layout/activity_overlay_select_0", R.layout.activity_overlay_select);
      sKeys.put("layout/activity_preview_matching_game_0", R.layout.activity_preview_matching_game);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activity_review_notify_setting_0", R.layout.activity_review_notify_setting);
      sKeys.put("layout/activity_tts_setting_0", R.layout.activity_tts_setting);
      sKeys.put("layout/activity_user_edit_0", R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_list_0", R.layout.activity_user_list);
      sKeys.put("layout/activity_waddle_get_hint_0", R.layout.activity_waddle_get_hint);
      sKeys.put("layout/bubble_today_count_0", R.layout.bubble_today_count);
      sKeys.put("layout/continuous_use_popup_0", R.layout.continuous_use_popup);
      sKeys.put("layout/dialog_delivery_setting_0", R.layout.dialog_delivery_setting);
      sKeys.put("layout/dialog_exam_guide_0", R.layout.dialog_exam_guide);
      sKeys.put("layout/dialog_hanja_setting_0", R.layout.dialog_hanja_setting);
      sKeys.put("layout/dialog_hanja_setting2_0", R.layout.dialog_hanja_setting2);
      sKeys.put("layout/dialog_hanja_writer_0", R.layout.dialog_hanja_writer);
      sKeys.put("layout/dialog_info_popup_reward1_0", R.layout.dialog_info_popup_reward1);
      sKeys.put("layout/dialog_lockscreen_permission_0", R.layout.dialog_lockscreen_permission);
      sKeys.put("layout/dialog_match_game_picker_0", R.layout.dialog_match_game_picker);
      sKeys.put("layout/dialog_match_guide_0", R.layout.dialog_match_guide);
      sKeys.put("layout/dialog_review_guide_0", R.layout.dialog_review_guide);
      sKeys.put("layout/dialog_select_delivery_0", R.layout.dialog_select_delivery);
      sKeys.put("layout/dialog_select_list_0", R.layout.dialog_select_list);
      sKeys.put("layout/dialog_select_review_item_0", R.layout.dialog_select_review_item);
      sKeys.put("layout/dialog_using_time_setting_0", R.layout.dialog_using_time_setting);
      sKeys.put("layout/fragment_common_mistakes_pause_dialog_0", R.layout.fragment_common_mistakes_pause_dialog);
      sKeys.put("layout/fragment_common_mistakes_reset_confirm_dialog_0", R.layout.fragment_common_mistakes_reset_confirm_dialog);
      sKeys.put("layout/fragment_common_mistakes_tutorial_dialog_0", R.layout.fragment_common_mistakes_tutorial_dialog);
      sKeys.put("layout/fragment_crossword_game_continue_dialog_0", R.layout.fragment_crossword_game_continue_dialog);
      sKeys.put("layout/fragment_crossword_game_pause_dialog_0", R.layout.fragment_crossword_game_pause_dialog);
      sKeys.put("layout/fragment_crossword_game_result_dialog_0", R.layout.fragment_crossword_game_result_dialog);
      sKeys.put("layout/fragment_delivery_four_word_0", R.layout.fragment_delivery_four_word);
      sKeys.put("layout/fragment_delivery_fun_0", R.layout.fragment_delivery_fun);
      sKeys.put("layout/fragment_delivery_idiom_0", R.layout.fragment_delivery_idiom);
      sKeys.put("layout/fragment_delivery_pattern_0", R.layout.fragment_delivery_pattern);
      sKeys.put("layout/fragment_delivery_sound_0", R.layout.fragment_delivery_sound);
      sKeys.put("layout/fragment_delivery_talk_0", R.layout.fragment_delivery_talk);
      sKeys.put("layout/fragment_game_no_internet_dialog_0", R.layout.fragment_game_no_internet_dialog);
      sKeys.put("layout/fragment_game_settings_reset_confirm_dialog_0", R.layout.fragment_game_settings_reset_confirm_dialog);
      sKeys.put("layout/fragment_game_share_success_dialog_0", R.layout.fragment_game_share_success_dialog);
      sKeys.put("layout/fragment_hint_words_dialog_0", R.layout.fragment_hint_words_dialog);
      sKeys.put("layout/fragment_history_gpt_0", R.layout.fragment_history_gpt);
      sKeys.put("layout/fragment_infinity_game_pause_dialog_0", R.layout.fragment_infinity_game_pause_dialog);
      sKeys.put("layout/fragment_infinity_game_reset_dialog_0", R.layout.fragment_infinity_game_reset_dialog);
      sKeys.put("layout/fragment_infinity_game_select_word_level_dialog_0", R.layout.fragment_infinity_game_select_word_level_dialog);
      sKeys.put("layout/fragment_infinity_game_tutorial_0", R.layout.fragment_infinity_game_tutorial);
      sKeys.put("layout/fragment_news_game_dialog_0", R.layout.fragment_news_game_dialog);
      sKeys.put("layout/fragment_photo_viewer_dialog_0", R.layout.fragment_photo_viewer_dialog);
      sKeys.put("layout/fragment_review_stage_confirm_dialog_0", R.layout.fragment_review_stage_confirm_dialog);
      sKeys.put("layout/fragment_time_attack_new_season_dialog_0", R.layout.fragment_time_attack_new_season_dialog);
      sKeys.put("layout/fragment_tutorial_dialog_0", R.layout.fragment_tutorial_dialog);
      sKeys.put("layout/fragment_waddle_pause_0", R.layout.fragment_waddle_pause);
      sKeys.put("layout/fragment_waddle_reset_dialog_0", R.layout.fragment_waddle_reset_dialog);
      sKeys.put("layout/fragment_waddle_select_word_level_dialog_0", R.layout.fragment_waddle_select_word_level_dialog);
      sKeys.put("layout/fragment_waddle_tutorial_dialog_0", R.layout.fragment_waddle_tutorial_dialog);
      sKeys.put("layout/game_cross_item_mean_0", R.layout.game_cross_item_mean);
      sKeys.put("layout/game_cross_item_mean_infinity_0", R.layout.game_cross_item_mean_infinity);
      sKeys.put("layout/item_dialog_animal_0", R.layout.item_dialog_animal);
      // The second folder variant, mirroring the activity_example_game pair. Both keys for
      // item_dialog_animal resolve to the same layout id.
      sKeys.put("layout-ldrtl/item_dialog_animal_0", R.layout.item_dialog_animal);
      sKeys.put("layout/item_gallery_image_0", R.layout.item_gallery_image);
      sKeys.put("layout/item_gallery_image_camera_0", R.layout.item_gallery_image_camera);
      sKeys.put("layout/item_game_pause_game_category_0", R.layout.item_game_pause_game_category);
      sKeys.put("layout/item_game_setting_game_category_0", R.layout.item_game_setting_game_category);
      sKeys.put("layout/item_game_tutorial_game_category_0", R.layout.item_game_tutorial_game_category);
      sKeys.put("layout/item_hint_word_0", R.layout.item_hint_word);
      sKeys.put("layout/item_infinity_word_level_0", R.layout.item_infinity_word_level);
      sKeys.put("layout/item_matching_game_0", R.layout.item_matching_game);
      sKeys.put("layout/item_matching_hint_0", R.layout.item_matching_hint);
      sKeys.put("layout/item_question_user_content_0", R.layout.item_question_user_content);
      sKeys.put("layout/item_question_user_content_separator_0", R.layout.item_question_user_content_separator);
      sKeys.put("layout/item_review_setting_0", R.layout.item_review_setting);
      sKeys.put("layout/item_score_data_0", R.layout.item_score_data);
      sKeys.put("layout/item_selected_image_0", R.layout.item_selected_image);
      sKeys.put("layout/item_spinner_0", R.layout.item_spinner);
      sKeys.put("layout/item_statistics_progress_0", R.layout.item_statistics_progress);
      sKeys.put("layout/layout_common_mistakes_clear_result_0", R.layout.layout_common_mistakes_clear_result);
      sKeys.put("layout/layout_custom_indicator_0", R.layout.layout_custom_indicator);
      sKeys.put("layout/layout_delivery_bottom_action_0", R.layout.layout_delivery_bottom_action);
      sKeys.put("layout/layout_dialog_list_item_0", R.layout.layout_dialog_list_item);
      sKeys.put("layout/layout_game_banner_item_0", R.layout.layout_game_banner_item);
      sKeys.put("layout/layout_infinity_game_level_clear_0", R.layout.layout_infinity_game_level_clear);
      sKeys.put("layout/layout_infinity_game_stage_clear_0", R.layout.layout_infinity_game_stage_clear);
      sKeys.put("layout/layout_learnlevel_buttons_0", R.layout.layout_learnlevel_buttons);
      sKeys.put("layout/layout_review_item_0", R.layout.layout_review_item);
      sKeys.put("layout/layout_review_stage_clear_0", R.layout.layout_review_stage_clear);
      sKeys.put("layout/layout_review_stage_tutorial_0", R.layout.layout_review_stage_tutorial);
      sKeys.put("layout/layout_sentence_note_word_0", R.layout.layout_sentence_note_word);
      sKeys.put("layout/layout_toast_congratulation_0", R.layout.layout_toast_congratulation);
      sKeys.put("layout/layout_unit_dialog_list_item_0", R.layout.layout_unit_dialog_list_item);
      sKeys.put("layout/layout_user_delivery_0", R.layout.layout_user_delivery);
      sKeys.put("layout/layout_user_item_wordbit_0", R.layout.layout_user_item_wordbit);
      sKeys.put("layout/layout_waddle_hint_group_0", R.layout.layout_waddle_hint_group);
      sKeys.put("layout/layout_waddle_level_result_0", R.layout.layout_waddle_level_result);
      sKeys.put("layout/layout_waddle_result_0", R.layout.layout_waddle_result);
      sKeys.put("layout/popup_review_item_0", R.layout.popup_review_item);
      // Final entry. If a new layout's tag string is not added here, getLayoutId returns 0 for it
      // even when getDataBinder can build its binding.
      sKeys.put("layout/popup_slide_main_0", R.layout.popup_slide_main);
    }
  }
}
