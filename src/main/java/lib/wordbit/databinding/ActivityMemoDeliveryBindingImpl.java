/*
 * Fills the memo delivery binding from an inflated tree and ties the included bottom action bar
 * binding to this one. Static tables tell mapBindings where to put each id-bearing view and the
 * include, and the constructor casts the slots into fields. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to containerBottom, so the two act
 * as one unit. The layout itself has no expressions to apply.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ActivityMemoDeliveryBindingImpl extends ActivityMemoDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: the root at 0, twelve ids, and the include at 8. setIncludes(0, ...)
        // says the include sits under the view in slot 0 and its binding goes in slot 8. That is
        // why bindings[8] is cast straight to LayoutDeliveryBottomActionBinding rather than
        // treated as a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_delivery_bottom_action"},
            new int[] {8},
            new int[] {lib.wordbit.R.layout.layout_delivery_bottom_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.field_click_emoji_guide, 2);
        sViewsWithIds.put(R.id.field_edit, 3);
        sViewsWithIds.put(R.id.field_expand_continue, 4);
        sViewsWithIds.put(R.id.field_expand_done, 5);
        sViewsWithIds.put(R.id.field_extra_buttons, 6);
        sViewsWithIds.put(R.id.rc_done_view, 7);
        // Slot 9 is not in the includes table, so mapBindings stores a plain view there and the
        // constructor wraps it with bind(), leaving null if it is absent.
        sViewsWithIds.put(R.id.game_time_attack_new_season_banner, 9);
        sViewsWithIds.put(R.id.rc_view, 10);
        sViewsWithIds.put(R.id.btn_all, 11);
        sViewsWithIds.put(R.id.btn_add, 12);
        sViewsWithIds.put(R.id.txt_title, 13);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMemoDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMemoDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[9] != null ? lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.fieldRoot.setTag(null);
        // Makes this the containing binding of the bottom bar, so the child's rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.containerBottom);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 marks this binding dirty. mDirtyFlags starts with all bits set, so a pass is due even
     * before this first call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh of this screen also redoes the bottom
        // bar.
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
        // Reports pending work if either this binding or the child has any, for example after the
        // child alone was invalidated.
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
        // The child is given the same lifecycle owner, so both bindings follow the same lifecycle.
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
        // Runs the child's pending bindings in this pass. Since the child's rebind requests come
        // here, this is where they are carried out.
        executeBindingsOn(containerBottom);
    }
}
