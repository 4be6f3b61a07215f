package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding of the item_weather_hourly layout. No code reads its views or sets a variable, so it
 * holds the root view only.
 */
public abstract class ItemWeatherHourlyBinding extends ViewDataBinding {
  protected ItemWeatherHourlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherHourlyBinding>inflateInternal(inflater, R.layout.item_weather_hourly, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherHourlyBinding>inflateInternal(inflater, R.layout.item_weather_hourly, null, false, component);
  }

  public static ItemWeatherHourlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherHourlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherHourlyBinding)bind(component, view, R.layout.item_weather_hourly);
  }
}
