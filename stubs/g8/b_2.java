/* Stand-in for a shrunk Hilt runtime name: the parts of an activity's view-model factory: application (a), the names of the
   injected view models (b) and what builds the view-model component (c). */
package g8;

import android.app.Application;

import java.util.Set;

import javax.inject.Provider;

public final class b_2 {
    public final Application a;
    public final Set<String> b;
    public final Provider<?> c;

    public b_2(Application a, Set<String> b, Provider<?> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
