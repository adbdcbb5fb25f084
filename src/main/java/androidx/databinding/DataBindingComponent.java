package androidx.databinding;

/**
 * The component interface data binding generates in the app module. The app's layouts use only
 * static binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
