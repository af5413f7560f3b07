/*
 * Adds ConversationListViewModel to two Dagger multibindings. BindsModule maps the model under its
 * fully qualified class name in a String-keyed ViewModel map, and KeyModule contributes the same
 * name to a set of strings.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConversationListViewModel_HiltModules {
  private ConversationListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.featuredump.viewmodel.ConversationListViewModel")
    public abstract ViewModel binds(ConversationListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must be kept identical to the StringKey in BindsModule, or the set entry will name a model
      // absent from the map.
      return "com.quavavex.featuredump.viewmodel.ConversationListViewModel";
    }
  }
}
