/*
 * View model registration for Hilt, in two modules. One module puts this view model into the map
 * of view models, keyed lazily by class name; the other adds a true entry under the same key to
 * mark the class as present.
 */
package com.quavavex.settings.aboutus.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AboutUsViewModel_HiltModules {
  private AboutUsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AboutUsViewModel.class)
    public abstract ViewModel binds(AboutUsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AboutUsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
