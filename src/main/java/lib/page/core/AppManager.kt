package lib.page.core

import android.app.Activity
import androidx.core.content.pm.PackageInfoCompat
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import lib.page.core.util.BaseLockScreenReceiver
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Constants of this app variant. packageString names the variant as <study language><user
 * language> ("enen": English words explained in English); its characters 2..3 are read as the
 * user's language.
 */
object AppManager {
    class Constants(
        val packageString: String,
        /** Category ids the games leave out in the "entr" variants. */
        val excludedIds: Set<Int>,
        /** The word-search level a new player starts at (a word category id). */
        val defaultLevel: Int,
        /** Levels (category ids) the "entr" variants do not offer. */
        val levelList: Set<Int>,
        /** English apps let the user pick a US or UK voice (UserSettings.getEnglishAccent). */
        val isEnglishAccentEnabled: Boolean,
        val ttsLanguage: Language,
        val appName: String = "wordbit",
        /** Matching games show the meaning first and the word second. */
        val reverseMode: Boolean = false,
        /** The "uncertain" learn level is hidden (two levels only). */
        val hideUncertain: Boolean = false,
        /** The beginners' app (its own 9-page tutorial). */
        val isBeginner: Boolean = false,
        val tutorialPageCount: Int = 8,
        /** Separator of the parts of a sentence's note. */
        val SENTENCE_UI_SPLIT_BASIS: String = "\n",
        /** Lock-screen delivery preset and step counts given to users of older versions on update. */
        val defaultPresetValue: Int = 17,
        val stepOne: Int = 20,
        val stepTwo: Int = 29,
        val todayTalk: Int = 15,
        /** Versions up to this one still carry the old step counts (none in this variant). */
        val versionLimit: Int = 0,
    ) {
        // the same values under the names the games use
        val appCode get() = packageString
        val levels get() = levelList
        val restrictedLevels get() = levelList
        val restrictedInfinityLevels get() = levelList
        val blockedInfinityLevels get() = levelList
        val defaultInfinityLevel get() = defaultLevel
    }

    @get:JvmName("constants")
    val constants = Constants(
        packageString = "enen",
        excludedIds = emptySet(),
        defaultLevel = 100,
        levelList = emptySet(),
        isEnglishAccentEnabled = true,
        ttsLanguage = Language.US,
    )

    @JvmStatic
    fun getConstants(): Constants = constants

    /** The installed app's version code. */
    val versionCode: Int
        get() = AppContext.get().let {
            PackageInfoCompat.getLongVersionCode(it.packageManager.getPackageInfo(it.packageName, 0)).toInt()
        }

    /** The activity in front, or null. */
    fun currentActivity(): Activity? = CoreApplication.getTopActivity()

    /** Tells the screens that listen (EventBus) that the app was updated. */
    fun notifyUpdate(reason: String) = EventBus.getDefault().post(AppUpdateEvent(reason))
    /** A screen came to the front: the lock screen's full-screen notification is no longer needed. */
    @JvmStatic
    fun onActivityResumed(activity: Activity) =
        NotificationManagerCompat.from(activity).cancel(BaseLockScreenReceiver.FULLSCREEN_NOTI_ID)

    /** Brings the study (lock) screen, the app's launcher, to the front. */
    @JvmStatic
    fun startLockScreen(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * Goes back to the study screen from a screen that is closing. With onlyIfRoot the study screen
     * is started only when nothing of the app lies beneath (the screen was opened on its own).
     */
    @JvmStatic
    fun returnToLockScreen(activity: Activity, onlyIfRoot: Boolean) {
        if (!onlyIfRoot || activity.isTaskRoot) startLockScreen(activity)
    }

    /** Starts the screen again with its intent, so that it is built anew (e.g. in a new theme). */
    @JvmStatic
    fun restartActivity(activity: Activity) {
        activity.startActivity(Intent(activity.intent))
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }

    /** Opens an item's detail popup; the bundle holds item_id, icon, title and stage. */
    @JvmStatic
    fun openItemDetail(bundle: Bundle) {
        val context = AppContext.get()
        val intent = Intent().setClassName(context, "lib.wordbit.editedlist.ContentPopupActivity")
            .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    /** After the first-run tutorial the study screen comes (back) to the front. */
    @JvmStatic
    fun onTutorialFinished() = startLockScreen(AppContext.get())
    /** The app's display switches (AppConfig). */
    @JvmStatic
    fun getSettings(): AppConfig = AppConfig.getConfig()

    /** The activity resumed now, or null. */
    val currentActivity: android.app.Activity? get() = CoreApplication.getTopActivity()
}

data class AppUpdateEvent(val reason: String)

/** The voice languages of the app's speech. */
enum class Language(val tag: String) {
    US("en-US"), UK("en-GB");

    fun toLocale(): Locale = Locale.forLanguageTag(tag)

    fun localeCode(): String = tag
}

/** Writing-system traits of the study language (English has none of them). */
object LanguageFlavor {
    /** Languages that mark words with signs (e.g. tones) show them by default. */
    @JvmStatic
    fun isWordSignLanguage() = false

    /** Languages with a reading aid over the text (e.g. pinyin). */
    @JvmStatic
    fun isReadingSignLanguage() = false

    /** Japanese readings over kanji. */
    @JvmStatic
    fun hasFurigana() = false
}
