/*
 * Abstract type joining the service injector with the component marker interface.
 */
package app.di;

import app.service.ServiceInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceBase
    implements ServiceInjector, GeneratedComponent {
}
