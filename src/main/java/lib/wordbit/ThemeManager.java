/*
 * Resolves which theme is in effect and turns it into colors, drawables and view styling for the
 * rest of the app. There are two sources. One is a built-in theme name from UserSettings, which
 * long if-else chains map to per-theme resources. The other, when AppConfig enables custom themes,
 * is a ThemeItem read by index from the themes.json asset, whose color strings recolor a base
 * resource or build drawables and color lists at run time. Many methods check customThemeEnabled
 * first and otherwise fall back to the name mapping or to a light/dark pair chosen by isDarkTheme.
 * State is shared through the static currentThemeName, which getCurrentThemeName fills and
 * resetCurrentTheme clears, and through themeConfig, which each readThemeConfig call overwrites;
 * each custom-theme lookup parses the asset again.
 */
package lib.wordbit;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.page.core.AppConfig;
import lib.page.core.AppContext;
import kotlin.random.Random;
import lib.page.core.ThemeItem;
import lib.page.core.ThemeList;
import lib.page.core.util.CLog;
import lib.page.core.util.TextUtil;
import lib.wordbit.data.user.UserSettings;

/**
 * All members are static, so every caller shares the one cached theme name and the last parsed
 * theme list; there is no per-instance state.
 */
public class ThemeManager {
    /**
     * Maps a zero-based position to a built-in theme name: key n holds "theme" followed by n+1, so
     * key 0 is "theme1" and key 11 is "theme12". The random pick in getCurrentThemeName draws a
     * key from this map.
     */
    public static Map<Integer, String> themeNames = new HashMap<>();

    static {
        // The twelve entries cover keys 0 through 11, which matches the bound 12 passed to nextInt
        // in getCurrentThemeName.
        themeNames.put(0, "theme1");
        themeNames.put(1, "theme2");
        themeNames.put(2, "theme3");
        themeNames.put(3, "theme4");
        themeNames.put(4, "theme5");
        themeNames.put(5, "theme6");
        themeNames.put(6, "theme7");
        themeNames.put(7, "theme8");
        themeNames.put(8, "theme9");
        themeNames.put(9, "theme10");
        themeNames.put(10, "theme11");
        themeNames.put(11, "theme12");
    }

    /**
     * Name of the built-in theme in effect, or null before the first lookup and after
     * resetCurrentTheme. Besides caching the random pick, whether it is null also gates the random
     * index in getCurrentThemeIndex.
     */
    public static String currentThemeName = null;

    /**
     * Result of the most recent successful readThemeConfig. A failed read leaves the previous
     * value in place because the assignment is never reached. Lookups in this class call
     * readThemeConfig again rather than reading this field.
     */
    public static ThemeList themeConfig;

    // "random" picks one of the built-in themes once and keeps it until reset
    public static String getCurrentThemeName() {
        // The stored setting is read on every call. A concrete name overwrites currentThemeName.
        // So if the setting later becomes "random", the name stored last is kept instead of a new
        // random one, until resetCurrentTheme clears it.
        String theme = UserSettings.instance.getThemeName();
        if (theme.contentEquals("random")) {
            if (currentThemeName == null) {
                // Kotlin's nextInt(12) yields 0 to 11 inclusive; for example 4 maps to "theme5"
                // through themeNames.
                int index = Random.Default.nextInt(12);
                currentThemeName = themeNames.get(index);
            }
        } else {
            currentThemeName = theme;
        }
        
        return currentThemeName;
    }

    /**
     * Clears the cached name so the next getCurrentThemeName call under "random" draws a fresh
     * theme. Under a named setting, clearing it still matters to getCurrentThemeIndex, whose
     * random branch runs only while the name is null.
     */
    public static void resetCurrentTheme() {
        currentThemeName = null;
    }

    /**
     * Returns null whenever custom themes are disabled, which is how several callers below tell
     * the custom path from the built-in one. Otherwise the asset is parsed afresh and the item at
     * index is returned. List.get throws IndexOutOfBoundsException for an index outside the list,
     * including -1.
     */
    @Nullable
    public static ThemeItem getThemeAt(int index) {
        if(!AppConfig.Companion.getInstance().customThemeEnabled){
            return null;
        }
        ThemeList wrapper = readThemeConfig();
        return wrapper.getThemes().get(index);
    }

