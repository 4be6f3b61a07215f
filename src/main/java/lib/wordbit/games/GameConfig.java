package lib.wordbit.games;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * One game's settings, part of the Remote Config value read by {@link GamesConfig}. A record, so
 * Kotlin callers read each part as {@code config.extendTime} or {@code config.extendTime()}.
 * The ad type ("reward" or a rewarded interstitial) is read under several names.
 */
public record GameConfig(
        @SerializedName("ad_type") String adType,
        @SerializedName("ad_mode") int adMode,
        @SerializedName("extend_time") int extendTime,
        @SerializedName("fever_enabled") boolean isFeverEnabled,
        @SerializedName("score_table") ScoreTable scoreTable,
        @SerializedName("fever") FeverConfig feverConfig,
        @SerializedName("combo_scales") List<ComboScale> comboScales,
        @SerializedName("level_difficulties") List<LevelDifficulty> levelDifficulties) {

    public static final GameConfig DEFAULT = new GameConfig("reward", 0, 30, true,
            new ScoreTable(null, null, null),
            new FeverConfig(2.0, 5, 10_000L),
            List.of(new ComboScale("2-4", 1.2), new ComboScale("5-9", 1.5), new ComboScale("10-20", 2.0)),
            List.of(new LevelDifficulty("1-2", "3x3"), new LevelDifficulty("3-5", "4x4"),
                    new LevelDifficulty("6-9", "5x5"), new LevelDifficulty("10-", "6x6")));

    public String getType() { return adType; }

    public String adResources() { return adType; }

    public String rewardAdKey() { return adType; }

    public String getRewardAdConfig() { return adType; }

    /** Points per word by category id, difficulty name and board size ("4x4"); null means the caller's fallback. */
    public record ScoreTable(
            @SerializedName("category") Map<String, Integer> categoryScores,
            @SerializedName("difficulty") Map<String, Integer> difficultyScores,
            @SerializedName("grid") Map<String, Integer> gridScores) {}

    public record FeverConfig(
            @SerializedName("score_multiplier") double scoreMultiplier,
            @SerializedName("stack_threshold") int stackThreshold,
            @SerializedName("duration_millis") long durationMillis) {}

    /** Score scale for combos in range "min-max". */
    public record ComboScale(@SerializedName("range") String range, @SerializedName("scale") double scale) {}

    /** Board size ("5x4") from the level range ("3-5", open end "10-") on. */
    public record LevelDifficulty(@SerializedName("level") String levelRange, @SerializedName("board") String boardSize) {}
}
