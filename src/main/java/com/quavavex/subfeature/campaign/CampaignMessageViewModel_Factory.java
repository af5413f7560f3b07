/*
 * Constructs CampaignMessageViewModel instances for Dagger from three providers: dispatchers,
 * campaign messaging and a SavedStateHandle. create() keeps the providers, and get() resolves all
 * three and delegates to newInstance(), which calls the constructor directly.
 */
package com.quavavex.subfeature.campaign;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CampaignMessageViewModel_Factory implements Factory<CampaignMessageViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CampaignMessaging> campaignMessagingProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CampaignMessageViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.campaignMessagingProvider = campaignMessagingProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CampaignMessageViewModel get() {
    // Providers are read in constructor order on every call, so each get() yields a new view
    // model, and the SavedStateHandle provider decides which saved state that instance sees.
    return newInstance(dispatcherProvider.get(), campaignMessagingProvider.get(), savedStateHandleProvider.get());
  }

  public static CampaignMessageViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CampaignMessageViewModel_Factory(dispatcherProvider, campaignMessagingProvider, savedStateHandleProvider);
  }

  public static CampaignMessageViewModel newInstance(DispatcherProvider dispatcherProvider,
      CampaignMessaging campaignMessaging, SavedStateHandle savedStateHandle) {
    // Arguments go to the constructor unchanged; the three parameter types all differ, so a
    // reordered call fails to compile rather than miswiring.
    return new CampaignMessageViewModel(dispatcherProvider, campaignMessaging, savedStateHandle);
  }
}
