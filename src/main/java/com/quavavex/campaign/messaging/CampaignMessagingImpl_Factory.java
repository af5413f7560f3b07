/*
 * Builds a CampaignMessagingImpl from an IterableApi client and an Environment. Each is fetched
 * from its own Provider whenever get() is called, so every call yields a new instance.
 */
package com.quavavex.campaign.messaging;

import com.quavavex.environment.Environment;
import com.iterable.iterableapi.IterableApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CampaignMessagingImpl_Factory implements Factory<CampaignMessagingImpl> {
    private final Provider<IterableApi> iterableApiProvider;

    private final Provider<Environment> environmentProvider;

    private CampaignMessagingImpl_Factory(Provider<IterableApi> iterableApiProvider,
            Provider<Environment> environmentProvider) {
        this.iterableApiProvider = iterableApiProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public CampaignMessagingImpl get() {
        // The IterableApi provider is asked before the Environment provider, matching the
        // constructor's argument order.
        return newInstance(iterableApiProvider.get(), environmentProvider.get());
    }

    public static CampaignMessagingImpl_Factory create(
            Provider<IterableApi> iterableApiProvider, Provider<Environment> environmentProvider) {
        return new CampaignMessagingImpl_Factory(iterableApiProvider, environmentProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; it skips the providers and
     * calls the constructor directly.
     */
    public static CampaignMessagingImpl newInstance(IterableApi iterableApi,
            Environment environment) {
        return new CampaignMessagingImpl(iterableApi, environment);
    }
}
