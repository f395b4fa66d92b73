/*
 * Stand-in for the databinding runtime's DataBindingComponent (not served by the registries): the
 * app uses no binding adapters of its own, so the component carries nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
