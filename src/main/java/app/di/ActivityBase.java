package app.di;

import app.ui.MainActivity_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members; it only combines the listed interfaces.
 */
public abstract class ActivityBase
    implements MainActivity_GeneratedInjector, g8.a_2, g8.d_2, GeneratedComponent {
}
