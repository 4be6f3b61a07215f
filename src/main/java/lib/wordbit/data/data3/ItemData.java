package lib.wordbit.data.data3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.page.core.StatInfo;

/**
 * The data column of a study item, parsed. The column holds a JSON object; the keys common to
 * every kind are read here ("means", "pronunciations", "categories", "speak"), the keys of one
 * kind by its subclass. A missing key reads as an empty string or list; a column that is not
 * JSON reads as an empty object.
 */
public class ItemData {
    protected final JSONObject json;
    private final int type;
    private final String word;

    protected ItemData(int type, String word, JSONObject json) {
        this.type = type;
        this.word = word;
        this.json = json;
    }

    /** Builds the data of an item's kind from its content and data column. */
    public static ItemData parse(Item3.ItemType itemType, int mimetypeId, String content, String data) {
        JSONObject json;
        try {
            json = new JSONObject(data == null || data.isEmpty() ? "{}" : data);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        switch (itemType) {
            case ELEMENTRY:
                return new ItemDataElementary(mimetypeId, content, json);
            case SENTENCE:
                return new ItemDataSentence(mimetypeId, content, json);
            case PATTERN:
                return new ItemDataPattern(mimetypeId, content, json);
            case HANJA:
                return new ItemDataHanja(mimetypeId, content, json);
            case WORD:
                return new ItemDataWord(mimetypeId, content, json);
            default:
                return new ItemData(mimetypeId, content, json);
        }
    }

    protected String string(String key) {
        return json.optString(key, "");
    }

    protected List<String> list(String key) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            String single = json.optString(key, "");
            return single.isEmpty() ? Collections.emptyList() : Collections.singletonList(single);
        }
        List<String> result = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            result.add(array.optString(i, ""));
        }
        return result;
    }

    protected List<Integer> intList(String key) {
        JSONArray array = json.optJSONArray(key);
        List<Integer> result = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            result.add(array.optInt(i));
        }
        return result;
    }

    /** The item's mimetype id (1 word, 2 image word, 3 sentence, 4 pattern, 5 hanja). */
    public int getType() { return type; }
    public int getKind() { return type; }

    /** The item's main text. */
    public String getWord() { return word; }
    public String getMainWord() { return word; }

    /** The text to speak: the "speak" key when given, else the main text. */
    public String getSpeakText() {
        String speak = string("speak");
        return speak.isEmpty() ? word : speak;
    }

    public List<String> getMeans() { return list("means"); }
    public List<String> means() { return getMeans(); }
    public List<String> getMeanings() { return getMeans(); }
    public List<String> getMeaning() { return getMeans(); }
    public List<String> getMeaningList() { return getMeans(); }

    /** The meanings on one line, separated by "; ". */
    public String getMeaningText() { return String.join("; ", getMeans()); }
    public String getText() { return getMeaningText(); }
    public String getMean() { return getMeaningText(); }
    public String meaning() { return getMeaningText(); }

    public List<String> getPronunciations() { return list("pronunciations"); }

    /** The first pronunciation, or "". */
    public String getPronunciation() {
        List<String> all = getPronunciations();
        return all.isEmpty() ? "" : all.get(0);
    }

    /** Topic labels of the item (e.g. "animal", "food"). */
    public List<String> getCategories() { return list("categories"); }

    /** The meanings as one text (for prompts and lists). */
    public String getWords() { return getMeaningText(); }

    /** Example sentences of the item (the part of each "sentence|meaning" example before "|"). */
    public List<String> getSentences() {
        List<String> result = new ArrayList<>();
        for (String example : list("examples")) {
            result.add(example.split("\\|", 2)[0]);
        }
        return result;
    }

    /** Names of the item (a hanja's meanings as its names, e.g. "water"); the main text when none. */
    public List<String> getTitles() {
        List<String> titles = list("titles");
        return titles.isEmpty() ? Collections.singletonList(word) : titles;
    }

    /** The reading of the item's characters (a hanja's sound), or "". */
    public String getReading() { return string("reading"); }

    /** Pronunciations as the card lists them. */
    public List<String> getPronunce() { return getPronunciations(); }

    /** Related item ids in groups ("stats": [[id, id], ...]), one StatInfo per group. */
    public List<StatInfo> getStats() {
        JSONArray groups = json.optJSONArray("stats");
        List<StatInfo> result = new ArrayList<>();
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONArray group = groups.optJSONArray(i);
            List<Integer> values = new ArrayList<>();
            for (int j = 0; group != null && j < group.length(); j++) {
                values.add(group.optInt(j));
            }
            result.add(new StatInfo(values));
        }
        return result;
    }

    /** Ids of the items linked to this one (the words a sentence uses). */
    public List<Integer> itemIds() { return intList("items"); }

    /** The detail entries of the item: its meanings. */
    public List<String> getItems() { return getMeans(); }

    /** True when the item has nothing beyond its text and meanings to show. */
    public boolean isEmptyDetail() {
        return getPronunciations().isEmpty();
    }
}
