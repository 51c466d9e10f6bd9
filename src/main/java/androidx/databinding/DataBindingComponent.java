package androidx.databinding;

/**
 * The binding component interface that the data-binding compiler generates for the app. No
 * layout uses an instance binding adapter, so it declares no getters; every binding passes the
 * default component, which is null.
 */
public interface DataBindingComponent {
}
