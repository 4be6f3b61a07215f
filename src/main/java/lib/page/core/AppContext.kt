package lib.page.core

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources

/**
 * Holds the application Context for code that has none of its own. The application class calls
 * init() from onCreate(); every accessor then returns that application. Before init() they throw
 * IllegalStateException.
 */
object AppContext {
    private var application: Application? = null

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getApplication(): Application =
        application ?: throw IllegalStateException("AppContext.init(Application) has not been called")

    @JvmStatic
    fun get(): Context = getApplication()

    @JvmStatic
    fun getContext(): Context = get()

    @JvmStatic
    fun getAppContext(): Context = get()

    /** The app's content settings (AppSettings). */
    @JvmStatic
    fun getConfig(): AppSettings.Info = AppSettings.get()

    /** Java callers reach the app's assets, resources and layout switches through this. */
    @JvmStatic
    fun getInstance(): AppContext = this

    fun getAssets(): AssetManager = get().assets

    fun getResources(): Resources = get().resources

    /** Themes have no background images in this app. */
    @JvmField
    val backgroundImageEnabled = false

    /** The word card keeps the line above its example switch. */
    @JvmField
    val hideSwitchLine = false

    @get:JvmName("context")
    val context: Context
        get() = get()

    /**
     * The tutorial has AppManager's tutorialPageCount pages; only the beginners' app has its own
     * nine, so the pager and its pages count alike.
     */
    val useTutorialPageCount: Boolean
        get() = !AppManager.getConstants().isBeginner
}

/** The same holder under the name some callers use. */
typealias AppContextHolder = AppContext

/** Top-level form of AppContext.getAppContext(). */
fun getAppContext(): Context = AppContext.get()
