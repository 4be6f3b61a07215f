/*
 * Concrete binding for the hint group. It maps the layout's views once, then keeps a three-bit
 * dirty mask so that each rebind updates only the badges whose counts changed. Bit 0x1 marks the
 * bulb count, 0x2 the eraser count and 0x4 a full invalidation. The setters set their bit and
 * request a rebind, and executeBindings takes and clears the mask under the object's lock before
 * writing the counts as badge text. A null count leaves its badge as it was.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.wordbit.R;

public class LayoutWaddleHintGroupBindingImpl extends LayoutWaddleHintGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root; these two ids fill slots 1 and 2, which the
        // private constructor casts to the two hint views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_bulb, 1);
        sViewsWithIds.put(R.id.hint_eraser, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutWaddleHintGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 3: the root plus one view for
        // each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutWaddleHintGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (lib.wordbit.games.waddle.WaddleHintView) bindings[1]
            , (lib.wordbit.games.waddle.WaddleHintView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so the first rebind treats both counts as dirty
        // even if neither has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that both update checks in executeBindings include, so one full
                // invalidation refreshes both badges in a single pass.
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
        // Sets a count by its BR id; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.hintBulbCount == variableId) {
            setHintBulbCount((java.lang.Integer) variable);
        }
        else if (BR.hintEraserCount == variableId) {
            setHintEraserCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintBulbCount(@Nullable java.lang.Integer HintBulbCount) {
        this.mHintBulbCount = HintBulbCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged alerts listeners of the @Bindable getter; requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.hintBulbCount);
        super.requestRebind();
    }

    @Override
    public void setHintEraserCount(@Nullable java.lang.Integer HintEraserCount) {
        this.mHintEraserCount = HintEraserCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hintEraserCount);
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
            // Copying and zeroing the mask in one locked step means that a setter running during
            // this update sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The counts are read after the mask is taken, so a value set just before the lock is
        // still picked up by this pass.
        java.lang.Integer hintBulbCount = mHintBulbCount;
        java.lang.Integer hintEraserCount = mHintEraserCount;
        // For example, setHintBulbCount(3) alone leaves mask 0x1. Since 0x1 & 0x5 is nonzero, the
        // bulb badge reads "3". Since 0x1 & 0x6 is 0, the eraser badge is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (hintBulbCount != null) {
                this.hintBulb.setBadgeText(java.lang.String.valueOf(hintBulbCount));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (hintEraserCount != null) {
                this.hintEraser.setBadgeText(java.lang.String.valueOf(hintEraserCount));
            }
        }
    }
}
