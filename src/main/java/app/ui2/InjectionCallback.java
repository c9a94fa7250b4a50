package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener {

    public final InjectedActivity activity;

    public InjectionCallback(final InjectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final InjectedActivity activity = this.activity;
        // The flag makes injection run once, although the helper may call this at registration and
        // again on dispatch.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponent) activity.generatedComponent()).inject();
        }
    }
}
