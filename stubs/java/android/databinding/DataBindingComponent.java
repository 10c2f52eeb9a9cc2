// Stand-in for android.databinding.DataBindingComponent (Android data binding runtime library).
// The app's binding adapters are static, so the component carries no members.
package android.databinding;

public interface DataBindingComponent {
}
