/*
 * Registers ProgressV2ViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps the key to the view model instance, and KeyModule maps it to a flag.
 */
package com.quavavex.feature.progress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProgressV2ViewModel_HiltModules {
  private ProgressV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProgressV2ViewModel.class)
    public abstract ViewModel binds(ProgressV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProgressV2ViewModel.class)
    public static boolean provide() {
      // The value is always true, so this entry carries information only through its key.
      return true;
    }
  }
}
