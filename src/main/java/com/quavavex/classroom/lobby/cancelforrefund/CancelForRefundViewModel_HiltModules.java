/*
 * Registers the refund-cancel view model with Hilt's view-model lookup. One module binds it into a
 * ViewModel map under a lazy class key, and the other puts true under the same key in a boolean
 * map.
 */
package com.quavavex.classroom.lobby.cancelforrefund;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CancelForRefundViewModel_HiltModules {
  private CancelForRefundViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CancelForRefundViewModel.class)
    public abstract ViewModel binds(CancelForRefundViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CancelForRefundViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
