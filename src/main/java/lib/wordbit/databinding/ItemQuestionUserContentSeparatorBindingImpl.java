/*
 * Binds the separator row. The model's showDashedLine decides whether linearLayout5 is shown, and
 * isEditMode decides whether the space is shown. The setter records bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and,
 * when either bit is set, reads both flags and applies both visibilities together.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BR;

public class ItemQuestionUserContentSeparatorBindingImpl extends ItemQuestionUserContentSeparatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all three views, slots 0 to 2, are found through the layout's binding
        // tags, and mapBindings is sized 3 to match.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuestionUserContentSeparatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuestionUserContentSeparatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Space) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, once the views are held in
        // fields.
        this.linearLayout5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass applies both visibilities even if no
        // separator is ever set. In that case both views end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only questionUserContentWithStyle belongs to this layout; any other id returns false. A
        // value that is not a Separator throws ClassCastException.
        if (BR.questionUserContentWithStyle == variableId) {
            setQuestionUserContentWithStyle((lib.wordbit.aichat.data.model.QuestionUserContentItem.Separator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionUserContentWithStyle(@Nullable lib.wordbit.aichat.data.model.QuestionUserContentItem.Separator QuestionUserContentWithStyle) {
        this.mQuestionUserContentWithStyle = QuestionUserContentWithStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.questionUserContentWithStyle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock lets a setter that runs mid-pass schedule
        // another pass instead of losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.wordbit.aichat.data.model.QuestionUserContentItem.Separator questionUserContentWithStyle = mQuestionUserContentWithStyle;
        boolean showDashedLine = false;
        int androidViewVisibilityQuesti = 0;
        boolean isEditMode = false;
        int spaceIsEditModeBoolean = 0;

        // The mask 0x3 means the separator was set or a full rebind is due. A null separator
        // leaves both flags false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (questionUserContentWithStyle != null) {
                    // read questionUserContentWithStyle.showDashedLine
                    showDashedLine = questionUserContentWithStyle.getShowDashedLine();
                    // read questionUserContentWithStyle.isEditMode
                    isEditMode = questionUserContentWithStyle.isEditMode();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showDashedLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEditMode) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read questionUserContentWithStyle.showDashedLine ? View.VISIBLE : View.GONE
                androidViewVisibilityQuesti = ((showDashedLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read questionUserContentWithStyle.isEditMode ? View.VISIBLE : View.GONE
                spaceIsEditModeBoolean = ((isEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views are updated on any change, because there is only one variable bit and no
        // finer split.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linearLayout5.setVisibility(androidViewVisibilityQuesti);
            this.space.setVisibility(spaceIsEditModeBoolean);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
