package lib.wordbit.data.data3;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * Data of a sentence: pronunciations and meanings (common keys), "sub_pronunciations",
 * "note", "information", "context", "caution", "embed" (a video link), "image" and "items"
 * (ids of the words the sentence uses).
 */
public class ItemDataSentence extends ItemData {
    public ItemDataSentence(int type, String word, JSONObject json) {
        super(type, word, json);
    }

    /** A sentence is its own example. */
    @Override
    public List<String> getSentences() { return Collections.singletonList(getWord()); }

    public List<String> getSubPronunciation() { return list("sub_pronunciations"); }
    public String getNote() { return string("note"); }
    public String getInformation() { return string("information"); }
    public String getContextText() { return string("context"); }
    public String getCaution() { return string("caution"); }
    public String getEmbedUrl() { return string("embed"); }
    public String getImageAddress() { return string("image"); }

    @Override
    public boolean isEmptyDetail() {
        return getNote().isEmpty() && getInformation().isEmpty() && getContextText().isEmpty()
                && getCaution().isEmpty() && super.isEmptyDetail();
    }
}