    /**
     * Opens and parses themes.json from the app assets with Gson on every call, so each custom
     * lookup repeats the whole asset read. The try-with-resources block closes the reader and the
     * stream even when parsing throws. Any exception is printed and becomes a null return, and
     * themeConfig keeps its earlier value.
     */
    public static ThemeList readThemeConfig(){
        try (InputStream is = AppContext.getInstance().getAssets().open("themes.json");
             InputStreamReader reader = new InputStreamReader(is)) {
            Gson gson = new Gson();
            themeConfig = gson.fromJson(reader, ThemeList.class);
            return themeConfig;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Precondition: custom themes must be enabled. The item is dereferenced without a null check,
     * and getThemeAt returns null when they are off.
     */
    public static boolean isCurrentThemeActive() {
        int index = getCurrentThemeIndex();
        ThemeItem theme = getThemeAt(index);

        return theme.isActive();
    }

    /**
     * Unlike getThemeAt, this does not look at customThemeEnabled. It indexes the parsed list
     * directly and returns the item's main content color as the raw string from the asset.
     */
    public static String getCurrentThemeKeyColor() {
        ThemeList wrapper = readThemeConfig();
        List<ThemeItem> themes = wrapper.getThemes();
        int index = getCurrentThemeIndex();

        return themes.get(index).getMainContentColor();
    }

    /**
     * Same precondition as isCurrentThemeActive: custom themes must be on for the item to be
     * non-null.
     */
    public static boolean isCurrentThemeOptionOn() {
        int index = getCurrentThemeIndex();
        ThemeItem theme = getThemeAt(index);

        return theme.isOptionOn();
    }

    /**
     * Returns the stored index unless it is -1 and no theme name has been cached yet; only then is
     * a random index in [0, size) of the asset's theme list drawn. That pick is not stored, so
     * until currentThemeName is set each call may give a different answer. Once the name is set, a
     * stored -1 is returned as is. An empty list makes Kotlin's nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int getCurrentThemeIndex() {
        int index = UserSettings.instance.getThemeIndex();

        if(index == -1 && currentThemeName == null){
            int size = readThemeConfig().getThemes().size();
            return Random.Default.nextInt(size);
        }else{
            return index;
        }
    }

    /**
     * Gated on AppContext's backgroundImageEnabled rather than on the custom theme flag. When that
     * flag is set, the current item is dereferenced, so custom themes must be enabled as well.
     */
    public static boolean isThemeCustomized() {
        if(AppContext.getInstance().backgroundImageEnabled) {
            int index = getCurrentThemeIndex();
            ThemeItem theme = getThemeAt(index);

            return theme.hasBackgroundImage();
        }else{
            return false;
        }
    }

    /**
     * Null both when custom themes are off and when getThemeAt gives no item. Otherwise it is the
     * accent color string exactly as stored in the asset.
     */
    @Nullable
    public static String getThemeAccentHex() {
        int index = getCurrentThemeIndex();
        ThemeItem theme = getThemeAt(index);
        if (theme == null)
            return null;
        return theme.getAccentColor();
    }

    /**
     * Custom themes always count as light here, so every light/dark pair below picks its light
     * variant in custom mode. For built-in names the odd-numbered themes are dark. For example, a
     * random pick of key 4 gives "theme5", which returns true, while "theme6" returns false. Any
     * other name counts as light.
     */
    public static boolean isDarkTheme() {
        if(AppConfig.Companion.getInstance().customThemeEnabled){
            return false;
        }
        String theme = getCurrentThemeName();

        return theme.contentEquals("theme1")
                || theme.contentEquals("theme3")
                || theme.contentEquals("theme5")
                || theme.contentEquals("theme7")
                || theme.contentEquals("theme9")
                || theme.contentEquals("theme11");
    }

    /**
     * Maps the current built-in name to its background drawable. Names not matched, and "theme1"
     * itself, keep the bg_theme1 default.
     */
    @DrawableRes
    public static int getBgThemeRes() {
        int ret = R.drawable.bg_theme1;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme2")) {
            ret = R.drawable.bg_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.bg_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.bg_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.bg_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.bg_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.bg_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.bg_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.bg_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.bg_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.bg_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.bg_theme12;
        }

        return ret;
    }

    /**
     * In custom mode this builds a two-entry StateListDrawable from the item's pressed and primary
     * colors; otherwise it returns the mapped bg_theme resource. A StateListDrawable draws the
     * first entry whose state set matches, and the {0} entry matches any state. So the pressed
     * entry has to be added before it, or the pressed color would never show.
     */
    public static Drawable getPressedStateDrawable() {
        if(AppConfig.Companion.getInstance().customThemeEnabled){
            ThemeItem theme = ThemeManager.getThemeAt(getCurrentThemeIndex());

            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor(theme.getPressedColor())));
            stateListDrawable.addState(new int[]{0}, new ColorDrawable(Color.parseColor(theme.getPrimaryColor())));

            return stateListDrawable;
        }else {
            return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), ThemeManager.getBgThemeRes(), null);
        }
    }

    /**
     * On the custom path the item's checkbox resource name becomes a drawable id through
     * getIdentifier. getIdentifier answers 0 instead of throwing when no drawable has that name,
     * so an unknown name returns 0 and never reaches the mapping below. Only a null name, or an
     * exception, falls through to the built-in mapping keyed by the cached theme name.
     */
    @DrawableRes
    public static int getCheckboxThemeRes() {
        String custom_res_name = null;

        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            custom_res_name = theme.getCheckboxResName();
        }

        if (custom_res_name != null) {
            try {
                return AppContext.getContext().getResources().getIdentifier(custom_res_name, "drawable",
                        AppContext.getContext().getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int ret = R.drawable.checkbox_theme1;

        String theme = getCurrentThemeName();
        if (theme.contentEquals("theme2")) {
            ret = R.drawable.checkbox_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.checkbox_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.checkbox_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.checkbox_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.checkbox_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.checkbox_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.checkbox_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.checkbox_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.checkbox_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.checkbox_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.checkbox_theme12;
        }

        return ret;
    }

    /**
     * Built-in mapping only, with bg_btn_start_lockscreen1 as the default;
     * getStartButtonBackground uses it when custom themes are off.
     */
    @DrawableRes
    public static int getStartLockscreenRes() {
        int ret = R.drawable.bg_btn_start_lockscreen1;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme2")) {
            ret = R.drawable.bg_btn_start_lockscreen2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.bg_btn_start_lockscreen3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.bg_btn_start_lockscreen4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.bg_btn_start_lockscreen5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.bg_btn_start_lockscreen6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.bg_btn_start_lockscreen7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.bg_btn_start_lockscreen8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.bg_btn_start_lockscreen9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.bg_btn_start_lockscreen10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.bg_btn_start_lockscreen11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.bg_btn_start_lockscreen12;
        }

        return ret;
    }


    /**
     * In custom mode this recolors the first start-button state list, and the casts fix the
     * resource's expected shape. The default entry must be a LayerDrawable holding
     * GradientDrawable layers with the ids base_item and shadow_item. The pressed and focused
     * entries must be GradientDrawables themselves, or a ClassCastException is thrown here. The
     * primary color goes to the base layer and to the pressed and focused shapes, and the pressed
     * color goes to the shadow layer.
     */
    public static Drawable getStartButtonBackground() {
        if(AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            int resId = R.drawable.bg_btn_start_lockscreen1;
            StateListDrawable drawable = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), resId, null);

            // base_item 색상 변경
            LayerDrawable baseLayerDrawable = (LayerDrawable) getStateDrawable(drawable, 0);
            GradientDrawable baseItemDrawable = (GradientDrawable) baseLayerDrawable.findDrawableByLayerId(R.id.base_item);
            baseItemDrawable.setColor(Color.parseColor(theme.getPrimaryColor()));

            // shadow_item 색상 변경
            GradientDrawable shadowItemDrawable = (GradientDrawable) baseLayerDrawable.findDrawableByLayerId(R.id.shadow_item);
            shadowItemDrawable.setColor(Color.parseColor(theme.getPressedColor()));

            // pressed 상태 색상 변경
            GradientDrawable pressedBaseItemDrawable = (GradientDrawable) getStateDrawable(drawable,android.R.attr.state_pressed);
            pressedBaseItemDrawable.setColor(Color.parseColor(theme.getPrimaryColor()));

            // focused 상태 색상 변경
            GradientDrawable focusedBaseItemDrawable = (GradientDrawable) getStateDrawable(drawable,android.R.attr.state_focused);
            focusedBaseItemDrawable.setColor(Color.parseColor(theme.getPrimaryColor()));

            return drawable;
        }else{
            int resId = getStartLockscreenRes();
            return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), resId, null);
        }
    }

    /**
     * In custom mode the item's background color string is parsed. Color.parseColor throws
     * IllegalArgumentException for a string it cannot read, and nothing here catches it. Otherwise
     * the result is bg_dark or bg_light, chosen by isDarkTheme.
     */
    @ColorInt
    public static int getBgColor() {
        if(AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            return Color.parseColor(theme.getBgColor());
        }else {
            int resId = R.color.bg_light;
            if (isDarkTheme()) {
                resId = R.color.bg_dark;
            }

            return AppContext.getContext().getResources().getColor(resId);
        }
    }

    /**
     * Every path returns a resource color. The custom check only decides which return statement
     * runs: an item with no background color goes through the first block, and any other custom
     * item through the final lines. Because isDarkTheme is false in custom mode, both give
     * bg_content_light.
     */
    @ColorInt
    public static int getContentBgColor() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if (theme.getBgColor() == null || theme.getBgColor().isEmpty()) {
                int resId = R.color.bg_content_light;
                if (isDarkTheme())
                    resId = R.color.bg_content_dark;

                return AppContext.getContext().getResources().getColor(resId);
            }
        }

        int resId = R.color.bg_content_light;
        if (isDarkTheme())
            resId = R.color.bg_content_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * Built-in mapping with main_content_theme2 as the default, so an unmatched name gets theme2's
     * color while the bg and cover mappings default to theme1. The value is a color resource id,
     * not a color; getMainContentColors loads it as a ColorStateList.
     */
    @ColorRes
    public static int getMainContentColorRes() {
        int ret = R.color.main_content_theme2;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme1")) {
            ret = R.color.main_content_theme1;
        } else if (theme.contentEquals("theme2")) {
            ret = R.color.main_content_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.color.main_content_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.color.main_content_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.color.main_content_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.color.main_content_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.color.main_content_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.color.main_content_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.color.main_content_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.color.main_content_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.color.main_content_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.color.main_content_theme12;
        }

        return ret;
    }

    /**
     * Finds the drawable a StateListDrawable shows for a single state. A positive state becomes a
     * one-element state set, and 0 or any negative value leaves the set null. From Android 10 the
     * public findStateDrawableIndex and getStateDrawable look the entry up without changing the
     * drawable. Earlier versions have no such API, so the drawable's own state is set and
     * getCurrent is read. That leaves the StateListDrawable in whichever state was looked up last.
     */
    public static Drawable getStateDrawable(StateListDrawable drawable, int state) {
        int[] stateSet = null;
        if (state > 0)
            stateSet = new int[] { state };
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return drawable.getStateDrawable(drawable.findStateDrawableIndex(stateSet));
        else {
            drawable.setState(stateSet);
            return drawable.getCurrent();
        }
    }

    /**
     * Built-in mapping with theme2 as the default; getHighlightTextColor resolves it when custom
     * themes are off.
     */
    @ColorRes
    public static int getMainContentPreColorRes() {
        int ret = R.color.main_content_pre_theme2;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme1")) {
            ret = R.color.main_content_pre_theme1;
        } else if (theme.contentEquals("theme2")) {
            ret = R.color.main_content_pre_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.color.main_content_pre_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.color.main_content_pre_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.color.main_content_pre_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.color.main_content_pre_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.color.main_content_pre_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.color.main_content_pre_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.color.main_content_pre_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.color.main_content_pre_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.color.main_content_pre_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.color.main_content_pre_theme12;
        }

        return ret;
    }

    /**
     * Built-in mapping with theme2 as the default; getNormalHighlightColor reads it outside custom
     * mode.
     */
    @ColorRes
    public static int getMainContentNorColorRes() {
        int ret = R.color.main_content_nor_theme2;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme1")) {
            ret = R.color.main_content_nor_theme1;
        } else if (theme.contentEquals("theme2")) {
            ret = R.color.main_content_nor_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.color.main_content_nor_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.color.main_content_nor_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.color.main_content_nor_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.color.main_content_nor_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.color.main_content_nor_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.color.main_content_nor_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.color.main_content_nor_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.color.main_content_nor_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.color.main_content_nor_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.color.main_content_nor_theme12;
        }

        return ret;
    }

    /**
     * Built-in mapping defaulting to text_tts_light_theme2; getTtsTextColors loads it as a color
     * state list when custom themes are off.
     */
    @ColorRes
    public static int getTextTtsLightRes() {
        int ret = R.color.text_tts_light_theme2;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme1")) {
            ret = R.color.text_tts_light_theme1;
        } else if (theme.contentEquals("theme2")) {
            ret = R.color.text_tts_light_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.color.text_tts_light_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.color.text_tts_light_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.color.text_tts_light_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.color.text_tts_light_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.color.text_tts_light_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.color.text_tts_light_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.color.text_tts_light_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.color.text_tts_light_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.color.text_tts_light_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.color.text_tts_light_theme12;
        }

        return ret;
    }

    /**
     * Built-in mapping defaulting to icon_tts_theme2. It does not consult the custom theme flag,
     * so in custom mode the result follows whatever built-in name getCurrentThemeName returns.
     */
    @DrawableRes
    public static int getTtsIconRes() {
        int ret = R.drawable.icon_tts_theme2;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme1")) {
            ret = R.drawable.icon_tts_theme1;
        } else if (theme.contentEquals("theme2")) {
            ret = R.drawable.icon_tts_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.icon_tts_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.icon_tts_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.icon_tts_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.icon_tts_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.icon_tts_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.icon_tts_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.icon_tts_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.icon_tts_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.icon_tts_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.icon_tts_theme12;
        }

        return ret;
    }

    /**
     * Built-in mapping defaulting to theme2, used by getDialogHeaderDrawable outside custom mode.
     */
    @DrawableRes
    public static int getDialogHeaderRes() {
        int ret = R.drawable.dialog_header_theme2;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme1")) {
            ret = R.drawable.dialog_header_theme1;
        } else if (theme.contentEquals("theme2")) {
            ret = R.drawable.dialog_header_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.dialog_header_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.dialog_header_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.dialog_header_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.dialog_header_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.dialog_header_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.dialog_header_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.dialog_header_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.dialog_header_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.dialog_header_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.dialog_header_theme12;
        }

        return ret;
    }

    /**
     * In custom mode the theme1 header, which must be a GradientDrawable for the cast to succeed,
     * is recolored with the item's primary color. Otherwise the mapped header is loaded unchanged.
     */
    public static Drawable getDialogHeaderDrawable() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            int resId = R.drawable.dialog_header_theme1;

            GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);
            // 색 변경
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            drawable.setColor(Color.parseColor(theme.getPrimaryColor()));
            return drawable;
        }
        else {
            int resId = getDialogHeaderRes();
            return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);
        }
    }

    /**
     * The same selector for every theme, custom or built-in.
     */
    @DrawableRes
    public static int getHintSelectorRes() {
        return R.drawable.selector_hint;
    }

    /**
     * A light/dark pair; custom mode always gets the light icon because isDarkTheme returns false
     * there.
     */
    @DrawableRes
    public static int getMatchGameIconRes() {
        int ret = R.drawable.match_game_icon_light;
        if (isDarkTheme())
            ret = R.drawable.match_game_icon_dark;

        return ret;
    }

    @DrawableRes
    public static int getMatchingGameNotiIconRes() {
        int ret = R.drawable.matching_game_icon_noti_light;
        if (isDarkTheme())
            ret = R.drawable.matching_game_icon_noti_dark;

        return ret;
    }

    /**
     * Cover mapping that defaults to cover_theme1 and ignores the custom flag.
     */
    @DrawableRes
    public static int getCoverRes() {
        int ret = R.drawable.cover_theme1;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme2")) {
            ret = R.drawable.cover_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.cover_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.cover_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.cover_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.cover_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.cover_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.cover_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.cover_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.cover_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.cover_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.cover_theme12;
        }

        return ret;
    }

    /**
     * Favorite icon mapping with theme1 as the default; getFavoriteIconDrawable falls back to it
     * when there is no custom item.
     */
    @DrawableRes
    public static int getFavoriteIconRes() {
        int ret = R.drawable.icon_favorite_theme1;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme2")) {
            ret = R.drawable.icon_favorite_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.icon_favorite_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.icon_favorite_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.icon_favorite_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.icon_favorite_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.icon_favorite_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.icon_favorite_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.icon_favorite_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.icon_favorite_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.icon_favorite_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.icon_favorite_theme12;
        }

        return ret;
    }

    /**
     * Without a custom item, the mapped favorite icon is returned. Otherwise the theme1 favorite
     * state list is reused, and its pressed and selected entries, which must be BitmapDrawables,
     * get a SRC_ATOP filter in the accent color. SRC_ATOP paints the accent only where the bitmap
     * is opaque, so the icon keeps its outline. The default entry is not filtered here.
     */
    public static Drawable getFavoriteIconDrawable() {
        ThemeItem theme = getThemeAt(getCurrentThemeIndex());
        if (theme == null)
            return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getFavoriteIconRes(), null);

        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(theme.getAccentColor()), PorterDuff.Mode.SRC_ATOP);
        StateListDrawable stateListDrawable = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), R.drawable.icon_favorite_theme1, null);
        BitmapDrawable bitmapDrawablePressed = (BitmapDrawable) getStateDrawable(stateListDrawable, android.R.attr.state_pressed);
        bitmapDrawablePressed.setColorFilter(colorFilter);
        BitmapDrawable bitmapDrawableSelected = (BitmapDrawable) getStateDrawable(stateListDrawable, android.R.attr.state_selected);
        bitmapDrawableSelected.setColorFilter(colorFilter);

        return stateListDrawable;
    }

    @DrawableRes
    public static int getSearchIconRes() {
        int ret = R.drawable.icon_search_light;
        if (isDarkTheme())
            ret = R.drawable.icon_search_dark;

        return ret;
    }

    @DrawableRes
    public static int getSettingIconRes() {
        int ret = R.drawable.icon_setting_light;
        if (isDarkTheme())
            ret = R.drawable.icon_setting_dark;

        return ret;
    }

    @DrawableRes
    public static int getSkipIconRes() {
        int ret = R.drawable.icon_skip_light;
        if (isDarkTheme())
            ret = R.drawable.icon_skip_dark;

        return ret;
    }

    /**
     * In custom mode the item is dereferenced, so it must exist, and the same light/dark choice as
     * below is then made. Since isDarkTheme is false in custom mode, that mode always yields
     * ic_more_conju_light.
     */
    @DrawableRes
    public static int getMoreConjugationIconRes() {
        if (AppConfig.Companion.getInstance().customThemeEnabled && !getThemeAt(getCurrentThemeIndex()).usesCustomIcons()) {
            int ret = R.drawable.ic_more_conju_light;
            if (isDarkTheme())
                ret = R.drawable.ic_more_conju_dark;
            return ret;
        }

        int ret = R.drawable.ic_more_conju_light;
        if (isDarkTheme())
            ret = R.drawable.ic_more_conju_dark;
        return ret;
    }

    @DrawableRes
    public static int getDividerModuleRes() {
        int ret = R.drawable.divider_module_light;
        if (isDarkTheme())
            ret = R.drawable.divider_module_dark;

        return ret;
    }


    /**
     * Builds the start segment of the setting-mode control. In custom mode, with both the plain
     * and selected setting-mode colors present, setting_mode_start_theme1 is recolored. A missing
     * color returns theme1 unchanged. An exception during recoloring is printed and also ends at
     * the theme1 resource, because the name mapping sits only in the else branch.
     */
    public static Drawable getSettingModeStartDrawable() {
        int ret = R.drawable.setting_mode_start_theme1;

        // Read before the custom check; getCurrentThemeName also refreshes currentThemeName as a
        // side effect.
        String theme = getCurrentThemeName();

        // custom theme 용
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme2 = getThemeAt(getCurrentThemeIndex());
            String color1 = theme2.getSettingModeSelectedColor();
            String color2 = theme2.getSettingModeColor();


            if (isNullOrEmpty(color1) || isNullOrEmpty(color2))
                return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), ret, null);

            try {
                // createStateDrawable gives its color1 to the default entry and its color2 to
                // pressed, selected and checked. Passing color2 first therefore shows the plain
                // setting-mode color by default and the selected color when active.
                return createStateDrawable(ret, color2, color1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            if (theme.contentEquals("theme2")) {
                ret = R.drawable.setting_mode_start_theme2;
            } else if (theme.contentEquals("theme3")) {
                ret = R.drawable.setting_mode_start_theme3;
            } else if (theme.contentEquals("theme4")) {
                ret = R.drawable.setting_mode_start_theme4;
            } else if (theme.contentEquals("theme5")) {
                ret = R.drawable.setting_mode_start_theme5;
            } else if (theme.contentEquals("theme6")) {
                ret = R.drawable.setting_mode_start_theme6;
            } else if (theme.contentEquals("theme7")) {
                ret = R.drawable.setting_mode_start_theme7;
            } else if (theme.contentEquals("theme8")) {
                ret = R.drawable.setting_mode_start_theme8;
            } else if (theme.contentEquals("theme9")) {
                ret = R.drawable.setting_mode_start_theme9;
            } else if (theme.contentEquals("theme10")) {
                ret = R.drawable.setting_mode_start_theme10;
            } else if (theme.contentEquals("theme11")) {
                ret = R.drawable.setting_mode_start_theme11;
            } else if (theme.contentEquals("theme12")) {
                ret = R.drawable.setting_mode_start_theme12;
            }
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), ret, null);
    }

    /**
     * Same scheme as getSettingModeStartDrawable for the center segment, with
     * setting_mode_center_theme1 as both the recolored base and the fallback.
     */
    public static Drawable getSettingModeCenterDrawable() {
        int ret = R.drawable.setting_mode_center_theme1;

        String theme = getCurrentThemeName();

        // custom theme 용
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme2 = getThemeAt(getCurrentThemeIndex());
            String color1 = theme2.getSettingModeSelectedColor();
            String color2 = theme2.getSettingModeColor();

            if (isNullOrEmpty(color1) || isNullOrEmpty(color2))
                return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), ret, null);

            try {
                return createStateDrawable(ret, color2, color1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            if (theme.contentEquals("theme2")) {
                ret = R.drawable.setting_mode_center_theme2;
            } else if (theme.contentEquals("theme3")) {
                ret = R.drawable.setting_mode_center_theme3;
            } else if (theme.contentEquals("theme4")) {
                ret = R.drawable.setting_mode_center_theme4;
            } else if (theme.contentEquals("theme5")) {
                ret = R.drawable.setting_mode_center_theme5;
            } else if (theme.contentEquals("theme6")) {
                ret = R.drawable.setting_mode_center_theme6;
            } else if (theme.contentEquals("theme7")) {
                ret = R.drawable.setting_mode_center_theme7;
            } else if (theme.contentEquals("theme8")) {
                ret = R.drawable.setting_mode_center_theme8;
            } else if (theme.contentEquals("theme9")) {
                ret = R.drawable.setting_mode_center_theme9;
            } else if (theme.contentEquals("theme10")) {
                ret = R.drawable.setting_mode_center_theme10;
            } else if (theme.contentEquals("theme11")) {
                ret = R.drawable.setting_mode_center_theme11;
            } else if (theme.contentEquals("theme12")) {
                ret = R.drawable.setting_mode_center_theme12;
            }
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), ret, null);
    }

    /**
     * The all segment follows the same custom and fallback rules as the start segment, using
     * setting_mode_all_theme1.
     */
    public static Drawable getSettingModeAllDrawable() {
        int ret = R.drawable.setting_mode_all_theme1;

        String theme = getCurrentThemeName();

        // custom theme 용
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme2 = getThemeAt(getCurrentThemeIndex());
            String color1 = theme2.getSettingModeSelectedColor();
            String color2 = theme2.getSettingModeColor();

            if (isNullOrEmpty(color1) || isNullOrEmpty(color2))
                return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), ret, null);

            try {
                return createStateDrawable(ret, color2, color1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            if (theme.contentEquals("theme2")) {
                ret = R.drawable.setting_mode_all_theme2;
            } else if (theme.contentEquals("theme3")) {
                ret = R.drawable.setting_mode_all_theme3;
            } else if (theme.contentEquals("theme4")) {
                ret = R.drawable.setting_mode_all_theme4;
            } else if (theme.contentEquals("theme5")) {
                ret = R.drawable.setting_mode_all_theme5;
            } else if (theme.contentEquals("theme6")) {
                ret = R.drawable.setting_mode_all_theme6;
            } else if (theme.contentEquals("theme7")) {
                ret = R.drawable.setting_mode_all_theme7;
            } else if (theme.contentEquals("theme8")) {
                ret = R.drawable.setting_mode_all_theme8;
            } else if (theme.contentEquals("theme9")) {
                ret = R.drawable.setting_mode_all_theme9;
            } else if (theme.contentEquals("theme10")) {
                ret = R.drawable.setting_mode_all_theme10;
            } else if (theme.contentEquals("theme11")) {
                ret = R.drawable.setting_mode_all_theme11;
            } else if (theme.contentEquals("theme12")) {
                ret = R.drawable.setting_mode_all_theme12;
            }
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), ret, null);
    }

    /**
     * The end segment follows the same rules, using setting_mode_end_theme1.
     */
    public static Drawable getSettingModeEndDrawable() {
        int ret = R.drawable.setting_mode_end_theme1;

        String theme = getCurrentThemeName();

        // custom theme 용
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme2 = getThemeAt(getCurrentThemeIndex());
            String color1 = theme2.getSettingModeSelectedColor();
            String color2 = theme2.getSettingModeColor();

            if (isNullOrEmpty(color1) || isNullOrEmpty(color2))
                return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), ret, null);

            try {
                return createStateDrawable(ret, color2, color1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            if (theme.contentEquals("theme2")) {
                ret = R.drawable.setting_mode_end_theme2;
            } else if (theme.contentEquals("theme3")) {
                ret = R.drawable.setting_mode_end_theme3;
            } else if (theme.contentEquals("theme4")) {
                ret = R.drawable.setting_mode_end_theme4;
            } else if (theme.contentEquals("theme5")) {
                ret = R.drawable.setting_mode_end_theme5;
            } else if (theme.contentEquals("theme6")) {
                ret = R.drawable.setting_mode_end_theme6;
            } else if (theme.contentEquals("theme7")) {
                ret = R.drawable.setting_mode_end_theme7;
            } else if (theme.contentEquals("theme8")) {
                ret = R.drawable.setting_mode_end_theme8;
            } else if (theme.contentEquals("theme9")) {
                ret = R.drawable.setting_mode_end_theme9;
            } else if (theme.contentEquals("theme10")) {
                ret = R.drawable.setting_mode_end_theme10;
            } else if (theme.contentEquals("theme11")) {
                ret = R.drawable.setting_mode_end_theme11;
            } else if (theme.contentEquals("theme12")) {
                ret = R.drawable.setting_mode_end_theme12;
            }
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), ret, null);
    }


    /**
     * Custom mode paints a flat ColorDrawable of the item's background color; otherwise the light
     * or dark setting-item drawable is used. applySettingItemStyle repeats this choice and also
     * colors the title.
     */
    public static void applyItemSettingBackground(View itemView) {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            Drawable bgDrawable = new ColorDrawable(Color.parseColor(theme.getBgColor()));
            itemView.setBackground(bgDrawable);
        }
        else if (isDarkTheme())
            itemView.setBackgroundResource(R.drawable.item_setting_bg_dark);
        else
            itemView.setBackgroundResource(R.drawable.item_setting_bg_light);
    }

    @DrawableRes
    public static int getGameIconRes() {
        int ret = R.drawable.game_icon_light_no_paw;
        if (isDarkTheme())
            ret = R.drawable.game_icon_dark_no_paw;

        return ret;
    }

    @DrawableRes
    public static int getCheckboxRes() {
        int ret = R.drawable.checkbox_light;
        if (isDarkTheme())
            ret = R.drawable.checkbox_dark;
        return ret;
    }

    /**
     * The result of the leading getCurrentThemeName call is dropped; its only effect is to update
     * currentThemeName before getSeekbarThumbRes reads the name. In custom mode with both seekbar
     * colors present, createThumbDrawable recolors the theme2 thumb. Missing colors or a thrown
     * exception fall back to the mapped thumb.
     */
    public static Drawable getSeekbarThumbDrawable() {
        getCurrentThemeName();
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            String color1 = theme.getSeekbarBgColor();
            String color2 = theme.getSeekbarProgressColor();

            if (isNullOrEmpty(color1) || isNullOrEmpty(color2))
                return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getSeekbarThumbRes(), null);

            try {
                return createThumbDrawable(R.drawable.seekbar_theme2_thumb, color1, color2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getSeekbarThumbRes(), null);
    }

    /**
     * Progress counterpart of getSeekbarThumbDrawable. createProgressDrawable puts the seekbar
     * background color on the track layer of seekbar_theme2_prgress and the progress color on its
     * progress shape. Missing colors or an exception give the mapped resource instead.
     */
    public static Drawable getSeekbarProgressDrawable() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            String color1 = theme.getSeekbarBgColor();
            String color2 = theme.getSeekbarProgressColor();

            if (isNullOrEmpty(color1) || isNullOrEmpty(color2))
                return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getSeekbarProgressRes(), null);

            try {
                return createProgressDrawable(R.drawable.seekbar_theme2_prgress, color1, color2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getSeekbarProgressRes(), null);
    }

    /**
     * Seekbar track mapping; the default is theme2, so an unmatched name gets theme2's track.
     */
    @DrawableRes
    public static int getSeekbarProgressRes() {
        int ret = R.drawable.seekbar_theme2_prgress;

        String theme = getCurrentThemeName();
        if (theme.contentEquals("theme1")) {
            ret = R.drawable.seekbar_theme1_prgress;
        } else if (theme.contentEquals("theme2")) {
            ret = R.drawable.seekbar_theme2_prgress;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.seekbar_theme3_prgress;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.seekbar_theme4_prgress;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.seekbar_theme5_prgress;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.seekbar_theme6_prgress;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.seekbar_theme7_prgress;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.seekbar_theme8_prgress;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.seekbar_theme9_prgress;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.seekbar_theme10_prgress;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.seekbar_theme11_prgress;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.seekbar_theme12_prgress;
        }

        return ret;
    }

    @DrawableRes
    public static int getCheckboxCategoryHeaderRes() {
        int ret = R.drawable.checkbox_category_header_light;
        if (isDarkTheme())
            ret = R.drawable.checkbox_category_header_dark;
        return ret;
    }

    /**
     * Thumb mapping with the same theme2 default as getSeekbarProgressRes.
     */
    @DrawableRes
    public static int getSeekbarThumbRes() {
        int ret = R.drawable.seekbar_theme2_thumb;

        String theme = getCurrentThemeName();
        if (theme.contentEquals("theme1")) {
            ret = R.drawable.seekbar_theme1_thumb;
        } else if (theme.contentEquals("theme2")) {
            ret = R.drawable.seekbar_theme2_thumb;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.seekbar_theme3_thumb;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.seekbar_theme4_thumb;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.seekbar_theme5_thumb;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.seekbar_theme6_thumb;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.seekbar_theme7_thumb;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.seekbar_theme8_thumb;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.seekbar_theme9_thumb;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.seekbar_theme10_thumb;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.seekbar_theme11_thumb;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.seekbar_theme12_thumb;
        }

        return ret;
    }

    /**
     * Sets only the light or dark item background and the normal text color; there is no
     * custom-theme branch.
     */
    public static void applyItemBackground(View itemView, TextView title) {
        if (isDarkTheme())
            itemView.setBackgroundResource(R.drawable.item_bg_dark);
        else
            itemView.setBackgroundResource(R.drawable.item_bg_light);
        title.setTextColor(ThemeManager.getTextNorColor());
    }

    /**
     * Resolves text_nor_light or text_nor_dark to a color int. applyItemBackground,
     * applyBgSelectedStyle and applyEditTextStyle all use it for their text.
     */
    @ColorInt
    public static int getTextNorColor() {
        int ret = R.color.text_nor_light;
        if (isDarkTheme())
            ret = R.color.text_nor_dark;
        return AppContext.getContext().getResources().getColor(ret);
    }

    /**
     * Both branches end with getSettingItemTitleColor, which uses the item's own title color only
     * for custom items of level 2 or more.
     */
    public static void applySettingItemStyle(View itemView, TextView title) {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            Drawable bgDrawable = new ColorDrawable(Color.parseColor(theme.getBgColor()));
            itemView.setBackground(bgDrawable);
            title.setTextColor(getSettingItemTitleColor());
        }
        else {
            if (isDarkTheme())
                itemView.setBackgroundResource(R.drawable.item_setting_bg_dark);
            else
                itemView.setBackgroundResource(R.drawable.item_setting_bg_light);
            title.setTextColor(getSettingItemTitleColor());
        }
    }

    /**
     * Memo count background mapping, with theme2 as the default.
     */
    @DrawableRes
    public static int getMemoCountBgRes() {
        int ret = R.drawable.bg_my_memo_count_theme2;

        String theme = getCurrentThemeName();
        if (theme.contentEquals("theme1")) {
            ret = R.drawable.bg_my_memo_count_theme1;
        } else if (theme.contentEquals("theme2")) {
            ret = R.drawable.bg_my_memo_count_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.bg_my_memo_count_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.bg_my_memo_count_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.bg_my_memo_count_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.bg_my_memo_count_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.bg_my_memo_count_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.bg_my_memo_count_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.bg_my_memo_count_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.bg_my_memo_count_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.bg_my_memo_count_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.bg_my_memo_count_theme12;
        }

        return ret;
    }

    /**
     * Starts from detail_bg_light, which must be a GradientDrawable. A custom item with a
     * background color recolors it, after logging the color through CLog. A custom item without
     * one leaves it unchanged. Outside custom mode, a dark theme replaces it with detail_bg_black.
     */
    public static Drawable getContentBackground() {
        GradientDrawable background = (GradientDrawable) ResourcesCompat.getDrawable(AppContext.getInstance().getResources(),  R.drawable.detail_bg_light, null);
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if (theme != null && theme.getBgColor() != null) {
                CLog.d("THEME", "getContentBg :: " + theme.getBgColor());
                background.setColor(Color.parseColor(theme.getBgColor()));
            }
        }
        else {
            if (isDarkTheme())
                background = (GradientDrawable) ResourcesCompat.getDrawable(AppContext.getInstance().getResources(),  R.drawable.detail_bg_black, null);
        }
        return background;
    }

    /**
     * Fixed colors for light and dark: both texts get the same literal color. The bubble
     * background and its arrow image change together so the two always match.
     */
    public static void applyBubbleStyle(LinearLayout commentbubble, ImageView bubbleIcon, TextView searchThisText, TextView showByDefaultText) {
        if (isDarkTheme()) {
            commentbubble.setBackgroundResource(R.drawable.bubble_bg_dark);
            bubbleIcon.setImageResource(R.drawable.triangle_bk);
            searchThisText.setTextColor(Color.parseColor("#cdcdcd"));
            showByDefaultText.setTextColor(Color.parseColor("#cdcdcd"));
        } else {
            commentbubble.setBackgroundResource(R.drawable.bubble_bg_light);
            bubbleIcon.setImageResource(R.drawable.triangle_lit);
            searchThisText.setTextColor(Color.parseColor("#6a7584"));
            showByDefaultText.setTextColor(Color.parseColor("#6a7584"));
        }
    }

    /**
     * Same light/dark pairing as applyBubbleStyle for a layout with only the arrow and bubble,
     * without text colors.
     */
    public static void applyBubbleArrowStyle(ImageView bubbleIcon, RelativeLayout bubble) {
        if (isDarkTheme()) {
            bubbleIcon.setImageResource(R.drawable.triangle_bk);
            bubble.setBackgroundResource(R.drawable.bubble_bg_dark);
        } else {
            bubbleIcon.setImageResource(R.drawable.triangle_lit);
            bubble.setBackgroundResource(R.drawable.bubble_bg_light);
        }
    }

    /**
     * The catch covers a sub text color that parseColor cannot read and any other exception in
     * that block. Each case falls through to the text_sub resource, which is also the only color
     * used outside custom mode.
     */
    @ColorInt
    public static int getTextSubColor() {
        if(AppConfig.Companion.getInstance().customThemeEnabled){
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            try {
                return Color.parseColor(theme.getTextSubColor());
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        return AppContext.getContext().getResources().getColor(R.color.text_sub);
    }

    @ColorInt
    public static int getGrayTextColor() {
        // A fixed color, independent of the theme.
        return Color.parseColor("#8f96a1");
    }

    @ColorInt
    public static int getErrorReportTextColor() {
        int resId = R.color.text_error_report_light;
        if (isDarkTheme())
            resId = R.color.text_error_report_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    @ColorInt
    public static int getTextTtsColor() {
        int resId = R.color.text_tts_light;
        if (isDarkTheme())
            resId = R.color.text_tts_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * Light or dark dialog button background, shared by applyDialogButtonStyle and the next and
     * previous icon buttons.
     */
    @DrawableRes
    public static int getDialogButtonBgRes() {
        int ret = R.drawable.button_dialog_light;

        if (isDarkTheme())
            ret = R.drawable.button_dialog_dark;
        
        return ret;
    }

    /**
     * Same as applyDialogButtonStyle(button): both pass false, so the theme decides between the
     * light and dark style.
     */
    public static void applyDefaultDialogButtonStyle(Button button) {
        applyDialogButtonStyle(button, false);
    }

    /** The dialog button in the current theme's resources (the delivery and AI dialogs' form). */
    public static void applyDialogButtonStyle(Button button) {
        applyDialogButtonStyle(button, false);
    }

    /**
     * bLight true forces the light background and light text colors whatever the theme. False
     * picks them through getDialogButtonBgRes and getDialogButtonTextColors. The Quicksand bold
     * font from assets is applied in both cases.
     */
    public static void applyDialogButtonStyle(Button button, boolean bLight) {
        if (bLight) {
            button.setBackgroundResource(R.drawable.button_dialog_light);
            button.setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.dialog_button_text_light));
        } else {
            button.setBackgroundResource(getDialogButtonBgRes());
            button.setTextColor(getDialogButtonTextColors());
        }
        TextUtil.applyFontFromAsset(button, "font/Quicksand-Bold.ttf");
    }

    /**
     * A round button with no separate label or icon to style.
     */
    public static void applyDefaultButtonStyle(View button) {
        applyButtonStyle(button, null, null, false);
    }

    public static void applyNormalButtonStyle(View button, TextView buttonText, ImageView buttonIcon) {
        applyButtonStyle(button, buttonText, buttonIcon, false);
    }

    /**
     * The background comes from getRoundButtonColorRes in its big or small form. A Button gets the
     * dark dialog text colors directly, and buttonText is then ignored. Any other view passes
     * those colors, plus the Quicksand bold font, to buttonText if one is given. A given icon is
     * tinted with the white color resource.
     */
    public static void applyButtonStyle(View button, TextView buttonText, ImageView buttonIcon, boolean bBig) {
        button.setBackgroundResource(ThemeManager.getRoundButtonColorRes(bBig));
        if(button instanceof Button){
            ((Button)button).setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.dialog_button_text_dark));
        }else if (buttonText != null) {
            buttonText.setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.dialog_button_text_dark));
            TextUtil.applyFontFromAsset(buttonText, "font/Quicksand-Bold.ttf");
        }
        if (buttonIcon != null)
            buttonIcon.setColorFilter(AppContext.getContext().getResources().getColor(R.color.white));
    }

    @DrawableRes
    public static int getDefaultRoundButtonColorRes() {
        return getRoundButtonColorRes(false);
    }

    /**
     * A custom item named exactly "theme13" gets its own button. Other custom items and all
     * built-in names go through the mapping keyed by the name from getCurrentThemeName.
     */
    @DrawableRes
    public static int getRoundButtonColorRes(boolean bBig) {
        if (AppConfig.Companion.getInstance().customThemeEnabled && "theme13".equals(getThemeAt(getCurrentThemeIndex()).getName()))
            return R.drawable.button_round_color_theme13;

        int ret = R.drawable.button_round_color_theme2;

        String theme = getCurrentThemeName();
        // With bBig, the themes form pairs, and each pair uses its even member's resource. For
        // example, "theme3" or "theme4" gives button_round_color_theme4, while "theme1", "theme2"
        // and any unmatched name stay on theme2.
        if (bBig) {
            // paired themes share one big button
            if (theme.contentEquals("theme3") || theme.contentEquals("theme4")) {
                ret = R.drawable.button_round_color_theme4;
            } else if (theme.contentEquals("theme5") || theme.contentEquals("theme6")) {
                ret = R.drawable.button_round_color_theme6;
            } else if (theme.contentEquals("theme7") || theme.contentEquals("theme8")) {
                ret = R.drawable.button_round_color_theme8;
            } else if (theme.contentEquals("theme9") || theme.contentEquals("theme10")) {
                ret = R.drawable.button_round_color_theme10;
            } else if (theme.contentEquals("theme11") || theme.contentEquals("theme12")) {
                ret = R.drawable.button_round_color_theme12;
            }
        } else {
            if (theme.contentEquals("theme1")) {
                ret = R.drawable.button_round_color_theme1;
            } else if (theme.contentEquals("theme2")) {
                ret = R.drawable.button_round_color_theme2;
            } else if (theme.contentEquals("theme3")) {
                ret = R.drawable.button_round_color_theme3;
            } else if (theme.contentEquals("theme4")) {
                ret = R.drawable.button_round_color_theme4;
            } else if (theme.contentEquals("theme5")) {
                ret = R.drawable.button_round_color_theme5;
            } else if (theme.contentEquals("theme6")) {
                ret = R.drawable.button_round_color_theme6;
            } else if (theme.contentEquals("theme7")) {
                ret = R.drawable.button_round_color_theme7;
            } else if (theme.contentEquals("theme8")) {
                ret = R.drawable.button_round_color_theme8;
            } else if (theme.contentEquals("theme9")) {
                ret = R.drawable.button_round_color_theme9;
            } else if (theme.contentEquals("theme10")) {
                ret = R.drawable.button_round_color_theme10;
            } else if (theme.contentEquals("theme11")) {
                ret = R.drawable.button_round_color_theme11;
            } else if (theme.contentEquals("theme12")) {
                ret = R.drawable.button_round_color_theme12;
            }
        }

        return ret;
    }

    @DrawableRes
    public static int getSimpleActionbarIconRes() {
        int ret = R.drawable.icon_simple_actionbar_light;
        if (isDarkTheme())
            ret = R.drawable.icon_simple_actionbar_dark;

        return ret;
    }

    /**
     * White button style. Any tint on the icon is cleared so it shows its own colors. Unlike
     * applyButtonStyle, buttonText must not be null here.
     */
    public static void applyWhiteButtonStyle(View button, TextView buttonText, ImageView buttonIcon) {
        button.setBackgroundResource(R.drawable.button_round_white);
        buttonText.setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.white_button_text));
        TextUtil.applyFontFromAsset(buttonText, "font/Quicksand-Bold.ttf");
        if (buttonIcon != null)
            buttonIcon.clearColorFilter();
    }

    /**
     * Same as getLightTextColors: both pass false, so the color follows isDarkTheme.
     */
    public static ColorStateList getDefaultTextColors() {
        return getTextColors(false);
    }

    /**
     * Color state list resource picked by light or dark; applyDialogButtonStyle uses it for its
     * themed case.
     */
    public static ColorStateList getDialogButtonTextColors() {
        int resId = R.color.dialog_button_text_light;
        if (isDarkTheme())
            resId = R.color.dialog_button_text_dark;

        return AppContext.getContext().getResources().getColorStateList(resId);
    }

    public static ColorStateList getLightTextColors() {
        return getTextColors(false);
    }

    /**
     * In custom mode the item must exist, and the three icons get the same selectors for every
     * custom item. Outside custom mode, plain light or dark icons are set according to
     * isDarkTheme.
     */
    public static void applyLearnLevelIcons(@Nullable View layout, ImageView dontKnow, ImageView isSoso, ImageView iKnow) {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if (theme.getBgColor() != null) {
                int[] colors = {Color.parseColor(theme.getBgColor()), Color.TRANSPARENT};
                new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
            }

            dontKnow.setImageResource(R.drawable.selector_learnlevel_dontknow);
            isSoso.setImageResource(R.drawable.icon_learnlevel_uncertain_dark);
            iKnow.setImageResource(R.drawable.selector_learnlevel_learned);
        }
        else {
            if (isDarkTheme()) {
                dontKnow.setImageResource(R.drawable.icon_learnlevel_unknown_dark);
                isSoso.setImageResource(R.drawable.icon_learnlevel_uncertain_dark);
                iKnow.setImageResource(R.drawable.icon_learnlevel_learned_dark);
            } else {
                dontKnow.setImageResource(R.drawable.icon_learnlevel_unknown_light);
                isSoso.setImageResource(R.drawable.icon_learnlevel_uncertain_light);
                iKnow.setImageResource(R.drawable.icon_learnlevel_learned_light);
            }
        }
    }

    /**
     * bBlack true always returns text_light; false lets a dark theme switch to text_dark.
     * applyRoundButtonStyle passes true.
     */
    public static ColorStateList getTextColors(boolean bBlack) {
        int resId = R.color.text_light;
        if (!bBlack && isDarkTheme())
            resId = R.color.text_dark;
        
        return AppContext.getContext().getResources().getColorStateList(resId);
    }

    public static Drawable getDefaultLittleRoundButtonDrawable() {
        return getLittleRoundButtonDrawable(false);
    }

    /**
     * In custom mode, with both little-button colors set, createTwoColorStateDrawable recolors
     * button_little_round_theme1, using the plain color by default and the pressed color for
     * pressed and selected. Missing colors, or any exception, which is swallowed without logging,
     * continue to the built-in mapping keyed by the cached name.
     */
    public static Drawable getLittleRoundButtonDrawable(boolean bGrey) {
        String theme = getCurrentThemeName();

        int ret = R.drawable.button_little_round_theme1;

        // custom theme 용
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme2 = getThemeAt(getCurrentThemeIndex());

            if (!isNullOrEmpty(theme2.getLittleButtonColor()) && !isNullOrEmpty(theme2.getLittleButtonPressedColor())) {
                try {
                    return createTwoColorStateDrawable(ret, theme2.getLittleButtonColor(), theme2.getLittleButtonPressedColor());
                } catch (Exception e) {
                }
            }
        }

        // With bGrey the same pairing as the big round button applies, so "theme5" or "theme6"
        // gives button_little_round_theme6. "theme1", "theme2" and unmatched names end on theme2.
        if (bGrey) {
            // paired themes share one button
            ret = R.drawable.button_little_round_theme2;
            if (theme.contentEquals("theme3") || theme.contentEquals("theme4")) {
                ret = R.drawable.button_little_round_theme4;
            } else if (theme.contentEquals("theme5") || theme.contentEquals("theme6")) {
                ret = R.drawable.button_little_round_theme6;
            } else if (theme.contentEquals("theme7") || theme.contentEquals("theme8")) {
                ret = R.drawable.button_little_round_theme8;
            } else if (theme.contentEquals("theme9") || theme.contentEquals("theme10")) {
                ret = R.drawable.button_little_round_theme10;
            } else if (theme.contentEquals("theme11") || theme.contentEquals("theme12")) {
                ret = R.drawable.button_little_round_theme12;
            }
        } else {
            // Without bGrey, each name maps to its own resource. ret is reset to theme2 first, so
            // the theme1 value set above survives only for "theme1" itself.
            ret = R.drawable.button_little_round_theme2;
            if (theme.contentEquals("theme1")) {
                ret = R.drawable.button_little_round_theme1;
            } else if (theme.contentEquals("theme2")) {
                ret = R.drawable.button_little_round_theme2;
            } else if (theme.contentEquals("theme3")) {
                ret = R.drawable.button_little_round_theme3;
            } else if (theme.contentEquals("theme4")) {
                ret = R.drawable.button_little_round_theme4;
            } else if (theme.contentEquals("theme5")) {
                ret = R.drawable.button_little_round_theme5;
            } else if (theme.contentEquals("theme6")) {
                ret = R.drawable.button_little_round_theme6;
            } else if (theme.contentEquals("theme7")) {
                ret = R.drawable.button_little_round_theme7;
            } else if (theme.contentEquals("theme8")) {
                ret = R.drawable.button_little_round_theme8;
            } else if (theme.contentEquals("theme9")) {
                ret = R.drawable.button_little_round_theme9;
            } else if (theme.contentEquals("theme10")) {
                ret = R.drawable.button_little_round_theme10;
            } else if (theme.contentEquals("theme11")) {
                ret = R.drawable.button_little_round_theme11;
            } else if (theme.contentEquals("theme12")) {
                ret = R.drawable.button_little_round_theme12;
            }
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), ret, null);
    }

    /**
     * Every custom item uses the theme13 round button. getRoundButtonColorRes, by contrast, checks
     * the item's name first.
     */
    @DrawableRes
    public static int getRoundButtonBgRes() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            return R.drawable.button_round_theme13;
        }

        int ret = R.drawable.button_round_theme2;

        String theme = getCurrentThemeName();
        if (theme.contentEquals("theme1")) {
            ret = R.drawable.button_round_theme1;
        } else if (theme.contentEquals("theme2")) {
            ret = R.drawable.button_round_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.button_round_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.button_round_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.button_round_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.button_round_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.button_round_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.button_round_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.button_round_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.button_round_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.button_round_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.button_round_theme12;
        }

        return ret;
    }

    /**
     * Text colors come from getTextColors(true), so they stay text_light even on a dark theme.
     */
    public static void applyRoundButtonStyle(Button button) {
        button.setBackgroundResource(getRoundButtonBgRes());
        button.setTextColor(getTextColors(true));
    }

    /**
     * The button takes the dark or light arrow image and the shared dialog button background;
     * applyPrevButtonIcon does the same for the previous arrow.
     */
    public static void applyNextButtonIcon(ImageButton button) {
        if (isDarkTheme())
            button.setImageResource(R.drawable.next_nor_bk);
        else
            button.setImageResource(R.drawable.next_nor_lit);

        button.setBackgroundResource(getDialogButtonBgRes());
    }

    public static void applyPrevButtonIcon(ImageButton button) {
        if (isDarkTheme())
            button.setImageResource(R.drawable.prev_nor_bk);
        else
            button.setImageResource(R.drawable.prev_nor_lit);

        button.setBackgroundResource(getDialogButtonBgRes());
    }

    /**
     * A custom item uses its status bar color and falls back to the primary color when that is
     * null. An empty string is not treated as missing and still goes to parseColor. Built-in
     * themes use the nor color resource for the cached name.
     */
    @ColorInt
    public static int getStatusBarColor() {
        if(AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if(theme.getStatusBarColor() != null)
                return Color.parseColor(theme.getStatusBarColor());
            else
                return Color.parseColor(theme.getPrimaryColor());
        } else {
            int resId = getNorColorRes();

            return AppContext.getContext().getResources().getColor(resId);
        }
    }

    /**
     * The try covers a failed item lookup and an unreadable color alike. Either is printed, and
     * the light or dark action bar resource is used, just as outside custom mode.
     */
    @ColorInt
    public static int getActionbarColor() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            try {
                ThemeItem theme = getThemeAt(getCurrentThemeIndex());
                return Color.parseColor(theme.getActionbarColor());
            } catch (Exception e) {
                e.printStackTrace();
                // we continue to default action
            }
        }
        
        int resId = R.color.actionbar_light;
        if (isDarkTheme())
            resId = R.color.actionbar_dark;
        
        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * Built-in mapping defaulting to nor_theme2; getStatusBarColor resolves it when custom themes
     * are off.
     */
    @ColorRes
    public static int getNorColorRes() {
        int ret = R.color.nor_theme2;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme1")) {
            ret = R.color.nor_theme1;
        } else if (theme.contentEquals("theme2")) {
            ret = R.color.nor_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.color.nor_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.color.nor_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.color.nor_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.color.nor_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.color.nor_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.color.nor_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.color.nor_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.color.nor_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.color.nor_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.color.nor_theme12;
        }

        return ret;
    }

    /**
     * A ColorStateList uses the first state spec that matches, so order decides the result. A
     * selected view gets the item's main content nor color even when disabled, and a disabled,
     * unselected view gets the fixed disabled color. A pressed view gets the nor color again, and
     * {0}, which matches any state, supplies the main content color for the rest. Outside custom
     * mode the mapped color resource is loaded instead.
     */
    public static ColorStateList getMainContentColors() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            int[][] states = {{android.R.attr.state_selected}, {-android.R.attr.state_enabled},
                    {android.R.attr.state_pressed}, {0}};
            int[] colors = {Color.parseColor(theme.getMainContentNorColor()),
                    Color.parseColor("#CDCDCD"), Color.parseColor(theme.getMainContentNorColor()), Color.parseColor(theme.getMainContentColor())};
            new ColorStateList(states, colors);
            return new ColorStateList(states, colors);
        }
        return AppContext.getContext().getResources().getColorStateList(getMainContentColorRes(), null);
    }

    /**
     * The custom flag is not tested here, and the item must exist for the first call. When its
     * point color is null, the main content color of the same index is used instead.
     */
    @ColorInt
    public static int getMainContentPointColor() {
        if (getThemeAt(getCurrentThemeIndex()).getMainContentPointColor() == null)
            return Color.parseColor(readThemeConfig().getThemes().get(getCurrentThemeIndex()).getMainContentColor());
        return Color.parseColor(readThemeConfig().getThemes().get(getCurrentThemeIndex()).getMainContentPointColor());
    }

    /**
     * Every state except the default gets the item's TTS selected color, the disabled state
     * included. The {0} entry gives the plain TTS color for every other state. Outside custom mode
     * the mapped TTS color resource is loaded.
     */
    public static ColorStateList getTtsTextColors() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            int[][] states = {{android.R.attr.state_selected}, {-android.R.attr.state_enabled},
                    {android.R.attr.state_pressed}, {0}};
            int[] colors = {Color.parseColor(theme.getTtsSelectedColor()),
                    Color.parseColor(theme.getTtsSelectedColor()), Color.parseColor(theme.getTtsSelectedColor()), Color.parseColor(theme.getTtsColor())};
            new ColorStateList(states, colors);
            return new ColorStateList(states, colors);
        }
        return AppContext.getContext().getResources().getColorStateList(getTextTtsLightRes(), null);
    }

    @DrawableRes
    public static int getSpinnerSelectorRes() {

        if (isDarkTheme())
            return R.drawable.selector_spinner_dark;

        return R.drawable.selector_spinner;
    }

    @DrawableRes
    public static int getMatchPairSelectorRes() {

        if (isDarkTheme())
            return R.drawable.selector_match_pair;

        return R.drawable.selector_match_pair;
    }

    @DrawableRes
    public static int getRepeatSelectorRes() {

        if (isDarkTheme())
            return R.drawable.selector_repeat_dark;

        return R.drawable.selector_repeat_light;
    }

    /**
     * Custom mode recolors main_slide_thumb_theme1, whose default, pressed and focused entries
     * must all be GradientDrawables. The default takes the primary color, and pressed and focused
     * take the pressed color. getStartButtonBackground differs here: its pressed and focused
     * shapes keep the primary color.
     */
    public static Drawable getMainSlideThumbDrawable() {
        if(AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            int resId = R.drawable.main_slide_thumb_theme1;
            StateListDrawable drawable = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), resId, null);

            // base_item 색상 변경
            GradientDrawable baseItemDrawable = (GradientDrawable) getStateDrawable(drawable, 0);
            baseItemDrawable.setColor(Color.parseColor(theme.getPrimaryColor()));

            // pressed 상태 색상 변경
            GradientDrawable pressedBaseItemDrawable = (GradientDrawable) getStateDrawable(drawable,android.R.attr.state_pressed);
            pressedBaseItemDrawable.setColor(Color.parseColor(theme.getPressedColor()));

            // focused 상태 색상 변경
            GradientDrawable focusedBaseItemDrawable = (GradientDrawable) getStateDrawable(drawable,android.R.attr.state_focused);
            focusedBaseItemDrawable.setColor(Color.parseColor(theme.getPressedColor()));

            return drawable;
        }else{
            int resId = getMainSlideThumbRes();
            return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), resId, null);
        }
    }

    /**
     * Slide thumb mapping, with theme1 as the default.
     */
    @DrawableRes
    public static int getMainSlideThumbRes() {
        int ret = R.drawable.main_slide_thumb_theme1;

        String theme = getCurrentThemeName();
        if (theme.contentEquals("theme2")) {
            ret = R.drawable.main_slide_thumb_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.main_slide_thumb_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.main_slide_thumb_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.main_slide_thumb_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.main_slide_thumb_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.main_slide_thumb_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.main_slide_thumb_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.main_slide_thumb_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.main_slide_thumb_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.main_slide_thumb_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.main_slide_thumb_theme12;
        }

        return ret;
    }

    /**
     * Custom mode sets only the background, and only when the item has a non-empty text area
     * color; the text color and font are left as they were. Built-in themes set the text color,
     * background and Quicksand bold font together.
     */
    public static void applyTextAreaStyle(TextView textArea) {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if (theme.getTextAreaBgColor() != null && !theme.getTextAreaBgColor().isEmpty())
                textArea.setBackgroundColor(Color.parseColor(theme.getTextAreaBgColor()));
        }
        else {
            if (isDarkTheme()) {
                textArea.setTextColor(Color.parseColor("#7e7e7e"));
                textArea.setBackgroundColor(Color.parseColor("#353535"));
            } else {
                textArea.setTextColor(Color.parseColor("#4a4a4a"));
                textArea.setBackgroundColor(Color.parseColor("#e7e7e7"));
            }

            TextUtil.applyFontFromAsset(textArea, "font/Quicksand-Bold.ttf");
        }
    }

    /**
     * There are three cases. No custom item gives the light or dark infobox resource, and an item
     * with an infobox color gets a transparent drawable. Any other item picks by level: level 0
     * gives the dark resource and every other level the light one.
     */
    public static Drawable getSentenceInfoboxBackground() {
        ThemeItem theme = getThemeAt(getCurrentThemeIndex());

        if (theme == null) {
            int resId = R.drawable.sentence_infobox_item_bg_light;
            if (isDarkTheme())
                resId = R.drawable.sentence_infobox_item_bg_dark;
            return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), resId, null);
        } else if (!isNullOrEmpty(theme.getInfoboxBgColor())) {
            return new ColorDrawable(Color.TRANSPARENT);
        }

        int resId = R.drawable.sentence_infobox_item_bg_light;

        if (getThemeLevel() == 0) {
            resId = R.drawable.sentence_infobox_item_bg_dark;
        } else {
            getThemeLevel();
        }
        return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), resId, null);
    }

    /**
     * Same three cases as getSentenceInfoboxBackground, using the infobox_item resources.
     */
    public static Drawable getInfoboxItemBackground() {
        ThemeItem theme = getThemeAt(getCurrentThemeIndex());

        if (theme == null) {
            int resId = R.drawable.infobox_item_bg_light;
            if (isDarkTheme())
                resId = R.drawable.infobox_item_bg_dark;
            return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), resId, null);
        } else if (!isNullOrEmpty(theme.getInfoboxBgColor())) {
            return new ColorDrawable(Color.TRANSPARENT);
        }

        int resId = R.drawable.infobox_item_bg_light;

        if (getThemeLevel() == 0) {
            resId = R.drawable.infobox_item_bg_dark;
        } else {
            getThemeLevel();
        }
        return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), resId, null);
    }

    /**
     * Fixed background and text color, the same for every theme.
     */
    public static void applyHeaderDetailStyle(TextView headerText) {
        headerText.setBackgroundResource(R.drawable.header_detail2_bg_light);
        headerText.setTextColor(AppContext.getContext().getResources().getColor(R.color.divider_button_light));
    }

    /**
     * Light or dark header drawable with the matching quiz-result header color, plus the Quicksand
     * bold font.
     */
    public static void applyDetailHeaderStyle(TextView detailHeader) {
        if (isDarkTheme()) {
            detailHeader.setBackgroundResource(R.drawable.detail_header_dark);
            detailHeader.setTextColor(AppContext.getContext().getResources().getColor(R.color.text_quiz_result_detail_header_dark));
        } else {
            detailHeader.setBackgroundResource(R.drawable.detail_header_light);
            detailHeader.setTextColor(AppContext.getContext().getResources().getColor(R.color.text_quiz_result_detail_header_light));
        }
        TextUtil.applyFontFromAsset(detailHeader, "font/Quicksand-Bold.ttf");
    }

    /**
     * Custom mode sets only the text color from the item and keeps any existing background;
     * built-in themes also clear the background.
     */
    public static void applyInfoHeaderStyle(TextView smallHeader) {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            smallHeader.setTextColor(Color.parseColor(theme.getInfoHeaderColor()));
        }else {
            if (isDarkTheme()) {
                smallHeader.setBackground(null);
                smallHeader.setTextColor(AppContext.getContext().getResources().getColor(R.color.text_info_header_dark));
            } else {
                smallHeader.setBackground(null);
                smallHeader.setTextColor(AppContext.getContext().getResources().getColor(R.color.text_info_header_light));
            }
        }
    }

    /**
     * The progress drawable is set before the thumb, and each getter chooses between custom and
     * mapped drawables on its own.
     */
    public static void applySeekBarStyle(SeekBar seekBar) {
        seekBar.setProgressDrawable(getSeekbarProgressDrawable());
        seekBar.setThumb(getSeekbarThumbDrawable());
    }

    public static void applyBgSelectedStyle(View background, TextView text) {
        if (isDarkTheme())
            background.setBackgroundColor(AppContext.getContext().getResources().getColor(R.color.bg_sel_dark));
        else
            background.setBackgroundColor(AppContext.getContext().getResources().getColor(R.color.bg_sel_light));
        text.setTextColor(ThemeManager.getTextNorColor());
    }

    /**
     * A custom item with a detail color uses it here, just as in getInfoEraColor, getDetailColor
     * and getDetailColorAlt. Otherwise the light or dark part color resource is used.
     */
    @ColorInt
    public static int getInfoPartColor() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if (!isNullOrEmpty(theme.getDetailColor()))
                return Color.parseColor(theme.getDetailColor());
        }

        int resId = R.color.text_info_part_light;
        if (isDarkTheme())
            resId = R.color.text_info_part_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    @ColorInt
    public static int getInfoEraColor() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if (!isNullOrEmpty(theme.getDetailColor()))
                return Color.parseColor(theme.getDetailColor());
        }

        int resId = R.color.text_info_era_light;
        if (isDarkTheme())
            resId = R.color.text_info_era_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    @ColorInt
    public static int getDetailColor() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if (!isNullOrEmpty(theme.getDetailColor())) {
                return Color.parseColor(theme.getDetailColor());
            }
        }

        @ColorRes
        int detailTextResId = R.color.text_detail_light;

        if (isDarkTheme()) {
            detailTextResId = R.color.text_detail_dark;
        }

        return AppContext.getContext().getResources().getColor(detailTextResId);
    }

    /**
     * Same custom check and light or dark resources as getDetailColor.
     */
    @ColorInt
    public static int getDetailColorAlt() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if (!isNullOrEmpty(theme.getDetailColor())) {
                return Color.parseColor(theme.getDetailColor());
            }
        }

        @ColorRes
        int detailTextResId = R.color.text_detail_light;

        if (isDarkTheme()) {
            detailTextResId = R.color.text_detail_dark;
        }

        return AppContext.getContext().getResources().getColor(detailTextResId);
    }

    /**
     * Custom mode parses the item's main content nor color; built-in themes resolve the mapped nor
     * color resource.
     */
    @ColorInt
    public static int getNormalHighlightColor() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            return Color.parseColor(theme.getMainContentNorColor());
        }

        int resId = getMainContentNorColorRes();
        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * Custom mode parses the item's highlight color; otherwise Resources.getColor with a null
     * theme resolves the mapped highlight resource.
     */
    @ColorInt
    public static int getHighlightColor() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            return Color.parseColor(theme.getHighlightColor());
        }

        return AppContext.getContext().getResources().getColor(getHighlightColorRes(), null);
    }

    /**
     * Custom mode reuses the main content nor color, the same value getNormalHighlightColor
     * returns. Built-in themes use the pre color resource.
     */
    @ColorInt
    public static int getHighlightTextColor() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            return Color.parseColor(theme.getMainContentNorColor());
        }

        return AppContext.getContext().getResources().getColor(getMainContentPreColorRes(), null);
    }

    /**
     * ContextCompat.getColor resolves the resource the same way on every API level the library
     * supports.
     */
    @ColorInt
    public static int getPronounceHighlightColor() {
        int resId = R.color.pronounce_hl_light;
        if (isDarkTheme())
            resId = R.color.pronounce_hl_dark;
        
        return ContextCompat.getColor(AppContext.getContext(), resId);
    }

    /**
     * Highlight mapping defaulting to theme2.
     */
    @ColorRes
    public static int getHighlightColorRes() {
        int ret = R.color.highlight_theme2;

        String theme = getCurrentThemeName();
        if (theme.contentEquals("theme1")) {
            ret = R.color.highlight_theme1;
        } else if (theme.contentEquals("theme2")) {
            ret = R.color.highlight_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.color.highlight_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.color.highlight_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.color.highlight_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.color.highlight_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.color.highlight_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.color.highlight_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.color.highlight_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.color.highlight_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.color.highlight_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.color.highlight_theme12;
        }

        return ret;
    }


    /**
     * Ripple mapping: "theme1" maps to ripple_round_add with no number, and unmatched names get
     * ripple_round_add2.
     */
    @DrawableRes
    public static int getRippleRoundRes() {
        int ret = R.drawable.ripple_round_add2;

        String theme = getCurrentThemeName();
        if (theme.contentEquals("theme1")) {
            ret = R.drawable.ripple_round_add;
        } else if (theme.contentEquals("theme2")) {
            ret = R.drawable.ripple_round_add2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.ripple_round_add3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.ripple_round_add4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.ripple_round_add5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.ripple_round_add6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.ripple_round_add7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.ripple_round_add8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.ripple_round_add9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.ripple_round_add10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.ripple_round_add11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.ripple_round_add12;
        }

        return ret;
    }

    /**
     * The custom color applies only when the item has a setting title color and a level of 2 or
     * more. Lower levels and built-in themes use the light or dark resource.
     */
    public static int getSettingItemTitleColor() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if (theme.getSettingTitleColor() != null && theme.getLevel() >= 2)
                return Color.parseColor(theme.getSettingTitleColor());
        }

        int resId = R.color.setting_item_title_light;
        if (isDarkTheme())
            resId = R.color.setting_item_title_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * Gated on the same test as getSettingItemTitleColor, a non-null title color and a level of at
     * least 2, and then parses the summary color.
     */
    public static int getSettingItemSummaryColor() {
        if (AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if (theme.getSettingTitleColor() != null && theme.getLevel() >= 2)
                return Color.parseColor(theme.getSettingSummaryColor());
        }

        int resId = R.color.setting_item_summary_light;
        if (isDarkTheme())
            resId = R.color.setting_item_summary_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * Puts the action bar color on the status bar, then calls setSystemUiLightStatus with false,
     * which sets the light-status-bar flag unless the theme is dark.
     */
    public static void applyLightStatusBar(Activity activity) {
        setStatusBarColor(activity, getActionbarColor());
        setSystemUiLightStatus(activity, false);
    }

    /**
     * Puts the getStatusBarColor color on the status bar, then passes true, which always clears
     * the light-status-bar flag.
     */
    public static void applyDarkStatusBar(Activity activity) {
        setStatusBarColor(activity, getStatusBarColor());
        setSystemUiLightStatus(activity, true);
    }

    /**
     * Custom items of level 2 or more that have a setting title color reuse that color for
     * examples.
     */
    @ColorInt
    public static int getExampleTextColor() {
        if(AppConfig.Companion.getInstance().customThemeEnabled) {
            ThemeItem theme = getThemeAt(getCurrentThemeIndex());
            if (theme.getSettingTitleColor() != null && theme.getLevel() >= 2)
                return Color.parseColor(theme.getSettingTitleColor());
        }

        int resId = R.color.text_example_light;
        if (isDarkTheme())
            resId = R.color.text_example_dark;
        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * The platform paints the color passed to setStatusBarColor only when the window draws its
     * system bar backgrounds and the status bar is not translucent. Both flags are therefore
     * adjusted first.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * The flag is cleared when the theme is dark or isLightStatus is true, and set otherwise. For
     * example, a light built-in theme with false ORs SYSTEM_UI_FLAG_LIGHT_STATUS_BAR into the
     * current flags. Every other bit read from the decor view is kept unchanged.
     */
    public static void setSystemUiLightStatus(Activity activity, boolean isLightStatus) {
        Window window = activity.getWindow();
        int systemUiFlags = window.getDecorView().getSystemUiVisibility();
        if (isDarkTheme() || isLightStatus)
            systemUiFlags = systemUiFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else
            systemUiFlags = systemUiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;


        window.getDecorView().setSystemUiVisibility(systemUiFlags);
    }

    @ColorInt
    public static int getDividerListColor() {
        int resId = R.color.divider_list_light;
        if (isDarkTheme())
            resId = R.color.divider_list_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    public static int getDividerButtonColor() {
        int resId = R.color.divider_button_light;
        if (isDarkTheme())
            resId = R.color.divider_button_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * Same resource as getDividerButtonColor, loaded as a ColorStateList.
     */
    public static ColorStateList getDividerButtonColors() {
        int resId = R.color.divider_button_light;
        if (isDarkTheme())
            resId = R.color.divider_button_dark;

        return AppContext.getContext().getResources().getColorStateList(resId);
    }

    @ColorInt
    public static int getQuizResultHeaderColor() {
        int ret = R.color.text_quiz_result_detail_header_light;
        if (isDarkTheme())
            ret = R.color.text_quiz_result_detail_header_dark;

        return AppContext.getContext().getResources().getColor(ret);
    }

    /**
     * With no custom item, or one whose detail text color is null or empty, the result is the
     * light or dark detail resource. Otherwise the item's own color is parsed.
     */
    @ColorInt
    public static int getDetailTextColor() {
        ThemeItem theme = getThemeAt(getCurrentThemeIndex());
        if (theme == null){
            int resId = R.color.text_detail_light;

            if (isDarkTheme())
                resId = R.color.text_detail_dark;

            return AppContext.getContext().getResources().getColor(resId);
        }else if(isNullOrEmpty(theme.getDetailTextColor())){
            int resId = R.color.text_detail_light;

            if (isDarkTheme())
                resId = R.color.text_detail_dark;

            return AppContext.getContext().getResources().getColor(resId);
        } else {
            return Color.parseColor(theme.getDetailTextColor());
        }
    }

    /**
     * Null and "" count as missing; a string of spaces does not.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    @DrawableRes
    public static int getDetailExampleBgRes() {
        int ret = R.drawable.item_bg_detail_example_light;

        if(isDarkTheme()){
            ret = R.drawable.item_bg_detail_example_dark;
        }

        return ret;
    }

    /**
     * Transparent only for a custom item with a background image; otherwise a solid light or dark
     * detail color.
     */
    public static Drawable getDetailBg2Drawable(){
        ThemeItem theme = getThemeAt(getCurrentThemeIndex());
        if (theme == null){
            int resId = R.color.bg_detail2_light;
            if (isDarkTheme())
                resId = R.color.bg_detail2_dark;
            return new ColorDrawable(AppContext.getContext().getResources().getColor(resId));
        }else if(!theme.hasBackgroundImage()){
            int resId = R.color.bg_detail2_light;
            if (isDarkTheme())
                resId = R.color.bg_detail2_dark;
            return new ColorDrawable(AppContext.getContext().getResources().getColor(resId));
        }else{
            return new ColorDrawable(Color.TRANSPARENT);
        }
    }

    /**
     * Precondition: custom themes must be enabled, since getThemeAt returns null otherwise. The
     * asset is read again on each call.
     */
    public static int getThemeLevel() {
        return ThemeManager.getThemeAt(ThemeManager.getCurrentThemeIndex()).getLevel();
    }

    @ColorInt
    public static int getTitleBgColor() {
        int resId = R.color.title_bg_light;
        if (isDarkTheme())
            resId = R.color.title_bg_dark;
        
        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * Sets the background by light or dark and gives the text the normal text color.
     */
    public static void applyEditTextStyle(EditText promotionEditText) {
        if (isDarkTheme())
            promotionEditText.setBackgroundResource(R.drawable.edittext_dark);
        else
            promotionEditText.setBackgroundResource(R.drawable.edittext_light);
        promotionEditText.setTextColor(ThemeManager.getTextNorColor());
    }

    @DrawableRes
    public static int getRadioButtonRes() {
        int ret = R.drawable.radiobutton_light;
        if (isDarkTheme())
            ret = R.drawable.radiobutton_dark;
        return ret;
    }

    @ColorInt
    public static int getPointColor() {
        int resId = R.color.point_color;

        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * Loads the light list first and replaces it only for a dark theme.
     */
    public static ColorStateList getSpellSelectorColors() {
        ColorStateList ret = ContextCompat.getColorStateList(AppContext.getContext(), R.color.color_spell_selector);
        if (isDarkTheme())
            ret = ContextCompat.getColorStateList(AppContext.getContext(), R.color.color_spell_selector_dark);

        return ret;
    }

    @DrawableRes
    public static int getDeleteSpellSelectorRes() {
        int ret = R.drawable.selector_delete_spell_light;
        if (isDarkTheme())
            ret = R.drawable.selector_delete_spell_dark;

        return ret;
    }

    @ColorInt
    public static int getSpellQuizQuestionColor() {
        int resId = R.color.color_spell_quiz_question_light;
        if (isDarkTheme())
            resId = R.color.color_spell_quiz_question_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    @ColorInt
    public static int getQuizBlankColor() {
        int resId = R.color.quiz_blank_light;
        if (isDarkTheme())
            resId = R.color.quiz_blank_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    @ColorInt
    public static int getQuizQuestionColor() {
        int resId = R.color.quiz_question_light;
        if (isDarkTheme())
            resId = R.color.quiz_question_dark;

        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * Quiz example mapping defaulting to theme2.
     */
    @DrawableRes
    public static int getQuizExampleRes() {
        int ret = R.drawable.button_quiz_example_theme2;

        String theme = getCurrentThemeName();

        if (theme.contentEquals("theme1")) {
            ret = R.drawable.button_quiz_example_theme1;
        } else if (theme.contentEquals("theme2")) {
            ret = R.drawable.button_quiz_example_theme2;
        } else if (theme.contentEquals("theme3")) {
            ret = R.drawable.button_quiz_example_theme3;
        } else if (theme.contentEquals("theme4")) {
            ret = R.drawable.button_quiz_example_theme4;
        } else if (theme.contentEquals("theme5")) {
            ret = R.drawable.button_quiz_example_theme5;
        } else if (theme.contentEquals("theme6")) {
            ret = R.drawable.button_quiz_example_theme6;
        } else if (theme.contentEquals("theme7")) {
            ret = R.drawable.button_quiz_example_theme7;
        } else if (theme.contentEquals("theme8")) {
            ret = R.drawable.button_quiz_example_theme8;
        } else if (theme.contentEquals("theme9")) {
            ret = R.drawable.button_quiz_example_theme9;
        } else if (theme.contentEquals("theme10")) {
            ret = R.drawable.button_quiz_example_theme10;
        } else if (theme.contentEquals("theme11")) {
            ret = R.drawable.button_quiz_example_theme11;
        } else if (theme.contentEquals("theme12")) {
            ret = R.drawable.button_quiz_example_theme12;
        }

        return ret;
    }

    /**
     * The custom flag is tested first in the condition, and && stops there when it is false, so
     * the null item from a disabled custom mode is never dereferenced. A custom item with a quiz
     * example color gets the theme13 button, and every other case gets the mapped one.
     */
    public static Drawable getQuizExampleBackground() {
        ThemeItem theme = getThemeAt(getCurrentThemeIndex());

        if(AppConfig.Companion.getInstance().customThemeEnabled && theme.getQuizExampleColor() != null && !theme.getQuizExampleColor().isEmpty()){
            return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), R.drawable.button_quiz_example_theme13, null);
        }else{
            return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getQuizExampleRes(), null);
        }
    }

    @DrawableRes
    public static int getMemoFloatingBtnRes() {
        int ret = R.drawable.bg_memo_floating_btn;
        if (isDarkTheme())
            ret = R.drawable.bg_memo_floating_btn_dark;

        return ret;
    }

    /**
     * Dark themes use the white color resource and light ones the setting item title color.
     */
    @ColorInt
    public static int getTitleColor() {
        int resId = R.color.setting_item_title_light;
        if (isDarkTheme())
            resId = R.color.white;

        return AppContext.getContext().getResources().getColor(resId);
    }

    /**
     * The three text colors change together, so time, am/pm and date stay in one light or dark
     * set; getColor is passed a null theme.
     */
    public static void applyClockColors(TextView clockTxt, TextView dayTxt, TextView dateTxt) {
        if (isDarkTheme()) {
            clockTxt.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_time_dark, null));
            dayTxt.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_ampm_dark, null));
            dateTxt.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_date_dark, null));
        }
        else {
            clockTxt.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_time_light, null));
            dayTxt.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_ampm_light, null));
            dateTxt.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_date_light, null));
        }
    }

    /**
     * Expects resId to be a LayerDrawable whose layer 0 is a GradientDrawable track and whose
     * layer 1 is a ScaleDrawable wrapping a StateListDrawable; any other shape fails a cast.
     * startColor paints the track, and endColor paints the default entry of the inner state list.
     */
    public static Drawable createProgressDrawable(int resId, String startColor, String endColor) {

        LayerDrawable layer = (LayerDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);

        // 배경에 대한 Drawable에 접근하여 색 변경
        GradientDrawable backgroundShape = (GradientDrawable) layer.getDrawable(0);
        backgroundShape.setColor(Color.parseColor(startColor));

        // 진행 바의 값에 대한 Drawable에 접근하여 색 변경
        // 이 부분은 바로 접근할 수 없으므로 추가적인 과정이 필요합니다.
        ScaleDrawable scaleProgress = (ScaleDrawable) layer.getDrawable(1);
        StateListDrawable stateProgressDrawable = (StateListDrawable) scaleProgress.getDrawable();
        GradientDrawable progressShape = (GradientDrawable) getStateDrawable(stateProgressDrawable, 0);
        progressShape.setColor(Color.parseColor(endColor));

        return layer;
    }

    /**
     * Recolors a StateListDrawable resource whose default, pressed, selected and checked entries
     * must all be GradientDrawables. color1 goes to the default entry and color2 to the other
     * three, and the recolored state list is returned.
     */
    public static Drawable createStateDrawable(int resId, String color1, String color2) {

        // 처음에 상태 리스트 드로어블을 얻음
        StateListDrawable stateListDrawable = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);

        // 0 상태에 대한 GradientDrawable에 접근하여 색상 변경
        GradientDrawable unselectedState = (GradientDrawable) getStateDrawable(stateListDrawable,0);
        unselectedState.setColor(Color.parseColor(color1));

        // 추가된 각 상태에 대해서도 마찬가지로 접근 가능
        // 예를 들어, android.R.attr.state_pressed 상태에 대한 드로어블에 접근하려면
        GradientDrawable selectedState = (GradientDrawable) getStateDrawable(stateListDrawable,android.R.attr.state_pressed);
        selectedState.setColor(Color.parseColor(color2));

        // android.R.attr.state_selected 상태에 대한 드로어블에 접근하려면
        selectedState = (GradientDrawable)getStateDrawable(stateListDrawable, android.R.attr.state_selected);
        selectedState.setColor(Color.parseColor(color2));

        // android.R.attr.state_checked 상태에 대한 드로어블에 접근하려면
        selectedState = (GradientDrawable) getStateDrawable(stateListDrawable, android.R.attr.state_checked);
        selectedState.setColor(Color.parseColor(color2));

        return stateListDrawable;

    }
    /**
     * Works like createStateDrawable but leaves out the checked entry: color1 goes to the default
     * entry and color2 to pressed and selected.
     */
    public static Drawable createTwoColorStateDrawable(int resId, String color1, String color2) {

        // 처음에 상태 리스트 드로어블을 얻음
        StateListDrawable stateListDrawable = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);

        // 0 상태에 대한 GradientDrawable에 접근하여 색상 변경
        GradientDrawable unselectedState = (GradientDrawable) getStateDrawable(stateListDrawable, 0);
        unselectedState.setColor(Color.parseColor(color1));

        // 추가된 각 상태에 대해서도 마찬가지로 접근 가능
        // 예를 들어, android.R.attr.state_pressed 상태에 대한 드로어블에 접근하려면
        GradientDrawable selectedState = (GradientDrawable) getStateDrawable(stateListDrawable, android.R.attr.state_pressed);
        selectedState.setColor(Color.parseColor(color2));

        // android.R.attr.state_selected 상태에 대한 드로어블에 접근하려면
        selectedState = (GradientDrawable) getStateDrawable(stateListDrawable, android.R.attr.state_selected);
        selectedState.setColor(Color.parseColor(color2));

        return stateListDrawable;

    }

    /**
     * The roles are reversed here: color2 paints the default entry and color1 the selected entry.
     * getSeekbarThumbDrawable passes the background color first, so the thumb shows the progress
     * color until it is selected.
     */
    public static Drawable createThumbDrawable(int resId, String color1, String color2) {

        // 처음에 상태 리스트 드로어블을 얻음
        StateListDrawable stateListDrawable = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);

        // 0 상태에 대한 GradientDrawable에 접근하여 색상 변경
        GradientDrawable unselectedState = (GradientDrawable) getStateDrawable(stateListDrawable, 0);
        unselectedState.setColor(Color.parseColor(color2));

        GradientDrawable selectedState = (GradientDrawable) getStateDrawable(stateListDrawable, android.R.attr.state_selected);
        selectedState.setColor(Color.parseColor(color1));

        return stateListDrawable;

    }
}
