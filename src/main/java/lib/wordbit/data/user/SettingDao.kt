/*
 * Keeps the app's settings as key/value rows in one SQLite table named setting. Each row holds a
 * key and either a text value or an integer on/off flag. createTable builds the table and seeds it
 * through insertDefaults and then insertVocabDefaults. The other seeding and migration methods
 * work on a database handle passed in by the caller, while the query and update methods open the
 * database through dbHelper. Reads hand back a raw Cursor, and writes only update existing rows by
 * key, so a key must be seeded before any update to it has an effect.
 */
package lib.wordbit.data.user

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import java.util.Locale

import lib.page.core.AppConfig
import lib.page.core.Language
import lib.page.core.LanguageFlavor
import lib.page.core.LegacyPreferences

class SettingDao(val dbHelper: SettingDatabaseHelper) {
    /**
     * The key column has no UNIQUE constraint, so every insert adds a row even when the key
     * already exists. The seeding methods below therefore must not be run twice against the same
     * table.
     */
    @Synchronized
    fun createTable(db: SQLiteDatabase) {
        // boolean_value defaults to 0, so rows that only set a text value read as false through
        // queryBooleanSetting, while rows that only set the flag leave value NULL.
        db.execSQL(
            "CREATE TABLE setting ( "
                    + "${SettingContract.Columns.idColumn} INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "${SettingContract.Columns.keyColumn} TEXT, "
                    + "${SettingContract.Columns.valueColumn} TEXT, "
                    + "${SettingContract.Columns.booleanValueColumn} INTEGER DEFAULT 0 );"
        )
        // 초기 값 설정
        insertDefaults(db)

        // Vocabulary rows are seeded after the general defaults, so they get the higher ids;
        // nothing in the shown queries depends on row order.
        insertVocabDefaults(db)
    }

