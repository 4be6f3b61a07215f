package lib.wordbit.data.data3;

import org.json.JSONObject;

/**
 * Data of an image word (a beginner's word shown with a picture): pronunciations and meanings
 * (common keys), "voice2" and "image" (a path under assets).
 */
public class ItemDataElementary extends ItemData {
    public ItemDataElementary(int type, String word, JSONObject json) {
        super(type, word, json);
    }

    public String getVoice2Symbol() { return string("voice2"); }
    public String getImageAddress() { return string("image"); }
}
