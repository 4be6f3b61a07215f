/*
 * Reads the JSON list of background image URIs saved in the given preferences.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Prefs 에서 배경 이미지 URI 목록을 불러옵니다.
 */
internal suspend fun loadBackgroundUriList(
    preferences: SharedPreferences
): ArrayList<String> {
    val json = preferences.getString("backgroundImageUris", null)
    // A missing key gives null JSON, which Gson turns into null, so an empty list is returned.
    return Gson().fromJson<ArrayList<String>>(json, object : TypeToken<ArrayList<String>>() {}.type) ?: arrayListOf()
}
