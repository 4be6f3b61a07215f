package lib.page.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_sample_weather layout. No code reads its views, sets a variable or
 * inflates it by this class, so it holds the root view only.
 */
public abstract class FragmentSampleWeatherBinding extends ViewDataBinding {
  protected FragmentSampleWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
