/* Stand-in for a shrunk Hilt runtime name: c_3 is the view-model component's entry point, its map (a) from a view model's class
   name to its provider. */
package g8;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class c_2 {
    public interface c_3 {
        Map<String, Provider<ViewModel>> a();
    }
}
