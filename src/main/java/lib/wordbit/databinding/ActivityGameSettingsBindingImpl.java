/*
 * Binds the game settings screen to a GameSettingsViewModel. It holds the screen's views, pushes
 * the current GameSettingsState into them, and routes taps back to the view model. Three dirty
 * bits drive the work: 0x1 when the observed state flow emits, 0x2 when a new view model is set,
 * and 0x4 for a full pass. executeBindings takes and clears these bits, then reapplies only the
 * view groups they cover. Until a view model is set through setViewModel or setVariable, the views
 * show default values and every tap is ignored.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickCallback so the shared CallbackClickListener instances can call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActivityGameSettingsBindingImpl extends ActivityGameSettingsBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    /**
     * No included layouts are mapped through sIncludes; the banner in slot 17 is bound by hand in
     * the private constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, keyed to their slot in the
        // bindings array, so slots 17 to 22 come after the bound slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.wordbit.R.id.ad_layout, 17);
        sViewsWithIds.put(lib.wordbit.R.id.field_content, 18);
        sViewsWithIds.put(lib.wordbit.R.id.top_bar, 19);
        sViewsWithIds.put(lib.wordbit.R.id.content, 20);
        sViewsWithIds.put(lib.wordbit.R.id.textView40, 21);
        sViewsWithIds.put(lib.wordbit.R.id.textView29, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Visible only while signed in; tapping it signs out (source id 8).
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.Space mboundView15;
    /**
     * Tapping it resets settings (source id 9).
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Back control (source id 1).
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the profile image from the state's URL through
     * GameBindingAdapters.applyProfileImageFromUrl.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView5;
    /**
     * Visible only while signed out, the reverse of mboundView14.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ActivityGameSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 23 views of the layout into an array indexed by slot, using sViewsWithIds
        // for the id-only views, then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGameSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the state flow, watched under id 0.
        // Slot 17 is wrapped in a ContainerBannerBinding only when that view exists; otherwise the
        // banner binding is null.
        super(bindingComponent, root, 1
            , bindings[17] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[17]) : null
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the tag on each bound view once the array is built; the id-only views in slots 17
        // to 22 are left untouched.
        this.checkBox.setTag(null);
        this.checkBox3.setTag(null);
        this.checkBox4.setTag(null);
        this.fieldBanner.setTag(null);
        this.list.setTag(null);
        this.main.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Space) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new lib.page.core.CallbackClickListener(this, 6);
        mCallback126 = new lib.page.core.CallbackClickListener(this, 4);
        mCallback124 = new lib.page.core.CallbackClickListener(this, 2);
        mCallback130 = new lib.page.core.CallbackClickListener(this, 8);
        mCallback129 = new lib.page.core.CallbackClickListener(this, 7);
        mCallback127 = new lib.page.core.CallbackClickListener(this, 5);
        mCallback125 = new lib.page.core.CallbackClickListener(this, 3);
        mCallback123 = new lib.page.core.CallbackClickListener(this, 1);
        mCallback131 = new lib.page.core.CallbackClickListener(this, 9);
        // Schedules the first full pass, which attaches the listeners, sets the adapter and
        // applies the state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4 alone. Because 0x4 lies inside both the 0x6 and 0x7
                // masks, this one bit makes executeBindings run every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (lib.page.core.BR.viewModel == variableId) {
            setViewModel((lib.wordbit.games.GameSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.GameSettingsViewModel ViewModel) {
        // Setting 0x2 makes the next pass fetch the new view model's adapter and re-register and
        // reread its state flow. Listeners are not reattached, because 0x4 is not set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lib.page.core.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the state flow registered in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateFlow((kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.GameSettingsViewModel.GameSettingsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateFlow(kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.GameSettingsViewModel.GameSettingsState> ViewModelStateFlow, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets 0x1, so the next pass reapplies
        // state without touching the adapter or listeners. Returning true reports that the change
        // needs a rebind; any other field id returns false and sets nothing.
        if (fieldId == lib.page.core.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // viewModel
        lib.wordbit.games.GameSettingsViewModel viewModel = mViewModel;
        // viewModel.getStateFlow().getValue()
        lib.wordbit.games.GameSettingsViewModel.GameSettingsState viewModelStateFlowValue = null;
        // viewModel.getStateFlow().getValue() != null
        boolean viewModelStateFlowValueJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getStateFlow()
        kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.GameSettingsViewModel.GameSettingsState> viewModelStateFlow = null;
        // viewModel.getStateFlow() != null
        boolean viewModelStateFlowJavaLangObjectNull = false;



        // The view model is read once into a local, so every case acts on the same instance; when
        // it is null the tap does nothing. Ids map to the views wired in executeBindings: 1
        // mboundView2, 2 mboundView3, 3 mboundView7, 4 to 6 the three checkboxes, 7 mboundView11,
        // 8 mboundView14, 9 mboundView16.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // mboundView3 passes true and mboundView7 passes false; what the flag means is
                    // decided inside the view model.
                    viewModel.onClickGoogleSignIn(true);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickGoogleSignIn(false);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The view model receives only the feature. The checkbox's shown state is set
                    // again from the next state value through setChecked in executeBindings.
                    viewModel.onToggleFeature(lib.wordbit.games.GameSettingsViewModel.Feature.BGM);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleFeature(lib.wordbit.games.GameSettingsViewModel.Feature.EffectSound);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleFeature(lib.wordbit.games.GameSettingsViewModel.Feature.Vibration);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Case 7 is the only case that reads state. It passes the current isExpanded, the
                // value before the toggle, so the view model can flip it. If the flow or its value
                // is null, the tap is ignored.
                if (viewModelJavaLangObjectNull) {


                        // viewModel.getStateFlow()
                        viewModelStateFlow = viewModel.getStateFlow();
                        // viewModel.getStateFlow() != null
                        viewModelStateFlowJavaLangObjectNull = (viewModelStateFlow) != (null);
                    if (viewModelStateFlowJavaLangObjectNull) {


                            // viewModel.getStateFlow().getValue()
                            viewModelStateFlowValue = viewModelStateFlow.getValue();
                            // viewModel.getStateFlow().getValue() != null
                            viewModelStateFlowValueJavaLangObjectNull = (viewModelStateFlowValue) != (null);
                        if (viewModelStateFlowValueJavaLangObjectNull) {



                            viewModel.onToggleExpand(viewModelStateFlowValue.isExpanded());
                        }
                    }
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickGoogleSignOut();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickReset();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets fresh bits and schedules another pass, instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        // viewModel
        lib.wordbit.games.GameSettingsViewModel viewModel = mViewModel;
        // viewModel.getStateFlow().getValue().isSignedIn()
        boolean viewModelStateFlowValueIsSignedIn = false;
        // viewModelStateFlowValue.isBgmEnabled()
        boolean viewModelStateFlowValueIsBgmEnabled = false;
        // viewModel.getAdapter()
        lib.wordbit.games.GameCategoryAdapter viewModelGetAdapter = null;
        // viewModel.getStateFlow()
        kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.GameSettingsViewModel.GameSettingsState> viewModelStateFlow = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getStateFlow().getValue()
        lib.wordbit.games.GameSettingsViewModel.GameSettingsState viewModelStateFlowValue = null;
        // viewModelStateFlowValue != null
        boolean viewModelStateFlowValueJavaLangObjectNull = false;
        // viewModelStateFlowValue.isSignedIn() ? View.VISIBLE : View.GONE
        int viewModelStateFlowValueIsSignedInViewVISIBLEViewGONE = 0;
        // viewModelStateFlowValue.isVibrationEnabled()
        boolean viewModelStateFlowValueIsVibrationEnabled = false;
        // viewModelStateFlowValue.isSignedIn() ? View.GONE : View.VISIBLE
        int viewModelStateFlowValueIsSignedInViewGONEViewVISIBLE = 0;
        // viewModelStateFlowValue.getProfileImageUrl()
        java.lang.String viewModelStateFlowValueGetProfileImageUrl = null;
        // viewModelStateFlowValue.isEffectSoundEnabled()
        boolean viewModelStateFlowValueIsEffectSoundEnabled = false;
        // viewModelStateFlowValue.getCategories()
        java.util.List<lib.wordbit.games.GameLevel> viewModelStateFlowValueGetCategories = null;
        // viewModelStateFlowValue.getUserName()
        java.lang.String viewModelStateFlowValueGetUserName = null;
        // viewModelStateFlowValue.isExpanded()
        boolean viewModelStateFlowValueIsExpanded = false;

        // Adapter group: runs on a new view model (0x2) or a full pass (0x4), but not on a state
        // emission alone (0x1). With a null view model the adapter stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelGetAdapter = viewModel.getAdapter();
                }
        }
        // State group: any of the three bits triggers it, so a state emission, a new view model or
        // a full pass all reread the flow.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStateFlow()
                    viewModelStateFlow = viewModel.getStateFlow();
                }
                // Points local field 0 at the current flow, or at nothing when the view model or
                // its flow is null. Later emissions from that flow then arrive at onFieldChange
                // case 0 and set 0x1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateFlow);


                if (viewModelStateFlow != null) {
                    // read viewModel.getStateFlow().getValue()
                    viewModelStateFlowValue = viewModelStateFlow.getValue();
                }


                // read viewModel.getStateFlow().getValue() != null
                viewModelStateFlowValueJavaLangObjectNull = (viewModelStateFlowValue) != (null);
            // With a null state value every local keeps its default (false booleans, null strings
            // and list). The checkboxes are then unchecked, the dropdown is unselected and the
            // signed-out layout applies.
            if (viewModelStateFlowValueJavaLangObjectNull) {


                    // read viewModel.getStateFlow().getValue().isBgmEnabled()
                    viewModelStateFlowValueIsBgmEnabled = viewModelStateFlowValue.isBgmEnabled();
                    // read viewModel.getStateFlow().getValue().isSignedIn()
                    viewModelStateFlowValueIsSignedIn = viewModelStateFlowValue.isSignedIn();
                    // read viewModel.getStateFlow().getValue().getProfileImageUrl()
                    viewModelStateFlowValueGetProfileImageUrl = viewModelStateFlowValue.getProfileImageUrl();
                    // read viewModel.getStateFlow().getValue().getCategories()
                    viewModelStateFlowValueGetCategories = viewModelStateFlowValue.getCategories();
                    // read viewModel.getStateFlow().getValue().getUserName()
                    viewModelStateFlowValueGetUserName = viewModelStateFlowValue.getUserName();
                    // read viewModel.getStateFlow().getValue().isEffectSoundEnabled()
                    viewModelStateFlowValueIsEffectSoundEnabled = viewModelStateFlowValue.isEffectSoundEnabled();
                    // read viewModel.getStateFlow().getValue().isVibrationEnabled()
                    viewModelStateFlowValueIsVibrationEnabled = viewModelStateFlowValue.isVibrationEnabled();
                    // read viewModel.getStateFlow().getValue().isExpanded()
                    viewModelStateFlowValueIsExpanded = viewModelStateFlowValue.isExpanded();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if((dirtyFlags & 0x7L) != 0) {
                    // Records in the local copy which isSignedIn branch was taken, matching flags
                    // 3 to 6 in the mapping at the end of the class.
                    if(viewModelStateFlowValueIsSignedIn) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.getStateFlow().getValue().isSignedIn() ? View.VISIBLE : View.GONE
                    viewModelStateFlowValueIsSignedInViewVISIBLEViewGONE = ((viewModelStateFlowValueIsSignedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read viewModel.getStateFlow().getValue().isSignedIn() ? View.GONE : View.VISIBLE
                    viewModelStateFlowValueIsSignedInViewGONEViewVISIBLE = ((viewModelStateFlowValueIsSignedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelStateFlowValueIsBgmEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox3, viewModelStateFlowValueIsEffectSoundEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox4, viewModelStateFlowValueIsVibrationEnabled);
            this.mboundView11.setSelected(viewModelStateFlowValueIsExpanded);
            // Example: isSignedIn true gives mboundView14 and the spacer mboundView15 VISIBLE and
            // mboundView6 GONE; false, or a null state, swaps them.
            this.mboundView14.setVisibility(viewModelStateFlowValueIsSignedInViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelStateFlowValueIsSignedInViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStateFlowValueGetUserName);
            lib.wordbit.games.GameBindingAdapters.applyProfileImageFromUrl(this.mboundView5, viewModelStateFlowValueGetProfileImageUrl);
            this.mboundView6.setVisibility(viewModelStateFlowValueIsSignedInViewGONEViewVISIBLE);
            // Both adapters act on textView2, with the category list applied before the expanded
            // flag. The same isExpanded value also drives mboundView11's selected state.
            lib.wordbit.games.GameBindingAdapters.applyCategories(this.textView2, viewModelStateFlowValueGetCategories);
            lib.wordbit.games.GameBindingAdapters.applyCategoryDropdownExpanded(this.textView2, viewModelStateFlowValueIsExpanded);
        }
        // The listeners are final and never change, so they are attached only on a full pass: the
        // constructor's invalidateAll or any later one.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkBox.setOnClickListener(mCallback126);
            this.checkBox3.setOnClickListener(mCallback127);
            this.checkBox4.setOnClickListener(mCallback128);
            this.mboundView11.setOnClickListener(mCallback129);
            this.mboundView14.setOnClickListener(mCallback130);
            this.mboundView16.setOnClickListener(mCallback131);
            this.mboundView2.setOnClickListener(mCallback123);
            this.mboundView3.setOnClickListener(mCallback124);
            this.mboundView7.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A new view model swaps the list's adapter; a null view model sets it to null.
            this.list.setAdapter(viewModelGetAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewModel.stateFlow.value.isSignedIn
    flag mapping end*/
}
