/* Stand-in for a shrunk Hilt runtime name: a fragment component's view-model entry point (nothing calls it here). */
package e8;

public interface a_2 {
}
