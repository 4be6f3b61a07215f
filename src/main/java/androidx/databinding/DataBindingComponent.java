package androidx.databinding;

/**
 * The component data binding generates into the app: one getter per class of instance binding
 * adapters. The app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
