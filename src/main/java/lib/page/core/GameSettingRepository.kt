/*
 * Exposes game settings kept in SharedPreferences as cold flows that emit the stored value and
 * then each later change to the same key, and can reset those settings. Each flow registers a
 * change listener, sends the value read at start, and unregisters when its collector cancels. For
 * the nickname and category flows, a map step fills in a missing value by generating a default and
 * committing it. The preferences object is fetched lazily through PreferencesProvider on first
 * use. Reset removes a fixed set of keys in one commit and then deletes the save directory.
 */
package lib.page.core

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * Holds no state besides the lazily created preferences handle, and each observing method builds a
 * new flow on every call.
 */
class GameSettingRepository {

    /**
     * Resolves through the lazy holder on each access, so it can be declared above preferencesLazy
     * without being read during construction.
     */
    private val sharedPreferences
        get() = preferencesLazy.value

    /**
     * PreferencesProvider is itself a () -> SharedPreferences, so it serves directly as the
     * initializer, and the default synchronized lazy runs it at most once.
     */
    private val preferencesLazy = lazy(PreferencesProvider)


    /**
     * 닉네임을 생성한다.
     */
    fun getNickName(): Flow<String> {
        return callbackFlow {

            val preferenceChangeListener =
                SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                    when (key) {
                        "GAME_NICK" -> trySend(
                            sharedPreferences.getString("GAME_NICK", null)
                        )
                        else -> {}
                    }
                }

            // Registering before the initial read means a write that lands between the two still
            // reaches the flow.
            sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)

            trySend(
                sharedPreferences.getString("GAME_NICK", null)
            )

