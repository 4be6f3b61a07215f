package lib.wordbit.data.data3;

import org.json.JSONObject;

import java.util.List;

/**
 * Data of a hanja (Chinese character): a word whose "titles" are its names (e.g. "water"),
 * "reading" its sound (e.g. "su") and "strokes" its stroke count; the card reads it as a word.
 */
public class ItemDataHanja extends ItemDataWord {
    public ItemDataHanja(int type, String word, JSONObject json) {
        super(type, word, json);
    }

    public int getStrokes() { return json.optInt("strokes", 0); }
}
