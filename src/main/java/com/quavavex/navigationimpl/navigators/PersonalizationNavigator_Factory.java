/*
 * Builds a PersonalizationNavigator around a PersonalizationDeepLinkManager. The provider is
 * stored once through create and read on each get call, and its result goes to newInstance, so
 * repeated calls construct separate navigators. Callers with a manager in hand can use newInstance
 * directly.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.navigationimpl.deeplinkmanagers.PersonalizationDeepLinkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalizationNavigator_Factory implements Factory<PersonalizationNavigator> {
  private final Provider<PersonalizationDeepLinkManager> deepLinkManagerProvider;

  private PersonalizationNavigator_Factory(
      Provider<PersonalizationDeepLinkManager> deepLinkManagerProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public PersonalizationNavigator get() {
    return newInstance(deepLinkManagerProvider.get());
  }

  public static PersonalizationNavigator_Factory create(
      Provider<PersonalizationDeepLinkManager> deepLinkManagerProvider) {
    return new PersonalizationNavigator_Factory(deepLinkManagerProvider);
  }

  public static PersonalizationNavigator newInstance(
      PersonalizationDeepLinkManager deepLinkManager) {
    return new PersonalizationNavigator(deepLinkManager);
  }
}
