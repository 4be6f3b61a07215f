package lib.wordbit.games

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The settings of every game, from the Remote Config value "games_config" (JSON with one
 * [GameConfig] per game); a game missing there, or no value at all, uses [GameConfig.DEFAULT].
 */
class GamesConfig(
    @SerializedName("time_attack") private val timeAttack: GameConfig? = null,
    @SerializedName("infinity") private val infinity: GameConfig? = null,
    @SerializedName("common_mistakes") private val commonMistakes: GameConfig? = null,
) {
    fun getConfig() = timeAttack ?: GameConfig.DEFAULT
    fun getInfinity() = infinity ?: GameConfig.DEFAULT
    fun getCommonMistakes() = commonMistakes ?: GameConfig.DEFAULT

    /** The Common Mistakes result screen uses its game's settings. */
    fun load() = getCommonMistakes()

    companion object {
        fun read(): GamesConfig = runCatching {
            Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("games_config"), GamesConfig::class.java)
        }.getOrNull() ?: GamesConfig()
    }
}
