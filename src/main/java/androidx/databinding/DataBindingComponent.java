package androidx.databinding;

/**
 * The data-binding component interface that the binding classes take; the data-binding compiler
 * writes it for each app. This app's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
