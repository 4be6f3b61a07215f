package lib.page.core

/** Data patches of earlier app versions. */
object VersionPatch {
    /**
     * Marks the installed content database as of dbVersion and opens it again, so that a bundled
     * database newer than that is copied in (WordbitDbHelper.initDatabase).
     */
    fun patch(dbVersion: Int) {
        Prefs.putInt("WORDBIT_DB_VER", dbVersion)
        ItemRepository.reload()
    }
}
