/* Stand-in for a shrunk Kotlin runtime name: a result, whose failure a_2 carries the exception in k. */
package l8;

import java.io.Serializable;

public final class f_2 {
    public static final class a_2 implements Serializable {
        public final Throwable k;

        public a_2(Throwable k) {
            this.k = k;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && k.equals(((a_2) other).k);
        }

        @Override
        public int hashCode() {
            return k.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + k + ")";
        }
    }
}
