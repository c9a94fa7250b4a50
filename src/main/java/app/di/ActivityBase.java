package app.di;

import app.ui.MainActivity_GeneratedInjector;

/**
 * Declares no members; it only combines the listed interfaces.
 */
public abstract class ActivityBase
    implements MainActivity_GeneratedInjector, g8.a_2, g8.d_2, i8.a_2 {
}
