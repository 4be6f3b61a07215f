package lib.wordbit.data.data3;

import org.json.JSONObject;

import java.util.List;

/**
 * Data of a word: pronunciations and meanings (common keys), "pos" (part of speech),
 * "grammars" (forms such as "ran, run"), "voice2" (a second spelling of the sound) and
 * "examples" (example sentences, each "sentence|meaning").
 */
public class ItemDataWord extends ItemData {
    public ItemDataWord(int type, String word, JSONObject json) {
        super(type, word, json);
    }

    public List<String> getPartOfSpeech() { return list("pos"); }
    public List<String> getGrammars() { return list("grammars"); }
    public String getGrammar() { return String.join(", ", getGrammars()); }
    public String grammar() { return getGrammar(); }
    public String getVoice2Symbol() { return string("voice2"); }
    public List<String> getExamples() { return list("examples"); }

    @Override
    public boolean isEmptyDetail() {
        return getExamples().isEmpty() && getGrammars().isEmpty() && super.isEmptyDetail();
    }
}
