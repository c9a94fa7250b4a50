/* Stand-in for a shrunk Kotlin runtime name: the debug metadata of a coroutine body (class, file, lines, method). */
package r8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c();

    String f();

    int[] l();

    String m();
}
