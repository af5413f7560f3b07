/*
 * Registers the lobby view model with Hilt's view-model lookup. One module binds it into a
 * ViewModel map under a lazy class key, and the other puts true under the same key in a boolean
 * map.
 */
package com.quavavex.classroom.lobby;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClassroomV2LobbyViewModel_HiltModules {
  private ClassroomV2LobbyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClassroomV2LobbyViewModel.class)
    public abstract ViewModel binds(ClassroomV2LobbyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClassroomV2LobbyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
