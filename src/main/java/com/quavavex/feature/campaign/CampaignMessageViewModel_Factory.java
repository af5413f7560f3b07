/*
 * Supplies CampaignMessageViewModel instances to Dagger from three providers: dispatchers,
 * campaign messaging and a SavedStateHandle. get() resolves each provider once per call, in
 * constructor order, and forwards the results to newInstance. newInstance is the only place here
 * that calls the view model's constructor. create is the static way to build the factory from
 * providers.
 */
package com.quavavex.feature.campaign;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignMessageViewModel_Factory implements Factory<CampaignMessageViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CampaignMessaging> campaignMessagingProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CampaignMessageViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.campaignMessagingProvider = campaignMessagingProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CampaignMessageViewModel get() {
    // Providers are read on every get() and nothing is cached in the factory, so each view model
    // receives whatever SavedStateHandle the provider yields at that moment.
    return newInstance(dispatcherProvider.get(), campaignMessagingProvider.get(), savedStateHandleProvider.get());
  }

  public static CampaignMessageViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CampaignMessageViewModel_Factory(dispatcherProvider, campaignMessagingProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding concrete objects can build a
   * view model without any providers.
   */
  public static CampaignMessageViewModel newInstance(DispatcherProvider dispatcherProvider,
      CampaignMessaging campaignMessaging, SavedStateHandle savedStateHandle) {
    return new CampaignMessageViewModel(dispatcherProvider, campaignMessaging, savedStateHandle);
  }
}
