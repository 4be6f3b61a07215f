/*
 * Concrete binding for the delivery screen, filled by a single mapping pass at construction that
 * yields thirty slots. Two slots hold nested data bindings, three hold plain views that are
 * wrapped with their own bind methods, and the remaining twenty-five, including the root in slot
 * 0, are passed straight to the parent constructor. The binding's own dirty flag feeds no
 * expressions. As a result, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings mostly forward to the two nested bindings, keeping them in step with this one.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ActivityDeliveryOthersBindingImpl extends ActivityDeliveryOthersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 slots: slot 0 is the root, slots 1 to 25 and 27 to 28 come from the id table below,
        // and slots 26 and 29 come from the two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Both includes sit directly under slot 0. mapBindings stores the bottom action bar's
        // binding in slot 26 and the today-count bubble's binding in slot 29, each built from its
        // own layout.
        sIncludes.setIncludes(0,
            new String[] {"layout_delivery_bottom_action", "bubble_today_count"},
            new int[] {26, 29},
            new int[] {lib.wordbit.R.layout.layout_delivery_bottom_action, lib.wordbit.R.layout.bubble_today_count});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.btn_prev, 2);
        sViewsWithIds.put(R.id.btn_setting, 3);
        sViewsWithIds.put(R.id.btn_talk_type, 4);
        sViewsWithIds.put(R.id.container_fragment, 5);
        sViewsWithIds.put(R.id.container_unit, 6);
        sViewsWithIds.put(R.id.container_unit2, 7);
        sViewsWithIds.put(R.id.field_content, 8);
        sViewsWithIds.put(R.id.icon_difficulty_easy, 9);
        sViewsWithIds.put(R.id.icon_difficulty_hard, 10);
        sViewsWithIds.put(R.id.icon_difficulty_normal, 11);
        sViewsWithIds.put(R.id.img_talk_type, 12);
        sViewsWithIds.put(R.id.layout_button_difficulty, 13);
        sViewsWithIds.put(R.id.layout_lottie_talk, 14);
        sViewsWithIds.put(R.id.lottie_bg, 15);
        sViewsWithIds.put(R.id.lottie_scroll, 16);
        sViewsWithIds.put(R.id.lottie_talk, 17);
        sViewsWithIds.put(R.id.lottie_view, 18);
        sViewsWithIds.put(R.id.message_layout, 19);
        sViewsWithIds.put(R.id.txt_category_title, 20);
        sViewsWithIds.put(R.id.txt_delivery_time, 21);
        sViewsWithIds.put(R.id.txt_unit_count, 22);
        sViewsWithIds.put(R.id.txt_unit_index, 23);
        sViewsWithIds.put(R.id.txt_unit_title, 24);
        // Slots 25, 27 and 28 are reached by id only. The constructor wraps each of them with the
        // matching binding class's bind.
        sViewsWithIds.put(R.id.ad_view, 25);
        sViewsWithIds.put(R.id.field_restrict_mode, 27);
        sViewsWithIds.put(R.id.game_time_attack_new_season_banner, 28);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeliveryOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 must equal the size given to IncludedLayouts above, so that every index in both
        // tables fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 25, 27 and 28 are wrapped only when present; an absent view yields a null argument
        // instead of a binding. Slots 26 and 29 already hold binding objects and are only cast.
        super(bindingComponent, root, 0
            , bindings[25] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[25]) : null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[26]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , bindings[27] != null ? lib.wordbit.databinding.LayoutRestrictModeBinding.bind((android.view.View) bindings[27]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[28] != null ? lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding.bind((android.view.View) bindings[28]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (lib.wordbit.databinding.BubbleTodayCountBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // fieldRoot is slot 0, so this resets the root view's tag to null once mapping has read
        // it. That is why this class has no separate mboundView0 field.
        this.fieldRoot.setTag(null);
        // Registering each nested binding routes its rebind requests through this binding, so its
        // work runs inside this binding's executeBindings.
        setContainedBinding(this.containerBottom);
        setContainedBinding(this.layoutBubbleToday);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the nested bindings as well means a full invalidation refreshes the whole
        // screen, not only this level.
        containerBottom.invalidateAll();
        layoutBubbleToday.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, because this binding's
        // execution is what runs theirs.
        if (containerBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutBubbleToday.hasPendingBindings()) {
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
        // Forwarded so the nested bindings use the same lifecycle owner as this binding.
        containerBottom.setLifecycleOwner(lifecycleOwner);
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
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
        // Runs the nested bindings after this binding's own flag is cleared, first the bottom
        // action bar and then the bubble.
        executeBindingsOn(containerBottom);
        executeBindingsOn(layoutBubbleToday);
    }
}
