/*
 * Implements the row binding for item_game_pause_game_category. The constructor maps three views
 * by slot, routes clicks through a CallbackClickListener and marks the binding for a full rebind.
 * Setters OR a bit into mDirtyFlags under a lock and request a rebind. executeBindings then takes
 * and clears the flags, reads name and selected from the GameLevel and writes them to the TextView
 * and CheckBox; it attaches the click listener only on a full rebind. A tap on the row calls the
 * stored callback with the current GameLevel, if a callback is set.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.page.core.CallbackClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import lib.wordbit.games.GameLevel;

public class ItemGamePauseGameCategoryBindingImpl extends ItemGamePauseGameCategoryBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id lookups, mapBindings collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback48;

    public ItemGamePauseGameCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root row (0), CheckBox (1), TextView (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGamePauseGameCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers left by the layout; setRootTag then links
        // the root view to this binding.
        this.categoryEtc.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new CallbackClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings writes every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone reaches every block: 0x4 & 0x6 = 0x4,
                // which is non-zero, so the text and checkbox are refreshed along with the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; the unchecked casts throw
        // ClassCastException if the value has the wrong type.
        if (BR.onClickGameCategory == variableId) {
            setOnClickGameCategory((Function1<GameLevel, Unit>) variable);
        }
        else if (BR.gameCategory == variableId) {
            setGameCategory((GameLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickGameCategory(@Nullable Function1<GameLevel, Unit> OnClickGameCategory) {
        this.mOnClickGameCategory = OnClickGameCategory;
        synchronized(this) {
            // Bit 0x1 is tested by no block in executeBindings, because the click handler reads
            // the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickGameCategory);
        super.requestRebind();
    }
    @Override
    public void setGameCategory(@Nullable GameLevel GameCategory) {
        this.mGameCategory = GameCategory;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next rebind refreshes the text and
            // checkbox.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gameCategory);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes inside a GameLevel
        // appear only after setGameCategory is called again or the binding is invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets setter calls made during the view
            // writes set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameCategoryName = null;
        boolean gameCategorySelected = false;
        lib.wordbit.games.GameLevel gameCategory = mGameCategory;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null category leaves name null and selected false, which clears the text and
                // unchecks the box.
                if (gameCategory != null) {
                    // read gameCategory.name
                    gameCategoryName = gameCategory.getName();
                    // read gameCategory.selected
                    gameCategorySelected = gameCategory.getSelected();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so a new callback needs no reattachment; it is
            // attached only on a full rebind.
            this.categoryEtc.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, gameCategorySelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameCategoryName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickGameCategory
        Function1<GameLevel, Unit> onClickGameCategory = mOnClickGameCategory;
        // onClickGameCategory != null
        boolean onClickGameCategoryJavaLangObjectNull = false;
        // gameCategory
        lib.wordbit.games.GameLevel gameCategory = mGameCategory;



        // Without a callback a tap does nothing; the category passed on may be null.
        onClickGameCategoryJavaLangObjectNull = (onClickGameCategory) != (null);
        if (onClickGameCategoryJavaLangObjectNull) {



            onClickGameCategory.invoke(gameCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickGameCategory
        flag 1 (0x2L): gameCategory
        flag 2 (0x4L): null
    flag mapping end*/
}
