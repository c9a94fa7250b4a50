/* Stand-in for a shrunk Kotlin runtime name: the platform's default random source, over ThreadLocalRandom. */
package a9;

import java.util.concurrent.ThreadLocalRandom;

public final class b_2 extends c_2 {
    @Override
    public int nextBits(int bitCount) {
        return bitCount == 0 ? 0 : ThreadLocalRandom.current().nextInt() >>> (32 - bitCount);
    }
}
