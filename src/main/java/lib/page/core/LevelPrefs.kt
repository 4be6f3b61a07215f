package lib.page.core

/**
 * A level id kept in the preferences under [key]. [get]/[read] give the stored id, or when none is
 * stored null (or the default level when [useDefault]).
 */
open class LevelPref(private val key: String) {
    fun get(useDefault: Boolean): Int? {
        val prefs = Prefs.preferences()
        return when {
            prefs.contains(key) -> prefs.getInt(key, 0)
            useDefault -> AppManager.getConstants().defaultLevel
            else -> null
        }
    }

    fun read(useDefault: Boolean): Int? = get(useDefault)
}

/** The level studied last. */
class LatestLevelPref : LevelPref("LATEST_LEVEL")

/** The level studied last in the current area. */
class AreaLatestLevelPref : LevelPref("AREA_LATEST_LEVEL")

/** The level completed through the migration of older progress. */
class MigrationLevelStore : LevelPref("MIGRATION_LEVEL")

/** The level open as a free trial. */
class FreeLevelStore : LevelPref("FREE_TRIAL_LEVEL")
