/*
 * Reads a pattern's own keys from the shared JSON, parsing afresh on each call, and counts a
 * pattern as empty only when its short form, explanation and vocabulary all are.
 */
package lib.wordbit.data.data3;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of a sentence pattern: meanings (common key), "short_form", "explanation",
 * "vocabulary" (pairs [word, meaning]) and "reminder" (id of a related pattern, 0 for none).
 */
public class ItemDataPattern extends ItemData {
    public ItemDataPattern(int type, String word, JSONObject json) {
        super(type, word, json);
    }

    public String getShortForm() { return string("short_form"); }
    public boolean hasPatternForm() { return !getShortForm().isEmpty(); }
    public String getExplanation() { return string("explanation"); }
    /**
     * A missing key gives 0, the same as no related pattern.
     */
    public int getReminderId() { return json.optInt("reminder", 0); }

    public List<String[]> getVocabulary() {
        JSONArray pairs = json.optJSONArray("vocabulary");
        List<String[]> result = new ArrayList<>();
        // Entries that are not arrays are skipped; a pair missing its meaning gets "", e.g.
        // [["run"]] yields {"run", ""}.
        for (int i = 0; pairs != null && i < pairs.length(); i++) {
            JSONArray pair = pairs.optJSONArray(i);
            if (pair != null) {
                result.add(new String[]{pair.optString(0, ""), pair.optString(1, "")});
            }
        }
        return result;
    }

    @Override
    public boolean isEmptyDetail() {
        // Replaces the base check without calling it, so pronunciations play no part for patterns.
        return getShortForm().isEmpty() && getExplanation().isEmpty() && getVocabulary().isEmpty();
    }
}
