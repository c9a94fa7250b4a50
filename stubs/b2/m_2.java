/* Stand-in for a shrunk Kotlin name: the marker a synthetic constructor takes. */
package b2;

public final class m_2 {
}
