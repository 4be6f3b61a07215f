/*
 * Resolves which binding class belongs to an inflated layout for the Android data binding
 * framework. Each of the 52 layouts listed here gets its matching ViewDataBinding. A layout
 * resource id is first turned into a dense local number from 1 to 52 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that number into blocks of 50 and passes it
 * to one of two switch helpers, which check the root view's tag before building the binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through LayoutTagLookup, and
 * convertBrIdToString names binding variable ids through BrIdNames. All these tables are filled in
 * static initializers when the class loads, so the constants, both lookup tables and the switch
 * cases have to be changed together.
 */
package lib.page.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.page.core.databinding.ActivityExtraPermissionBindingImpl;
import lib.page.core.databinding.ActivityGalleryPickerBindingImpl;
import lib.page.core.databinding.ActivityOverlayContentsBindingImpl;
import lib.page.core.databinding.ActivityPinchZoomBindingImpl;
import lib.page.core.databinding.ActivityWeatherBindingImpl;
import lib.page.core.databinding.CardSpecialBindingImpl;
import lib.page.core.databinding.DialogBottomSheetPermissionBindingImpl;
import lib.page.core.databinding.DialogCommonLockscreenPermissionBindingImpl;
import lib.page.core.databinding.DialogDefaultPermissionBindingImpl;
import lib.page.core.databinding.DialogLocationBottomSheetPermissionBindingImpl;
import lib.page.core.databinding.DialogNativeAdBindingImpl;
import lib.page.core.databinding.DialogWeatherLocationPermissionBindingImpl;
import lib.page.core.databinding.DialogWeatherSettingCoreBindingImpl;
import lib.page.core.databinding.FragmentForecastBindingImpl;
import lib.page.core.databinding.FragmentGalleryPickerBindingImpl;
import lib.page.core.databinding.FragmentMoreImagesModalBottomSheetBindingImpl;
import lib.page.core.databinding.FragmentSampleWeatherBindingImpl;
import lib.page.core.databinding.FragmentWeatherBindingImpl;
import lib.page.core.databinding.ItemBgSpinnerBindingImpl;
import lib.page.core.databinding.ItemForBrBindingImpl;
import lib.page.core.databinding.ItemSpinnerInnerBindingImpl;
import lib.page.core.databinding.ItemWeatherDailyBindingImpl;
import lib.page.core.databinding.ItemWeatherHourlyBindingImpl;
import lib.page.core.databinding.LayoutAdfitNativeFullBindingImpl;
import lib.page.core.databinding.LayoutAdmobNativeRectBindingImpl;
import lib.page.core.databinding.LayoutAdpieBannerFullBindingImpl;
import lib.page.core.databinding.LayoutAdpieNativeFullBindingImpl;
import lib.page.core.databinding.LayoutAlbumItemBindingImpl;
import lib.page.core.databinding.LayoutCameraItemBindingImpl;
import lib.page.core.databinding.LayoutDigitalTurbineMrecBindingImpl;
import lib.page.core.databinding.LayoutGalleryPhotoBindingImpl;
import lib.page.core.databinding.LayoutPagingItemBindingImpl;
import lib.page.core.databinding.LayoutPhotoItemBindingImpl;
import lib.page.core.databinding.LayoutPlaceholderItemBindingImpl;
import lib.page.core.databinding.LayoutPubmatic320x480MrecBindingImpl;
import lib.page.core.databinding.LayoutPubmaticMrecBindingImpl;
import lib.page.core.databinding.LayoutPubmaticNativeFullBindingImpl;
import lib.page.core.databinding.LayoutPubnativeNativeFullBindingImpl;
import lib.page.core.databinding.LayoutRectAdmobBindingImpl;
import lib.page.core.databinding.LayoutRectExelbidNBindingImpl;
import lib.page.core.databinding.LayoutRectTaboolaBindingImpl;
import lib.page.core.databinding.LayoutSavedGalleryItemBindingImpl;
import lib.page.core.databinding.LayoutTaboola320x480MrecBindingImpl;
import lib.page.core.databinding.LayoutTappxMrecFullBindingImpl;
import lib.page.core.databinding.LayoutYandexMrecFullBindingImpl;
import lib.page.core.databinding.LayoutYandexNativeFullBindingImpl;
import lib.page.core.databinding.LibCoreCardImageBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeABindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeBBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeCBindingImpl;
import lib.page.core.databinding.ViewRectApsTypeCBindingImpl;
import lib.page.core.databinding.ViewRectExelbidTypeCBindingImpl;

