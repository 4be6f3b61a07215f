/*
 * Binds one album entry to its views and forwards clicks on the root view to the gallery view
 * model. Setting vm or data records a dirty bit in mDirtyFlags and requests a rebind.
 * executeBindings later consumes those bits and updates only the views that depend on them. The
 * full-invalidation bit 0x4 is set by invalidateAll, first from the constructor, and only passes
 * that carry it attach the click listener. Clicks reach _internalCallbackOnClick through
 * CallbackClickListener, which reads the vm and data fields at click time rather than values
 * captured at bind time.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BR;
import lib.page.core.R;

public class LayoutAlbumItemBindingImpl extends LayoutAlbumItemBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only card_view is located by id, at slot 5 of the bindings array; slots 0 to 4 are
        // filled by tag-based mapping, which is why six slots are requested below.
        sViewsWithIds.put(R.id.card_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public LayoutAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used to locate views during mapping are cleared once the views are held in fields.
        this.itemSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new lib.page.core.CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so pending vm or data bits
                // are dropped; bit 0x4 makes executeBindings refresh every view anyway.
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
        if (BR.vm == variableId) {
            setVm((lib.page.core.gallery.GalleryViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((lib.page.core.AlbumItem) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout declares no variable with that id, and the
            // value is ignored.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable lib.page.core.gallery.GalleryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lib.page.core.AlbumItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running concurrently leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.page.core.gallery.GalleryViewModel vm = mVm;
        lib.page.core.AlbumItem data = mData;
        int countData = 0;
        java.lang.String dataName = null;
        java.lang.String stringValueOfCountData = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With null data the count stays 0 and the name stays null, so the counter shows
                // "0" and the name text is set to null.
                if (data != null) {
                    // read data.count
                    countData = data.getCount();
                    // read data.name
                    dataName = data.getName();
                }


                // read String.valueOf(data.count)
                stringValueOfCountData = java.lang.String.valueOf(countData);
            }
        }
        // Mask 0x7 makes the selection state depend on both variables. For example, setVm alone
        // gives flags 0x1, which passes here but fails the 0x6 checks, so only setItemSelect runs.
        if ((dirtyFlags & 0x7L) != 0) {

            lib.page.core.BindingAdapters.setItemSelect(this.itemSelect, data, vm);
        }
        // The listener object is final, so later vm or data changes need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            lib.page.core.BindingAdapters.setImage(this.mboundView1, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfCountData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, dataName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        lib.page.core.gallery.GalleryViewModel vm = mVm;
        // data
        lib.page.core.AlbumItem data = mData;



        vmJavaLangObjectNull = (vm) != (null);
        // A click that arrives before vm is set is ignored; data may still be null when it is
        // passed on.
        if (vmJavaLangObjectNull) {




            vm.onClickItem(data);
        }
    }

    // dirty flags: 0x1 vm, 0x2 data, 0x4 all bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
