/*
 * Binds the Waddle get-hint layout, which has no observed values. The constructor maps twelve id'd
 * views plus the root into a 13-slot array and hands them to ActivityWaddleGetHintBinding.
 * invalidateAll, hasPendingBindings and executeBindings keep the dirty-flag contract: the only bit
 * ever set is 0x1, and executeBindings clears it without touching any view.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class ActivityWaddleGetHintBindingImpl extends ActivityWaddleGetHintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 come from view ids; slot 0 is the root.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.constraintLayout4, 2);
        sViewsWithIds.put(R.id.title02, 3);
        sViewsWithIds.put(R.id.hint_icon, 4);
        sViewsWithIds.put(R.id.textView18, 5);
        sViewsWithIds.put(R.id.timer_field, 6);
        sViewsWithIds.put(R.id.timer_icon, 7);
        sViewsWithIds.put(R.id.textView19, 8);
        sViewsWithIds.put(R.id.button, 9);
        sViewsWithIds.put(R.id.show_ad, 10);
        sViewsWithIds.put(R.id.tooltip, 11);
        sViewsWithIds.put(R.id.close, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Dirty flag
    private   long mDirtyFlags = -1;

    public ActivityWaddleGetHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWaddleGetHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the parent's parameter order, not slot order: the
        // first is slot 9 (button) and the last is slot 11 (tooltip).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (lib.wordbit.games.waddle.WaddleHintView) bindings[4]
            , (lib.wordbit.games.commonmistakes.EmbossButtonTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root is kept only here, not among the parent's fields; its tag is cleared once
        // mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there is only one kind of refresh.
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
        // No field is ever registered (count 0), so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, so hasPendingBindings returns false afterwards; there are no views
        // to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
