package lib.page.core

/**
 * Settings of this app's content: the database shipped in assets/databases (name, version,
 * SQLCipher password), how its categories are laid out, and which categories the games offer.
 * One value for the whole app; AppSettings.get(), AppSettings.getConfig() and
 * AppContext.getConfig() all return it.
 */
object AppSettings {
    class Info(
        val dbName: String,
        val dbVersion: Int,
        /** The stand-in SQLCipher opens the plain file and ignores it. */
        val password: String,
        /** True for a database whose categories have no category_type rows. */
        val hasLegacyCategories: Boolean,
        val hasCategoryType: Boolean,
        /** The word categories the games offer: ids categoryStart..categoryEnd less excluded. */
        val categoryStart: Int,
        val categoryEnd: Int,
        val excludedCategoryIds: Set<Int>,
    )

    private val info = Info(
        dbName = "wordbit.db",
        dbVersion = 1,
        password = "",
        hasLegacyCategories = false,
        hasCategoryType = true,
        categoryStart = 100,
        categoryEnd = 199,
        excludedCategoryIds = emptySet(),
    )

    @JvmStatic
    fun get(): Info = info

    @JvmStatic
    fun getConfig(): Info = info

    /** The object itself and its games' level defaults, as the waddle level dialog reads them. */
    val instance get() = this
    fun getGameConfig() = GameConfig
}
