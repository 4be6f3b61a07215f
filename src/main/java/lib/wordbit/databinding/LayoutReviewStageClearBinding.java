/*
 * Declares the review stage-clear panel's views and its nextStageName variable for the data
 * binding runtime, which supplies the concrete subclass that implements the setter. Instances come
 * from the inflate methods, which inflate layout_review_stage_clear, or from bind on an already
 * inflated view. The non-deprecated overloads add the default DataBindingComponent and delegate to
 * the deprecated ones. The six view fields are final and set once in the constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding of the review stage clear panel: the reviewed words, totals, and the next-stage button
 * labelled with nextStageName.
 */
public abstract class LayoutReviewStageClearBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView congratulationLottie;

  @NonNull
  public final android.widget.TextView nextStage;

  @NonNull
  public final android.widget.TextView reviewStage;

  @NonNull
  public final android.widget.TextView totalDuration;

  @NonNull
  public final android.widget.TextView totalWordCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wordList;

  @Bindable
  protected java.lang.String mNextStageName;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the six views come from
   * the already mapped layout.
   */
  protected LayoutReviewStageClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView congratulationLottie,
      android.widget.TextView nextStage,
      android.widget.TextView reviewStage,
      android.widget.TextView totalDuration,
      android.widget.TextView totalWordCount,
      androidx.recyclerview.widget.RecyclerView wordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.congratulationLottie = congratulationLottie;
    this.nextStage = nextStage;
    this.reviewStage = reviewStage;
    this.totalDuration = totalDuration;
    this.totalWordCount = totalWordCount;
    this.wordList = wordList;
  }

  public abstract void setNextStageName(@Nullable java.lang.String nextStageName);

  @Nullable
  public java.lang.String getNextStageName() {
    // Null until the subclass setter has been called.
    return mNextStageName;
  }

  @NonNull
  public static LayoutReviewStageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReviewStageClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReviewStageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; when attachToRoot is true, the
    // new root is added to root.
    return ViewDataBinding.<LayoutReviewStageClearBinding>inflateInternal(inflater, R.layout.layout_review_stage_clear, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutReviewStageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<LayoutReviewStageClearBinding>inflateInternal(inflater, R.layout.layout_review_stage_clear, null, false, component);
  }

  public static LayoutReviewStageClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviewStageClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view whose layout is layout_review_stage_clear.
    return (LayoutReviewStageClearBinding)bind(component, view, R.layout.layout_review_stage_clear);
  }
}
