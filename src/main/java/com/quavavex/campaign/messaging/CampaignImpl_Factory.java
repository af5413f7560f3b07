/*
 * Supplies CampaignImpl objects to the Dagger graph. It holds one Provider per constructor
 * dependency, and on each get() it pulls a value from every provider and passes them to the
 * CampaignImpl constructor. create() is the only way to obtain the factory. newInstance() lets a
 * caller that already holds the five dependencies build an instance without going through the
 * providers.
 */
package com.quavavex.campaign.messaging;

import com.quavavex.campaign.messaging.callback.CampaignCallback;
import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps no built instance, so every get() call constructs a new CampaignImpl from whatever the
 * providers return at that moment.
 */
public final class CampaignImpl_Factory implements Factory<CampaignImpl> {
    private final Provider<EnvironmentVars> environmentVarsProvider;

    private final Provider<CampaignCallback> campaignCallbackProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<GetIterableJwtUseCase> getIterableJwtUseCaseProvider;

    private final Provider<Environment> environmentProvider;

    /**
     * Private, so the factory can be obtained only through create().
     */
    private CampaignImpl_Factory(Provider<EnvironmentVars> environmentVarsProvider,
            Provider<CampaignCallback> campaignCallbackProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<GetIterableJwtUseCase> getIterableJwtUseCaseProvider,
            Provider<Environment> environmentProvider) {
        this.environmentVarsProvider = environmentVarsProvider;
        this.campaignCallbackProvider = campaignCallbackProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.getIterableJwtUseCaseProvider = getIterableJwtUseCaseProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public CampaignImpl get() {
        // Java evaluates arguments left to right, so the providers are queried in constructor
        // order, environment variables first and environment last. A provider that throws stops
        // construction before the later ones are asked.
        return newInstance(environmentVarsProvider.get(), campaignCallbackProvider.get(), dispatcherProvider.get(), getIterableJwtUseCaseProvider.get(), environmentProvider.get());
    }

    public static CampaignImpl_Factory create(Provider<EnvironmentVars> environmentVarsProvider,
            Provider<CampaignCallback> campaignCallbackProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<GetIterableJwtUseCase> getIterableJwtUseCaseProvider,
            Provider<Environment> environmentProvider) {
        return new CampaignImpl_Factory(environmentVarsProvider, campaignCallbackProvider, dispatcherProvider, getIterableJwtUseCaseProvider, environmentProvider);
    }

    /**
     * Parameter order must match the CampaignImpl constructor exactly, because get() and any
     * direct caller both rely on this one mapping.
     */
    public static CampaignImpl newInstance(EnvironmentVars environmentVars,
            CampaignCallback campaignCallback, DispatcherProvider dispatcherProvider,
            GetIterableJwtUseCase getIterableJwtUseCase, Environment environment) {
        return new CampaignImpl(environmentVars, campaignCallback, dispatcherProvider, getIterableJwtUseCase, environment);
    }
}
