/*
 * An injection entry point that takes the application instance.
 */
package app.di;

import com.valdavio.howlmusic.HowlApp;

/**
 * Injects the application; it is called once, from HowlAppBase.onCreate.
 */
public interface HowlApp_GeneratedInjector {
    void injectHowlApp(HowlApp app);
}
