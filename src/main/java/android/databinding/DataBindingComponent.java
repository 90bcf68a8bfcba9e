package android.databinding;

/**
 * Supplies instance binding adapters to the generated bindings. Every binding adapter of this app
 * is static, so there is nothing to supply.
 */
public interface DataBindingComponent {
}
