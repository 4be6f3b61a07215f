/*
 * Binds a FrameLayout cell with two ImageViews to a url string and two Kotlin handlers that each
 * take that url. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings loads the image only when the url or a full invalidation is dirty. It attaches
 * the two click listeners only on a full invalidation. A click goes through a
 * CallbackClickListener that carries a source id into _internalCallbackOnClick, which reads the
 * handler and url as they are at click time.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;

/**
 * Shows the image at url; tapping the image expands it and the corner button deletes it, both
 * through the handlers set on the binding.
 */
public class ItemSelectedImageBindingImpl extends ItemSelectedImageBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root frame at 0 and the two ImageViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lib.page.core.CallbackClickListener(this, 1);
        mCallback2 = new lib.page.core.CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three variable bits (url 0x1, delete 0x2, expand 0x4) and
                // means rebind everything; executeBindings keys the listener setup on it.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id and casts the value to the setter's type. An id from another
        // layout returns false, and a value of the wrong type throws ClassCastException.
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.onClickDelete == variableId) {
            setOnClickDelete((kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) variable);
        }
        else if (BR.onClickExpand == variableId) {
            setOnClickExpand((kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // After the first pass, setUrl leaves the flags at 0x1. Since 0x1 & 0x8 is 0, the
            // listeners stay as they are; since 0x1 & 0x9 is 0x1, the image is loaded again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    public void setOnClickDelete(@Nullable kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> OnClickDelete) {
        this.mOnClickDelete = OnClickDelete;
        synchronized(this) {
            // No test in executeBindings covers 0x2 alone, so setting only this handler touches no
            // view; the click path reads the new value directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickDelete);
        super.requestRebind();
    }

    @Override
    public void setOnClickExpand(@Nullable kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> OnClickExpand) {
        this.mOnClickExpand = OnClickExpand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickExpand);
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
            // The flags are snapshotted and cleared under the lock, and the fields are read after
            // it. A setter racing this pass therefore sets its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onClickDelete = mOnClickDelete;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onClickExpand = mOnClickExpand;
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once per full invalidation; they never need re-attaching because they read
            // the handlers only when clicked.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The image at url fills the cell.
            com.bumptech.glide.Glide.with(this.mboundView1).load(url).centerCrop().into(this.mboundView1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                java.lang.String url = mUrl;
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onClickDelete = mOnClickDelete;
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onClickExpand = mOnClickExpand;
                if (onClickExpand != null) {
                    // A null handler makes this tap do nothing; url is passed as it stands, null
                    // included.
                    onClickExpand.invoke(url);
                }
                break;
            }
            case 2: {
                java.lang.String url = mUrl;
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onClickDelete = mOnClickDelete;
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onClickExpand = mOnClickExpand;
                if (onClickDelete != null) {
                    // Same rule for the corner button: the current url goes to onClickDelete only
                    // if that handler is set.
                    onClickDelete.invoke(url);
                }
                break;
            }
        }
    }
}
