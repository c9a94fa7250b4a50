package app.di;

import android.app.Application;

import com.valdavio.howlmusic.HowlApp;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HowlAppBase extends Application
    implements GeneratedComponentManager<Object> {
  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(
        new dagger.hilt.android.internal.managers.e_2() {
          @Override
          public Object get() {
            return new MusicServiceInjector(HowlAppBase.this);
          }
        });

  /**
   * Set before injecting, so a second onCreate call never injects twice.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before Application.onCreate.
    if (!injected) {
      injected = true;
      HowlApp_GeneratedInjector injector = (HowlApp_GeneratedInjector) componentManager.generatedComponent();
      HowlApp app = (HowlApp) this;
      injector.injectHowlApp(app);
    }
    super.onCreate();
  }
}