    /**
     * Seeds seven display-ratio rows from AppConfig's settings, four under key_vocb_ keys and
     * three under key_phrase_ keys. syncSettingsFromPreferences later overwrites these same seven
     * keys, so a table created without them would silently drop those legacy values.
     */
    fun insertVocabDefaults(database: SQLiteDatabase) {
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_vocb_word")
            // The getter's value goes into the TEXT value column; a number put here is stored as
            // text because of the column's affinity.
            put(SettingContract.Columns.valueColumn, AppConfig.getSettings().getWordShowRatio())
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_vocb_pronunce")
            put(SettingContract.Columns.valueColumn, AppConfig.getSettings().getPronunceShowRatio())
            database.insert("setting", null, this)
        }


        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_vocb_define")
            put(SettingContract.Columns.valueColumn, AppConfig.getSettings().getDefineShowRatio())
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_vocb_example")
            put(SettingContract.Columns.valueColumn, AppConfig.getSettings().getExampleShowRatio())
            database.insert("setting", null, this)
        }


        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_phrase_sentence")
            put(SettingContract.Columns.valueColumn, AppConfig.getSettings().getSentenceShowRatio())
            database.insert("setting", null, this)
        }


        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_phrase_mean")
            put(SettingContract.Columns.valueColumn, AppConfig.getSettings().getMeanShowRatio())
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_phrase_detail")
            put(SettingContract.Columns.valueColumn, AppConfig.getSettings().getDetailShowRatio())
            database.insert("setting", null, this)
        }


    }

    /**
     * Seeds every other default row, one fresh ContentValues and one insert per key. Text settings
     * use the value column, and on/off settings use boolean_value with 1 or 0. The row id returned
     * by insert, which is -1 on failure, is ignored.
     */
    fun insertDefaults(database: SQLiteDatabase) {
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_study_mode")
            put(SettingContract.Columns.valueColumn, "study")
            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_theme_type")

            // With darkThemeDefault true the seeded theme is theme3, otherwise theme2;
            // syncSettingsFromPreferences may replace it later.
            if (AppConfig.getSettings().darkThemeDefault) {
                put(
                    SettingContract.Columns.valueColumn,
                    "theme3"
                )
            } else {
                put(
                    SettingContract.Columns.valueColumn,
                    "theme2"
                )
            }

            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_user_marks")
            // A flag of 1 means on; queryBooleanSetting returns this integer, not a Boolean.
            put(SettingContract.Columns.booleanValueColumn, 1)
            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_display_order")
            put(SettingContract.Columns.valueColumn, "planned")
            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_ok_button_next")
            put(
                SettingContract.Columns.booleanValueColumn,
                1
            )
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_button_swap")
            put(
                SettingContract.Columns.booleanValueColumn,
                0
            )
            database.insert("setting", null, this)
        }



        // Only Language.UK yields "uk"; every other voice language falls back to "us".
        val voiceType = if (AppConfig.getSettings().getVoiceLanguage() == Language.UK) {
            "uk"
        } else {
            "us"
        }
        // 음성 자동 설정
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_voice_type")
            put(
                SettingContract.Columns.valueColumn,
                voiceType
            )
            database.insert("setting", null, this)
        }



        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_choice_tts")
            put(
                SettingContract.Columns.valueColumn,
                "web"
            )
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_auto_tts")
            put(
                SettingContract.Columns.booleanValueColumn,
                0
            )
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_stress_mark")
            put(
                SettingContract.Columns.valueColumn,
                "only_press"
            )
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            // Seeded with the same default as key_stress_mark, but syncSettingsFromPreferences
            // copies no legacy value into this key.
            put(SettingContract.Columns.keyColumn, "key_stress_mark_n_syllabale")
            put(
                SettingContract.Columns.valueColumn,
                "only_press"
            )
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_word_sign")

            // If either flavor check is true the default is "always", otherwise "only_press";
            // migrateFurigana can later overwrite this row.
            val defaultValue = if (LanguageFlavor.isWordSignLanguage() || LanguageFlavor.isReadingSignLanguage()) "always" else "only_press"

            put(SettingContract.Columns.valueColumn, defaultValue)
            database.insert("setting", null, this)
        }



        ContentValues().apply {
            // An integer 0 goes into the TEXT value column, so queryStringSetting reads it back as
            // the text "0".
            put(SettingContract.Columns.keyColumn, "key_off_app")
            put(
                SettingContract.Columns.valueColumn,
                0
            )
            database.insert("setting", null, this)
        }
        // 슬립 모드 해제
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_off_for_alarm")
            put(
                SettingContract.Columns.booleanValueColumn,
                0
            )
            database.insert("setting", null, this)
        }

        // 슬립 모드 설정 시간
        ContentValues().apply {
            // The sleep window is kept as start and end times joined by "~";
            // syncSettingsFromPreferences passes the same text as its fallback.
            put(SettingContract.Columns.keyColumn, "key_off_for_alarm_time_interval")
            put(
                SettingContract.Columns.valueColumn,
                "07:00~08:00"
            )
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_use_pin")
            put(
                SettingContract.Columns.booleanValueColumn,
                0
            )
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            // The key starts with an upper-case K, and the default = comparison is case-sensitive,
            // so every lookup must use this exact spelling, as syncSettingsFromPreferences does.
            put(SettingContract.Columns.keyColumn, "Key_pincode")
            put(
                SettingContract.Columns.valueColumn,
                ""
            )
            database.insert("setting", null, this)
        }

        // REVIEW REMINDERS 기본값 추가
        ContentValues().apply {
            // These reminder flags and times match insertReviewDefaults, and key_review_interval
            // matches insertReviewIntervalDefault. Because the table has no unique key, running
            // those methods on a table seeded here adds a second row for each key.
            put(SettingContract.Columns.keyColumn, "key_review_today")
            put(SettingContract.Columns.booleanValueColumn, 1)
            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_yesterday")
            put(SettingContract.Columns.booleanValueColumn, 1)
            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_week")
            put(SettingContract.Columns.booleanValueColumn, 1)
            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_month")
            put(SettingContract.Columns.booleanValueColumn, 1)
            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_study")
            put(
                SettingContract.Columns.booleanValueColumn,
                1
            )
            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_interval")
            put(SettingContract.Columns.booleanValueColumn, 1)
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_today_time")
            // Reminder times are 24-hour "HH:MM" text, such as 21:30 for half past nine in the
            // evening.
            put(SettingContract.Columns.valueColumn, "21:30")
            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_yesterday_time")
            put(SettingContract.Columns.valueColumn, "10:00")
            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_week_time")
            put(SettingContract.Columns.valueColumn, "18:00")
            database.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_month_time")
            put(SettingContract.Columns.valueColumn, "19:30")
            database.insert("setting", null, this)
        }

        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_study_time")
            put(SettingContract.Columns.valueColumn, "23:00")
            database.insert("setting", null, this)
        }
    }

    // region DB 쿼리

    @Synchronized
    fun queryBooleanSetting(key: String): Cursor {
        // Returns a cursor over the key and flag columns, positioned before the first row; the
        // caller must move it and close it. An unseeded key gives an empty cursor, and a
        // duplicated key gives several rows.
        val database = dbHelper.readableDatabase
        // No format arguments are passed, so the SQL text passes through unchanged as long as it
        // contains no % character.
        val query = String.format(
            Locale.US,
            "SELECT ${SettingContract.Columns.keyColumn}, ${SettingContract.Columns.booleanValueColumn} " +
                    "FROM setting " +
                    "WHERE ${SettingContract.Columns.keyColumn} = ? "
        )
        // The key is bound as a parameter, so any text is matched literally and never parsed as
        // SQL.
        return database.rawQuery(query, arrayOf(key))
    }

    @Synchronized
    fun queryStringSetting(key: String): Cursor {
        // Same shape as queryBooleanSetting but returns the text value column; a row seeded only
        // with a flag yields NULL here.
        val database = dbHelper.readableDatabase
        val query = String.format(
            Locale.US,
            "SELECT ${SettingContract.Columns.keyColumn}, ${SettingContract.Columns.valueColumn} " +
                    "FROM setting " +
                    "WHERE ${SettingContract.Columns.keyColumn} = ? "
        )
        return database.rawQuery(query, arrayOf(key))
    }

    @Synchronized
    fun updateBooleanSetting(key: String, value: Boolean) {
        // Writes to every row whose key matches. If no row has the key, nothing is changed and
        // nothing is inserted, and the affected-row count from update is discarded.
        val database = dbHelper.readableDatabase
        val values = ContentValues()
        // ContentValues stores a Boolean as 1 or 0 in SQLite, matching the integers used by the
        // seeding code.
        values.put(SettingContract.Columns.booleanValueColumn, value)
        val where = "${SettingContract.Columns.keyColumn} = ?"
        database.update(
            "setting",
            values, where, arrayOf(key)
        )
    }

    @Synchronized
    fun updateStringSetting(key: String, value: String) {
        // Like updateBooleanSetting, this changes only rows that already exist. For example,
        // updating key_theme_type to "theme2" rewrites the seeded row, while an unseeded key is
        // ignored.
        val database = dbHelper.readableDatabase
        val values = ContentValues()
        values.put(SettingContract.Columns.valueColumn, value)
        val where = "${SettingContract.Columns.keyColumn} = ?"
        database.update(
            "setting",
            values, where, arrayOf(key)
        )
    }

    /**
     * Inserts key_review_interval with its flag on and does not check whether the key exists, so
     * each call adds one more row for that key.
     */
    @Synchronized
    fun insertReviewIntervalDefault(db: SQLiteDatabase) {
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_interval")
            put(
                SettingContract.Columns.booleanValueColumn,
                1
            )
            db.insert("setting", null, this)
        }
    }


    @Synchronized
    fun insertReviewDefaults(db: SQLiteDatabase) {
        // REVIEW REMINDERS 기본값 추가
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_today")
            put(
                SettingContract.Columns.booleanValueColumn,
                1
            )
            db.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_yesterday")
            put(
                SettingContract.Columns.booleanValueColumn,
                1
            )
            db.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_week")
            put(
                SettingContract.Columns.booleanValueColumn,
                1
            )
            db.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_month")
            put(
                SettingContract.Columns.booleanValueColumn,
                1
            )
            db.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_study")
            put(
                SettingContract.Columns.booleanValueColumn,
                1
            )
            db.insert("setting", null, this)
        }

        // The times match those in insertDefaults, so a table filled by either path starts with
        // the same reminder schedule.
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_today_time")
            put(
                SettingContract.Columns.valueColumn,
                "21:30"
            )
            db.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_yesterday_time")
            put(
                SettingContract.Columns.valueColumn,
                "10:00"
            )
            db.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_week_time")
            put(
                SettingContract.Columns.valueColumn,
                "18:00"
            )
            db.insert("setting", null, this)
        }
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_month_time")
            put(
                SettingContract.Columns.valueColumn,
                "19:30"
            )
            db.insert("setting", null, this)
        }

        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_review_study_time")
            put(
                SettingContract.Columns.valueColumn,
                "23:00"
            )
            db.insert("setting", null, this)
        }
    }

    @Synchronized
    fun syncSettingsFromPreferences(db: SQLiteDatabase) {
        ContentValues().apply {
            var value = LegacyPreferences.getStudyMode()
            // Only the exact text "board" is renamed; for example "board" is stored as "cover" and
            // "study" stays "study".
            if (value.contentEquals("board")) {
                value = "cover"
            }

            put(
                SettingContract.Columns.valueColumn,
                value
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_study_mode'",
                null
            )
        }

        ContentValues().apply {
            var value = LegacyPreferences.getThemeType()
            // The order of the two replacements matters. "ntheme_random" becomes "random" first,
            // and "ntheme_3" then becomes "theme3". If the order were reversed, "ntheme_random"
            // would become "themerandom".
            value = value.replace("ntheme_random", "random")
            value = value.replace("ntheme_", "theme")
            put(
                SettingContract.Columns.valueColumn,
                value
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_theme_type'",
                null
            )
        }

        ContentValues().apply {
            put(
                SettingContract.Columns.booleanValueColumn,
                LegacyPreferences.getUserMarks()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_user_marks'",
                null
            )
        }

        ContentValues().apply {
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getDisplayOrder()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_display_order'",
                null
            )
        }


        ContentValues().apply {
            put(
                SettingContract.Columns.booleanValueColumn,
                LegacyPreferences.getOkButtonNext()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_ok_button_next'",
                null
            )
        }

        ContentValues().apply {
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getVoiceType()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_voice_type'",
                null
            )
        }

        ContentValues().apply {
            val ttsValue = LegacyPreferences.getTts()
            // Only the exact legacy value "setting_default_web_tts" maps to "web"; any other
            // value, including an empty one, maps to "sys".
            val value = if (ttsValue.contentEquals("setting_default_web_tts")) {
                "web"
            } else {
                "sys"
            }
            put(
                SettingContract.Columns.valueColumn,
                value
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_choice_tts'",
                null
            )
        }

        ContentValues().apply {
            put(
                SettingContract.Columns.booleanValueColumn,
                LegacyPreferences.getAutoTts()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_auto_tts'",
                null
            )
        }


        ContentValues().apply {
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getStressMark()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_stress_mark'",
                null
            )
        }


        ContentValues().apply {
            // Whatever getOffApp returns goes into the TEXT value column, the same column
            // insertDefaults seeded with 0.
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getOffApp()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_off_app'",
                null
            )
        }

        ContentValues().apply {
            put(
                SettingContract.Columns.booleanValueColumn,
                LegacyPreferences.getOffForAlarm()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_off_for_alarm'",
                null
            )
        }

        ContentValues().apply {
            // The fallback passed to the getter is the same interval insertDefaults seeds, so a
            // missing legacy value leaves the stored interval as it was.
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getOffForAlarmTimeInterval(
                    "07:00~08:00"
                )
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_off_for_alarm_time_interval'",
                null
            )
        }


        ContentValues().apply {
            put(
                SettingContract.Columns.booleanValueColumn,
                LegacyPreferences.getUsePin()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_use_pin'",
                null
            )
        }


        ContentValues().apply {
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getPincode()
            )
            // The where clause uses the upper-case "Key_pincode" spelling so that it hits the row
            // insertDefaults created.
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'Key_pincode'",
                null
            )
        }

        // These seven ratio updates target the rows from insertVocabDefaults; on a table without
        // them the legacy ratios are not carried over.
        ContentValues().apply {
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getWordShowRatio()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_vocb_word'",
                null
            )
        }

        ContentValues().apply {
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getPronunceShowRatio()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_vocb_pronunce'",
                null
            )
        }

        ContentValues().apply {
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getDefineShowRatio()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_vocb_define'",
                null
            )
        }

        ContentValues().apply {
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getExampleShowRatio()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_vocb_example'",
                null
            )
        }

        ContentValues().apply {
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getSentenceShowRatio()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_phrase_sentence'",
                null
            )
        }

        ContentValues().apply {
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getMeanShowRatio()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_phrase_mean'",
                null
            )
        }

        ContentValues().apply {
            put(
                SettingContract.Columns.valueColumn,
                LegacyPreferences.getDetailShowRatio()
            )
            db.update(
                "setting",
                this,
                "${SettingContract.Columns.keyColumn} = 'key_phrase_detail'",
                null
            )
        }


    }

    @Synchronized
    fun insertButtonSwapDefault(db: SQLiteDatabase) {
        ContentValues().apply {
            put(SettingContract.Columns.keyColumn, "key_button_swap")
            put(
                SettingContract.Columns.booleanValueColumn,
                0
            )
            db.insert("setting", null, this)
        }
    }



    @Synchronized
    fun onEmptyUpgrade(db: SQLiteDatabase) {
        // Intentionally does nothing.
    }



    @Synchronized
    fun migrateFurigana(db: SQLiteDatabase) {
        if (LanguageFlavor.hasFurigana()) {
            val query = String.format(
                Locale.US,
                "SELECT ${SettingContract.Columns.keyColumn}, ${SettingContract.Columns.valueColumn} " +
                        "FROM setting " +
                        "WHERE ${SettingContract.Columns.keyColumn} = 'key_furigana' "
            )
            val cursor = db.rawQuery(query, null)
            // The count check keeps moveToFirst and getString from running on an empty result.
            // When key_furigana appears more than once, only the first row's value is used.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                // The value column is named in the SELECT, so getColumnIndex finds it; a NULL
                // stored there is copied as NULL.
                val cursorValue =
                    cursor.getString(cursor.getColumnIndex(SettingContract.Columns.valueColumn))
                // The cursor is closed before the update, on both branches, so it does not stay
                // open across the write.
                cursor.close()

                val values = ContentValues()
                values.put(
                    SettingContract.Columns.valueColumn,
                    cursorValue
                )
                val where = "${SettingContract.Columns.keyColumn} = 'key_word_sign'"
                // This updates every key_word_sign row. If that key was never seeded, the copied
                // value is dropped, because no row is inserted here.
                db.update(
                    "setting",
                    values, where, null
                )
            } else {
                cursor.close()
            }

        }
    }

    // endregion

    interface SettingContract {
        /**
         * These are the column names used by every query, insert and update above. They are read
         * through SettingContract.Columns, while the table name "setting" is written as a literal
         * in each method.
         */
        companion object Columns {
            val idColumn = "_id"
            val keyColumn = "key"
            val valueColumn = "value"
            val booleanValueColumn = "boolean_value"
        }
    }
}
