package android.databinding;

/**
 * The component the data-binding compiler would generate; every binding adapter of the app is
 * static, so it has no methods.
 */
public interface DataBindingComponent {
}
