/*
 * Connects the TTS settings layout to TtsSettingViewModel in both directions. executeBindings
 * copies speech rate, pitch, the enabled state and a label formatter from the view model into the
 * sliders and panels. Two inverse listeners write slider changes back into the speechRate and
 * pitch flows, and three click listeners forward taps to the view model. One dirty bit mask ties
 * this together: setViewModel, invalidateAll and the flow observers set bits under the object
 * lock, and executeBindings takes and clears the mask, then refreshes only views whose inputs are
 * dirty.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BR;
import lib.page.core.CallbackClickListener;
import lib.page.core.SliderBindingAdapter;
import lib.wordbit.R;

/**
 * Implements CallbackClickListener.ClickCallback so each CallbackClickListener's source id comes back through
 * _internalCallbackOnClick.
 */
public class ActivityTtsSettingBindingImpl extends ActivityTtsSettingBinding implements CallbackClickListener.ClickCallback {

    /**
     * No included layouts need mapping, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to slots 8 to 19 of the 20-slot array
        // that mapBindings fills; slots 0 to 7 hold the bound views passed to the parent
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout17, 8);
        sViewsWithIds.put(R.id.title_container, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.textView70, 11);
        sViewsWithIds.put(R.id.constraintLayout15, 12);
        sViewsWithIds.put(R.id.textView72, 13);
        sViewsWithIds.put(R.id.textView71, 14);
        sViewsWithIds.put(R.id.textView73, 15);
        sViewsWithIds.put(R.id.constraintLayout16, 16);
        sViewsWithIds.put(R.id.textView75, 17);
        sViewsWithIds.put(R.id.textView74, 18);
        sViewsWithIds.put(R.id.constraintLayout14, 19);
    }
    /**
     * Built once in the constructor; each carries a source id (3, 2, 1) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener slider2valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.speechRate.value
            //         is viewModel.speechRate.setValue((Float) callbackArg_0)
            float callbackArg_0 = SliderBindingAdapter.getValue(slider2);
            // localize variables for thread safety
            // viewModel
            lib.wordbit.setting.tts.TtsSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.speechRate
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float> viewModelSpeechRate = null;
            // viewModel.speechRate != null
            boolean viewModelSpeechRateJavaLangObjectNull = false;



            // mViewModel is read once into a local, so the null check and the call use the same
            // reference even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSpeechRate = viewModel.getSpeechRate();

                viewModelSpeechRateJavaLangObjectNull = (viewModelSpeechRate) != (null);
                if (viewModelSpeechRateJavaLangObjectNull) {




                    viewModelSpeechRate.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for slider3 and viewModel.pitch. For example, moving slider3 to 150 calls
     * pitch.setValue(150f); if that changes the flow, its observer sets bit 0x1 and the next pass
     * passes 150 to SliderBindingAdapter.setValue.
     */
    private androidx.databinding.InverseBindingListener slider3valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pitch.value
            //         is viewModel.pitch.setValue((Float) callbackArg_0)
            float callbackArg_0 = SliderBindingAdapter.getValue(slider3);
            // localize variables for thread safety
            // viewModel.pitch != null
            boolean viewModelPitchJavaLangObjectNull = false;
            // viewModel
            lib.wordbit.setting.tts.TtsSettingViewModel viewModel = mViewModel;
            // viewModel.pitch
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float> viewModelPitch = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPitch = viewModel.getPitch();

