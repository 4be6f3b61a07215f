/*
 * Binds one user-content question row: a ConstraintLayout root that holds an image view, a
 * LinearLayout row body, a date TextView and two more TextViews found by id. Each setter stores
 * its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the object lock and updates only the views whose bits are set. Clicks go
 * through two listener objects numbered 1 and 2. _internalCallbackOnClick reads the current
 * callbacks and content at click time, so changing a callback needs no view update.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import lib.page.core.BR;
import lib.wordbit.R;

/**
 * Implements ClickCallback so the two CallbackClickListener instances built in the constructor can
 * route their clicks back into _internalCallbackOnClick.
 */
public class ItemQuestionUserContentBindingImpl extends ItemQuestionUserContentBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the question and meaning ids to slots 4 and 5 of the bindings array; mapBindings
        // finds the remaining slots, 0 to 3, through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.meaning, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ItemQuestionUserContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indices 0 to 5, from the root's view tree. The private
        // constructor then casts each slot to its view type, so the slot numbers here, in
        // sViewsWithIds and in those casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuestionUserContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, once each view is held in a
        // field.
        this.imageView4.setTag(null);
        this.linearLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new lib.page.core.CallbackClickListener(this, 1);
        mCallback50 = new lib.page.core.CallbackClickListener(this, 2);
        // Replaces the all-ones initial flags with the single bit 0x10, so the first
        // executeBindings attaches the delete listener and also draws the content-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 onClickDelete, 0x2 content, 0x8 onClickItem, 0x10 full rebind.
                // Assigning rather than OR-ing is enough, because 0x10 on its own passes every
                // check in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction and after any
            // setter call that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell the variable does not belong to
        // this layout. A value of the wrong class for the content or Integer variables throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.onClickDelete == variableId) {
            setOnClickDelete((kotlin.jvm.functions.Function1<lib.wordbit.aichat.data.model.QuestionUserContent, kotlin.Unit>) variable);
        }
        else if (BR.questionUserContentWithStyle == variableId) {
            setQuestionUserContentWithStyle((lib.wordbit.aichat.data.model.QuestionUserContentItem.Content) variable);
        }
        else if (BR.icDeleteMinus == variableId) {
            setIcDeleteMinus((java.lang.Integer) variable);
        }
        else if (BR.onClickItem == variableId) {
            setOnClickItem((kotlin.jvm.functions.Function1<lib.wordbit.aichat.data.model.QuestionUserContentItem.Content, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickDelete(@Nullable kotlin.jvm.functions.Function1<lib.wordbit.aichat.data.model.QuestionUserContent, kotlin.Unit> OnClickDelete) {
        this.mOnClickDelete = OnClickDelete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After the dirty bit is set, notifyPropertyChanged tells observers of this binding, and
        // requestRebind schedules executeBindings to apply the change.
        notifyPropertyChanged(BR.onClickDelete);
        super.requestRebind();
    }
    @Override
    public void setQuestionUserContentWithStyle(@Nullable lib.wordbit.aichat.data.model.QuestionUserContentItem.Content QuestionUserContentWithStyle) {
        this.mQuestionUserContentWithStyle = QuestionUserContentWithStyle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.questionUserContentWithStyle);
        super.requestRebind();
    }
    @Override
    public void setIcDeleteMinus(@Nullable java.lang.Integer IcDeleteMinus) {
        this.mIcDeleteMinus = IcDeleteMinus;
    }
    @Override
    public void setOnClickItem(@Nullable kotlin.jvm.functions.Function1<lib.wordbit.aichat.data.model.QuestionUserContentItem.Content, kotlin.Unit> OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during binding
        // therefore sets fresh bits and triggers another pass, instead of having its bit wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.wordbit.aichat.data.model.QuestionUserContentItem.Content questionUserContentWithStyle = mQuestionUserContentWithStyle;
        boolean dataEnableQuestionU = false;
        float rootBgAlphaQuestionU = 0;
        lib.wordbit.aichat.data.model.QuestionUserContent questionUserContent = null;
        long clockIoConvertToLocalD = 0;

        // The mask 0x12 means the content changed (0x2) or a full rebind is due (0x10). A change
        // to a callback alone (0x1 or 0x8) skips this block, because the listeners read the
        // callbacks at click time.
        if ((dirtyFlags & 0x12L) != 0) {



                if (questionUserContentWithStyle != null) {
                    // read questionUserContentWithStyle.questionUserContent
                    questionUserContent = questionUserContentWithStyle.getQuestionUserContent();
                }


                // If the content or its inner QuestionUserContent is null, dataEnable stays false
                // and date stays 0. The row is then drawn dimmed and not clickable, and the date
                // adapter receives 0.
                if (questionUserContent != null) {
                    // read questionUserContent.dataEnable
                    dataEnableQuestionU = questionUserContent.getDataEnable();
                    // read questionUserContent.date
                    clockIoConvertToLocalD = questionUserContent.getDate();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(dataEnableQuestionU) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read dataEnableQuestionU ? 1.0f : 0.7f
                rootBgAlphaQuestionU = ((dataEnableQuestionU) ? (1.0f) : (0.7f));
        }
        // The delete icon's listener object never changes, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView4.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // View.setAlpha exists from API level 11, so the dimming is skipped on older builds.
            if (getBuildSdkInt() >= 11) {
                this.linearLayout3.setAlpha(rootBgAlphaQuestionU);
            }
                // Attaches mCallback50 and makes the row clickable only when dataEnable is true,
                // so a disabled row cannot fire the item callback.
                ViewBindingAdapter.setOnClick(this.linearLayout3, mCallback50, dataEnableQuestionU);
            // Hands the raw date value to the convertToLocalDate adapter, which fills mboundView3.
            lib.wordbit.aichat.ui.BindingAdapterKt.convertToLocalDate(this.mboundView3, clockIoConvertToLocalD);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View cview) {
        // questionUserContentWithStyle != null
        boolean questionUserContentWithStyle = false;
        // questionUserContentWithStyle
        lib.wordbit.aichat.data.model.QuestionUserContentItem.Content questionUserContentWithStyle1 = null;
        // onClickDelete != null
        boolean onClickDelete = false;
        // onClickDelete
        kotlin.jvm.functions.Function1<lib.wordbit.aichat.data.model.QuestionUserContent, kotlin.Unit> onClickDelete1 = null;
        // questionUserContentWithStyle.questionUserContent
        lib.wordbit.aichat.data.model.QuestionUserContent questionUserContentQuestionUserContent = null;
        // onClickItem != null
        boolean onClickItem = false;
        // onClickItem
        kotlin.jvm.functions.Function1<lib.wordbit.aichat.data.model.QuestionUserContentItem.Content, kotlin.Unit> onClickItem1 = null;



        // sourceId comes from whichever CallbackClickListener fired. Any id other than 1 or 2 does
        // nothing.
        switch (sourceId) {
            case 1: {
                // questionUserContentWithStyle
                questionUserContentWithStyle1 = mQuestionUserContentWithStyle;
                // onClickDelete
                onClickDelete1 = mOnClickDelete;


                // onClickDelete != null
                onClickDelete = (onClickDelete1) != (null);
                // questionUserContentWithStyle != null
                questionUserContentWithStyle = (questionUserContentWithStyle1) != (null);




                // Delete fires only when both the callback and the content are set. It passes the
                // inner QuestionUserContent, not the Content wrapper, and that inner value may
                // itself be null.
                if (onClickDelete) {
                    if (questionUserContentWithStyle) {


                        // read questionUserContentWithStyle.questionUserContent
                        questionUserContentQuestionUserContent = questionUserContentWithStyle1.getQuestionUserContent();


                        // read onClickDelete.invoke(questionUserContentWithStyle.questionUserContent)
                        onClickDelete1.invoke(questionUserContentQuestionUserContent);
                    }
                }
                break;
            }
            case 2: {
                // questionUserContentWithStyle
                questionUserContentWithStyle1 = mQuestionUserContentWithStyle;
                // onClickItem
                onClickItem1 = mOnClickItem;


                // onClickItem != null
                onClickItem = (onClickItem1) != (null);




                // An item click needs only the callback. The Content wrapper is passed as stored,
                // so the callback can receive null.
                if (onClickItem) {

                        // read onClickItem.invoke(questionUserContentWithStyle)
                        onClickItem1.invoke(questionUserContentWithStyle1);
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
