/*
 * Registers SocialShareViewModel with Hilt's view model factory through two maps keyed by the same
 * LazyClassKey: BindsModule maps the key to the injected view model, and KeyModule maps it to
 * true. The key is the class name string held by the two LazyMapKey classes.
 */
package com.quavavex.share.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SocialShareViewModel_HiltModules {
  private SocialShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SocialShareViewModel.class)
    public abstract ViewModel binds(SocialShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SocialShareViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
