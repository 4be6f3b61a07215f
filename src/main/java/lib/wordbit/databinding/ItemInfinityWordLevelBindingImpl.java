/*
 * Data binding for a level row built from a ConstraintLayout root and six child views that are
 * found only by id. The layout declares no variables and no expressions, so the binding only hands
 * out view references. Its dirty flag is set once by invalidateAll and cleared by the first
 * binding pass.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ItemInfinityWordLevelBindingImpl extends ItemInfinityWordLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id-only view to a slot in the bindings array; these numbers must match the
        // indices read in the private constructor and the array size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.most_studied, 1);
        sViewsWithIds.put(R.id.recently_studied, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.level_state, 5);
        sViewsWithIds.put(R.id.duration, 6);
    }

    public ItemInfinityWordLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInfinityWordLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container; the rest are passed in the order the superclass
        // constructor expects: duration, level state, most studied, name, recently studied and the
        // status LinearLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only the root carries a lookup tag that needs clearing; the child views were found by
        // id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, a binding pass just clears the flag, so hasPendingBindings returns
     * false after the first pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
