/*
 * Runs a one-off upgrade routine on each broadcast it receives. It refreshes loaded content, marks
 * onboarding flags as done and logs analytics about notification, overlay and lock-screen state.
 * It then moves old setting values to new defaults and, for apps with game support, prepares
 * new-season preferences. Two background coroutines and one delayed main-thread call run after
 * onReceive has already returned, so their writes land later than the synchronous preference
 * writes.
 */
package lib.wordbit.lockservice

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.AppManager
import lib.page.core.ContentLoader
import lib.page.core.GameSupport
import lib.page.core.PrefHelper
import lib.page.core.util.CLog
import lib.page.core.util.Utils
import lib.page.core.VersionPatch
import lib.wordbit.MainActivity
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.games.ScoreConn
import lib.wordbit.data.user.UserPrefs
import lib.wordbit.data.user.UserSettings
import lib.page.core.GameSettingRepository
import java.util.Calendar
import java.util.Date

class ResurrectionReceiver: BroadcastReceiver(){

    /**
     * Created on first use (after FirebaseApp exists), from the application context rather than the
     * context passed to onReceive.
     */
    val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(AppContext.getAppContext()) }

    companion object{
        const val tag = "gmldis"
    }

    // Notifications count as enabled only if no channel is blocked
    fun isNotificationEnabled(notificationManager: NotificationManagerCompat): Boolean {
        // Below Android O only the app-wide switch is checked; on O and later, an empty channel
        // list still counts as enabled.
        var result = notificationManager.areNotificationsEnabled()
        if (result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = notificationManager.notificationChannels
            result=( channels.firstOrNull{
                it.importance == NotificationManager.IMPORTANCE_NONE
            } == null)
        }
        return result
    }

    /**
     * Every event carries the app's own package name under the PACKAGE key, so events from
     * different packages can be told apart.
     */
    fun trackEvent(eventName: String){
        val bundle = Bundle()
        bundle.putString("PACKAGE", AppContext.getAppContext().packageName)
        analytics.logEvent(eventName, bundle)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val appManager = AppManager

        CLog.d("onReceive : ${appManager.versionCode}")

        if (context.packageName == "com.joymemory.hanja" && appManager.versionCode == 57) {
            CLog.e("YYY")
            VersionPatch.patch(30)
        }


        ContentLoader.holder.refresh()



        // These onboarding flags are written unconditionally on each broadcast, while the tutorial
        // flag is set only when a default category already exists.
        PrefHelper.putBoolean(MainActivity.firstRunKey , true)
        PrefHelper.putInt(MainActivity.createCountKey , 5)
        if(UserPrefs.hasDefaultCategory()) PrefHelper.putBoolean("tutorial_complete", true)
        PrefHelper.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)

        val notificationManager = NotificationManagerCompat.from(context.applicationContext)
        if(isNotificationEnabled(notificationManager)) trackEvent("updated_noti_on")
        else trackEvent("updated_noti_off")

        // On API 28 and below the overlay permission is not queried and "old" is logged instead.
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.P) trackEvent("updated_draw_old")
        else if (Settings.canDrawOverlays(AppContext.getAppContext())) trackEvent("updated_draw_on")
        else trackEvent("updated_draw_off")

        val settings = UserSettings
        // A zero turn-off time means no pause is active; any nonzero stored time is logged as off.
        // ScreenReceiver.checkTurnOff resets this value to zero once its deadline passes.
        if(settings.turnOffTime()==0L){
            trackEvent("updated_lockscreen_on")
        }else{
            trackEvent("updated_lockscreen_off")
        }

        // Not tied to any lifecycle: after a 5000 ms delay, notifyUpdate runs on the main thread,
        // well after onReceive has returned.
        CoroutineScope(Dispatchers.Default).launch{
            delay(5000L)
            withContext(Dispatchers.Main) {
                appManager.notifyUpdate("update")
            }

        }

        if (appManager.versionCode <= 1060000056 && settings.presetValue() == 17) {
            settings.setPresetValue(appManager.constants.defaultPresetValue)
        }
        // The SupervisorJob and the empty handler mean an exception thrown in this migration is
        // dropped and never reaches the caller.
        CoroutineScope(Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }).launch {
            if (appManager.versionCode <= appManager.constants.versionLimit) {
                // Each setting is replaced only when it still holds the exact value checked here,
                // so a value the user has changed is kept.
                if (UserSettings.stepTwo() == 29) {
                    UserSettings.setStepTwo(appManager.constants.stepTwo)
                }
                if (UserSettings.stepOne() == 20) {
                    UserSettings.setStepOne(appManager.constants.stepOne)
                }
                if (UserSettings.todayTalk() == 15) {
                    UserSettings.setTodayTalk(appManager.constants.todayTalk)
                }
            }
        }
        
        if (appManager.versionCode <= 1060000026) {
            PrefHelper.putInt("MAIN_CREATE_COUNT" , -2)
        }
        
        if(GameSupport.isAvailable(appManager.constants.appName)){
            // Falls back to a standalone scope when the process lifecycle is unavailable
            (runCatching { ProcessLifecycleOwner.get().lifecycleScope }.getOrNull()
                ?: CoroutineScope(SupervisorJob())).launch(Dispatchers.Default + CoroutineExceptionHandler{ _, _ ->
            }) {
                // Any failure while reading the nickname or fetching scores yields null, which is
                // treated the same as a version below 1.
                val leaderBoardVersion = runCatching {
                    val nickname =
                        GameSettingRepository().getNickName().first()
                    ScoreConn.fetchUserScores(nickname)
                }.getOrNull()?.leaderBoardVersion
                val leaderBoardVersionPositive = leaderBoardVersion != null && leaderBoardVersion >= 1
                // For example, a leaderboard version of 0 with the stored flag unset gives false,
                // so the new-season preferences below are written.
                val requiredPlayedNewSeasonId = leaderBoardVersionPositive || PrefHelper.getBoolean("HAS_PLAYED_NEW_SEASON_BEFORE", false)

                // These counters are overwritten on every run, whatever the season state.
                PrefHelper.putInt(DeliveryOthersActivity.getCreateCountForCommonMistakesKey(), 10)
                PrefHelper.putInt(DeliveryOthersActivity.getCreateCountForWaddleKey(), 10)
                PrefHelper.putInt(DeliveryOthersActivity.getShowGameTooltipCountKey(), 5)
                if(!requiredPlayedNewSeasonId){
                    // The banner deadline is now plus one day and is written only once; commit
                    // writes it synchronously on this background thread.
                    if(!PrefHelper.preferences().contains("SHOW_NEW_SEASON_BANNER_UNTIL")){
                        val now = Date()
                        val calendar = Calendar.getInstance()
                        calendar.time = now
                        calendar.add(Calendar.DATE, 1)
                        val prefs = PrefHelper.preferences()
                        val editor = prefs.edit()
                        editor.putLong("SHOW_NEW_SEASON_BANNER_UNTIL", calendar.time.time)
                        editor.commit()
                    }
                    if(!PrefHelper.preferences().contains("NAVIGATE_TO_NEW_SEASON")) {
                        PrefHelper.putBoolean("NAVIGATE_TO_NEW_SEASON", true)
                    }
                    // Unlike its neighbours, this flag is set again on every qualifying run even
                    // if it already exists.
                    PrefHelper.putBoolean("SHOULD_POST_NEW_SEASON_NOTIFICATION", true)
                    if(!PrefHelper.preferences().contains("START_NEW_SEASON")){
                        PrefHelper.putBoolean("START_NEW_SEASON", true)
                    }
                }
            }
        }
    }
}
