/* Stand-in for a shrunk Hilt runtime name: the mark of a generated component. */
package i8;

public interface a_2 {
}
