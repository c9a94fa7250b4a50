package app.ui2;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valdavio.howlmusic.ui.MainActivity;

public final class InjectionCallback implements OnContextAvailableListener {

    public final InjectedActivity activity;

    public InjectionCallback(final InjectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        final InjectedActivity activity = this.activity;
        // The flag makes injection run once, although the constructor may call this directly and
        // again as a listener.
        if (!activity.injected) {
            activity.injected = true;
            final ActivityComponent component = (ActivityComponent) activity.generatedComponent();
            final MainActivity mainActivity = (MainActivity) activity;
            component.inject();
        }
    }
}
