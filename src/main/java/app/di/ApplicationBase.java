package app.di;

import app.entrypoint.ApplicationEntryPoint;

/**
 * Declares no members; it only combines the listed interfaces.
 */
public abstract class ApplicationBase
    implements ApplicationEntryPoint, HowlApp_GeneratedInjector,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.f_2.a_2, i8.a_2 {
}
