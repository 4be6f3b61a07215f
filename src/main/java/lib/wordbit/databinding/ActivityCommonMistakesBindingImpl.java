/*
 * Builds the Common Mistakes screen binding from a root view. A static table gives each view id a
 * slot number, mapBindings fills a 20-slot array from the view tree, and the constructor hands the
 * slots to the base class in field order. The included clear-result layout takes slot 19 and
 * becomes a nested binding whose invalidation, pending state, lifecycle owner and execution follow
 * this one's. No variables or expressions are bound, so a rebind only clears the dirty flag and
 * rebinds the nested layout.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ActivityCommonMistakesBindingImpl extends ActivityCommonMistakesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 20 slots are the root at 0, the eighteen views with ids at 1 to 18, and the include
        // at 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits directly under the root (index 0) and takes slot 19 with the
        // clear_result layout.
        sIncludes.setIncludes(0,
            new String[] {"layout_common_mistakes_clear_result"},
            new int[] {19},
            new int[] {lib.wordbit.R.layout.layout_common_mistakes_clear_result});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the bindings[] index read in the constructor; for
        // example, R.id.owl maps to 8, which the constructor casts to LottieAnimationView for owl.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.menu_btn, 2);
        sViewsWithIds.put(R.id.hint, 3);
        sViewsWithIds.put(R.id.subject, 4);
        sViewsWithIds.put(R.id.question, 5);
        sViewsWithIds.put(R.id.option1, 6);
        sViewsWithIds.put(R.id.option2, 7);
        sViewsWithIds.put(R.id.owl, 8);
        sViewsWithIds.put(R.id.penguin, 9);
        sViewsWithIds.put(R.id.tutorial_white_hand1, 10);
        sViewsWithIds.put(R.id.tutorial_white_hand2, 11);
        sViewsWithIds.put(R.id.tutorial_bulb, 12);
        sViewsWithIds.put(R.id.tutorial_text, 13);
        sViewsWithIds.put(R.id.problem_content, 14);
        sViewsWithIds.put(R.id.field_banner, 15);
        sViewsWithIds.put(R.id.content_container, 16);
        sViewsWithIds.put(R.id.background, 17);
        sViewsWithIds.put(R.id.background_lottie, 18);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCommonMistakesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCommonMistakesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's field order rather than slot order;
        // index 0, the root, becomes fieldRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (lib.wordbit.databinding.LayoutCommonMistakesClearResultBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (lib.wordbit.games.waddle.WaddleHintView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (lib.wordbit.games.commonmistakes.EmbossButtonTextView) bindings[6]
            , (lib.wordbit.games.commonmistakes.EmbossButtonTextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            );
        // Only the root's tag is cleared here, and setContainedBinding makes clearContent a child
        // of this binding.
        this.fieldRoot.setTag(null);
        setContainedBinding(this.clearContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated together with this one, so both rebind in the same
        // pass.
        clearContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included panel counts as pending here too, so executePendingBindings
        // on this binding reaches it.
        if (clearContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included panel observes with the same owner.
        clearContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With nothing of its own to bind, the pass only forwards to the included panel.
        executeBindingsOn(clearContent);
    }
}
