/* Stand-in for a shrunk Hilt/Dagger runtime name: a provider of a value (javax.inject.Provider). */
package k8;

public interface a_2<T> {
    T get();
}
