/* Stand-in for a shrunk Hilt runtime name: an activity component's entry point for view-model factories (nothing calls it here). */
package g8;

public interface d_2 {
}
