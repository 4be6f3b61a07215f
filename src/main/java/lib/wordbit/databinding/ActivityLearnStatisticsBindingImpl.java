/*
 * Binds activity_learn_statistics, whose only binding work is delegated to the included bottom
 * action bar. mapBindings fills seven slots: the root, five views by id and the included layout as
 * a nested binding at slot 4. The nested binding is registered as a child, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to it, so its
 * state follows this binding's.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ActivityLearnStatisticsBindingImpl extends ActivityLearnStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots; the entry for slot 0, the root, says slot 4 is an
        // include of layout_delivery_bottom_action, so mapBindings puts a nested binding there
        // instead of a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_delivery_bottom_action"},
            new int[] {4},
            new int[] {lib.wordbit.R.layout.layout_delivery_bottom_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_learn_statistics_scroll, 1);
        sViewsWithIds.put(R.id.layout_learn_statistics_main, 2);
        sViewsWithIds.put(R.id.message_layout, 3);
        sViewsWithIds.put(R.id.game_time_attack_new_season_banner, 5);
        sViewsWithIds.put(R.id.btn_share, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLearnStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLearnStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds a plain view, so it is wrapped with the banner binding's bind; a missing
        // view yields null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[5] != null ? lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.fieldRoot.setTag(null);
        // Registers the included binding as a child of this one before the first invalidateAll.
        setContainedBinding(this.containerBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // This binding has nothing of its own to do once its bit is cleared, so the remaining
        // pending work can only come from the included bar.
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
        // Runs the included bar's pending bindings as part of this binding's pass.
        executeBindingsOn(containerBottom);
    }
}
