/* Stand-in for a shrunk Hilt runtime name: what holds a component; d gives the component. */
package i8;

public interface b_2 {
    Object d();
}
