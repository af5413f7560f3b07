/*
 * Produces GetIterableJwtUseCase objects from four dependencies: a dispatcher provider, the
 * session repository, an API request builder and environment variables. The static create() wraps
 * the four providers in a factory. get() resolves them and delegates to newInstance(), which calls
 * the constructor with the arguments in the same order. Nothing is stored between calls except the
 * providers themselves, so every get() returns a new use case.
 */
package com.quavavex.campaign.messaging;

import com.quavavex.data.session.SessionRepository;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetIterableJwtUseCase_Factory implements Factory<GetIterableJwtUseCase> {
    /**
     * Holds a Provider whose get() yields the DispatcherProvider handed to the use case, not a
     * dispatcher itself.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

    private final Provider<EnvironmentVars> environmentVarsProvider;

    private GetIterableJwtUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<ApiRequestBuilder> apiRequestBuilderProvider,
            Provider<EnvironmentVars> environmentVarsProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.apiRequestBuilderProvider = apiRequestBuilderProvider;
        this.environmentVarsProvider = environmentVarsProvider;
    }

    @Override
    public GetIterableJwtUseCase get() {
        // Arguments are evaluated left to right, so the four providers are queried in declaration
        // order, and a failure in one skips the rest.
        return newInstance(dispatcherProvider.get(), sessionRepositoryProvider.get(), apiRequestBuilderProvider.get(), environmentVarsProvider.get());
    }

    public static GetIterableJwtUseCase_Factory create(
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<ApiRequestBuilder> apiRequestBuilderProvider,
            Provider<EnvironmentVars> environmentVarsProvider) {
        return new GetIterableJwtUseCase_Factory(dispatcherProvider, sessionRepositoryProvider, apiRequestBuilderProvider, environmentVarsProvider);
    }

    public static GetIterableJwtUseCase newInstance(DispatcherProvider dispatcherProvider,
            SessionRepository sessionRepository, ApiRequestBuilder apiRequestBuilder,
            EnvironmentVars environmentVars) {
        return new GetIterableJwtUseCase(dispatcherProvider, sessionRepository, apiRequestBuilder, environmentVars);
    }
}
