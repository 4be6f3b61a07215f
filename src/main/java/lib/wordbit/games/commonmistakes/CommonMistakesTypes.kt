package lib.wordbit.games.commonmistakes

import com.google.gson.reflect.TypeToken
import lib.page.core.BaseActivity2

/** The stored background image URIs: a JSON list of strings. */
class BackgroundImageUriTypeToken : TypeToken<ArrayList<String>>()

/** The reward ad loads in the background; nothing waits for it. */
class RewardAdCallback : BaseActivity2.RewardLoadListener {
    override fun onLoaded() {}
}