                viewModelPitchJavaLangObjectNull = (viewModelPitch) != (null);
                if (viewModelPitchJavaLangObjectNull) {




                    viewModelPitch.setValue((callbackArg_0));
                }
            }
        }
    };
    // Field IDs for bindable fields
    private static final int FIELD_VIEWMODELPITCH = 0;
    private static final int FIELD_VIEWMODELSTATE = 1;
    private static final int FIELD_VIEWMODELSPEECHRATE = 2;
    // Dirty flag
    private   long mDirtyFlags = -1;

    public ActivityTtsSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 20-entry array: the slots named in sViewsWithIds
        // plus the slots of the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTtsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed flow slots. Array indices do not follow field order:
        // constraintLayout12 comes from slot 3 and constraintLayout13 from slot 1. Layout changes
        // must keep these positions aligned with sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.slider.Slider) bindings[2]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tags of the eight bound views (slots 0 to 7) once they are mapped; setRootTag
        // then ties the root view to this binding.
        this.buttonClose.setTag(null);
        this.constraintLayout12.setTag(null);
        this.constraintLayout13.setTag(null);
        this.container.setTag(null);
        this.slider2.setTag(null);
        this.slider3.setTag(null);
        this.textView76.setTag(null);
        this.textView77.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new CallbackClickListener(this, 3);
        mCallback64 = new CallbackClickListener(this, 2);
        mCallback63 = new CallbackClickListener(this, 1);
        // Schedules the first pass with only bit 0x10. Every mask in executeBindings includes
        // 0x10, so that pass refreshes every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the executeBindings pass
            // that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so callers can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((lib.wordbit.setting.tts.TtsSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.setting.tts.TtsSettingViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x8 then makes the next pass re-read
        // labelFormatter and all three flows, and re-register the flows against the new view
        // model.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property before the
        // pass is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is one of the FIELD_ slots; an unknown slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case FIELD_VIEWMODELPITCH :
                return onChangeViewModelPitch((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float>) object, fieldId);
            case FIELD_VIEWMODELSTATE :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<lib.wordbit.setting.tts.TtsSettingViewModel.State>) object, fieldId);
            case FIELD_VIEWMODELSPEECHRATE :
                return onChangeViewModelSpeechRate((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPitch(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float> ViewModelPitch, int fieldId) {
        // Only BR._all sets the pitch bit 0x1, which matches masks 0x19 and 0x1f in
        // executeBindings; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<lib.wordbit.setting.tts.TtsSettingViewModel.State> ViewModelState, int fieldId) {
        // Bit 0x2 selects the alpha and enabled updates (mask 0x1a) on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeechRate(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float> ViewModelSpeechRate, int fieldId) {
        // Bit 0x4 selects the slider2 value update (mask 0x1c).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the shared mask under the lock; bits set by changes during this
        // pass remain for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.pitch
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float> viewModelPitch = null;
        // viewModel
        lib.wordbit.setting.tts.TtsSettingViewModel viewModel = mViewModel;
        // viewModel.speechRate
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Float> viewModelSpeechRate = null;
        // viewModel.pitch.value
        java.lang.Float viewModelPitchValue = null;
        // viewModel.labelFormatter
        com.google.android.material.slider.LabelFormatter viewModelLabelFormatter = null;
        // viewModel.state
        kotlinx.coroutines.flow.StateFlow<lib.wordbit.setting.tts.TtsSettingViewModel.State> viewModelState = null;
        // viewModel.state.value
        lib.wordbit.setting.tts.TtsSettingViewModel.State viewModelStateValue = null;
        float constraintLayout13Alpha = 0;
        boolean viewModelStateValueEnabled = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        java.lang.Float viewModelSpeechRateValue = null;

        // 0x1f covers every input bit; if none is set, no view model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Worked example: after setViewModel only 0x8 is set, and 0x8 is in each of 0x18,
            // 0x19, 0x1a and 0x1c, so every value is re-read. After a pitch change only 0x1 is
            // set, so only the 0x19 branch runs.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.labelFormatter
                    viewModelLabelFormatter = viewModel.getLabelFormatter();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pitch
                    viewModelPitch = viewModel.getPitch();
                }
                // Runs even when viewModelPitch is null, so the slot's registration follows
                // whatever flow the current view model gives, including none.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, FIELD_VIEWMODELPITCH
                        , viewModelPitch);


                if (viewModelPitch != null) {
                    // read viewModel.pitch.value
                    viewModelPitchValue = viewModelPitch.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, FIELD_VIEWMODELSTATE
                        , viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelStateValue = viewModelState.getValue();
                }


                // A null view model, flow or state leaves enabled false, so the screen renders
                // disabled at alpha 0.5.
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.enabled
                    viewModelStateValueEnabled = viewModelStateValue.getEnabled();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStateValueEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.state.value.enabled ? 1f : 0.5f
                    constraintLayout13Alpha = ((viewModelStateValueEnabled) ? (1f) : (0.5f));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.speechRate
                    viewModelSpeechRate = viewModel.getSpeechRate();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, FIELD_VIEWMODELSPEECHRATE
                        , viewModelSpeechRate);


                if (viewModelSpeechRate != null) {
                    // read viewModel.speechRate.value
                    viewModelSpeechRateValue = viewModelSpeechRate.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.buttonClose.setOnClickListener(mCallback65);
            // Ranges and listeners are set only on a full refresh (bit 0x10) because they do not
            // depend on the view model: speech rate 10 to 600, pitch 25 to 400.
            this.slider2.setValueFrom(10.0f);
            this.slider2.setValueTo(600.0f);
            // Installs the inverse listener that writes slider2 changes into speechRate.
            SliderBindingAdapter.setValueAttrChanged(this.slider2, slider2valueAttrChanged);
            this.slider3.setValueFrom(25.0f);
            this.slider3.setValueTo(400.0f);
            SliderBindingAdapter.setValueAttrChanged(this.slider3, slider3valueAttrChanged);
            // textView76 and textView77 send source ids 2 and 1, which map to onClickReset and
            // onClickPlayTts.
            this.textView76.setOnClickListener(mCallback64);
            this.textView77.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // setAlpha is guarded by getBuildSdkInt() >= 11, the API level where View.setAlpha
                // appeared; the enabled flags below are set on every level.
                this.constraintLayout12.setAlpha(constraintLayout13Alpha);
                this.constraintLayout13.setAlpha(constraintLayout13Alpha);
                this.textView77.setAlpha(constraintLayout13Alpha);
            }
            // api target 1

            this.container.setEnabled(viewModelStateValueEnabled);
            this.slider2.setEnabled(viewModelStateValueEnabled);
            this.slider3.setEnabled(viewModelStateValueEnabled);
            this.textView77.setEnabled(viewModelStateValueEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.slider2.setLabelFormatter(viewModelLabelFormatter);
            this.slider3.setLabelFormatter(viewModelLabelFormatter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            SliderBindingAdapter.setValue(this.slider2, viewModelSpeechRateValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            SliderBindingAdapter.setValue(this.slider3, viewModelPitchValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 2 comes from mCallback64 on textView76. Ids outside 1 to 3 match no case
            // and do nothing.
            case 2: {
                // viewModel
                lib.wordbit.setting.tts.TtsSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onClickReset()
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Each case reads mViewModel once and skips the call when it is null, so taps
                // before setViewModel have no effect.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onClickReset()
                    viewModel.onClickReset();
                }
                break;
            }
            // Source id 3 comes from mCallback65 on buttonClose.
            case 3: {
                // viewModel
                lib.wordbit.setting.tts.TtsSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onClickClose()
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onClickClose()
                    viewModel.onClickClose();
                }
                break;
            }
            // Source id 1 comes from mCallback63 on textView77, which is disabled while
            // state.enabled is false.
            case 1: {
                // viewModel
                lib.wordbit.setting.tts.TtsSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onClickPlayTts()
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onClickPlayTts()
                    viewModel.onClickPlayTts();
                }
                break;
            }
        }
    }
}
