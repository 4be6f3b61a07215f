/*
 * Connects an inflated hanja settings dialog layout to its binding object. The constructor walks
 * the view tree to find the root and 29 id-tagged views, passes those 29 to the superclass
 * constructor, and schedules a first bind. A BoxModel can be set through setModel or through
 * setVariable with BR.model; each call marks a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the object's lock, so hasPendingBindings turns false
 * once it has run.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.wordbit.R;

public class DialogHanjaSettingBindingImpl extends DialogHanjaSettingBinding {

    /**
     * Null, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the array mapBindings returns. Slot 0 stays
        // the root, so the ids take slots 1 to 29, and the private constructor's casts must read
        // these same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.current_percent, 2);
        sViewsWithIds.put(R.id.hanja_setting_progress, 3);
        sViewsWithIds.put(R.id.hide_grid_btn, 4);
        sViewsWithIds.put(R.id.hide_grid_toggle, 5);
        sViewsWithIds.put(R.id.hide_hanja_btn, 6);
        sViewsWithIds.put(R.id.hide_hanja_toggle, 7);
        sViewsWithIds.put(R.id.hide_img_btn, 8);
        sViewsWithIds.put(R.id.hide_img_toggle, 9);
        sViewsWithIds.put(R.id.hide_info_btn, 10);
        sViewsWithIds.put(R.id.hide_info_toggle, 11);
        sViewsWithIds.put(R.id.hide_mean_btn, 12);
        sViewsWithIds.put(R.id.hide_mean_toggle, 13);
        sViewsWithIds.put(R.id.hide_select_btn, 14);
        sViewsWithIds.put(R.id.hide_select_toggle, 15);
        sViewsWithIds.put(R.id.hide_stroke_btn, 16);
        sViewsWithIds.put(R.id.hide_stroke_toggle, 17);
        sViewsWithIds.put(R.id.info_font_size_value, 18);
        sViewsWithIds.put(R.id.infobox_field, 19);
        sViewsWithIds.put(R.id.init_btn, 20);
        sViewsWithIds.put(R.id.mean_field, 21);
        sViewsWithIds.put(R.id.mean_font_size_value, 22);
        sViewsWithIds.put(R.id.size_mean_btn, 23);
        sViewsWithIds.put(R.id.size_stroke_btn, 24);
        sViewsWithIds.put(R.id.size_summary_btn, 25);
        sViewsWithIds.put(R.id.stroke_field, 26);
        sViewsWithIds.put(R.id.stroke_font_size_value, 27);
        sViewsWithIds.put(R.id.summary_field, 28);
        sViewsWithIds.put(R.id.test_field, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogHanjaSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: slot 0 for the root plus the 29 slots filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogHanjaSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view's class in the layout, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 is the root ConstraintLayout, the one view kept here rather than passed to the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read to recognise the root, leaving that tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets the dirty bits and schedules the first executeBindings, so a new binding reports
        // pending work until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, apart from 0x1, which setModel uses. Plain
                // assignment rather than OR drops the bits set before, including the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame cost one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a concurrent write to
        // the long is not seen half done.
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
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
        // A non-null value that is not a BoxModel throws ClassCastException in the cast.
        if (BR.model == variableId) {
            setModel((lib.page.core.BoxModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lib.page.core.BoxModel Model) {
        // The field is written before the lock is taken; bit 0x1 then marks the model as changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own model property, then schedules the rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags inside the lock lets a setter that runs during the
        // pass set fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass sees one value even if setModel
        // runs meanwhile.
        lib.page.core.BoxModel model = mModel;
    }
}
