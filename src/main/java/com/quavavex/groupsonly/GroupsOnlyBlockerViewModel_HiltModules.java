/*
 * Registers GroupsOnlyBlockerViewModel, which the dialog fragment obtains through viewModels().
 * BindsModule maps its lazy class key to the injected instance, and KeyModule maps the same key to
 * true.
 */
package com.quavavex.groupsonly;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GroupsOnlyBlockerViewModel_HiltModules {
  private GroupsOnlyBlockerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GroupsOnlyBlockerViewModel.class)
    public abstract ViewModel binds(GroupsOnlyBlockerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroupsOnlyBlockerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
