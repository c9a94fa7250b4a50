/* Stand-in for a shrunk Hilt runtime name: the activity's entry point to its view-model factory's parts (a). */
package g8;

public interface a_2 {
    b_2 a();
}
