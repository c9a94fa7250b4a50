/* Stand-in for a shrunk Kotlin runtime name: a source of random numbers (kotlin.random.Random). */
package a9;

import kotlin.random.Random;

public abstract class c_2 extends Random {
}
