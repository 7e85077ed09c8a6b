// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
// generates in an app. This app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
