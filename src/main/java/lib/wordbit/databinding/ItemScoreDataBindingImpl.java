/*
 * Binds one leaderboard row from a ScoreData entry and an int rank. Bit 0x1 marks the score data,
 * 0x2 the rank and 0x4 a full rebind. executeBindings masks with 0x5 for views fed only by the
 * score data and 0x6 for views fed only by the rank. It uses 0x7 for the row background, which
 * needs both the rank and whether the entry is the current user's. GameBindingAdapters does the
 * background, rank-image and profile-image work.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BR;
import lib.wordbit.R;

public class ItemScoreDataBindingImpl extends ItemScoreDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 come from these ids, and slots 0 to 7 from the layout's binding tags,
        // which is why mapBindings is sized 11.
        sViewsWithIds.put(R.id.rank, 8);
        sViewsWithIds.put(R.id.data_container, 9);
        sViewsWithIds.put(R.id.linearLayout13, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemScoreDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemScoreDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. Slot 3 becomes content,
        // slot 4 profile and slot 7 score, and those fields are used in executeBindings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.profile.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x4 passes all three masks (0x5, 0x6 and 0x7), so a full rebind
                // redraws every view.
                mDirtyFlags = 0x4L;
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
        if (BR.scoreData == variableId) {
            setScoreData((lib.wordbit.games.LeaderBoardActivity.ScoreData) variable);
        }
        else if (BR.rankInt == variableId) {
            // setRankInt takes an int, so the Integer is unboxed, and a null value passed here
            // throws NullPointerException.
            setRankInt((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreData(@Nullable lib.wordbit.games.LeaderBoardActivity.ScoreData ScoreData) {
        this.mScoreData = ScoreData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scoreData);
        super.requestRebind();
    }
    @Override
    public void setRankInt(int RankInt) {
        this.mRankInt = RankInt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rankInt);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.wordbit.games.LeaderBoardActivity.ScoreData scoreData = mScoreData;
        int rankInt = mRankInt;
        java.lang.String scoreText = null;
        int androidViewVisibilityScore = 0;
        int androidViewVisibilityRa = 0;
        java.lang.String rankText = null;
        boolean scoreDataIsUserInfoVal = false;
        java.lang.String scoreDataFirstReadName = null;
        int scoreDataFirstReadScore = 0;
        java.lang.String scoreDataFirstReadProf = null;

        boolean rankIntGERank4Androi = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Name, photo url and score text are recomputed only when the score data changed or a
            // full rebind is due.
            if ((dirtyFlags & 0x5L) != 0) {



                // A null scoreData leaves the name and photo url null and the score 0, so the
                // score text becomes "0".
                if (scoreData != null) {
                    // read scoreData.name
                    scoreDataFirstReadName = scoreData.getNick();
                    // read scoreData.profileUrl
                    scoreDataFirstReadProf = scoreData.getPhotoUrl();
                    // read scoreData.score
                    scoreDataFirstReadScore = scoreData.getScore();
                }


                // read String.valueOf(scoreData.score)
                scoreText = java.lang.String.valueOf(scoreDataFirstReadScore);
            }
                // This read sits outside the 0x5 block because the background, applied under 0x7,
                // needs isMine even when only the rank changed.
                if (scoreData != null) {
                    // read scoreData.isCurrentUser
                    scoreDataIsUserInfoVal = scoreData.isMine();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(scoreDataIsUserInfoVal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            if ((dirtyFlags & 0x5L) != 0) {
                // read scoreData.isCurrentUser ? View.VISIBLE : View.GONE
                androidViewVisibilityScore = ((scoreDataIsUserInfoVal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6L) != 0) {



                // read String.valueOf(rankInt)
                rankText = java.lang.String.valueOf(rankInt);
                // read rankInt >= 4
                rankIntGERank4Androi = (rankInt) >= (4);
                if((dirtyFlags & 0x6L) != 0) {
                    if(rankIntGERank4Androi) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read rankInt >= 4 ? View.VISIBLE : View.GONE
                androidViewVisibilityRa = ((rankIntGERank4Androi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any change, because the rank and isMine both feed the background.
            lib.wordbit.games.GameBindingAdapters.applyRankBackground(this.content, rankInt, scoreDataIsUserInfoVal);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            lib.wordbit.games.GameBindingAdapters.applyRankImage(this.mboundView1, rankInt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rankText);
            this.mboundView2.setVisibility(androidViewVisibilityRa);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scoreDataFirstReadName);
            this.mboundView6.setVisibility(androidViewVisibilityScore);
                // When scoreData is null, a null url is passed straight to
                // applyProfileImageFromUrl.
                lib.wordbit.games.GameBindingAdapters.applyProfileImageFromUrl(this.profile, scoreDataFirstReadProf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, scoreText);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
