/*
 * Connects the leader board views to a LeaderBoardViewModel. The constructor fills nine slots, the
 * root plus eight ids, hands them to the parent as the public view fields, and builds four click
 * listeners whose source ids 1 to 4 are the cases of _internalCallbackOnClick. Bit 0x2 stands for
 * a full rebind and bit 0x1 for a new view model; executeBindings attaches listeners only on 0x2
 * but refreshes the ranking list adapter on either bit, so setting a model is what puts its
 * adapter on screen.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.wordbit.R;

public class ActivityLeaderBoardBindingImpl extends ActivityLeaderBoardBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 and is exposed as fieldRoot, so the ids start at 1; R.id.back in
        // slot 5 becomes the back field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.field_content, 1);
        sViewsWithIds.put(R.id.rank_list, 2);
        sViewsWithIds.put(R.id.my_data, 3);
        sViewsWithIds.put(R.id.field_banner, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.settings, 6);
        sViewsWithIds.put(R.id.play_game, 7);
        sViewsWithIds.put(R.id.share_to_friends, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slots are taken out of sequence,
        // such as bindings[4] for fieldBanner.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The root is fieldRoot here, so its tag is cleared through the field before setRootTag
        // marks it as this binding's root.
        this.fieldRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lib.page.core.CallbackClickListener(this, 1);
        mCallback2 = new lib.page.core.CallbackClickListener(this, 2);
        mCallback3 = new lib.page.core.CallbackClickListener(this, 3);
        mCallback4 = new lib.page.core.CallbackClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet executeBindings still refreshes the adapter because its
                // test accepts either bit.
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
        if (BR.viewModel == variableId) {
            // A value that is not a LeaderBoardViewModel fails this cast; unknown ids return false
            // below.
            setViewModel((lib.wordbit.games.LeaderBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.LeaderBoardViewModel ViewModel) {
        // Stored before the bit is raised so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding, then schedules a rebind for bit 0x1.
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        lib.wordbit.games.LeaderBoardViewModel viewModel = mViewModel;
        // Listeners are attached only on a full rebind; they read mViewModel on each click, so a
        // later model change needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.settings.setOnClickListener(mCallback2);
            this.playGame.setOnClickListener(mCallback3);
            this.shareToFriends.setOnClickListener(mCallback4);
        }
        // Example: setViewModel(vm) leaves flags 0x1, 0x1 & 0x3 is nonzero and vm.getAdapter() is
        // installed; setViewModel(null) also passes and sets a null adapter. The adapter is read
        // only here, so a different adapter the model returns later shows only after the next
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // The ranking list shows the view model's adapter.
            this.rankList.setAdapter(viewModel != null ? viewModel.getAdapter() : null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                lib.wordbit.games.LeaderBoardViewModel viewModel = mViewModel;
                // Each case drops the click while no model is set.
                if (viewModel != null) {
                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                lib.wordbit.games.LeaderBoardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickSettings();
                }
                break;
            }
            case 3: {
                lib.wordbit.games.LeaderBoardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickPlayGame();
                }
                break;
            }
            case 4: {
                lib.wordbit.games.LeaderBoardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickShareToFriends();
                }
                break;
            }
        }
    }
}
