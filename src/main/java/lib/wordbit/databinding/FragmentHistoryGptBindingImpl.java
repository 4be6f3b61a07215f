/*
 * Holds the concrete binding for the history layout. A static block maps fourteen view ids to
 * fixed slots in a 15-slot array, and the constructor casts each slot into the parent's fields.
 * The three variable setters only store their values. executeBindings writes to no view and only
 * clears the dirty mask, so setting a variable here never changes what is on screen.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.wordbit.R;

public class FragmentHistoryGptBindingImpl extends FragmentHistoryGptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids start at slot 1 because mapBindings puts the root ConstraintLayout in slot 0, which is
    // why the array passed to mapBindings has 15 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.button_delete_all, 2);
    sViewsWithIds.put(R.id.icon_header, 3);
    sViewsWithIds.put(R.id.title_header, 4);
    sViewsWithIds.put(R.id.recycler, 5);
    sViewsWithIds.put(R.id.no_item, 6);
    sViewsWithIds.put(R.id.text_no_item, 7);
    sViewsWithIds.put(R.id.underline, 8);
    sViewsWithIds.put(R.id.field_bottom, 9);
    sViewsWithIds.put(R.id.layout_buttons, 10);
    sViewsWithIds.put(R.id.button_cancel, 11);
    sViewsWithIds.put(R.id.divider_button, 12);
    sViewsWithIds.put(R.id.button_edit, 13);
    sViewsWithIds.put(R.id.button_ok, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentHistoryGptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  /**
   * The 0 passed as local field count means no observable is registered, so onFieldChange never
   * receives a slot to report.
   */
  private FragmentHistoryGptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.view.View) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's marker tag is cleared once it has been read. setRootTag then stores this binding
    // on the root view so the library can return it for that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding stale and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit used here. Any nonzero mask makes hasPendingBindings return true
        // until executeBindings clears it.
        mDirtyFlags = 0x8L;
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
    // Returns false for any id other than the three variables. A null passed for imgHistoryEmpty
    // throws NullPointerException when it is unboxed to int.
    boolean variableSet = true;
    if (BR.imgHistoryEmpty == variableId) {
      setImgHistoryEmpty((int) variable);
    }
    else if (BR.recyclerViewItemDecoration == variableId) {
      setRecyclerViewItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((lib.wordbit.aichat.ui.QuestionHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImgHistoryEmpty(int ImgHistoryEmpty) {
    // Only stores the value. No dirty bit is set and no rebind is requested.
    this.mImgHistoryEmpty = ImgHistoryEmpty;
  }

  @Override
  public void setRecyclerViewItemDecoration(
      @Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration RecyclerViewItemDecoration) {
    this.mRecyclerViewItemDecoration = RecyclerViewItemDecoration;
  }

  @Override
  public void setViewModel(@Nullable lib.wordbit.aichat.ui.QuestionHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, since no observable was registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass, and it is what makes hasPendingBindings return false
      // again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
