package androidx.databinding;

/** Stand-in for the androidx.databinding runtime (not served): no binding here uses one. */
public interface DataBindingComponent {
}
