package lib.page.core

/** The installed app's version, as the package manager reports it. */
object AppInfo {
    fun versionName(): String? = runCatching {
        val context = AppContext.getContext()
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrNull()
}
