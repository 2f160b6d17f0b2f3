package androidx.databinding;

/**
 * The component that bindings receive, which a normal build generates with one getter for each
 * class of instance binding adapters. The app declares no binding adapters, so it has no getter.
 */
public interface DataBindingComponent {
}
