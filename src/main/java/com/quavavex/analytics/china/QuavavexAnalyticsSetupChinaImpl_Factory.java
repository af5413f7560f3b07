/*
 * Builds QuavavexAnalyticsSetupChinaImpl objects from a ResourceManager and a TalkingDataSdk, each
 * taken from its own provider. create() records the two providers, and each get() call resolves
 * both and constructs a new setup object through newInstance().
 */
package com.quavavex.analytics.china;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuavavexAnalyticsSetupChinaImpl_Factory implements Factory<QuavavexAnalyticsSetupChinaImpl> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TalkingDataSdk> talkingDataSdkProvider;

  private QuavavexAnalyticsSetupChinaImpl_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<TalkingDataSdk> talkingDataSdkProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.talkingDataSdkProvider = talkingDataSdkProvider;
  }

  @Override
  public QuavavexAnalyticsSetupChinaImpl get() {
    // The resource manager is requested before the SDK; if the first provider throws, the second
    // is never asked.
    return newInstance(resourceManagerProvider.get(), talkingDataSdkProvider.get());
  }

  public static QuavavexAnalyticsSetupChinaImpl_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TalkingDataSdk> talkingDataSdkProvider) {
    return new QuavavexAnalyticsSetupChinaImpl_Factory(resourceManagerProvider, talkingDataSdkProvider);
  }

  public static QuavavexAnalyticsSetupChinaImpl newInstance(ResourceManager resourceManager,
      TalkingDataSdk talkingDataSdk) {
    // Argument order follows the constructor: resources first, SDK second.
    return new QuavavexAnalyticsSetupChinaImpl(resourceManager, talkingDataSdk);
  }
}
