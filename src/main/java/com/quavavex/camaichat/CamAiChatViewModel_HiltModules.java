/*
 * Registers CamAiChatViewModel with Dagger under a class key resolved lazily by name: BindsModule
 * adds the view model to a map of ViewModel bindings, and KeyModule adds the constant true under
 * the same key.
 */
package com.quavavex.camaichat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CamAiChatViewModel_HiltModules {
  private CamAiChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CamAiChatViewModel.class)
    public abstract ViewModel binds(CamAiChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CamAiChatViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