/**
 * Holds no instance state, because every table is static, so separate instances of this mapper
 * answer every query identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an unregistered
   * layout id and getDataBinder reads 0 as no match. A layout given the number 0 could never be
   * bound.
   */
  private static final int LAYOUT_ACTIVITYEXTRAPERMISSION = 1;

  /**
   * Numbers follow the alphabetical order of the layout names. A value only has to be unique and
   * lie between 1 and 52, and it must agree with its put call and its switch case.
   */
  private static final int LAYOUT_ACTIVITYGALLERYPICKER = 2;

  private static final int LAYOUT_ACTIVITYOVERLAYCONTENTS = 3;

  private static final int LAYOUT_ACTIVITYPINCHZOOM = 4;

  private static final int LAYOUT_ACTIVITYWEATHER = 5;

  private static final int LAYOUT_CARDSPECIAL = 6;

  private static final int LAYOUT_DIALOGBOTTOMSHEETPERMISSION = 7;

  private static final int LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION = 8;

  private static final int LAYOUT_DIALOGDEFAULTPERMISSION = 9;

  private static final int LAYOUT_DIALOGLOCATIONBOTTOMSHEETPERMISSION = 10;

  private static final int LAYOUT_DIALOGNATIVEAD = 11;

  private static final int LAYOUT_DIALOGWEATHERLOCATIONPERMISSION = 12;

  private static final int LAYOUT_DIALOGWEATHERSETTINGCORE = 13;

  private static final int LAYOUT_FRAGMENTFORECAST = 14;

  private static final int LAYOUT_FRAGMENTGALLERYPICKER = 15;

  /**
   * Each constant appears exactly twice, once as a value in INTERNAL_LAYOUT_ID_LOOKUP and once as
   * a case label in a helper, so renumbering one means updating both places.
   */
  private static final int LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET = 16;

  private static final int LAYOUT_FRAGMENTSAMPLEWEATHER = 17;

  private static final int LAYOUT_FRAGMENTWEATHER = 18;

  private static final int LAYOUT_ITEMBGSPINNER = 19;

  private static final int LAYOUT_ITEMFORBR = 20;

  private static final int LAYOUT_ITEMSPINNERINNER = 21;

  private static final int LAYOUT_ITEMWEATHERDAILY = 22;

  private static final int LAYOUT_ITEMWEATHERHOURLY = 23;

  /**
   * From here to 46 the numbers keep the same alphabetical order within the layout_ prefix.
   * Inserting a new layout in the middle would shift every later number, so appending at the end
   * is the smaller change.
   */
  private static final int LAYOUT_LAYOUTADFITNATIVEFULL = 24;

  private static final int LAYOUT_LAYOUTADMOBNATIVERECT = 25;

  private static final int LAYOUT_LAYOUTADPIEBANNERFULL = 26;

  private static final int LAYOUT_LAYOUTADPIENATIVEFULL = 27;

  private static final int LAYOUT_LAYOUTALBUMITEM = 28;

  private static final int LAYOUT_LAYOUTCAMERAITEM = 29;

  private static final int LAYOUT_LAYOUTDIGITALTURBINEMREC = 30;

  private static final int LAYOUT_LAYOUTGALLERYPHOTO = 31;

  private static final int LAYOUT_LAYOUTPAGINGITEM = 32;

  private static final int LAYOUT_LAYOUTPHOTOITEM = 33;

  private static final int LAYOUT_LAYOUTPLACEHOLDERITEM = 34;

  private static final int LAYOUT_LAYOUTPUBMATIC320X480MREC = 35;

  private static final int LAYOUT_LAYOUTPUBMATICMREC = 36;

  private static final int LAYOUT_LAYOUTPUBMATICNATIVEFULL = 37;

  private static final int LAYOUT_LAYOUTPUBNATIVENATIVEFULL = 38;

  private static final int LAYOUT_LAYOUTRECTADMOB = 39;

  private static final int LAYOUT_LAYOUTRECTEXELBIDN = 40;

  private static final int LAYOUT_LAYOUTRECTTABOOLA = 41;

  private static final int LAYOUT_LAYOUTSAVEDGALLERYITEM = 42;

  private static final int LAYOUT_LAYOUTTABOOLA320X480MREC = 43;

  private static final int LAYOUT_LAYOUTTAPPXMRECFULL = 44;

  private static final int LAYOUT_LAYOUTYANDEXMRECFULL = 45;

  private static final int LAYOUT_LAYOUTYANDEXNATIVEFULL = 46;

  /**
   * Together with the three numbers that follow, this fills block 0 up to 50, which is the last
   * number handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LIBCORECARDIMAGE = 47;

  private static final int LAYOUT_VIEWFULLADMOBTYPEA = 48;

  private static final int LAYOUT_VIEWFULLADMOBTYPEB = 49;

  /**
   * 50 is the highest number in the first block: (50 - 1) / 50 = 0, so it still goes to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_VIEWFULLADMOBTYPEC = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this number and 52 are handled by
   * internalGetViewDataBinding1 instead.
   */
  private static final int LAYOUT_VIEWRECTAPSTYPEC = 51;

  /**
   * This is the highest local number. A new layout would take 53, needing a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, an entry in LayoutTagLookup and a case in
   * internalGetViewDataBinding1, since (53 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWRECTEXELBIDTYPEC = 52;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 52 matches the number of put calls in the static block, so all entries fit the initial sizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs one layout resource with its local number. A layout left out here makes
    // getDataBinder return null for it, even if a switch case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extra_permission, LAYOUT_ACTIVITYEXTRAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_picker, LAYOUT_ACTIVITYGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_contents, LAYOUT_ACTIVITYOVERLAYCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pinch_zoom, LAYOUT_ACTIVITYPINCHZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_special, LAYOUT_CARDSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_permission, LAYOUT_DIALOGBOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_lockscreen_permission, LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_permission, LAYOUT_DIALOGDEFAULTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_bottom_sheet_permission, LAYOUT_DIALOGLOCATIONBOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_native_ad, LAYOUT_DIALOGNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weather_location_permission, LAYOUT_DIALOGWEATHERLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weather_setting_core, LAYOUT_DIALOGWEATHERSETTINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_picker, LAYOUT_FRAGMENTGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_images_modal_bottom_sheet, LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample_weather, LAYOUT_FRAGMENTSAMPLEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_spinner, LAYOUT_ITEMBGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_br, LAYOUT_ITEMFORBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_inner, LAYOUT_ITEMSPINNERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_daily, LAYOUT_ITEMWEATHERDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_hourly, LAYOUT_ITEMWEATHERHOURLY);
    // The layout_ entries from here to 222 cover numbers 24 to 46. Each must use the same constant
    // that labels its case in internalGetViewDataBinding0, or a view would be checked against
    // another layout's tag and rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adfit_native_full, LAYOUT_LAYOUTADFITNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_admob_native_rect, LAYOUT_LAYOUTADMOBNATIVERECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adpie_banner_full, LAYOUT_LAYOUTADPIEBANNERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adpie_native_full, LAYOUT_LAYOUTADPIENATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_album_item, LAYOUT_LAYOUTALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_item, LAYOUT_LAYOUTCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digital_turbine_mrec, LAYOUT_LAYOUTDIGITALTURBINEMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_photo, LAYOUT_LAYOUTGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paging_item, LAYOUT_LAYOUTPAGINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_item, LAYOUT_LAYOUTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_placeholder_item, LAYOUT_LAYOUTPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_320x480_mrec, LAYOUT_LAYOUTPUBMATIC320X480MREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_mrec, LAYOUT_LAYOUTPUBMATICMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_native_full, LAYOUT_LAYOUTPUBMATICNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubnative_native_full, LAYOUT_LAYOUTPUBNATIVENATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_admob, LAYOUT_LAYOUTRECTADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_exelbid_n, LAYOUT_LAYOUTRECTEXELBIDN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_taboola, LAYOUT_LAYOUTRECTTABOOLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_gallery_item, LAYOUT_LAYOUTSAVEDGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taboola_320x480_mrec, LAYOUT_LAYOUTTABOOLA320X480MREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tappx_mrec_full, LAYOUT_LAYOUTTAPPXMRECFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yandex_mrec_full, LAYOUT_LAYOUTYANDEXMRECFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yandex_native_full, LAYOUT_LAYOUTYANDEXNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_core_card_image, LAYOUT_LIBCORECARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_a, LAYOUT_VIEWFULLADMOBTYPEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_b, LAYOUT_VIEWFULLADMOBTYPEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_c, LAYOUT_VIEWFULLADMOBTYPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rect_aps_type_c, LAYOUT_VIEWRECTAPSTYPEC);
    // The last put maps to 52. Together with 51 on the line above, these are the only entries
    // routed to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rect_exelbid_type_c, LAYOUT_VIEWRECTEXELBIDTYPEC);
  }

  /**
   * Builds the binding for a layout with a single root view, or returns null when the layout id is
   * not registered here. Example: R.layout.item_weather_daily maps to 22, and (22 - 1) / 50 = 0
   * selects the first helper. That helper accepts the tag layout/item_weather_daily_0 and returns
   * a new ItemWeatherDailyBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id missing from the table, for example a layout of
    // another module, which skips the tag check and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here because every case in both helpers compares it against a fixed
      // string.
      final Object tag = view.getTag();
      // A view with no tag at all fails with this RuntimeException. A view whose tag is present
      // but wrong fails later with the helper's IllegalArgumentException, which names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local numbers into blocks of 50, one block per helper: 1 to 50 give (n - 1) / 50 =
      // 0, and 51 or 52 give 1. Subtracting 1 first keeps 50 in block 0. Without it, 50 / 50 = 1
      // would send number 50 to the second helper, which has no case for it and would return null.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers numbers 1 to 50.
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers numbers 51 and 52.
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout ids. With numbers limited to 1 to 52, the block switch has a
    // case for every registered layout.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. For a registered id it only checks that
   * the first view carries a tag, throwing if it does not, and then returns null exactly as it
   * does for an unregistered id. No binding is built from here for any of the 52 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its resource id. For example, layout/card_special_0
   * gives R.layout.card_special, which INTERNAL_LAYOUT_ID_LOOKUP maps to local number 6.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag that is absent from the map.
    if (tag == null) {
      return 0;
    }
    // Keys are matched by String.equals, so the tag has to match exactly, including the layout/
    // prefix and the _0 suffix.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // A missing key gives null, which becomes 0 here rather than being unboxed directly, which
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id. For example, 2 gives viewModel. An id missing from
   * BrIdNames gives null, because SparseArray.get returns null for a key it does not hold, and no
   * default name is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the framework consults alongside this one. Here that is a single
   * mapper from the androidx data binding base adapters package, which is why the list is created
   * with capacity 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created and a new list is returned on each call; no mapper is cached in
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Every case applies the same rule: the tag has to
   * equal layout/ followed by the layout name and _0. A matching tag yields a new binding object
   * wrapping the view; any other tag throws an IllegalArgumentException naming the layout and the
   * tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases are keyed by the local constants. If the constants were renumbered without updating
    // INTERNAL_LAYOUT_ID_LOOKUP, a layout would be paired with the wrong case, its tag would not
    // match, and it would be rejected.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYEXTRAPERMISSION: {
        // Calling equals on the string literal means a tag that is not a String simply compares
        // false, with no cast and no risk of a ClassCastException.
        if ("layout/activity_extra_permission_0".equals(tag)) {
          return new ActivityExtraPermissionBindingImpl(component, view);
        }
        // A tag that is present but different, such as the tag of another layout, ends here
        // instead of returning null. A view inflated from the wrong layout is therefore reported
        // rather than silently ignored.
        throw new IllegalArgumentException("The tag for activity_extra_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYPICKER: {
        if ("layout/activity_gallery_picker_0".equals(tag)) {
          return new ActivityGalleryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYCONTENTS: {
        if ("layout/activity_overlay_contents_0".equals(tag)) {
          return new ActivityOverlayContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINCHZOOM: {
        if ("layout/activity_pinch_zoom_0".equals(tag)) {
          return new ActivityPinchZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinch_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHER: {
        if ("layout/activity_weather_0".equals(tag)) {
          return new ActivityWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
      }
      // Number 6 comes right after the activity layouts, following the alphabetical order. The
      // expected tag string here must stay identical to the card_special key in LayoutTagLookup.
      case  LAYOUT_CARDSPECIAL: {
        if ("layout/card_special_0".equals(tag)) {
          return new CardSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_special is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETPERMISSION: {
        if ("layout/dialog_bottom_sheet_permission_0".equals(tag)) {
          return new DialogBottomSheetPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION: {
        if ("layout/dialog_common_lockscreen_permission_0".equals(tag)) {
          return new DialogCommonLockscreenPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_lockscreen_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEFAULTPERMISSION: {
        if ("layout/dialog_default_permission_0".equals(tag)) {
          return new DialogDefaultPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONBOTTOMSHEETPERMISSION: {
        if ("layout/dialog_location_bottom_sheet_permission_0".equals(tag)) {
          return new DialogLocationBottomSheetPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_bottom_sheet_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNATIVEAD: {
        if ("layout/dialog_native_ad_0".equals(tag)) {
          return new DialogNativeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_native_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEATHERLOCATIONPERMISSION: {
        if ("layout/dialog_weather_location_permission_0".equals(tag)) {
          return new DialogWeatherLocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weather_location_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEATHERSETTINGCORE: {
        if ("layout/dialog_weather_setting_core_0".equals(tag)) {
          return new DialogWeatherSettingCoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weather_setting_core is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECAST: {
        if ("layout/fragment_forecast_0".equals(tag)) {
          return new FragmentForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYPICKER: {
        if ("layout/fragment_gallery_picker_0".equals(tag)) {
          return new FragmentGalleryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET: {
        if ("layout/fragment_more_images_modal_bottom_sheet_0".equals(tag)) {
          return new FragmentMoreImagesModalBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_images_modal_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAMPLEWEATHER: {
        if ("layout/fragment_sample_weather_0".equals(tag)) {
          return new FragmentSampleWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sample_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHER: {
        if ("layout/fragment_weather_0".equals(tag)) {
          return new FragmentWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBGSPINNER: {
        if ("layout/item_bg_spinner_0".equals(tag)) {
          return new ItemBgSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORBR: {
        if ("layout/item_for_br_0".equals(tag)) {
          return new ItemForBrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_br is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERINNER: {
        if ("layout/item_spinner_inner_0".equals(tag)) {
          return new ItemSpinnerInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_inner is invalid. Received: " + tag);
      }
      // Numbers 22 and 23 sit next to each other because of name order only. Their tags differ
      // only by daily and hourly, so an exact comparison is what keeps the two apart.
      case  LAYOUT_ITEMWEATHERDAILY: {
        if ("layout/item_weather_daily_0".equals(tag)) {
          return new ItemWeatherDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERHOURLY: {
        if ("layout/item_weather_hourly_0".equals(tag)) {
          return new ItemWeatherHourlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_hourly is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADFITNATIVEFULL: {
        if ("layout/layout_adfit_native_full_0".equals(tag)) {
          return new LayoutAdfitNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adfit_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADMOBNATIVERECT: {
        if ("layout/layout_admob_native_rect_0".equals(tag)) {
          return new LayoutAdmobNativeRectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_admob_native_rect is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADPIEBANNERFULL: {
        if ("layout/layout_adpie_banner_full_0".equals(tag)) {
          return new LayoutAdpieBannerFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adpie_banner_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADPIENATIVEFULL: {
        if ("layout/layout_adpie_native_full_0".equals(tag)) {
          return new LayoutAdpieNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adpie_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMITEM: {
        if ("layout/layout_album_item_0".equals(tag)) {
          return new LayoutAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAMERAITEM: {
        if ("layout/layout_camera_item_0".equals(tag)) {
          return new LayoutCameraItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_camera_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIGITALTURBINEMREC: {
        if ("layout/layout_digital_turbine_mrec_0".equals(tag)) {
          return new LayoutDigitalTurbineMrecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_digital_turbine_mrec is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGALLERYPHOTO: {
        if ("layout/layout_gallery_photo_0".equals(tag)) {
          return new LayoutGalleryPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGINGITEM: {
        if ("layout/layout_paging_item_0".equals(tag)) {
          return new LayoutPagingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paging_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHOTOITEM: {
        if ("layout/layout_photo_item_0".equals(tag)) {
          return new LayoutPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLACEHOLDERITEM: {
        if ("layout/layout_placeholder_item_0".equals(tag)) {
          return new LayoutPlaceholderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_placeholder_item is invalid. Received: " + tag);
      }
      // The tag for number 35 includes the 320x480 part of the layout name unchanged. Only the
      // layout name is embedded in the expected string, never the Java class name.
      case  LAYOUT_LAYOUTPUBMATIC320X480MREC: {
        if ("layout/layout_pubmatic_320x480_mrec_0".equals(tag)) {
          return new LayoutPubmatic320x480MrecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pubmatic_320x480_mrec is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUBMATICMREC: {
        if ("layout/layout_pubmatic_mrec_0".equals(tag)) {
          return new LayoutPubmaticMrecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pubmatic_mrec is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUBMATICNATIVEFULL: {
        if ("layout/layout_pubmatic_native_full_0".equals(tag)) {
          return new LayoutPubmaticNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pubmatic_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUBNATIVENATIVEFULL: {
        if ("layout/layout_pubnative_native_full_0".equals(tag)) {
          return new LayoutPubnativeNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pubnative_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECTADMOB: {
        if ("layout/layout_rect_admob_0".equals(tag)) {
          return new LayoutRectAdmobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rect_admob is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECTEXELBIDN: {
        if ("layout/layout_rect_exelbid_n_0".equals(tag)) {
          return new LayoutRectExelbidNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rect_exelbid_n is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECTTABOOLA: {
        if ("layout/layout_rect_taboola_0".equals(tag)) {
          return new LayoutRectTaboolaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rect_taboola is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAVEDGALLERYITEM: {
        if ("layout/layout_saved_gallery_item_0".equals(tag)) {
          return new LayoutSavedGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABOOLA320X480MREC: {
        if ("layout/layout_taboola_320x480_mrec_0".equals(tag)) {
          return new LayoutTaboola320x480MrecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taboola_320x480_mrec is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAPPXMRECFULL: {
        if ("layout/layout_tappx_mrec_full_0".equals(tag)) {
          return new LayoutTappxMrecFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tappx_mrec_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTYANDEXMRECFULL: {
        if ("layout/layout_yandex_mrec_full_0".equals(tag)) {
          return new LayoutYandexMrecFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_yandex_mrec_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTYANDEXNATIVEFULL: {
        if ("layout/layout_yandex_native_full_0".equals(tag)) {
          return new LayoutYandexNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_yandex_native_full is invalid. Received: " + tag);
      }
      // Number 47 is the only lib_ layout in the table. Its tag check works like every other case,
      // with the expected string built from the layout name.
      case  LAYOUT_LIBCORECARDIMAGE: {
        if ("layout/lib_core_card_image_0".equals(tag)) {
          return new LibCoreCardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lib_core_card_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLADMOBTYPEA: {
        if ("layout/view_full_admob_type_a_0".equals(tag)) {
          return new ViewFullAdmobTypeABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_admob_type_a is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLADMOBTYPEB: {
        if ("layout/view_full_admob_type_b_0".equals(tag)) {
          return new ViewFullAdmobTypeBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_admob_type_b is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this helper. The next number, 51, goes to
      // internalGetViewDataBinding1 because of the block split in getDataBinder.
      case  LAYOUT_VIEWFULLADMOBTYPEC: {
        if ("layout/view_full_admob_type_c_0".equals(tag)) {
          return new ViewFullAdmobTypeCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_admob_type_c is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in block 0 that has no case. With 1 to 50 all listed,
    // getDataBinder's inputs never arrive here, but the method still returns a value on this path.
    return null;
  }

  /**
   * Second block, for local numbers 51 and 52, with the same exact tag check and the same
   * exception for a mismatch as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Receives only numbers for which (n - 1) / 50 = 1. Of the registered numbers, that means 51
      // and this block's other case, 52.
      case  LAYOUT_VIEWRECTAPSTYPEC: {
        if ("layout/view_rect_aps_type_c_0".equals(tag)) {
          return new ViewRectApsTypeCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rect_aps_type_c is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECTEXELBIDTYPEC: {
        if ("layout/view_rect_exelbid_type_c_0".equals(tag)) {
          return new ViewRectExelbidTypeCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rect_exelbid_type_c is invalid. Received: " + tag);
      }
    }
    // Returns null for any number the switch does not list. A number 53 registered in
    // INTERNAL_LAYOUT_ID_LOOKUP but given no case here would end up at this line.
    return null;
  }

  /**
   * Table from binding variable ids to their names, read by convertBrIdToString. The capacity of 4
   * matches the four puts in its static block.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(4);

    static {
      // Ids run densely from 0 to 3 with no gaps, so any id above 3 or below 0 has no name and the
      // lookup returns null.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "data");
      brIdToName.put(2, "viewModel");
      brIdToName.put(3, "vm");
    }
  }

  /**
   * Inverse of the tag checks in the two helpers. Each key is the exact tag string a helper
   * accepts, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local
   * number.
   */
  public static class LayoutTagLookup {
    /**
     * Holds one entry per registered layout, 52 in all, the same count as
     * INTERNAL_LAYOUT_ID_LOOKUP and the same order.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(52);

    static {
      // A new layout needs a key here in the same layout/<name>_0 form that its switch case
      // compares against. Without that key, getLayoutId returns 0 for the layout even though
      // getDataBinder can still bind it.
      tagToLayoutId.put("layout/activity_extra_permission_0", R.layout.activity_extra_permission);
      tagToLayoutId.put("layout/activity_gallery_picker_0", R.layout.activity_gallery_picker);
      tagToLayoutId.put("layout/activity_overlay_contents_0", R.layout.activity_overlay_contents);
      tagToLayoutId.put("layout/activity_pinch_zoom_0", R.layout.activity_pinch_zoom);
      tagToLayoutId.put("layout/activity_weather_0", R.layout.activity_weather);
      tagToLayoutId.put("layout/card_special_0", R.layout.card_special);
      tagToLayoutId.put("layout/dialog_bottom_sheet_permission_0", R.layout.dialog_bottom_sheet_permission);
      tagToLayoutId.put("layout/dialog_common_lockscreen_permission_0", R.layout.dialog_common_lockscreen_permission);
      tagToLayoutId.put("layout/dialog_default_permission_0", R.layout.dialog_default_permission);
      tagToLayoutId.put("layout/dialog_location_bottom_sheet_permission_0", R.layout.dialog_location_bottom_sheet_permission);
      tagToLayoutId.put("layout/dialog_native_ad_0", R.layout.dialog_native_ad);
      tagToLayoutId.put("layout/dialog_weather_location_permission_0", R.layout.dialog_weather_location_permission);
      tagToLayoutId.put("layout/dialog_weather_setting_core_0", R.layout.dialog_weather_setting_core);
      tagToLayoutId.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
      tagToLayoutId.put("layout/fragment_gallery_picker_0", R.layout.fragment_gallery_picker);
      tagToLayoutId.put("layout/fragment_more_images_modal_bottom_sheet_0", R.layout.fragment_more_images_modal_bottom_sheet);
      tagToLayoutId.put("layout/fragment_sample_weather_0", R.layout.fragment_sample_weather);
      tagToLayoutId.put("layout/fragment_weather_0", R.layout.fragment_weather);
      tagToLayoutId.put("layout/item_bg_spinner_0", R.layout.item_bg_spinner);
      tagToLayoutId.put("layout/item_for_br_0", R.layout.item_for_br);
      tagToLayoutId.put("layout/item_spinner_inner_0", R.layout.item_spinner_inner);
      tagToLayoutId.put("layout/item_weather_daily_0", R.layout.item_weather_daily);
      tagToLayoutId.put("layout/item_weather_hourly_0", R.layout.item_weather_hourly);
      tagToLayoutId.put("layout/layout_adfit_native_full_0", R.layout.layout_adfit_native_full);
      tagToLayoutId.put("layout/layout_admob_native_rect_0", R.layout.layout_admob_native_rect);
      tagToLayoutId.put("layout/layout_adpie_banner_full_0", R.layout.layout_adpie_banner_full);
      tagToLayoutId.put("layout/layout_adpie_native_full_0", R.layout.layout_adpie_native_full);
      tagToLayoutId.put("layout/layout_album_item_0", R.layout.layout_album_item);
      tagToLayoutId.put("layout/layout_camera_item_0", R.layout.layout_camera_item);
      tagToLayoutId.put("layout/layout_digital_turbine_mrec_0", R.layout.layout_digital_turbine_mrec);
      tagToLayoutId.put("layout/layout_gallery_photo_0", R.layout.layout_gallery_photo);
      tagToLayoutId.put("layout/layout_paging_item_0", R.layout.layout_paging_item);
      tagToLayoutId.put("layout/layout_photo_item_0", R.layout.layout_photo_item);
      tagToLayoutId.put("layout/layout_placeholder_item_0", R.layout.layout_placeholder_item);
      tagToLayoutId.put("layout/layout_pubmatic_320x480_mrec_0", R.layout.layout_pubmatic_320x480_mrec);
      tagToLayoutId.put("layout/layout_pubmatic_mrec_0", R.layout.layout_pubmatic_mrec);
      tagToLayoutId.put("layout/layout_pubmatic_native_full_0", R.layout.layout_pubmatic_native_full);
      tagToLayoutId.put("layout/layout_pubnative_native_full_0", R.layout.layout_pubnative_native_full);
      tagToLayoutId.put("layout/layout_rect_admob_0", R.layout.layout_rect_admob);
      tagToLayoutId.put("layout/layout_rect_exelbid_n_0", R.layout.layout_rect_exelbid_n);
      tagToLayoutId.put("layout/layout_rect_taboola_0", R.layout.layout_rect_taboola);
      tagToLayoutId.put("layout/layout_saved_gallery_item_0", R.layout.layout_saved_gallery_item);
      tagToLayoutId.put("layout/layout_taboola_320x480_mrec_0", R.layout.layout_taboola_320x480_mrec);
      tagToLayoutId.put("layout/layout_tappx_mrec_full_0", R.layout.layout_tappx_mrec_full);
      tagToLayoutId.put("layout/layout_yandex_mrec_full_0", R.layout.layout_yandex_mrec_full);
      tagToLayoutId.put("layout/layout_yandex_native_full_0", R.layout.layout_yandex_native_full);
      tagToLayoutId.put("layout/lib_core_card_image_0", R.layout.lib_core_card_image);
      tagToLayoutId.put("layout/view_full_admob_type_a_0", R.layout.view_full_admob_type_a);
      tagToLayoutId.put("layout/view_full_admob_type_b_0", R.layout.view_full_admob_type_b);
      tagToLayoutId.put("layout/view_full_admob_type_c_0", R.layout.view_full_admob_type_c);
      tagToLayoutId.put("layout/view_rect_aps_type_c_0", R.layout.view_rect_aps_type_c);
      // The last entry, for number 52, closes the table. The key set here should list exactly the
      // tags accepted by the two helpers, so that both lookup directions agree.
      tagToLayoutId.put("layout/view_rect_exelbid_type_c_0", R.layout.view_rect_exelbid_type_c);
    }
  }
}
