/*
 * Binds the camera tile: it hands the gallery view model to a camera preview adapter and sends
 * tile clicks to the view model's camera action. Only vm drives any view. setVm sets dirty bit 0x1
 * and requests a rebind, and executeBindings re-runs setCameraPreview when that bit or the
 * full-invalidation bit 0x4 is set. The click listener is attached on the full-invalidation pass
 * the constructor starts, and it reads mVm when the click happens.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BR;
import lib.page.core.R;

public class LayoutCameraItemBindingImpl extends LayoutCameraItemBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // item_icon goes to slot 2 by id; slots 0 and 1 come from tag-based mapping, giving the
        // three slots requested below.
        sViewsWithIds.put(R.id.item_icon, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutCameraItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCameraItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.cameraPreview.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lib.page.core.CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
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
    public void setData(@Nullable java.lang.String Data) {
        // This only stores the value: it sets no dirty bit, requests no rebind, and
        // executeBindings never reads mData.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means bits that setVm sets during this
        // pass stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.page.core.gallery.GalleryViewModel vm = mVm;

        // Mask 0x5 covers vm (0x1) and full invalidation (0x4). For example, setVm after the first
        // pass gives 0x1, so the preview is rebound but the click listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {

            lib.page.core.BindingAdapters.setCameraPreview(this.cameraPreview, vm);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        lib.page.core.gallery.GalleryViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // While vm is not yet set, a click does nothing.
        if (vmJavaLangObjectNull) {




            vm.onClickCamera();
        }
    }

    // dirty flags: 0x1 vm, 0x4 all bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
