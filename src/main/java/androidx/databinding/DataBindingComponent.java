package androidx.databinding;

/**
 * Component handed to the binding classes. Every binding adapter of the app is static
 * (GameBindingAdapters, BindingAdapters, SliderBindingAdapter, BindingAdapterKt), so it declares
 * no adapter getters.
 */
public interface DataBindingComponent {
}
