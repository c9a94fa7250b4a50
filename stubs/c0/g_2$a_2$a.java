/* Stand-in for a shrunk Compose name: the type of the composer's empty sentinel (c0.g_2.a_2.b). */
package c0;

public final class g_2$a_2$a {
}
