/*
 * Supplies TutorProfileNavigator objects to Dagger. Its one dependency, a tutor-profile deep-link
 * manager, is resolved from its provider inside get and passed through newInstance to the
 * constructor.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.navigationimpl.deeplinkmanagers.TutorProfileDeepLinkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorProfileNavigator_Factory implements Factory<TutorProfileNavigator> {
  private final Provider<TutorProfileDeepLinkManager> deepLinkManagerProvider;

  private TutorProfileNavigator_Factory(
      Provider<TutorProfileDeepLinkManager> deepLinkManagerProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public TutorProfileNavigator get() {
    // Returns a new navigator on every call. Whether the manager inside it is shared depends on
    // what the bound provider returns.
    return newInstance(deepLinkManagerProvider.get());
  }

  public static TutorProfileNavigator_Factory create(
      Provider<TutorProfileDeepLinkManager> deepLinkManagerProvider) {
    return new TutorProfileNavigator_Factory(deepLinkManagerProvider);
  }

  public static TutorProfileNavigator newInstance(TutorProfileDeepLinkManager deepLinkManager) {
    return new TutorProfileNavigator(deepLinkManager);
  }
}
