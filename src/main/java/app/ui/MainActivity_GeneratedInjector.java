/*
 * A single-method interface whose implementer performs the injection as a side effect.
 */
package app.ui;

/** Injects MainActivity; called once, from InjectionCallback. */
public interface MainActivity_GeneratedInjector {
    void inject();
}
