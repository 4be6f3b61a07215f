/*
 * Fills the Common Mistakes result binding from an inflated view tree. A static table maps
 * twenty-two view ids to array slots, mapBindings fills the array while walking the tree, and the
 * constructor casts each slot into its field. The screen binds no variables or observed fields, so
 * the dirty-flag cycle only records and clears a pending pass.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ActivityMistakesResultBindingImpl extends ActivityMistakesResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no includes table. The root takes slot 0 and the ids take slots 1 to 22, giving
        // the 23 slots asked of mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.combo_text, 2);
        sViewsWithIds.put(R.id.confetti, 3);
        sViewsWithIds.put(R.id.confusion_text, 4);
        sViewsWithIds.put(R.id.confusion_title, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.correct_text, 7);
        sViewsWithIds.put(R.id.examples_text, 8);
        sViewsWithIds.put(R.id.examples_title, 9);
        sViewsWithIds.put(R.id.explanation_text, 10);
        sViewsWithIds.put(R.id.explanation_title, 11);
        sViewsWithIds.put(R.id.field_banner, 12);
        sViewsWithIds.put(R.id.next_btn, 13);
        sViewsWithIds.put(R.id.next_btn_container, 14);
        sViewsWithIds.put(R.id.owl_img, 15);
        sViewsWithIds.put(R.id.penguin_img, 16);
        sViewsWithIds.put(R.id.question_text, 17);
        sViewsWithIds.put(R.id.rect_native_ad_view, 18);
        sViewsWithIds.put(R.id.result_text, 19);
        sViewsWithIds.put(R.id.similar_text, 20);
        sViewsWithIds.put(R.id.similar_title, 21);
        // ad_rectangle takes the last slot, and the constructor wraps that view with
        // ContainerBannerBinding.bind, or passes null if the tree lacks it.
        sViewsWithIds.put(R.id.ad_rectangle, 22);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMistakesResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMistakesResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not the slot order. For example,
        // rootContainer is the 21st argument but comes from bindings[0], and similarText comes
        // from bindings[20].
        super(bindingComponent, root, 0
            , bindings[22] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[22]) : null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (lib.page.core.ad.nativead.rect.NativeAdmobView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the root's tag after the lookup. setRootTag then stores this binding on the root
        // so it can be found from the view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set, so a pass is due before this first call, which leaves
     * bit 0 and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while the flag is nonzero, that is, between an invalidateAll and the next
        // executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock pairs with the locked read in hasPendingBindings, so a pass
            // and a check never see a half-updated flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
