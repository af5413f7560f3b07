/*
 * Fills the appBarConfig field of a ConversationItemFragment: injectMembers() fetches an
 * AppBarConfiguration from the stored provider and passes it to the static injectAppBarConfig,
 * which does the assignment.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationItemFragment_MembersInjector implements MembersInjector<ConversationItemFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public ConversationItemFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<ConversationItemFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new ConversationItemFragment_MembersInjector(appBarConfigProvider);
  }

  @Override
  public void injectMembers(ConversationItemFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  /**
   * Static, so a component can set the field without holding this injector; it writes the field
   * directly, so appBarConfig must stay visible to this package.
   */
  public static void injectAppBarConfig(ConversationItemFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
