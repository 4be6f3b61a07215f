/*
 * Implements the row binding for item_game_tutorial_game_category. The constructor collects five
 * slots, taking the root, name TextView and CheckBox by tag and mostStudied and recentlyStudied by
 * id; it then wires one CallbackClickListener and marks the binding for a full rebind. Setters set
 * a bit under a lock and request a rebind. executeBindings clears the flags, derives name and
 * selected from the GameLevel and applies selected to both the root and the CheckBox; on a full
 * rebind it also attaches the click listener. A tap on the root passes the current GameLevel to
 * the stored callback, if one is set.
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
import lib.wordbit.R;
import lib.wordbit.games.GameLevel;

public class ItemGameTutorialGameCategoryBindingImpl extends ItemGameTutorialGameCategoryBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id-only TextViews are placed after the tagged slots 0 to 2, in slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.most_studied, 3);
        sViewsWithIds.put(R.id.recently_studied, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback101;

    public ItemGameTutorialGameCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 name TextView, 2 CheckBox, 3 mostStudied, 4 recentlyStudied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGameTutorialGameCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views get their binding markers cleared; slots 3 and 4 were found by id
        // and carry none.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new CallbackClickListener(this, 1);
        // Leaves only bit 0x4, so the first pass writes all bound views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because 0x4 reaches both blocks: 0x4 & 0x6 = 0x4 rewrites
                // the views, and the 0x4 test attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, even a lone 0x1 that leads to no view write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids outside this layout; a wrongly typed value fails the unchecked
        // cast.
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
            // Bit 0x1 is outside both masks; the callback is read directly when the root is
            // tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickGameCategory);
        super.requestRebind();
    }
    @Override
    public void setGameCategory(@Nullable GameLevel GameCategory) {
        this.mGameCategory = GameCategory;
        synchronized(this) {
            // Bit 0x2 is inside 0x6, so the next rebind rewrites the root's selected state, the
            // name and the checkbox.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gameCategory);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so edits inside a GameLevel show only after setGameCategory or
        // invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so setter calls made during the writes below set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameCategoryName = null;
        boolean gameCategorySelected = false;
        lib.wordbit.games.GameLevel gameCategory = mGameCategory;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null category gives null name and false selected, which deselects the root,
                // blanks the text and unchecks the box.
                if (gameCategory != null) {
                    // read gameCategory.name
                    gameCategoryName = gameCategory.getName();
                    // read gameCategory.selected
                    gameCategorySelected = gameCategory.getSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root's selected state and the CheckBox take the same value, so both change
            // together on each rebind.
            this.mboundView0.setSelected(gameCategorySelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, gameCategoryName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, gameCategorySelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object is fixed, so it is set only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback101);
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



        // A tap with no callback does nothing; the category passed on may be null.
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
