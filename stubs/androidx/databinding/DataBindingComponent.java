// Stand-in for the data binding runtime (androidx.databinding), which no registry serves as a jar:
// the component interface that generated bindings receive; this app binds no adapters through it.
package androidx.databinding;

public interface DataBindingComponent {
}
