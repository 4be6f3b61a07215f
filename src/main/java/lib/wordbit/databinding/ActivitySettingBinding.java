/*
 * Wraps the inflated settings-screen layout and exposes its required child views as public final
 * fields. Each field is typed either as the concrete widget or as the binding class of an included
 * layout. Both inflate overloads end in bind, which looks up every field by resource ID under the
 * root, wraps include roots in their own nested bindings, and passes everything to the private
 * constructor in one call. bind runs inside a labeled block with a shared id variable: the first
 * lookup that returns null breaks out, and the code after the block turns that remembered id into
 * a resource name for the thrown exception. An instance is built only after every lookup has
 * succeeded, so none of the looked-up fields of a returned binding is null.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;
import lib.wordbit.widget.GameInviteBanner;

/**
 * 설정 화면(Activity) 메인 레이아웃 뷰 바인딩.
 *
 * <p><b>사용법:</b>
 * <pre>
 *   ActivitySettingBinding binding = ActivitySettingBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * 루트 레이아웃 (ConstraintLayout).
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 배너 광고 컨테이너.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  /**
   * 잠금화면 설정 버튼.
   */
  @NonNull
  public final Button btnLockscreen;

  /**
   * 잠금화면 설정 버튼 컨테이너.
   */
  @NonNull
  public final LinearLayout btnLockscreenContainer;

  /**
   * 닫기 버튼.
   */
  @NonNull
  public final Button buttonClose;

  /**
   * Found by ID as a LinearLayout; like every looked-up field it is non-null on a returned
   * binding, because bind throws before construction if the ID is absent.
   */
  @NonNull
  public final LinearLayout fieldContent;

  /**
   * Binding for an included layout rather than a widget: bind finds the include's root by ID and
   * hands it to LayoutSettingLearnInfoBinding.bind, so the include's inner views are reached
   * through this nested binding's fields.
   */
  @NonNull
  public final LayoutSettingLearnInfoBinding fieldLearnInfo;

  @NonNull
  public final LinearLayout fieldPronunciation;

  /**
   * Holds the very same object as rootView: bind casts the root itself instead of searching for an
   * ID, so fieldRoot and getRoot() give one instance, and fieldRoot can never trigger the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final LinearLayout fieldSelectMode;

  /**
   * The header fields are assigned from a generic lookup, so if the layout puts one of these IDs
   * on a view that is not a TextView, the implicit cast at the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextView headerAppInfo;

  @NonNull
  public final TextView headerDelivery;

  @NonNull
  public final TextView headerGeneral;

  @NonNull
  public final TextView headerNoti;

  @NonNull
  public final TextView headerOthers;

  @NonNull
  public final TextView headerOverlay;

  @NonNull
  public final TextView headerPronunciation;

  @NonNull
  public final TextView headerSelectMode;

  @NonNull
  public final TextView headerSupport;

  /**
   * Typed as ItemSettingBinding like most item fields: the view found under this ID is treated as
   * the root of an included row layout and wrapped by ItemSettingBinding.bind, so callers reach
   * the row's inner views through this binding.
   */
  @NonNull
  public final ItemSettingBinding itemAiHistory;

  @NonNull
  public final ItemSettingBinding itemAppInfo;

  @NonNull
  public final ItemSettingBinding itemAutoTts;

  /**
   * Kept as a bare View: bind does no narrower cast and no nested bind for this ID, so any widget
   * type in the layout satisfies it as long as the ID is present.
   */
  @NonNull
  public final View itemBannerUnderline;

  @NonNull
  public final ItemSettingBinding itemButtonSwap;

  @NonNull
  public final ItemSettingBinding itemCallAlert;

  @NonNull
  public final ItemSettingBinding itemCautionBattery;

  @NonNull
  public final ItemSettingBinding itemChoiceVoice;

  @NonNull
  public final ItemSettingBinding itemContentClick;

  @NonNull
  public final ItemSettingBinding itemDeleteHistory;

  @NonNull
  public final ItemSettingBinding itemFavorite;

  @NonNull
  public final ItemSettingBinding itemFeedback;

  @NonNull
  public final ItemSettingBinding itemFontPhrase;

  @NonNull
  public final ItemSettingBinding itemFontVocb;

  /**
   * A custom view type found directly by ID; unlike the item rows it is not wrapped in a binding,
   * so its own methods are called on this field.
   */
  @NonNull
  public final GameInviteBanner itemGameInviteBanner;

  @NonNull
  public final ItemSettingBinding itemGoPlaystore;

  @NonNull
  public final ItemSettingBinding itemGoogleBackup;

  @NonNull
  public final ItemSettingBinding itemGoogleSync;

  @NonNull
  public final ItemSettingBinding itemInstallTts;

  @NonNull
  public final ItemSettingBinding itemMemo;

  @NonNull
  public final ItemSettingBinding itemNotiColor;

  @NonNull
  public final ItemSettingBinding itemOffApp;

  @NonNull
  public final ItemSettingBinding itemOffForAlarm;

  @NonNull
  public final ItemSettingBinding itemOkButtonNext;

  @NonNull
  public final ItemSettingBinding itemOtherLanguages;

  @NonNull
  public final ItemSettingBinding itemOverlaySetting;

  @NonNull
  public final ItemSettingBinding itemPincodeSetting;

  @NonNull
  public final ItemSettingBinding itemReviewNotiSetting;

  @NonNull
  public final ItemSettingBinding itemReviewReceiveSetting;

  @NonNull
  public final ItemSettingBinding itemReviewSetting;

  /**
   * Uses LayoutSettingStudyModeBinding instead of ItemSettingBinding, so the include under
   * item_select_mode must match that layout's structure rather than the generic row.
   */
  @NonNull
  public final LayoutSettingStudyModeBinding itemSelectMode;

  @NonNull
  public final ItemSettingBinding itemShare;

  /**
   * Bound with ItemSettingShortcutBinding, the only field of that type; changing this include's
   * layout means changing the field type and the bind call together.
   */
  @NonNull
  public final ItemSettingShortcutBinding itemShortcut;

  @NonNull
  public final ItemSettingBinding itemShowMeaning;

  @NonNull
  public final ItemSettingBinding itemSortWords;

  @NonNull
  public final ItemSettingBinding itemStressMarkNSyllable;

  @NonNull
  public final ItemSettingBinding itemTheme;

  @NonNull
  public final ItemSettingBinding itemTtsSetting;

  /**
   * itemTtsSystem and itemTtsWeb are the two fields bound as ItemSettingRadioBinding, so their
   * includes must have the radio-row structure rather than the plain row.
   */
  @NonNull
  public final ItemSettingRadioBinding itemTtsSystem;

  @NonNull
  public final ItemSettingRadioBinding itemTtsWeb;

  @NonNull
  public final ItemSettingBinding itemTutorial;

  @NonNull
  public final ItemSettingBinding itemUseMarks;

  @NonNull
  public final ItemSettingBinding itemWeatherSetting;

  @NonNull
  public final ItemSettingBinding itemWrongAnswers;

  /**
   * Plain TextView found by ID; bind treats it like the section headers, with no nested binding.
   */
  @NonNull
  public final TextView openAdStatus;

  /**
   * 오버레이 설정 섹션.
   */
  @NonNull
  public final LinearLayout overlayLayout;

  /**
   * 팝업 배경 dim 영역.
   */
  @NonNull
  public final FrameLayout popupDim;

  /**
   * 메인 팝업 Include 영역.
   */
  @NonNull
  public final PopupSlideMainBinding popupSlideMain;

  /**
   * 복습 설정 섹션.
   */
  @NonNull
  public final LinearLayout reviewLayout;

  /**
   * 스크롤 가능한 설정 영역.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup succeeded.
   * Parameters, fields, assignments and the argument list at the end of bind all follow one order.
   * Because many parameters share the type ItemSettingBinding, swapping two arguments still
   * compiles and silently attaches the wrong row to a field, so all four lists must be edited
   * together.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ContainerBannerBinding adView,
      @NonNull Button btnLockscreen, @NonNull LinearLayout btnLockscreenContainer,
      @NonNull Button buttonClose, @NonNull LinearLayout fieldContent,
      @NonNull LayoutSettingLearnInfoBinding fieldLearnInfo,
      @NonNull LinearLayout fieldPronunciation, @NonNull ConstraintLayout fieldRoot,
      @NonNull LinearLayout fieldSelectMode, @NonNull TextView headerAppInfo,
      @NonNull TextView headerDelivery, @NonNull TextView headerGeneral,
      @NonNull TextView headerNoti, @NonNull TextView headerOthers,
      @NonNull TextView headerOverlay, @NonNull TextView headerPronunciation,
      @NonNull TextView headerSelectMode, @NonNull TextView headerSupport,
      @NonNull ItemSettingBinding itemAiHistory,
      @NonNull ItemSettingBinding itemAppInfo, @NonNull ItemSettingBinding itemAutoTts,
      @NonNull View itemBannerUnderline, @NonNull ItemSettingBinding itemButtonSwap,
      @NonNull ItemSettingBinding itemCallAlert, @NonNull ItemSettingBinding itemCautionBattery,
      @NonNull ItemSettingBinding itemChoiceVoice, @NonNull ItemSettingBinding itemContentClick,
      @NonNull ItemSettingBinding itemDeleteHistory, @NonNull ItemSettingBinding itemFavorite,
      @NonNull ItemSettingBinding itemFeedback, @NonNull ItemSettingBinding itemFontPhrase,
      @NonNull ItemSettingBinding itemFontVocb, @NonNull GameInviteBanner itemGameInviteBanner,
      @NonNull ItemSettingBinding itemGoPlaystore, @NonNull ItemSettingBinding itemGoogleBackup,
      @NonNull ItemSettingBinding itemGoogleSync, @NonNull ItemSettingBinding itemInstallTts,
      @NonNull ItemSettingBinding itemMemo, @NonNull ItemSettingBinding itemNotiColor,
      @NonNull ItemSettingBinding itemOffApp, @NonNull ItemSettingBinding itemOffForAlarm,
      @NonNull ItemSettingBinding itemOkButtonNext,
      @NonNull ItemSettingBinding itemOtherLanguages,
      @NonNull ItemSettingBinding itemOverlaySetting,
      @NonNull ItemSettingBinding itemPincodeSetting,
      @NonNull ItemSettingBinding itemReviewNotiSetting,
      @NonNull ItemSettingBinding itemReviewReceiveSetting,
      @NonNull ItemSettingBinding itemReviewSetting,
      @NonNull LayoutSettingStudyModeBinding itemSelectMode, @NonNull ItemSettingBinding itemShare,
      @NonNull ItemSettingShortcutBinding itemShortcut, @NonNull ItemSettingBinding itemShowMeaning,
      @NonNull ItemSettingBinding itemSortWords,
      @NonNull ItemSettingBinding itemStressMarkNSyllable,
      @NonNull ItemSettingBinding itemTheme, @NonNull ItemSettingBinding itemTtsSetting,
      @NonNull ItemSettingRadioBinding itemTtsSystem, @NonNull ItemSettingRadioBinding itemTtsWeb,
      @NonNull ItemSettingBinding itemTutorial, @NonNull ItemSettingBinding itemUseMarks,
      @NonNull ItemSettingBinding itemWeatherSetting,
      @NonNull ItemSettingBinding itemWrongAnswers, @NonNull TextView openAdStatus,
      @NonNull LinearLayout overlayLayout, @NonNull FrameLayout popupDim,
      @NonNull PopupSlideMainBinding popupSlideMain, @NonNull LinearLayout reviewLayout,
      @NonNull ScrollView scroll) {
    // rootView is the only non-public field and is exposed solely through getRoot.
    this.rootView = rootView;
    this.adView = adView;
    this.btnLockscreen = btnLockscreen;
    this.btnLockscreenContainer = btnLockscreenContainer;
    this.buttonClose = buttonClose;
    this.fieldContent = fieldContent;
    this.fieldLearnInfo = fieldLearnInfo;
    this.fieldPronunciation = fieldPronunciation;
    // Receives the same reference as rootView, since bind passes the cast root for both arguments.
    this.fieldRoot = fieldRoot;
    this.fieldSelectMode = fieldSelectMode;
    this.headerAppInfo = headerAppInfo;
    this.headerDelivery = headerDelivery;
    this.headerGeneral = headerGeneral;
    this.headerNoti = headerNoti;
    this.headerOthers = headerOthers;
    this.headerOverlay = headerOverlay;
    this.headerPronunciation = headerPronunciation;
    this.headerSelectMode = headerSelectMode;
    this.headerSupport = headerSupport;
    this.itemAiHistory = itemAiHistory;
    this.itemAppInfo = itemAppInfo;
    this.itemAutoTts = itemAutoTts;
    this.itemBannerUnderline = itemBannerUnderline;
    this.itemButtonSwap = itemButtonSwap;
    this.itemCallAlert = itemCallAlert;
    this.itemCautionBattery = itemCautionBattery;
    this.itemChoiceVoice = itemChoiceVoice;
    this.itemContentClick = itemContentClick;
    this.itemDeleteHistory = itemDeleteHistory;
    this.itemFavorite = itemFavorite;
    this.itemFeedback = itemFeedback;
    this.itemFontPhrase = itemFontPhrase;
    this.itemFontVocb = itemFontVocb;
    this.itemGameInviteBanner = itemGameInviteBanner;
    this.itemGoPlaystore = itemGoPlaystore;
    this.itemGoogleBackup = itemGoogleBackup;
    this.itemGoogleSync = itemGoogleSync;
    this.itemInstallTts = itemInstallTts;
    this.itemMemo = itemMemo;
    this.itemNotiColor = itemNotiColor;
    this.itemOffApp = itemOffApp;
    this.itemOffForAlarm = itemOffForAlarm;
    this.itemOkButtonNext = itemOkButtonNext;
    this.itemOtherLanguages = itemOtherLanguages;
    this.itemOverlaySetting = itemOverlaySetting;
    this.itemPincodeSetting = itemPincodeSetting;
    this.itemReviewNotiSetting = itemReviewNotiSetting;
    this.itemReviewReceiveSetting = itemReviewReceiveSetting;
    this.itemReviewSetting = itemReviewSetting;
    this.itemSelectMode = itemSelectMode;
    this.itemShare = itemShare;
    this.itemShortcut = itemShortcut;
    this.itemShowMeaning = itemShowMeaning;
    this.itemSortWords = itemSortWords;
    this.itemStressMarkNSyllable = itemStressMarkNSyllable;
    this.itemTheme = itemTheme;
    this.itemTtsSetting = itemTtsSetting;
    this.itemTtsSystem = itemTtsSystem;
    this.itemTtsWeb = itemTtsWeb;
    this.itemTutorial = itemTutorial;
    this.itemUseMarks = itemUseMarks;
    this.itemWeatherSetting = itemWeatherSetting;
    this.itemWrongAnswers = itemWrongAnswers;
    this.openAdStatus = openAdStatus;
    this.overlayLayout = overlayLayout;
    this.popupDim = popupDim;
    this.popupSlideMain = popupSlideMain;
    this.reviewLayout = reviewLayout;
    this.scroll = scroll;
  }

  /**
   * Fulfils the ViewBinding contract; the return type narrows View to ConstraintLayout, which
   * holds because bind builds an instance only after casting the root to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference itself, which is the view inflate produced or the view handed
    // to bind.
    return rootView;
  }

  /**
   * View Binding을 이용해 layout XML을 inflate하고 바인딩합니다.
   * 
   * @param inflater LayoutInflater 인스턴스
   * @return ActivitySettingBinding 인스턴스
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root gets no parent-generated layout params and
    // stays detached; the caller attaches it, for example through setContentView as in the class
    // example.
    return inflate(inflater, null, false);
  }

  /**
   * View Binding을 이용해 layout XML을 inflate하고 바인딩합니다.
   * 
   * @param inflater LayoutInflater 인스턴스
   * @param parent 부모 ViewGroup (선택사항)
   * @param attachToParent parent에 자동으로 attach할지 여부
   * @return ActivitySettingBinding 인스턴스
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root, which is what bind needs; with true it would
    // return parent, and bind would search and cast the wrong view. Passing parent still lets the
    // inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly; the root is appended after parent's existing children.
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the root is already inside parent by the time
    // any missing-view exception is thrown.
    return bind(root);
  }

  /**
   * 이미 inflate된 View를 ActivitySettingBinding으로 바인딩합니다.
   * 
   * @param rootView 이미 inflate된 루트 View
   * @return ActivitySettingBinding 인스턴스
   * @throws NullPointerException 필수 뷰가 누락된 경우
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged after a failure, so once the block is exited by
    // break it holds the ID of the view that was not found, which the code after the block turns
    // into the error message.
    int id;
    // Labeled block used as a jump target: every failed lookup does break missingId to skip
    // straight to the exception code, and the only normal way out of the block is the return at
    // its end.
    missingId: {
      // Lookups run in field declaration order, so when several IDs are absent only the first in
      // that order is reported. For instance, if the layout lacks both header_noti and scroll, the
      // lookups through header_general succeed, header_noti returns null, id still equals
      // R.id.header_noti, and the message names header_noti while scroll is never checked.
      id = R.id.ad_view;
      // findChildViewById searches the views beneath rootView for this ID and returns null when
      // none has it; for an include tag carrying the ID, the result is the included layout's root.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The include root is wrapped only after the null check, so ContainerBannerBinding.bind
      // never receives null from here.
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      id = R.id.btn_lockscreen;
      // findChildViewById is generic in its return type, so assigning to Button inserts a cast; a
      // view with this ID that is not a Button raises ClassCastException here instead of taking
      // the missing-view path.
      Button btnLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnLockscreen == null) {
        break missingId;
      }

      id = R.id.btn_lockscreen_container;
      LinearLayout btnLockscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnLockscreenContainer == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.field_content;
      LinearLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
      if (fieldContent == null) {
        break missingId;
      }

      id = R.id.field_learn_info;
      // Include roots are fetched as plain View and only then passed to their binding class, so
      // this check covers only the presence of the ID; the include's inner views are resolved by
      // that binding's own bind.
      View fieldLearnInfo = ViewBindings.findChildViewById(rootView, id);
      if (fieldLearnInfo == null) {
        break missingId;
      }
      LayoutSettingLearnInfoBinding binding_fieldLearnInfo = LayoutSettingLearnInfoBinding.bind(fieldLearnInfo);

      id = R.id.field_pronunciation;
      LinearLayout fieldPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (fieldPronunciation == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run. Its
      // position between field_pronunciation and field_select_mode follows the field order.
      ConstraintLayout fieldRoot = (ConstraintLayout) rootView;
      id = R.id.field_select_mode;
      LinearLayout fieldSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (fieldSelectMode == null) {
        break missingId;
      }

      id = R.id.header_app_info;
      TextView headerAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerAppInfo == null) {
        break missingId;
      }

      id = R.id.header_delivery;
      TextView headerDelivery = ViewBindings.findChildViewById(rootView, id);
      if (headerDelivery == null) {
        break missingId;
      }

      id = R.id.header_general;
      TextView headerGeneral = ViewBindings.findChildViewById(rootView, id);
      if (headerGeneral == null) {
        break missingId;
      }

      id = R.id.header_noti;
      TextView headerNoti = ViewBindings.findChildViewById(rootView, id);
      if (headerNoti == null) {
        break missingId;
      }

      id = R.id.header_others;
      TextView headerOthers = ViewBindings.findChildViewById(rootView, id);
      if (headerOthers == null) {
        break missingId;
      }

      id = R.id.header_overlay;
      TextView headerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (headerOverlay == null) {
        break missingId;
      }

      id = R.id.header_pronunciation;
      TextView headerPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (headerPronunciation == null) {
        break missingId;
      }

      id = R.id.header_select_mode;
      TextView headerSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectMode == null) {
        break missingId;
      }

      id = R.id.header_support;
      TextView headerSupport = ViewBindings.findChildViewById(rootView, id);
      if (headerSupport == null) {
        break missingId;
      }

      id = R.id.item_ai_history;
      View itemAiHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemAiHistory == null) {
        break missingId;
      }
      // Each row ID produces its own ItemSettingBinding instance, so rows that share the class
      // still have independent bindings over different views.
      ItemSettingBinding binding_itemAiHistory = ItemSettingBinding.bind(itemAiHistory);

      id = R.id.item_app_info;
      View itemAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAppInfo == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemAppInfo = ItemSettingBinding.bind(itemAppInfo);

      id = R.id.item_auto_tts;
      View itemAutoTts = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoTts == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemAutoTts = ItemSettingBinding.bind(itemAutoTts);

      // Checked for presence but kept as the found View, with no nested bind.
      id = R.id.item_banner_underline;
      View itemBannerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerUnderline == null) {
        break missingId;
      }

      id = R.id.item_button_swap;
      View itemButtonSwap = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonSwap == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemButtonSwap = ItemSettingBinding.bind(itemButtonSwap);

      id = R.id.item_call_alert;
      View itemCallAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemCallAlert == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemCallAlert = ItemSettingBinding.bind(itemCallAlert);

      id = R.id.item_caution_battery;
      View itemCautionBattery = ViewBindings.findChildViewById(rootView, id);
      if (itemCautionBattery == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemCautionBattery = ItemSettingBinding.bind(itemCautionBattery);

      id = R.id.item_choice_voice;
      View itemChoiceVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceVoice == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemChoiceVoice = ItemSettingBinding.bind(itemChoiceVoice);

      id = R.id.item_content_click;
      View itemContentClick = ViewBindings.findChildViewById(rootView, id);
      if (itemContentClick == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemContentClick = ItemSettingBinding.bind(itemContentClick);

      id = R.id.item_delete_history;
      View itemDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteHistory == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemDeleteHistory = ItemSettingBinding.bind(itemDeleteHistory);

      id = R.id.item_favorite;
      View itemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorite == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFavorite = ItemSettingBinding.bind(itemFavorite);

      id = R.id.item_feedback;
      View itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFeedback = ItemSettingBinding.bind(itemFeedback);

      id = R.id.item_font_phrase;
      View itemFontPhrase = ViewBindings.findChildViewById(rootView, id);
      if (itemFontPhrase == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFontPhrase = ItemSettingBinding.bind(itemFontPhrase);

      id = R.id.item_font_vocb;
      View itemFontVocb = ViewBindings.findChildViewById(rootView, id);
      if (itemFontVocb == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFontVocb = ItemSettingBinding.bind(itemFontVocb);

      id = R.id.item_game_invite_banner;
      // Looked up directly as GameInviteBanner, so the layout must declare this ID on that view
      // type (or a subclass); bind does not wrap it further.
      GameInviteBanner itemGameInviteBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemGameInviteBanner == null) {
        break missingId;
      }

      id = R.id.item_go_playstore;
      View itemGoPlaystore = ViewBindings.findChildViewById(rootView, id);
      if (itemGoPlaystore == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemGoPlaystore = ItemSettingBinding.bind(itemGoPlaystore);

      id = R.id.item_google_backup;
      View itemGoogleBackup = ViewBindings.findChildViewById(rootView, id);
      if (itemGoogleBackup == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemGoogleBackup = ItemSettingBinding.bind(itemGoogleBackup);

      id = R.id.item_google_sync;
      View itemGoogleSync = ViewBindings.findChildViewById(rootView, id);
      if (itemGoogleSync == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemGoogleSync = ItemSettingBinding.bind(itemGoogleSync);

      id = R.id.item_install_tts;
      View itemInstallTts = ViewBindings.findChildViewById(rootView, id);
      if (itemInstallTts == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemInstallTts = ItemSettingBinding.bind(itemInstallTts);

      id = R.id.item_memo;
      View itemMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemMemo == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemMemo = ItemSettingBinding.bind(itemMemo);

      id = R.id.item_noti_color;
      View itemNotiColor = ViewBindings.findChildViewById(rootView, id);
      if (itemNotiColor == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemNotiColor = ItemSettingBinding.bind(itemNotiColor);

      id = R.id.item_off_app;
      View itemOffApp = ViewBindings.findChildViewById(rootView, id);
      if (itemOffApp == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOffApp = ItemSettingBinding.bind(itemOffApp);

      id = R.id.item_off_for_alarm;
      View itemOffForAlarm = ViewBindings.findChildViewById(rootView, id);
      if (itemOffForAlarm == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOffForAlarm = ItemSettingBinding.bind(itemOffForAlarm);

      id = R.id.item_ok_button_next;
      View itemOkButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (itemOkButtonNext == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOkButtonNext = ItemSettingBinding.bind(itemOkButtonNext);

      id = R.id.item_other_languages;
      View itemOtherLanguages = ViewBindings.findChildViewById(rootView, id);
      if (itemOtherLanguages == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOtherLanguages = ItemSettingBinding.bind(itemOtherLanguages);

      id = R.id.item_overlay_setting;
      View itemOverlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (itemOverlaySetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOverlaySetting = ItemSettingBinding.bind(itemOverlaySetting);

      id = R.id.item_pincode_setting;
      View itemPincodeSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemPincodeSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemPincodeSetting = ItemSettingBinding.bind(itemPincodeSetting);

      id = R.id.item_review_noti_setting;
      View itemReviewNotiSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewNotiSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemReviewNotiSetting = ItemSettingBinding.bind(itemReviewNotiSetting);

      id = R.id.item_review_receive_setting;
      View itemReviewReceiveSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewReceiveSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemReviewReceiveSetting = ItemSettingBinding.bind(itemReviewReceiveSetting);

      id = R.id.item_review_setting;
      View itemReviewSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemReviewSetting = ItemSettingBinding.bind(itemReviewSetting);

      // If item_select_mode is missing, the message names that XML ID, not the field name
      // itemSelectMode; messages always use resource IDs.
      id = R.id.item_select_mode;
      View itemSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMode == null) {
        break missingId;
      }
      // Wrapped with LayoutSettingStudyModeBinding to match the field type, not with
      // ItemSettingBinding like the neighbouring rows.
      LayoutSettingStudyModeBinding binding_itemSelectMode = LayoutSettingStudyModeBinding.bind(itemSelectMode);

      id = R.id.item_share;
      View itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemShare = ItemSettingBinding.bind(itemShare);

      id = R.id.item_shortcut;
      View itemShortcut = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcut == null) {
        break missingId;
      }
      // Wrapped with ItemSettingShortcutBinding; this call and the field type must change
      // together.
      ItemSettingShortcutBinding binding_itemShortcut = ItemSettingShortcutBinding.bind(itemShortcut);

      id = R.id.item_show_meaning;
      View itemShowMeaning = ViewBindings.findChildViewById(rootView, id);
      if (itemShowMeaning == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemShowMeaning = ItemSettingBinding.bind(itemShowMeaning);

      id = R.id.item_sort_words;
      View itemSortWords = ViewBindings.findChildViewById(rootView, id);
      if (itemSortWords == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemSortWords = ItemSettingBinding.bind(itemSortWords);

      id = R.id.item_stress_mark_n_syllable;
      View itemStressMarkNSyllable = ViewBindings.findChildViewById(rootView, id);
      if (itemStressMarkNSyllable == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemStressMarkNSyllable = ItemSettingBinding.bind(itemStressMarkNSyllable);

      id = R.id.item_theme;
      View itemTheme = ViewBindings.findChildViewById(rootView, id);
      if (itemTheme == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemTheme = ItemSettingBinding.bind(itemTheme);

      id = R.id.item_tts_setting;
      View itemTtsSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemTtsSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemTtsSetting = ItemSettingBinding.bind(itemTtsSetting);

      id = R.id.item_tts_system;
      View itemTtsSystem = ViewBindings.findChildViewById(rootView, id);
      if (itemTtsSystem == null) {
        break missingId;
      }
      // The system and web TTS choices are looked up independently and each wrapped with
      // ItemSettingRadioBinding, so each needs its own ID in the layout.
      ItemSettingRadioBinding binding_itemTtsSystem = ItemSettingRadioBinding.bind(itemTtsSystem);

      id = R.id.item_tts_web;
      View itemTtsWeb = ViewBindings.findChildViewById(rootView, id);
      if (itemTtsWeb == null) {
        break missingId;
      }
      ItemSettingRadioBinding binding_itemTtsWeb = ItemSettingRadioBinding.bind(itemTtsWeb);

      id = R.id.item_tutorial;
      View itemTutorial = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorial == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemTutorial = ItemSettingBinding.bind(itemTutorial);

      id = R.id.item_use_marks;
      View itemUseMarks = ViewBindings.findChildViewById(rootView, id);
      if (itemUseMarks == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemUseMarks = ItemSettingBinding.bind(itemUseMarks);

      id = R.id.item_weather_setting;
      View itemWeatherSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemWeatherSetting = ItemSettingBinding.bind(itemWeatherSetting);

      id = R.id.item_wrong_answers;
      View itemWrongAnswers = ViewBindings.findChildViewById(rootView, id);
      if (itemWrongAnswers == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemWrongAnswers = ItemSettingBinding.bind(itemWrongAnswers);

      id = R.id.open_ad_status;
      TextView openAdStatus = ViewBindings.findChildViewById(rootView, id);
      if (openAdStatus == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      LinearLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.popup_dim;
      // Must be a FrameLayout in the layout, or the assignment's implicit cast throws
      // ClassCastException.
      FrameLayout popupDim = ViewBindings.findChildViewById(rootView, id);
      if (popupDim == null) {
        break missingId;
      }

      id = R.id.popup_slide_main;
      View popupSlideMain = ViewBindings.findChildViewById(rootView, id);
      if (popupSlideMain == null) {
        break missingId;
      }
      // Bound the same way as the rows: null check first, then PopupSlideMainBinding.bind on the
      // include's root.
      PopupSlideMainBinding binding_popupSlideMain = PopupSlideMainBinding.bind(popupSlideMain);

      id = R.id.review_layout;
      LinearLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every ID above was found.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Casts the root again for the rootView parameter, giving the same object as fieldRoot.
      // Include fields receive their binding_ wrappers, while plain widgets such as
      // itemBannerUnderline and itemGameInviteBanner go in as found; the argument order must match
      // the constructor exactly.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_adView,
          btnLockscreen, btnLockscreenContainer, buttonClose, fieldContent, binding_fieldLearnInfo,
          fieldPronunciation, fieldRoot, fieldSelectMode, headerAppInfo, headerDelivery,
          headerGeneral, headerNoti, headerOthers, headerOverlay, headerPronunciation,
          headerSelectMode, headerSupport, binding_itemAiHistory,
          binding_itemAppInfo, binding_itemAutoTts, itemBannerUnderline, binding_itemButtonSwap,
          binding_itemCallAlert, binding_itemCautionBattery, binding_itemChoiceVoice,
          binding_itemContentClick, binding_itemDeleteHistory, binding_itemFavorite,
          binding_itemFeedback, binding_itemFontPhrase, binding_itemFontVocb, itemGameInviteBanner,
          binding_itemGoPlaystore, binding_itemGoogleBackup, binding_itemGoogleSync,
          binding_itemInstallTts, binding_itemMemo, binding_itemNotiColor, binding_itemOffApp,
          binding_itemOffForAlarm, binding_itemOkButtonNext, binding_itemOtherLanguages,
          binding_itemOverlaySetting, binding_itemPincodeSetting, binding_itemReviewNotiSetting,
          binding_itemReviewReceiveSetting, binding_itemReviewSetting, binding_itemSelectMode,
          binding_itemShare, binding_itemShortcut, binding_itemShowMeaning, binding_itemSortWords,
          binding_itemStressMarkNSyllable, binding_itemTheme, binding_itemTtsSetting,
          binding_itemTtsSystem, binding_itemTtsWeb, binding_itemTutorial, binding_itemUseMarks,
          binding_itemWeatherSetting, binding_itemWrongAnswers, openAdStatus, overlayLayout,
          popupDim, binding_popupSlideMain, reviewLayout, scroll);
    }
    // Reached only through a break, since the block otherwise ends in a return; getResourceName
    // maps the remembered int ID to its full resource name (package, type and entry), so the
    // message shows the XML ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a missing view must catch NullPointerException, while a view of the wrong
    // type surfaces earlier as ClassCastException from one of the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
