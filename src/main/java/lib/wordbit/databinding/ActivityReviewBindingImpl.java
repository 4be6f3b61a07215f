/*
 * Builds the review screen binding. mapBindings sorts the inflated tree into 8 slots, the
 * constructor casts each slot to its field, and the included bottom action binding in slot 2
 * receives each invalidate, pending-check, lifecycle-owner and execute call made on this one. The
 * layout itself binds no expressions, so executeBindings only clears its dirty bit before running
 * the include.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ActivityReviewBindingImpl extends ActivityReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) contains the layout_delivery_bottom_action include, whose binding
        // goes into slot 2. That is why the id table skips 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_delivery_bottom_action"},
            new int[] {2},
            new int[] {lib.wordbit.R.layout.layout_delivery_bottom_action});
        // Slot 3 is a view that the constructor wraps with
        // GameTimeAttackNewSeasonRewardBannerBinding.bind; the TextViews take slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_review_count, 1);
        sViewsWithIds.put(R.id.game_time_attack_new_season_banner, 3);
        sViewsWithIds.put(R.id.txt_review_count, 4);
        sViewsWithIds.put(R.id.txt_review_type, 5);
        sViewsWithIds.put(R.id.txt_review_content, 6);
        sViewsWithIds.put(R.id.txt_review_mean, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout stored as fieldRoot. The banner stays null when slot
        // 3 was not found.
        super(bindingComponent, root, 0
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[3] != null ? lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.fieldRoot.setTag(null);
        // Attaches the include as a child so its rebind requests are routed through this binding.
        setContainedBinding(this.containerBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Without this, the include keeps no pending work and its bindings are skipped on the next
        // pass.
        containerBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the bottom action still is.
        if (containerBottom.hasPendingBindings()) {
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
        containerBottom.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(containerBottom);
    }
}