            // Suspends until the collector cancels, which keeps the listener alive, and then
            // unregisters it so the preferences object no longer sends into a closed channel.
            awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener) }

        }.map { savedNickName ->
            if (savedNickName.isNullOrEmpty()) {
                // nextInt(Int.MAX_VALUE) yields 0 through Int.MAX_VALUE - 1, so adding 1 gives 1
                // through Int.MAX_VALUE with no overflow; for example, a draw of 41 becomes
                // Player_42.
                val randomInt = Random.nextInt(Int.MAX_VALUE) + 1
                val nickName = "Player_$randomInt"
                // The commit fires the GAME_NICK listener, so the new name is sent back through
                // the flow and passes this map unchanged, while later collectors read the stored
                // name instead of generating another.
                sharedPreferences.edit(commit = true) {
                    putString("GAME_NICK", nickName)
                }
                nickName
            } else {
                savedNickName
            }
        }.flowOn(Dispatchers.IO)

    }

    /**
     * 카테고리 선택 목록을 제공한다.
     *
     * 이 메서드가 2회 이상 호출할 경우 동일한 조건으로 요청할 경우 같은 값을 반환받는다.
     *
     * 예시)
     * 이 함수를 2번호출할 경우 카테고리 A 그룹이 반환되었다면
     * 2번 호출 모두 카테고리 A 그룹을 반환받는다.
     */
    fun getSelectedCategories(): Flow<List<Pair<Int, String>>> {

        return callbackFlow {

            val preferenceChangeListener =
                SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                    when (key) {
                        "DEFAULT_CATEGORY" -> {
                            trySend(
                                sharedPreferences.getString("DEFAULT_CATEGORY", null)
                            )
                        }
                        else -> {
                            // nop
                        }
                    }
                }

            sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)

            trySend(
                sharedPreferences.getString("DEFAULT_CATEGORY", null),
            )

            awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener) }

        }.map { jsonData ->
            val jsonArray = if (jsonData.isNullOrEmpty()) {

                // Reached only when no category JSON is stored or the key has been removed, as
                // reset does, and the picked category becomes the single default entry.
                val storedCategory =
                    CategoryRepository.instance.pick(CategoryQuery().withRewardedDisplay())

                // The stored shape is an array of objects with id and category fields, for example
                // [{"id":7,"category":"X"}], which both branches parse and the mapping below
                // reads.
                val defaultCategory = JsonArray().apply {
                    add(JsonObject().also {
                        it.addProperty("id", storedCategory.id())
                        it.addProperty("category", storedCategory.name())
                    })
                }

                val categoryString = Gson().toJson(defaultCategory)

                // The commit fires the DEFAULT_CATEGORY listener, so the flow emits the same list
                // a second time.
                sharedPreferences.edit(commit = true) {
                    putString("DEFAULT_CATEGORY", categoryString)
                }

                // Reads back what was just committed, and falls back to the freshly built string
                // if nothing is stored.
                val savedString =
                    sharedPreferences.getString("DEFAULT_CATEGORY", categoryString)

                Gson().fromJson(savedString, JsonArray::class.java)
            } else {
                Gson().fromJson(jsonData, JsonArray::class.java)
            }

            // Each element must be an object with an integer id and a string category, because
            // indexing a missing field yields null and the as-conversions then throw.
            jsonArray.map(JsonElement::getAsJsonObject).map { jsonObject ->
                jsonObject["id"].asInt to jsonObject["category"].asString
            }
        }.mapLatest {
            // When the package string contains "entr", ids listed in excludedIds are dropped; for
            // example, [(3,a),(5,b)] with 5 excluded leaves [(3,a)], and if every id is excluded
            // the single pair 100 to "A1" is used so the list is never empty.
            if (AppManager.getConstants().packageString.contains("entr")) {
                val filteredList = it.filter { pair ->
                    AppManager.getConstants().excludedIds.contains(pair.first).not()
                }
                filteredList.ifEmpty {
                    listOf(
                        100 to "A1"
                    )
                }
            } else {
                it
            }
        }.flowOn(Dispatchers.IO)

    }

    /**
     * 망치 빌리기 보상 노출 가능 여부를 얻는다.
     */
    fun isHammerRewardForShareAvailable(): Flow<Boolean> {
        // Emits true while the key is absent, which also holds after reset removes it, and it has
        // no map step, so nothing is written back.
        return callbackFlow {

            val preferenceChangeListener =
                SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                    when (key) {
                        "IS_HAMMER_REWARD_FOR_SHARE_AVAILABLE" -> {
                            trySend(
                                sharedPreferences.getBoolean("IS_HAMMER_REWARD_FOR_SHARE_AVAILABLE", true)
                            )
                        }
                        else -> {
                            // nop
                        }
                    }
                }

            sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)

            trySend(
                sharedPreferences.getBoolean("IS_HAMMER_REWARD_FOR_SHARE_AVAILABLE", true),
            )

            awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener) }

        }.flowOn(Dispatchers.IO)
    }

    /**
     * These observe methods return the same flows as the getters, and each call registers its own
     * listener.
     */
    fun observeNickName(): Flow<String> = getNickName()

    fun observeSelectedCategories(): Flow<List<Pair<Int, String>>> = getSelectedCategories()

    fun observeHammerRewardForShareAvailable(): Flow<Boolean> = isHammerRewardForShareAvailable()

    /** Game background music is on unless turned off (reset turns it on again). */
    fun quizSettingFlow(): Flow<List<Pair<Int, String>>> = getSelectedCategories()

    /**
     * Performs one synchronous read, unlike the flows, and an absent key, as after reset, reads as
     * true.
     */
    fun isBgmEnabled(): Boolean = sharedPreferences.getBoolean("BGM_ENABLED", true)

    /**
     * 리셋한다.
     */
    suspend fun reset(): Result<Unit> {
        // Runs the disk commit and the directory deletion off the caller's thread.
        return withContext(Dispatchers.IO) {
            // All removals share one editor, so a single synchronous commit applies them together,
            // and any active category or hammer flow sees the removal and then regenerates a
            // default category or emits true.
            sharedPreferences.edit(commit = true) {
                remove("BGM_ENABLED")
                remove("EFFECT_SOUND_ENABLED")
                remove("EFFECT_VIBRATION")
                remove("DEFAULT_CATEGORY")
                remove("IS_HAMMER_REWARD_FOR_SHARE_AVAILABLE")
                remove("HAS_PLAYED_TIME_ATTACK_BEFORE")
                remove("HAS_PLAYED_INFINITE_BEFORE")
                remove("HAS_VISITED_LEADER_BOARD_BEFORE")
                remove("SHOW_TIME_ATTACK_TUTORIAL")
                remove("BEST_SCORE")
                remove("CROSS_DIFF")
                remove("HAMMER_LAST_UPDATE_TIME")
                remove("HAMMER_HINT")
                remove("THUNDER_LAST_UPDATE_TIME")
                remove("THUNDER_HINT")
                remove("GAME_PLAY_COUNT")
                remove("FLAGGED_WORDS")
                remove("INFINITY_SELECTED_CATEGORY")
                remove("SHOW_PLAY_INFINITE_TOOLTIP_COUNT")
                remove("WORD_SEARCH_INFINITY_SHOW_INFO_START")
                remove("SHOW_INFINITY_TUTORIAL")
                remove("SHOW_REVIEW_STAGE_TUTORIAL")
                remove("CAN_CLAIM_TUTORIAL_REWARD")
                remove("WORD_SEARCH_INFINITY_CRR_LEVEL")
                remove("TTS_ENABLED")
                remove("SHOW_TTS_TUTORIAL")
                remove("FEATURE_EXPANDED")
                remove("WADDLE_CRR_LEVEL")
                remove("WADDLE_BACKGROUND_IMAGE_URIS")
                remove("WADDLE_BACKGROUND_IMAGE_INDEX")
                remove("WADDLE_BACKGROUND_IMAGE_TYPE")
                remove("WADDLE_SHOW_HINT")
                remove("SHOW_WADDLE_TUTORIAL")
                remove("WADDLE_ERASER_HINT_COUNT")
                remove("WADDLE_BULB_HINT_COUNT")
                remove("HAS_PLAYED_WADDLE_BEFORE")
                remove("SHOW_PLAY_WADDLE_TOOLTIP_COUNT")
                remove("SHOW_PLAY_COMMON_MISTAKE_TOOLTIP_COUNT")
                remove("SHOW_COMMON_MISTAKE_TUTORIAL")
                remove("COMMON_MISTAKE_BACKGROUND_IMAGE_URIS")
                remove("COMMON_MISTAKE_BACKGROUND_IMAGE_INDEX")
                remove("COMMON_MISTAKE_BACKGROUND_IMAGE_TYPE")
                remove("COMMON_MISTAKE_HINT_COUNT")

            }
            // Only the deletion is wrapped, so its exception becomes a failed Result, while an
            // exception from the commit above propagates to the caller.
            runCatching {
                UserDataManager.instance.deleteSaveDirectoryAsync()
            }
        }
    }

}
