/*
 * Registers the subscription view model in Hilt's view model map. One module binds the class as a
 * ViewModel under its class key, and the other puts true under that same key.
 */
package com.quavavex.groupsonly;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GroupsOnlySubscriptionViewModel_HiltModules {
  private GroupsOnlySubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GroupsOnlySubscriptionViewModel.class)
    public abstract ViewModel binds(GroupsOnlySubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroupsOnlySubscriptionViewModel.class)
    public static boolean provide() {
      // The value only marks the key as present.
      return true;
    }
  }
}
