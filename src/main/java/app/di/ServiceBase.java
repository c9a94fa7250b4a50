package app.di;

import app.service.ServiceInjector;

/**
 * Declares no members; it only combines the listed interfaces.
 */
public abstract class ServiceBase
    implements ServiceInjector, i8.a_2 {
}
