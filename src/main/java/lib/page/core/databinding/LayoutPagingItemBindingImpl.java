/*
 * Binds one page of an image pager: the photo, a selection radio, a counter, and a top bar that is
 * shown only for checked items. setData sets dirty bit 0x2 and drives every displayed value. setVm
 * sets bit 0x1, but no view reads vm during binding; vm is read only when a click arrives. Two
 * clickable sources share one callback method and are told apart by the source id given to each
 * CallbackClickListener: 2 for the radio image and 1 for the image at slot 2. Listeners are
 * attached on the full-invalidation pass the constructor starts.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BR;

public class LayoutPagingItemBindingImpl extends LayoutPagingItemBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so every slot of the six-element bindings array is filled by
        // tag-based mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.github.chrisbanes.photoview.PhotoView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public LayoutPagingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPagingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.fieldTop.setTag(null);
        this.imgRadio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.github.chrisbanes.photoview.PhotoView) bindings[5];
        this.mboundView5.setTag(null);
        this.textCounter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new lib.page.core.CallbackClickListener(this, 2);
        mCallback6 = new lib.page.core.CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are overwritten with 0x4, which forces the data-driven views and
                // the listeners to refresh on the next pass.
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
            setVm((lib.page.core.gallery.PagingViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((lib.page.core.gallery.PagingViewModel.PagingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable lib.page.core.gallery.PagingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch in executeBindings checks bit 0x1, so a vm change alone causes a pass that
            // updates no view; clicks still see the new vm because they read mVm directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lib.page.core.gallery.PagingViewModel.PagingItem Data) {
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
        // Taking and zeroing the flags under the lock keeps bits set concurrently for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.page.core.gallery.PagingViewModel.PagingItem data = mData;
        int fieldTopAndroidVisibilityVISIBLEFieldTopAndroidVisibilityGONE = 0;
        int dataIndex = 0;
        java.lang.String dataImageUrl = null;
        java.lang.Boolean dataRadioState = null;
        java.lang.String stringValueOfDataIndex = null;
        boolean dataChecked = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every value keeps its default: index 0 shows "0", checked false
                // hides the top bar, and the radio state and image URL are passed on as null.
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.checked
                    dataChecked = data.isChecked();
                    // read data.index
                    dataIndex = data.getIndex();
                    // read data.radioState
                    dataRadioState = data.getRadioState();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.checked ? View.VISIBLE : View.GONE
                fieldTopAndroidVisibilityVISIBLEFieldTopAndroidVisibilityGONE = ((dataChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read String.valueOf(data.index)
                stringValueOfDataIndex = java.lang.String.valueOf(dataIndex);
        }
        // Mask 0x6 passes on setData (0x2) and on full invalidation (0x4), never on setVm alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, a checked item makes the top bar VISIBLE, while an unchecked one gives
            // GONE, so the bar also takes no layout space.
            this.fieldTop.setVisibility(fieldTopAndroidVisibilityVISIBLEFieldTopAndroidVisibilityGONE);
            lib.page.core.BindingAdapters.setRadio(this.imgRadio, dataRadioState);
            lib.page.core.BindingAdapters.setPhoto(this.mboundView5, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCounter, stringValueOfDataIndex);
        }
        // imgRadio gets both a data-driven image from setRadio and a click listener; the listener
        // is set only on full invalidation because the callback objects are final.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgRadio.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time and does nothing while vm is null. Case 2 passes the
        // current mData item, which may be null, and case 1 takes no item.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                lib.page.core.gallery.PagingViewModel vm = mVm;
                // data
                lib.page.core.gallery.PagingViewModel.PagingItem data = mData;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onRadioClick(data);
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                lib.page.core.gallery.PagingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBackClick();
                }
                break;
            }
        }
    }

    // dirty flags: 0x1 vm, 0x2 data, 0x4 all bindings, 0x8/0x10 data.checked
    private long mDirtyFlags = 0xffffffffffffffffL;
}
