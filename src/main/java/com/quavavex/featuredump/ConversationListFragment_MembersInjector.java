/*
 * Fills the appBarConfig field of a ConversationListFragment: injectMembers() asks the stored
 * provider for an AppBarConfiguration and hands it to the static injectAppBarConfig, which
 * performs the assignment.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public ConversationListFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<ConversationListFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new ConversationListFragment_MembersInjector(appBarConfigProvider);
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  /**
   * Static, so a component can set the field without this injector; the direct field write means
   * appBarConfig must remain accessible from this package.
   */
  public static void injectAppBarConfig(ConversationListFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
