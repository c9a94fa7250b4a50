/* Stand-in for a shrunk Kotlin runtime name: a coroutine stack frame; e gives the caller's frame or null. */
package r8;

public interface d_2 {
    d_2 e();
}
