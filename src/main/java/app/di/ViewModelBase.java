package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * ViewModelFactories extends this and supplies the view model map through a().
 */
public abstract class ViewModelBase implements g8.c_2.c_3, GeneratedComponent {
}
