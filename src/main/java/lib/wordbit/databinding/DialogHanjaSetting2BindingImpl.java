/*
 * Concrete DialogHanjaSetting2Binding that maps the root ConstraintLayout and seventeen id'd views
 * into eighteen slots. It then hands slots one to seventeen to the parent constructor in field
 * order. The model variable and a full invalidate each own one dirty bit. setVariable and setModel
 * set the model bit, invalidateAll sets the other, and executeBindings snapshots and clears both.
 * No observable fields are watched, so model changes arrive only through setModel.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.wordbit.R;

public class DialogHanjaSetting2BindingImpl extends DialogHanjaSetting2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot number 1 to 17, the same order the constructor casts them in;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.current_percent, 2);
        sViewsWithIds.put(R.id.hanja_setting_progress, 3);
        sViewsWithIds.put(R.id.hide_img_toggle, 4);
        sViewsWithIds.put(R.id.hide_info_toggle, 5);
        sViewsWithIds.put(R.id.hide_mean_toggle, 6);
        sViewsWithIds.put(R.id.hide_select_toggle, 7);
        sViewsWithIds.put(R.id.icon_tts_word, 8);
        sViewsWithIds.put(R.id.info_font_size_value, 9);
        sViewsWithIds.put(R.id.infobox_field, 10);
        sViewsWithIds.put(R.id.mean_font_size_value, 11);
        sViewsWithIds.put(R.id.size_mean_btn, 12);
        sViewsWithIds.put(R.id.stroke_field, 13);
        sViewsWithIds.put(R.id.summary_field, 14);
        sViewsWithIds.put(R.id.test_field, 15);
        sViewsWithIds.put(R.id.text_main_word, 16);
        sViewsWithIds.put(R.id.text_tts_word, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogHanjaSetting2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the seventeen entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogHanjaSetting2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent's parameter order; a swapped pair either fails the
        // cast or, for two views of the same type such as TextViews, silently fills the wrong
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Unlike the LinearLayout roots elsewhere, this root is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit because 0x1 belongs to the model. Assigning rather
                // than OR-ing drops a pending 0x1, which 0x2 already covers.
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
        // Only BR.model is accepted. A non-null value of another type throws ClassCastException,
        // while null passes the cast and clears the model.
        if (BR.model == variableId) {
            setModel((lib.page.core.HanjaBoxModel) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lib.page.core.HanjaBoxModel Model) {
        // The field is written before the bit is set, so a rebind triggered by the bit reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any other pending bit. For example, after invalidateAll left 0x2, this
            // makes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for the model property before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.model);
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
            // For example, a pending 0x3 is taken whole and reset to 0, so hasPendingBindings
            // turns false until the next setModel or invalidateAll.
            mDirtyFlags = 0;
        }
        lib.page.core.HanjaBoxModel model = mModel;
    }
}
