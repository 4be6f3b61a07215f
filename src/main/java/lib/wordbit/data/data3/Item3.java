package lib.wordbit.data.data3;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import lib.page.core.ItemRepository;

/**
 * One study item as the content database returns it: a row of item_list joined with its items
 * row and its category (see WordbitDbHelper.itemWithCategoryColumns). The item's kind comes from
 * its mimetype; its data column is parsed into an ItemData of that kind on first use.
 * Written in Java so that callers may use the property form (item.id) and the call form
 * (item.getId(), item.id()) alike.
 */
public class Item3 implements Parcelable {

    /** The kinds of study item, one per row of the mimetype table (id = ordinal + 1). */
    public enum ItemType {
        WORD, ELEMENTRY, SENTENCE, PATTERN, HANJA, EXAM;

        public int getMimetypeId() {
            return ordinal() + 1;
        }

        /** The kind of a mimetype id; unknown ids read as WORD. */
        public static ItemType fromMimetype(int mimetypeId) {
            ItemType[] values = values();
            return mimetypeId >= 1 && mimetypeId <= values.length ? values[mimetypeId - 1] : WORD;
        }
    }

    /** The category an item was read under. */
    public static class Category {
        private final int id;
        private final String name;
        private final int pos;
        private final int itemCount;

        public Category(int id, String name, int pos, int itemCount) {
            this.id = id;
            this.name = name == null ? "" : name;
            this.pos = pos;
            this.itemCount = itemCount;
        }

        public int getId() { return id; }
        public int id() { return id; }
        public String getName() { return name; }
        public String name() { return name; }
        public int getPos() { return pos; }
        public int getItemCount() { return itemCount; }
    }

    private int id;
    private int pos;
    private int abcPos;
    private int mimetypeId;
    private String content;
    private String rawData;
    private boolean skipped;
    private Category category;
    private transient ItemData data;

    public Item3(int id, int pos, int abcPos, int mimetypeId, String content, String rawData, boolean skipped,
                 Category category) {
        set(id, pos, abcPos, mimetypeId, content, rawData, skipped, category);
    }

    private void set(int id, int pos, int abcPos, int mimetypeId, String content, String rawData, boolean skipped,
                     Category category) {
        this.id = id;
        this.pos = pos;
        this.abcPos = abcPos;
        this.mimetypeId = mimetypeId;
        this.content = content == null ? "" : content;
        this.rawData = rawData == null ? "" : rawData;
        this.skipped = skipped;
        this.category = category == null ? new Category(0, "", 0, 0) : category;
        this.data = null;
    }

    /**
     * Reads the current row of a cursor made by WordbitDbHelper's item queries. Columns a query
     * does not select (category columns of the fallback query, abc_pos ...) read as 0 or "".
     */
    public static Item3 fromCursor(Cursor c) {
        Category category = new Category(intOf(c, "category_id"), stringOf(c, "category_title"),
                intOf(c, "category_pos"), intOf(c, "category_count"));
        return new Item3(intOf(c, "item_id"), intOf(c, "pos"), intOf(c, "abc_pos"), intOf(c, "mimetype_id"),
                stringOf(c, "content"), stringOf(c, "data"), intOf(c, "skip_flag") != 0, category);
    }

    private static int intOf(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? 0 : c.getInt(index);
    }

    private static String stringOf(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? "" : c.getString(index);
    }

    /** Reloads this item's row from the content database; a row no longer there leaves it as it was. */
    public void refresh() {
        Item3 fresh = ItemRepository.INSTANCE.loadItem(id);
        if (fresh != null) {
            set(fresh.id, fresh.pos, fresh.abcPos, fresh.mimetypeId, fresh.content, fresh.rawData, fresh.skipped,
                    category.getId() != 0 ? category : fresh.category);
        }
    }

    // ids: item_list.item_id, under the names callers use
    public int getId() { return id; }
    public int id() { return id; }
    public int getItemId() { return id; }
    public int itemId() { return id; }
    public int getKey() { return id; }
    public int getContentId() { return id; }

    public int getCategoryId() { return category.getId(); }
    public int categoryId() { return category.getId(); }
    public Category getCategory() { return category; }
    public Category category() { return category; }

    public int getPos() { return pos; }

    /** The value the list is ordered by: abc_pos when sorted alphabetically, else pos. */
    public int sortKey() {
        return lib.wordbit.data.user.UserSettings.INSTANCE.isAlphabetical() ? abcPos : pos;
    }

    public ItemType getType() { return ItemType.fromMimetype(mimetypeId); }

    /** The main text of the item: the word, sentence, pattern or character. */
    public String getContent() { return content; }
    public String getRawContent() { return content; }
    public String getWord() { return content; }
    public String getMainText() { return content; }
    public String getText() { return content; }
    public String getSpeechText() { return getData().getSpeakText(); }
    public String getSpeakText() { return getData().getSpeakText(); }

    /** The item's meanings (meaning.text is them on one line). */
    public ItemData getMeaning() { return getData(); }

    /** The voice file of the item, under assets/voice (may be absent: callers fall back to TTS). */
    public String getVoicePath() { return "voice/" + id + ".mp3"; }

    /** An item with no details to show (no pronunciation, no examples, no notes) keeps its detail area shut. */
    public boolean isDetailCollapsed() { return getData().isEmptyDetail(); }

    /** The parsed data column, of the subclass that matches the item's kind. */
    public ItemData getData() {
        if (data == null) {
            data = ItemData.parse(getType(), mimetypeId, content, rawData);
        }
        return data;
    }

    public ItemData data() { return getData(); }
    public ItemData getItemData() { return getData(); }
    public ItemData itemData() { return getData(); }
    public ItemData getDetail() { return getData(); }
    public ItemData content() { return getData(); }

    @NonNull
    @Override
    public String toString() {
        return "Item3(" + id + ", " + content + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Item3 && ((Item3) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    // Parcelable

    protected Item3(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readString(),
                in.readInt() != 0, new Category(in.readInt(), in.readString(), in.readInt(), in.readInt()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(pos);
        dest.writeInt(abcPos);
        dest.writeInt(mimetypeId);
        dest.writeString(content);
        dest.writeString(rawData);
        dest.writeInt(skipped ? 1 : 0);
        dest.writeInt(category.getId());
        dest.writeString(category.getName());
        dest.writeInt(category.getPos());
        dest.writeInt(category.getItemCount());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Item3> CREATOR = new Creator<Item3>() {
        @Override
        public Item3 createFromParcel(Parcel in) {
            return new Item3(in);
        }

        @Override
        public Item3[] newArray(int size) {
            return new Item3[size];
        }
    };
}
