/*
 * Application base that owns a component manager whose supplier builds a MusicServiceInjector from
 * this application. The same manager answers generatedComponent, and onCreate uses it to inject
 * the HowlApp instance before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import com.valdavio.howlmusic.HowlApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HowlAppBase extends Application
    implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
        new ComponentSupplier() {
          @Override
          public Object get() {
            return new MusicServiceInjector(HowlAppBase.this);
          }
        });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag keeps a repeated onCreate from injecting twice; the cast requires this object to be
    // a HowlApp.
    if (!injected) {
      injected = true;
      ((HowlApp_GeneratedInjector) componentManager.generatedComponent()).injectHowlApp((HowlApp) this);
    }
    super.onCreate();
  }
}
