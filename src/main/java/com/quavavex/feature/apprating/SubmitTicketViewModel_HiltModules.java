/*
 * Registers SubmitTicketViewModel with Hilt's view model maps. BindsModule supplies the injected
 * instance under the class key, and KeyModule puts a flag under the same key that lets Hilt create
 * it.
 */
package com.quavavex.feature.apprating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubmitTicketViewModel_HiltModules {
  private SubmitTicketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubmitTicketViewModel.class)
    public abstract ViewModel binds(SubmitTicketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubmitTicketViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters here, so the value is a constant.
      return true;
    }
  }
}
