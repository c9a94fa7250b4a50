/* Stand-in for a shrunk Kotlin runtime name: the states a suspending call reports. */
package q8;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
