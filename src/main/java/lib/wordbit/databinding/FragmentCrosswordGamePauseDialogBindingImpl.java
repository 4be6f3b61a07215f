/*
 * Connects a crossword pause-dialog view tree to a CrosswordGamePauseViewModel in both directions.
 * The constructor takes the views from the array built by mapBindings, clears their tags, creates
 * thirteen numbered click listeners and calls invalidateAll so a first pass is scheduled. Setting
 * the view model, or a change on its state flow, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads one State snapshot and pushes switch images, checked and selected
 * states, section visibility and the category adapter into the views. Clicks come back through
 * _internalCallbackOnClick, which calls view-model methods only while a view model is set.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

/**
 * Besides binding, this object is the click callback target: each CallbackClickListener field is
 * built with this object and a source id, and the matching case in _internalCallbackOnClick
 * handles that click.
 */
public class FragmentCrosswordGamePauseDialogBindingImpl extends FragmentCrosswordGamePauseDialogBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    /**
     * Null because the layout is bound with no included sub-layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that carry an id but no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 28 to 48 hold these id-only views, after slots 0 to 27 used by the views with
        // expressions; mapBindings is told to size the array at 49 so slot 48 fits.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put links one resource id to a fixed slot, and the superclass constructor call
        // below reads the same slots, so renumbering here without changing those casts would hand
        // it the wrong view or a wrong type.
        sViewsWithIds.put(R.id.constraintLayout5, 28);
        sViewsWithIds.put(R.id.textView46, 29);
        sViewsWithIds.put(R.id.bgm_icon, 30);
        sViewsWithIds.put(R.id.bgm_text, 31);
        sViewsWithIds.put(R.id.effect_sound_icon, 32);
        sViewsWithIds.put(R.id.effect_sound_text, 33);
        sViewsWithIds.put(R.id.pronunciation_icon, 34);
        sViewsWithIds.put(R.id.pronunciation_text, 35);
        sViewsWithIds.put(R.id.vibration_icon, 36);
        sViewsWithIds.put(R.id.vibration_text, 37);
        sViewsWithIds.put(R.id.features, 38);
        sViewsWithIds.put(R.id.textView6, 39);
        sViewsWithIds.put(R.id.textView21, 40);
        sViewsWithIds.put(R.id.info, 41);
        sViewsWithIds.put(R.id.constraintLayout6, 42);
        sViewsWithIds.put(R.id.go_to_leader_board, 43);
        sViewsWithIds.put(R.id.replay_tutorial, 44);
        sViewsWithIds.put(R.id.constraintLayout2, 45);
        sViewsWithIds.put(R.id.go_to_home, 46);
        sViewsWithIds.put(R.id.retry, 47);
        sViewsWithIds.put(R.id.close, 48);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 11; its click is source id 5, which toggles the Vibration feature.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout vibrationRow;
    /**
     * Slot 2; its click (source id 1) toggles the sound-and-vibration section, and soundGroup
     * shows or hides with that section's expanded flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout soundRow;
    /**
     * Slot 20; checked exactly when the state's difficulty is EASY, so at most one of the three
     * difficulty boxes is checked after a pass.
     */
    @NonNull
    private final android.widget.CheckBox easyCheckBox;
    /**
     * Slot 22; checked exactly when the difficulty is NORMAL.
     */
    @NonNull
    private final android.widget.CheckBox normalCheckBox;
    /**
     * Slot 24; checked exactly when the difficulty is HARD.
     */
    @NonNull
    private final android.widget.CheckBox hardCheckBox;
    /**
     * Slot 4; set to VISIBLE or GONE from State.isSoundAndVibrationExpanded.
     */
    @NonNull
    private final android.widget.LinearLayout soundGroup;
    /**
     * Slot 5; its click is source id 2, the BGM toggle.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bgmRow;
    /**
     * Slot 7; its click is source id 3, the EffectSound toggle.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout effectSoundRow;
    /**
     * Slot 9; its click is source id 4, and it is the only view wired to the TTS toggle.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout ttsRow;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener bgmRowClick;
    /**
     * Each listener field is final and built once in the constructor; executeBindings attaches
     * them only on a pass that carries bit 0x4.
     */
    @Nullable
    private final android.view.View.OnClickListener soundRowClick;
    /**
     * Source id 9, which leads to onToggleDifficulty.
     */
    @Nullable
    private final android.view.View.OnClickListener difficultyClick;
    @Nullable
    private final android.view.View.OnClickListener vibrationRowClick;
    @Nullable
    private final android.view.View.OnClickListener effectSoundRowClick;
    @Nullable
    private final android.view.View.OnClickListener easyClick;
    @Nullable
    private final android.view.View.OnClickListener bgmFeatureClick;
    @Nullable
    private final android.view.View.OnClickListener ttsRowClick;
    @Nullable
    private final android.view.View.OnClickListener normalClick;
    @Nullable
    private final android.view.View.OnClickListener soundFeatureClick;
    /**
     * Source id 13, which leads to onToggleCategory.
     */
    @Nullable
    private final android.view.View.OnClickListener categoryClick;
    @Nullable
    private final android.view.View.OnClickListener hardClick;
    @Nullable
    private final android.view.View.OnClickListener vibrationFeatureClick;

    /**
     * mapBindings walks the inflated tree under root and fills a 49-slot array, using
     * sViewsWithIds for the id-only views, before the private constructor reads the slots.
     */
    public FragmentCrosswordGamePauseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observed local fields; this binding observes
     * just one, the state flow at local field id 0.
     */
    private FragmentCrosswordGamePauseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found in that slot of the layout; a mismatch fails
        // with ClassCastException here, at bind time.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (lib.wordbit.games.SolidButton) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (lib.wordbit.games.SolidButton) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[37]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views, which leaves
        // each view's tag free for other uses.
        this.bgmSwitch.setTag(null);
        this.category.setTag(null);
        this.categoryGroup.setTag(null);
        this.difficulty.setTag(null);
        this.difficultyEasy.setTag(null);
        this.difficultyGroup.setTag(null);
        this.difficultyHard.setTag(null);
        this.difficultyNormal.setTag(null);
        this.effectSoundSwitch.setTag(null);
        this.featureBgm.setTag(null);
        this.featureSound.setTag(null);
        this.featureVibration.setTag(null);
        this.imageView14.setTag(null);
        // Slot 0 is the root of the layout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vibrationRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.vibrationRow.setTag(null);
        this.soundRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.soundRow.setTag(null);
        this.easyCheckBox = (android.widget.CheckBox) bindings[20];
        this.easyCheckBox.setTag(null);
        this.normalCheckBox = (android.widget.CheckBox) bindings[22];
        this.normalCheckBox.setTag(null);
        this.hardCheckBox = (android.widget.CheckBox) bindings[24];
        this.hardCheckBox.setTag(null);
        this.soundGroup = (android.widget.LinearLayout) bindings[4];
        this.soundGroup.setTag(null);
        this.bgmRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.bgmRow.setTag(null);
        this.effectSoundRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.effectSoundRow.setTag(null);
        this.ttsRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.ttsRow.setTag(null);
        this.pronunciationSwitch.setTag(null);
        this.scroll.setTag(null);
        this.textView20.setTag(null);
        this.textView5.setTag(null);
        this.vibrationSwitch.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        bgmRowClick = new lib.page.core.CallbackClickListener(this, 2);
        // The second argument is the source id that selects the matching case in
        // _internalCallbackOnClick; ids 1 to 13 are used once each, and two views can share an
        // action, as ids 2 and 6 both toggle BGM.
        soundRowClick = new lib.page.core.CallbackClickListener(this, 1);
        difficultyClick = new lib.page.core.CallbackClickListener(this, 9);
        vibrationRowClick = new lib.page.core.CallbackClickListener(this, 5);
        effectSoundRowClick = new lib.page.core.CallbackClickListener(this, 3);
        easyClick = new lib.page.core.CallbackClickListener(this, 10);
        bgmFeatureClick = new lib.page.core.CallbackClickListener(this, 6);
        ttsRowClick = new lib.page.core.CallbackClickListener(this, 4);
        normalClick = new lib.page.core.CallbackClickListener(this, 11);
        soundFeatureClick = new lib.page.core.CallbackClickListener(this, 7);
        categoryClick = new lib.page.core.CallbackClickListener(this, 13);
        hardClick = new lib.page.core.CallbackClickListener(this, 12);
        vibrationFeatureClick = new lib.page.core.CallbackClickListener(this, 8);
        // Must come last: it sets bit 0x4 and requests a rebind, and only a pass with 0x4 attaches
        // these listeners and the rounded corner to the views.
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x4 rather than adding to them; because 0x4 also falls
     * inside the 0x7 and 0x6 masks, the next executeBindings still rereads the state and the
     * adapter, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit, set by setViewModel, a state flow change or invalidateAll, has not
     * yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding untouched,
     * while a value of the wrong type for viewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lib.page.core.BR.viewModel == variableId) {
            setViewModel((lib.wordbit.games.CrosswordGamePauseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which reruns the state section (mask 0x7) and the adapter section (mask 0x6)
     * but not the listener section (0x4); null is allowed and makes the next pass reset the views
     * to the defaults and detach the adapter.
     */
    public void setViewModel(@Nullable lib.wordbit.games.CrosswordGamePauseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(lib.page.core.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the state flow that executeBindings registers; a change on any other local
     * field id is ignored and reports that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateFlow((kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.CrosswordGamePauseViewModel.State>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which tells the
     * superclass a rebind is needed; other field ids return false.
     */
    private boolean onChangeViewModelStateFlow(kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.CrosswordGamePauseViewModel.State> ViewModelStateFlow, int fieldId) {
        if (fieldId == lib.page.core.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind; every section is keyed on bits of the snapshot taken below, so one pass
     * can refresh listeners, adapter and state together.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during the pass
        // sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, its flow or its state is null: every boolean
        // is false and difficulty and categories are null, so the switch adapters get false, no
        // difficulty is selected and every section below becomes GONE.
        boolean viewModelStateIsSoundOn = false;
        java.util.List<lib.wordbit.games.GameLevel> viewModelStateCategories = null;
        int viewModelStateTtsOnVISIBLEGONE = 0;
        lib.wordbit.games.AlphaCrossActivity.Difficulty viewModelStateDifficulty = null;
        lib.wordbit.games.CrosswordGamePauseViewModel.State viewModelState = null;
        lib.wordbit.games.GameCategoryAdapter viewModelAdapter = null;
        boolean viewModelStateIsVibrationOn = false;
        boolean viewModelStateIsEffectSoundOn = false;
        kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.CrosswordGamePauseViewModel.State> viewModelStateFlow = null;
        boolean viewModelStateIsCategoryExpanded = false;
        boolean viewModelStateIsTtsOn = false;
        boolean viewModelStateIsPronunciationOn = false;
        boolean viewModelStateDifficultyIsNormal = false;
        boolean viewModelStateDifficultyIsHard = false;
        boolean viewModelStateIsBgmOn = false;
        // Read once into a local so the whole pass uses the same view model even if setViewModel
        // runs meanwhile.
        lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;
        int viewModelStateIsSoundOnVISIBLEGONE = 0;
        int viewModelStateIsDifficultyDropdownExpandedVISIBLEGONE = 0;
        boolean viewModelStateDifficultyIsEasy = false;
        // Any of the three bits reruns the state section: a new flow value (0x1), a new view model
        // (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelStateFlow = viewModel.getStateFlow();
            }
            // Registering on every pass moves the observer to the current view model's flow; with
            // a null flow the earlier registration is dropped, so an old view model no longer
            // triggers rebinds.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateFlow);
            if (viewModelStateFlow != null) {
                // getValue gives the flow's current State, and only this snapshot is used for the
                // rest of the pass.
                viewModelState = viewModelStateFlow.getValue();
            }



            // Each local takes the getter on its own line, whatever its name says: soundGroup and
            // imageView14 follow isSoundAndVibrationExpanded, difficultyGroup and textView5 follow
            // isDifficultyExpanded, categoryGroup and textView20 follow isCategoryExpanded, and
            // pronunciationSwitch follows isTTSEnabled.
            if (viewModelState != null) {
                // read viewModel.state.isSoundOn
                viewModelStateIsSoundOn = viewModelState.isSoundAndVibrationExpanded();
                // read viewModel.state.isVibrationOn
                viewModelStateIsVibrationOn = viewModelState.isVibrationEnabled();
                // read viewModel.state.isEffectSoundOn
                viewModelStateIsEffectSoundOn = viewModelState.isEffectSoundEnabled();
                // read viewModel.state.isCategoryExpanded
                viewModelStateIsCategoryExpanded = viewModelState.isDifficultyExpanded();
                // read viewModel.state.isTtsOn
                viewModelStateIsTtsOn = viewModelState.isCategoryExpanded();
                // read viewModel.state.difficulty
                viewModelStateDifficulty = viewModelState.getDifficulty();
                // read viewModel.state.categories
                viewModelStateCategories = viewModelState.getCategories();
                // read viewModel.state.isPronunciationOn
                viewModelStateIsPronunciationOn = viewModelState.isTTSEnabled();
                // read viewModel.state.isBgmOn
                viewModelStateIsBgmOn = viewModelState.isBgmEnabled();
            }
            // These branches only add bits to the local dirtyFlags copy, recording which side of
            // each visibility choice was taken; mDirtyFlags itself is not changed.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateIsSoundOn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateIsCategoryExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateIsTtsOn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.state.isSoundOn ? View.VISIBLE : View.GONE
            viewModelStateIsSoundOnVISIBLEGONE = ((viewModelStateIsSoundOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.state.isCategoryExpanded ? View.VISIBLE : View.GONE
            viewModelStateIsDifficultyDropdownExpandedVISIBLEGONE = ((viewModelStateIsCategoryExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.state.isTtsOn ? View.VISIBLE : View.GONE
            viewModelStateTtsOnVISIBLEGONE = ((viewModelStateIsTtsOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.state.difficulty == AlphaCrossActivity.Difficulty.NORMAL
            viewModelStateDifficultyIsNormal = (viewModelStateDifficulty) == (lib.wordbit.games.AlphaCrossActivity.Difficulty.NORMAL);
            // read viewModel.state.difficulty == AlphaCrossActivity.Difficulty.HARD
            viewModelStateDifficultyIsHard = (viewModelStateDifficulty) == (lib.wordbit.games.AlphaCrossActivity.Difficulty.HARD);
            // read viewModel.state.difficulty == AlphaCrossActivity.Difficulty.EASY
            viewModelStateDifficultyIsEasy = (viewModelStateDifficulty) == (lib.wordbit.games.AlphaCrossActivity.Difficulty.EASY);
        }
        // The adapter is fetched only for a new view model or a full invalidate; a state flow
        // change alone (0x1) keeps the adapter already set.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        // Bit 0x4 comes only from invalidateAll, so listeners and the rounded corner are applied
        // on the first pass and after any later invalidateAll, not on ordinary state updates.
        if ((dirtyFlags & 0x4L) != 0) {

            // bgmRow and featureBgm lead to the same BGM toggle, as do effectSoundRow with
            // featureSound and vibrationRow with featureVibration; ttsRow alone reaches the TTS
            // toggle.
            this.bgmRow.setOnClickListener(this.bgmRowClick);
            this.category.setOnClickListener(this.categoryClick);
            this.difficulty.setOnClickListener(this.difficultyClick);
            this.difficultyEasy.setOnClickListener(this.easyClick);
            this.difficultyHard.setOnClickListener(this.hardClick);
            this.difficultyNormal.setOnClickListener(this.normalClick);
            this.effectSoundRow.setOnClickListener(this.effectSoundRowClick);
            this.featureBgm.setOnClickListener(this.bgmFeatureClick);
            this.featureSound.setOnClickListener(this.soundFeatureClick);
            this.featureVibration.setOnClickListener(this.vibrationFeatureClick);
            this.soundRow.setOnClickListener(this.soundRowClick);
            this.ttsRow.setOnClickListener(this.ttsRowClick);
            this.vibrationRow.setOnClickListener(this.vibrationRowClick);

            // The fixed 30f value is passed straight to the adapter each time this section runs.
            lib.wordbit.games.GameBindingAdapters.applyRoundedCorner(this.scroll, 30f);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, viewModelAdapter stays null, so the recycler view's adapter is
            // removed.
            this.categoryGroup.setAdapter(viewModelAdapter);
        }
        // Worked case: a State with difficulty NORMAL makes only the Normal comparison true, so
        // difficultyNormal is selected and normalCheckBox checked while Easy and Hard are cleared;
        // with a null difficulty all three are cleared.
        if ((dirtyFlags & 0x7L) != 0) {

            // The BGM flag drives both the bgmSwitch image and the featureBgm checked state, so
            // the two agree after every pass; effect sound and vibration are paired the same way
            // below.
            lib.wordbit.games.GameBindingAdapters.applySwitchImageView(this.bgmSwitch, viewModelStateIsBgmOn);
            this.categoryGroup.setVisibility(viewModelStateTtsOnVISIBLEGONE);
            this.difficultyEasy.setSelected(viewModelStateDifficultyIsEasy);
            this.difficultyGroup.setVisibility(viewModelStateIsDifficultyDropdownExpandedVISIBLEGONE);
            this.difficultyHard.setSelected(viewModelStateDifficultyIsHard);
            this.difficultyNormal.setSelected(viewModelStateDifficultyIsNormal);
            lib.wordbit.games.GameBindingAdapters.applySwitchImageView(this.effectSoundSwitch, viewModelStateIsEffectSoundOn);
            // CompoundButtonBindingAdapter.setChecked skips the call when the view already has
            // that checked state, so check-change listeners are not fired needlessly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featureBgm, viewModelStateIsBgmOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featureSound, viewModelStateIsEffectSoundOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featureVibration, viewModelStateIsVibrationOn);
            lib.wordbit.games.GameBindingAdapters.applySoundAndVibrationDropdown(this.imageView14, viewModelStateIsSoundOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.easyCheckBox, viewModelStateDifficultyIsEasy);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.normalCheckBox, viewModelStateDifficultyIsNormal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hardCheckBox, viewModelStateDifficultyIsHard);
            // GONE rather than INVISIBLE, so a collapsed section takes no layout space.
            this.soundGroup.setVisibility(viewModelStateIsSoundOnVISIBLEGONE);
            lib.wordbit.games.GameBindingAdapters.applySwitchImageView(this.pronunciationSwitch, viewModelStateIsPronunciationOn);
            // textView20 receives both the category list and the category-expanded flag; textView5
            // receives the difficulty-expanded flag and the current difficulty.
            lib.wordbit.games.GameBindingAdapters.applyCategories(this.textView20, viewModelStateCategories);
            lib.wordbit.games.GameBindingAdapters.applyCategoryDropdownExpanded(this.textView20, viewModelStateIsTtsOn);
            lib.wordbit.games.GameBindingAdapters.applyCategoryDropdownExpanded(this.textView5, viewModelStateIsCategoryExpanded);
            lib.wordbit.games.GameBindingAdapters.applyNameFromCategory(this.textView5, viewModelStateDifficulty);
            lib.wordbit.games.GameBindingAdapters.applySwitchImageView(this.vibrationSwitch, viewModelStateIsVibrationOn);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local first, so the null check and the call see the
        // same object even if setViewModel runs on another thread; a sourceId that matches no case
        // does nothing.
        switch(sourceId) {
            // soundRow click (id 1): passes the current expanded flag from the latest state to
            // onToggleSoundAndVibration; if the flow or its value is null, the click is dropped.
            case 1: {
                // localize variables for thread safety
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.state
                lib.wordbit.games.CrosswordGamePauseViewModel.State viewModelState = null;
                // viewModel.state
                kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.CrosswordGamePauseViewModel.State> viewModelStateFlow = null;
                // viewModel.state.isSoundOn
                boolean viewModelStateIsSoundOn = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelStateFlow = viewModel.getStateFlow();

                        // This flag is reused: first it means the flow is non-null, then that the
                        // state value is non-null.
                        viewModelStateJavaLangObjectNull = (viewModelStateFlow) != (null);
                    if (viewModelStateJavaLangObjectNull) {


                        viewModelState = viewModelStateFlow.getValue();

                        viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                        if (viewModelStateJavaLangObjectNull) {


                            viewModelStateIsSoundOn = viewModelState.isSoundAndVibrationExpanded();


                            viewModel.onToggleSoundAndVibration(viewModelStateIsSoundOn);
                        }
                    }
                }
                break;
            }
            // bgmRow (id 2); featureBgm (id 6) calls the same BGM toggle.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.BGM);
                }
                break;
            }
            // effectSoundRow (id 3) toggles EffectSound, as does featureSound (id 7).
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.EffectSound);
                }
                break;
            }
            // ttsRow (id 4) is the only view wired to the TTS toggle.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.TTS);
                }
                break;
            }
            // vibrationRow (id 5); featureVibration (id 8) does the same.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.Vibration);
                }
                break;
            }
            // featureBgm (id 6): the same action as case 2, from the other BGM control.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.BGM);
                }
                break;
            }
            // featureSound (id 7): the same action as case 3.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.EffectSound);
                }
                break;
            }
            // featureVibration (id 8): the same action as case 5.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.Vibration);
                }
                break;
            }
            // The difficulty header (id 9) calls onToggleDifficulty with no argument; a level is
            // chosen only by cases 10 to 12.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToggleDifficulty();
                }
                break;
            }
            // difficultyEasy (id 10) asks for EASY; this click sets no selection itself, and
            // difficultyEasy and easyCheckBox change only when a later pass reads a State with
            // that difficulty.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickChangeDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.EASY);
                }
                break;
            }
            // difficultyNormal (id 11) asks for NORMAL.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickChangeDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.NORMAL);
                }
                break;
            }
            // difficultyHard (id 12) asks for HARD.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickChangeDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.HARD);
                }
                break;
            }
            // category (id 13) calls onToggleCategory; categoryGroup's visibility then follows
            // State.isCategoryExpanded on the next pass.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToggleCategory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.isCategoryExpanded ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.state.isCategoryExpanded ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.state.isTtsOn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.state.isTtsOn ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.state.isSoundOn ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.state.isSoundOn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
