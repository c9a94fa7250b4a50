package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members; it only combines the listed interfaces.
 */
public abstract class FragmentBase
    implements e8.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
