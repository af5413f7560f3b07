/*
 * Registers ConversationsViewModel with Hilt's view-model maps. BindsModule adds the instance
 * under a lazy class key, and KeyModule adds a true flag under the same key so Hilt recognises the
 * class as injectable.
 */
package com.quavavex.feature.conversations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConversationsViewModel_HiltModules {
  private ConversationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConversationsViewModel.class)
    public abstract ViewModel binds(ConversationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConversationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
