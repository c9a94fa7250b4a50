package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ViewModelFactories extends this and supplies the view model map through getHiltViewModelMap().
 */
public abstract class ViewModelBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
