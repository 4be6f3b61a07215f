/*
 * Binds a HintWord row to its views and routes taps on five views to Kotlin callbacks. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings then reads and clears those bits and refreshes only what they cover. Click
 * listeners are fixed CallbackClickListener objects that call back into _internalCallbackOnClick
 * with a small id, and that method reads the current HintWord and callback at tap time.
 * mDirtyFlags is the shared state; it is guarded by synchronized(this) so setters on one thread
 * and a binding pass on another do not lose bits.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.page.core.CallbackClickListener;
import lib.wordbit.R;

public class ItemHintWordBindingImpl extends ItemHintWordBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are given slots 8 and 9; slots 0 to 7
        // hold the views that carry binding expressions, so the table must stay in step with the
        // array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail, 8);
        sViewsWithIds.put(R.id.learning_level_container, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ItemHintWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, one for each view index 0 to 9 used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHintWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 7 is favorite, 6 learned, 5 uncertain, 4 unknown, 8 detail, 9 the
        // level container, 3 meanings, 2 word and 1 the word container; a mismatch would fail the
        // cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // that lookup marker.
        this.btnFavorite.setTag(null);
        this.btnLearned.setTag(null);
        this.btnUncertain.setTag(null);
        this.btnUnknown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meanings.setTag(null);
        this.word.setTag(null);
        this.wordContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new CallbackClickListener(this, 1);
        mCallback82 = new CallbackClickListener(this, 4);
        mCallback80 = new CallbackClickListener(this, 2);
        mCallback83 = new CallbackClickListener(this, 5);
        mCallback81 = new CallbackClickListener(this, 3);
        // Marks everything dirty so the first binding pass attaches the listeners and fills in the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x10 is the full-refresh bit, and because
                // both masks in executeBindings include it, one pass rebinds both the text and the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id not used by this layout, so a generic caller can tell that the
        // variable was not taken.
        if (BR.onItemClick == variableId) {
            setOnItemClick((kotlin.jvm.functions.Function1<lib.wordbit.games.HintWord, kotlin.Unit>) variable);
        }
        else if (BR.onLearnLevelClick == variableId) {
            setOnLearnLevelClick((kotlin.jvm.functions.Function2<java.lang.Integer, lib.wordbit.games.HintWord, kotlin.Unit>) variable);
        }
        else if (BR.onFavoriteClick == variableId) {
            setOnFavoriteClick((kotlin.jvm.functions.Function1<lib.wordbit.games.HintWord, kotlin.Unit>) variable);
        }
        else if (BR.hintWord == variableId) {
            setHintWord((lib.wordbit.games.HintWord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The callback bits 0x1, 0x2 and 0x4 are never tested on their own in executeBindings, because
     * the listeners read mOnItemClick and the other callbacks when tapped, so a new callback works
     * without a view update.
     */
    @Override
    public void setOnItemClick(@Nullable kotlin.jvm.functions.Function1<lib.wordbit.games.HintWord, kotlin.Unit> OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }
    @Override
    public void setOnLearnLevelClick(@Nullable kotlin.jvm.functions.Function2<java.lang.Integer, lib.wordbit.games.HintWord, kotlin.Unit> OnLearnLevelClick) {
        this.mOnLearnLevelClick = OnLearnLevelClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onLearnLevelClick);
        super.requestRebind();
    }
    @Override
    public void setOnFavoriteClick(@Nullable kotlin.jvm.functions.Function1<lib.wordbit.games.HintWord, kotlin.Unit> OnFavoriteClick) {
        this.mOnFavoriteClick = OnFavoriteClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onFavoriteClick);
        super.requestRebind();
    }
    @Override
    public void setHintWord(@Nullable lib.wordbit.games.HintWord HintWord) {
        this.mHintWord = HintWord;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hintWord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        lib.wordbit.games.HintWord hintWord = mHintWord;
        // hintWord.getWord()
        java.lang.String hintWordWord = null;
        // hintWord.getItem()
        lib.wordbit.data.data3.Item3 hintWordItem = null;
        // meanings
        java.util.List<java.lang.String> meansFileData = null;
        // item.getData()
        lib.wordbit.data.data3.ItemData itemFileData = null;

        // 0x18 covers the hintWord bit 0x8 and the full-refresh bit 0x10. For example, after only
        // setHintWord the flags are 0x8: the text is rebound but the listeners are not reassigned.
        if ((dirtyFlags & 0x18L) != 0) {
                // Each step of the hintWord, item, data, meanings chain is guarded, so a null at
                // any step leaves the remaining values null, and null is what gets passed to the
                // adapters below.
                if (hintWord != null) {
                    hintWordWord = hintWord.getWord();
                    hintWordItem = hintWord.getItem();
                }

                if (hintWordItem != null) {
                    itemFileData = hintWordItem.getData();
                }

                if (itemFileData != null) {
                    meansFileData = itemFileData.getMeanings();
                }
        }
        // Listeners are assigned only on a full refresh, because they are final objects that never
        // change after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnFavorite.setOnClickListener(mCallback83);
            this.btnLearned.setOnClickListener(mCallback82);
            this.btnUncertain.setOnClickListener(mCallback81);
            this.btnUnknown.setOnClickListener(mCallback80);
            this.wordContainer.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            lib.wordbit.games.GameBindingAdapters.applyMeanings(this.meanings, meansFileData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.word, hintWordWord);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals before use, and a null callback makes the tap a
        // no-op. Levels passed to onLearnLevelClick follow the button: sourceId 2 sends 1, 3 sends
        // 2, and 4 sends 3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                lib.wordbit.games.HintWord hintWord = mHintWord;
                kotlin.jvm.functions.Function1<lib.wordbit.games.HintWord, kotlin.Unit> onItemClick = mOnItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(hintWord);
                }
                break;
            }
            case 4: {
                lib.wordbit.games.HintWord hintWord = mHintWord;
                kotlin.jvm.functions.Function2<java.lang.Integer, lib.wordbit.games.HintWord, kotlin.Unit> onLearnLevelClick = mOnLearnLevelClick;
                if (onLearnLevelClick != null) {
                    onLearnLevelClick.invoke(3, hintWord);
                }
                break;
            }
            case 2: {
                lib.wordbit.games.HintWord hintWord = mHintWord;
                kotlin.jvm.functions.Function2<java.lang.Integer, lib.wordbit.games.HintWord, kotlin.Unit> onLearnLevelClick = mOnLearnLevelClick;
                if (onLearnLevelClick != null) {
                    onLearnLevelClick.invoke(1, hintWord);
                }
                break;
            }
            case 5: {
                lib.wordbit.games.HintWord hintWord = mHintWord;
                kotlin.jvm.functions.Function1<lib.wordbit.games.HintWord, kotlin.Unit> onFavoriteClick = mOnFavoriteClick;
                if (onFavoriteClick != null) {
                    onFavoriteClick.invoke(hintWord);
                }
                break;
            }
            case 3: {
                lib.wordbit.games.HintWord hintWord = mHintWord;
                kotlin.jvm.functions.Function2<java.lang.Integer, lib.wordbit.games.HintWord, kotlin.Unit> onLearnLevelClick = mOnLearnLevelClick;
                if (onLearnLevelClick != null) {
                    onLearnLevelClick.invoke(2, hintWord);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
