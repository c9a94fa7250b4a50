package app.di;

import app.entrypoint.ApplicationEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members; it only combines the listed interfaces.
 */
public abstract class ApplicationBase
    implements ApplicationEntryPoint, HowlApp_GeneratedInjector,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponent {
}
