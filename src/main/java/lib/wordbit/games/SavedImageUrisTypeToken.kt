package lib.wordbit.games

import com.google.gson.reflect.TypeToken

/** Gson type of the stored background image URI list. */
class SavedImageUrisTypeToken : TypeToken<ArrayList<String>>()
