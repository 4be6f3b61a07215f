/*
 * Concrete binding for dialog_select_delivery: it finds every view with an id in one pass over the
 * inflated tree and passes them to the abstract base. sViewsWithIds assigns each view id a slot in
 * an array of 63; mapBindings fills the slots, the root landing in slot 0, and the private
 * constructor casts each slot in the base's parameter order. After construction the binding is
 * stored on the root and marked dirty. With no variables or expressions, the dirty-flag methods
 * only record and clear whether a pass is pending.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class DialogSelectDeliveryBindingImpl extends DialogSelectDeliveryBinding {

    /**
     * No included layouts are listed, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static because the id-to-slot table is the same for every instance and is built once when
     * the class loads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root, which mapBindings finds
        // without an id entry; the numbering follows alphabetical id order.
        sViewsWithIds.put(R.id.btn_add_goal, 1);
        sViewsWithIds.put(R.id.btn_add_note, 2);
        sViewsWithIds.put(R.id.btn_add_todo, 3);
        sViewsWithIds.put(R.id.btn_add_wish, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.btn_daily_delivery, 6);
        sViewsWithIds.put(R.id.btn_study_delivery, 7);
        sViewsWithIds.put(R.id.field_daily_tab, 8);
        sViewsWithIds.put(R.id.field_goal, 9);
        sViewsWithIds.put(R.id.field_memo_setting, 10);
        sViewsWithIds.put(R.id.field_note, 11);
        sViewsWithIds.put(R.id.field_study_tab, 12);
        sViewsWithIds.put(R.id.field_title, 13);
        sViewsWithIds.put(R.id.field_todo, 14);
        sViewsWithIds.put(R.id.field_weather, 15);
        sViewsWithIds.put(R.id.field_weather_setting, 16);
        sViewsWithIds.put(R.id.field_wish, 17);
        sViewsWithIds.put(R.id.header_matching_game, 18);
        sViewsWithIds.put(R.id.header_memo, 19);
        sViewsWithIds.put(R.id.header_report, 20);
        sViewsWithIds.put(R.id.header_review, 21);
        sViewsWithIds.put(R.id.header_weather, 22);
        sViewsWithIds.put(R.id.layout_dynamic, 23);
        sViewsWithIds.put(R.id.layout_interval, 24);
        sViewsWithIds.put(R.id.layout_matching_game, 25);
        sViewsWithIds.put(R.id.layout_month, 26);
        sViewsWithIds.put(R.id.layout_preview_matching_game, 27);
        sViewsWithIds.put(R.id.layout_report, 28);
        sViewsWithIds.put(R.id.layout_setting, 29);
        sViewsWithIds.put(R.id.layout_study, 30);
        sViewsWithIds.put(R.id.layout_today, 31);
        sViewsWithIds.put(R.id.layout_week, 32);
        sViewsWithIds.put(R.id.layout_yesterday, 33);
        sViewsWithIds.put(R.id.line_end, 34);
        sViewsWithIds.put(R.id.line_interval, 35);
        sViewsWithIds.put(R.id.line_match, 36);
        sViewsWithIds.put(R.id.line_month, 37);
        sViewsWithIds.put(R.id.line_note, 38);
        sViewsWithIds.put(R.id.line_setting, 39);
        sViewsWithIds.put(R.id.line_today, 40);
        sViewsWithIds.put(R.id.line_todo, 41);
        sViewsWithIds.put(R.id.line_week, 42);
        sViewsWithIds.put(R.id.line_wish, 43);
        sViewsWithIds.put(R.id.line_yesterday, 44);
        sViewsWithIds.put(R.id.loading_progress_bar, 45);
        sViewsWithIds.put(R.id.text_goal, 46);
        sViewsWithIds.put(R.id.text_interval, 47);
        sViewsWithIds.put(R.id.text_matching_game, 48);
        sViewsWithIds.put(R.id.text_memo_setting, 49);
        sViewsWithIds.put(R.id.text_month, 50);
        sViewsWithIds.put(R.id.text_note, 51);
        sViewsWithIds.put(R.id.text_preview_matching_game, 52);
        sViewsWithIds.put(R.id.text_report, 53);
        sViewsWithIds.put(R.id.text_review_setting, 54);
        sViewsWithIds.put(R.id.text_study, 55);
        sViewsWithIds.put(R.id.text_today, 56);
        sViewsWithIds.put(R.id.text_todo, 57);
        sViewsWithIds.put(R.id.text_weather, 58);
        sViewsWithIds.put(R.id.text_weather_setting, 59);
        sViewsWithIds.put(R.id.text_week, 60);
        sViewsWithIds.put(R.id.text_wish, 61);
        // The highest slot is 62, which is why the array length passed below is 63.
        sViewsWithIds.put(R.id.text_yesterday, 62);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 is the 62 entries of sViewsWithIds plus the root. Adding a view with an id to the
        // layout means a new table entry, a larger count and a new constructor argument, all in
        // matching positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private DialogSelectDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Each cast must match the class of the view in the
        // layout, or construction fails with a ClassCastException; slot 0 goes to fieldRoot, in
        // its alphabetical position among the arguments.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.widget.ProgressBar) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            );
        // Clears the tag that identified the root during mapping.
        this.fieldRoot.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the root view returns
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; this is also what reduces the
        // initial all-ones mDirtyFlags to bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since the layout has no variables; any nonzero value
                // means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on this thread now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; there are no child bindings from includes
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no notification ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent invalidateAll either lands
        // before and is consumed here, or after and schedules another pass; the layout has no
        // expressions, so nothing else follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
