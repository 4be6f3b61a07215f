/*
 * Binds the infinite game's level-clear layout to two button-label strings. The constructor maps
 * the inflated views into a slot array, passes the five ID'd text views to the base class and
 * requests a first full bind. Each setter stores its string, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and writes only the changed
 * strings into their views. Setters may run on a different thread from the bind pass, so every
 * read or write of the bits holds the binding's lock.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.wordbit.R;

public class LayoutInfinityGameLevelClearBindingImpl extends LayoutInfinityGameLevelClearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slot 1 is a text view found by its binding tag, so the five IDs take slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level_clear_correct_count, 2);
        sViewsWithIds.put(R.id.level_clear_play_time, 3);
        sViewsWithIds.put(R.id.level_clear_title, 4);
        sViewsWithIds.put(R.id.next_level, 5);
        sViewsWithIds.put(R.id.play_time, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutInfinityGameLevelClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutInfinityGameLevelClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone selects both views in
                // executeBindings, so any pending single bits add nothing.
                mDirtyFlags = 0x4L;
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
        if (BR.nextLevelButtonText == variableId) {
            setNextLevelButtonText((java.lang.String) variable);
        }
        else if (BR.currLevelButtonText == variableId) {
            setCurrLevelButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextLevelButtonText(@Nullable java.lang.String NextLevelButtonText) {
        // The field is written before the bit is set, so a bind pass that sees the bit also reads
        // the new value.
        this.mNextLevelButtonText = NextLevelButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nextLevelButtonText);
        super.requestRebind();
    }

    @Override
    public void setCurrLevelButtonText(@Nullable java.lang.String CurrLevelButtonText) {
        this.mCurrLevelButtonText = CurrLevelButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currLevelButtonText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a setter called while views
            // are being updated sets a fresh bit for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nextLevelButtonText = mNextLevelButtonText;
        java.lang.String currLevelButtonText = mCurrLevelButtonText;
        // 0x5 is the nextLevelButtonText bit plus the full-rebind bit. After only
        // setCurrLevelButtonText the flags are 0x2: 0x2 & 0x5 is 0, so nextLevel is skipped, while
        // 0x2 & 0x6 is 2, so mboundView1 is updated. After invalidateAll the flags are 0x4 and
        // both blocks run.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextLevel, nextLevelButtonText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currLevelButtonText);
        }
    }
}
