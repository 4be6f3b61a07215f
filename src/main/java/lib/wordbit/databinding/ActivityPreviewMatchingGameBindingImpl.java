/*
 * Fills the preview matching game binding from the inflated tree. mapBindings walks the root and
 * places each view into one of 25 slots using two static tables, then the constructor casts or
 * wraps each slot into the superclass fields. Slot 22 holds the nested data binding of the bottom
 * action include. Invalidate, pending-check, lifecycle-owner and execute calls on this object are
 * forwarded to it, since this layout has no variables or expressions of its own.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ActivityPreviewMatchingGameBindingImpl extends ActivityPreviewMatchingGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots: 0 is the root, 22 is the include, and the rest are views found by
        // id. setIncludes says the root (index 0) contains layout_delivery_bottom_action, whose
        // binding goes into slot 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"layout_delivery_bottom_action"},
            new int[] {22},
            new int[] {lib.wordbit.R.layout.layout_delivery_bottom_action});
        // Maps resource ids to slots. 22 is skipped because the include fills it, and 21, 23 and
        // 24 are views that the constructor wraps in their own bind calls.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_hint, 1);
        sViewsWithIds.put(R.id.btn_response_sound, 2);
        sViewsWithIds.put(R.id.btn_setting, 3);
        sViewsWithIds.put(R.id.btn_switch, 4);
        sViewsWithIds.put(R.id.check_match_game, 5);
        sViewsWithIds.put(R.id.field_content, 6);
        sViewsWithIds.put(R.id.heart1, 7);
        sViewsWithIds.put(R.id.heart2, 8);
        sViewsWithIds.put(R.id.heart3, 9);
        sViewsWithIds.put(R.id.img_delivery, 10);
        sViewsWithIds.put(R.id.layout_deem, 11);
        sViewsWithIds.put(R.id.layout_heart, 12);
        sViewsWithIds.put(R.id.layout_hint_dialog, 13);
        sViewsWithIds.put(R.id.layout_main_problem, 14);
        sViewsWithIds.put(R.id.lottie_preview_match, 15);
        sViewsWithIds.put(R.id.lottie_wrong_start, 16);
        sViewsWithIds.put(R.id.text_delivery, 17);
        sViewsWithIds.put(R.id.text_item_count, 18);
        sViewsWithIds.put(R.id.txt_delivery_time, 19);
        sViewsWithIds.put(R.id.txt_screen_review_count, 20);
        sViewsWithIds.put(R.id.ad_view, 21);
        sViewsWithIds.put(R.id.field_restrict_mode, 23);
        sViewsWithIds.put(R.id.game_time_attack_new_season_banner, 24);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPreviewMatchingGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before the private constructor runs, because the superclass
        // constructor needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewMatchingGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 21, 23 and 24 hold plain views, so each is wrapped by its binding class's bind and
        // left null when the view was not found. Slot 22 is already a ViewDataBinding and is only
        // cast.
        super(bindingComponent, root, 0
            , bindings[21] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[21]) : null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , bindings[23] != null ? lib.wordbit.databinding.LayoutRestrictModeBinding.bind((android.view.View) bindings[23]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[24] != null ? lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding.bind((android.view.View) bindings[24]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.fieldRoot.setTag(null);
        // Marks containerBottom as contained by this binding, so its rebind requests go through
        // the parent.
        setContainedBinding(this.containerBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include must also be invalidated, otherwise its own bits stay clear and
        // executeBindingsOn would find nothing pending in it.
        containerBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the include is dirty, so a caller waiting on this binding also
        // waits for the bottom action.
        if (containerBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData observed by the include follows the same lifecycle.
        containerBottom.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after clearing this binding's own bit.
        executeBindingsOn(containerBottom);
    }
}
