/*
 * Binds the item_matching_game layout by looking up its views once and passing them to the base
 * class. The layout has no variables, so no view is written after that lookup. The static map
 * turns each view id into a slot of the array that mapBindings fills, with slot 0 as the root
 * ConstraintLayout. The constructor ends in invalidateAll, which sets one dirty bit and asks for a
 * rebind. executeBindings then only clears that bit, so hasPendingBindings goes from true back to
 * false.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ItemMatchingGameBindingImpl extends ItemMatchingGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. The constructor casts slot 1 to a
        // ConstraintLayout, slots 2 to 5 to FrameLayout, and so on, so a slot number here and its
        // cast below must always change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_match_content, 1);
        sViewsWithIds.put(R.id.btn_match_content_bookmark, 2);
        sViewsWithIds.put(R.id.btn_match_content_known, 3);
        sViewsWithIds.put(R.id.btn_match_content_uncertain, 4);
        sViewsWithIds.put(R.id.btn_match_content_unknown, 5);
        sViewsWithIds.put(R.id.btn_match_mean, 6);
        sViewsWithIds.put(R.id.img_match_content_bookmark, 7);
        sViewsWithIds.put(R.id.img_match_content_known, 8);
        sViewsWithIds.put(R.id.img_match_content_uncertain, 9);
        sViewsWithIds.put(R.id.img_match_content_unknown, 10);
        sViewsWithIds.put(R.id.layout_mylist_btn_mother, 11);
        sViewsWithIds.put(R.id.lottie_content, 12);
        sViewsWithIds.put(R.id.lottie_content2, 13);
        sViewsWithIds.put(R.id.lottie_match_content, 14);
        sViewsWithIds.put(R.id.lottie_match_mean, 15);
        sViewsWithIds.put(R.id.lottie_mean, 16);
        sViewsWithIds.put(R.id.lottie_mean2, 17);
        sViewsWithIds.put(R.id.text_match_content, 18);
        sViewsWithIds.put(R.id.text_match_content_category, 19);
        sViewsWithIds.put(R.id.text_match_mean, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMatchingGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 for the root plus the 20 slots named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMatchingGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; with none registered, onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The root is kept in this class rather than passed to the base, and its tag is cleared
        // once the lookup is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags and schedules the first binding
        // pass, which leaves the binding with no pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1 is the only bit this layout uses, and it stands for
                // a full rebind.
                mDirtyFlags = 0x1L;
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
            // No variable is kept, so the value is dropped and true comes back for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs meanwhile either
            // lands before the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
