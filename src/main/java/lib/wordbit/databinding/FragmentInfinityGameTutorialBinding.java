/*
 * Holds the tutorial's animation view, its four text views and a bindable tutorial view model, and
 * creates bindings for fragment_infinity_game_tutorial. The short inflate overloads and bind(View)
 * hand the default binding component to the deprecated overloads that take one. The views are
 * fixed at construction, and the view model is the only field that changes.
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
 * Binding of the infinite word search tutorial: the page title, position and animation follow the
 * state of the view model, and previous and next turn the pages.
 */
public abstract class FragmentInfinityGameTutorialBinding extends ViewDataBinding {
  /**
   * A Lottie animation view; which animation it shows is set by the subclass during binding.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottie;

  @NonNull
  public final android.widget.TextView next;

  @NonNull
  public final android.widget.TextView page;

  @NonNull
  public final android.widget.TextView previous;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected lib.wordbit.games.infinity.InfinityGameTutorialViewModel mViewModel;

  /**
   * The order is lottie, next, page, previous, title. Four of these are TextViews, so the subclass
   * has to match its slots exactly; its constructor reads bindings[5], [4], [2], [3] and [1].
   */
  protected FragmentInfinityGameTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView lottie,
      android.widget.TextView next,
      android.widget.TextView page,
      android.widget.TextView previous,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = lottie;
    this.next = next;
    this.page = page;
    this.previous = previous;
    this.title = title;
  }

  /**
   * The subclass stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable lib.wordbit.games.infinity.InfinityGameTutorialViewModel viewModel);

  /**
   * Null until setViewModel stores a model.
   */
  @Nullable
  public lib.wordbit.games.infinity.InfinityGameTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfinityGameTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfinityGameTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGameTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as an Object and passes it on to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<FragmentInfinityGameTutorialBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGameTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfinityGameTutorialBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_tutorial, null, false, component);
  }

  /**
   * The view must come from the tutorial layout; the result is cast to this type.
   */
  public static FragmentInfinityGameTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfinityGameTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfinityGameTutorialBinding)bind(component, view, R.layout.fragment_infinity_game_tutorial);
  }
}
