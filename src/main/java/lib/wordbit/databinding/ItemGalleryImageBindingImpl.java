/*
 * Concrete gallery cell binding. setData, called directly or through setVariable, stores an Image,
 * raises bit 0x1 and requests a rebind. executeBindings then loads the image's URI with Glide and
 * shows or hides the selection mark. Bit 0x2 is the invalidate-all bit, so the first rebind after
 * construction also runs the update, even with null data. The flags are read and reset under the
 * instance lock.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.wordbit.R;

public class ItemGalleryImageBindingImpl extends ItemGalleryImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Child ids map to slots, item_image to 1 and item_select to 2; slot 0 is the FrameLayout
        // root.
        sViewsWithIds.put(R.id.item_image, 1);
        sViewsWithIds.put(R.id.item_select, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGalleryImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers the root and the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGalleryImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Using 0x2 keeps invalidation apart from the data bit 0x1; executeBindings tests
                // both through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (BR.data == variableId) {
            setData((lib.wordbit.games.infinity.ImageSource.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable lib.wordbit.games.infinity.ImageSource.Image Data) {
        // The field is written before the flag is raised, so the scheduled rebind reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.wordbit.games.infinity.ImageSource.Image data = mData;
        // Example: after construction the flags are 0x2, and a setData call makes them 0x3; either
        // bit passes the mask, so one rebind covers both.
        if ((dirtyFlags & 0x3L) != 0) {
            // The picked image fills the cell; the check mark shows while it is selected.
            if (data != null) {
                com.bumptech.glide.Glide.with(this.itemImage).load(data.getUri()).centerCrop().into(this.itemImage);
            }
            else {
                // Clearing the drawable stops the view showing an image loaded for earlier data.
                this.itemImage.setImageDrawable(null);
            }
            this.itemSelect.setVisibility(data != null && data.isSelected() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
