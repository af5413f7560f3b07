/*
 * Assembles PromoUpsellSectionUiStateUseCase for Dagger from six dependencies: the user session
 * manager, a dispatcher provider, the user repository, a resource manager, the promo upsell router
 * and a PromoTermsUrlProvider. The factory returned by create() keeps all six providers
 * unresolved. Each get() call resolves them in constructor order and passes the values to
 * newInstance. The terms URL dependency is the PromoTermsUrlProvider type that
 * PromoTermsUrlProvider_Factory in this package constructs.
 */
package com.quavavex.feature.home.promo;

import com.quavavex.data.user.UserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoUpsellSectionUiStateUseCase_Factory implements Factory<PromoUpsellSectionUiStateUseCase> {
    /**
     * The session manager comes first here, ahead of the dispatcher. The fields and the parameters
     * of the constructor, create, get and newInstance all follow that same sequence.
     */
    private final Provider<UserSessionManager> userSessionManagerProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<PromoUpsellSectionRouter> routerProvider;

    private final Provider<PromoTermsUrlProvider> promoTermsUrlProvider;

    private PromoUpsellSectionUiStateUseCase_Factory(
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<PromoUpsellSectionRouter> routerProvider,
            Provider<PromoTermsUrlProvider> promoTermsUrlProvider) {
        this.userSessionManagerProvider = userSessionManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.routerProvider = routerProvider;
        this.promoTermsUrlProvider = promoTermsUrlProvider;
    }

    @Override
    public PromoUpsellSectionUiStateUseCase get() {
        // All six providers are resolved per call, left to right, and a new use case is returned
        // each time.
        return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get(), resourceManagerProvider.get(), routerProvider.get(), promoTermsUrlProvider.get());
    }

    public static PromoUpsellSectionUiStateUseCase_Factory create(
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<PromoUpsellSectionRouter> routerProvider,
            Provider<PromoTermsUrlProvider> promoTermsUrlProvider) {
        return new PromoUpsellSectionUiStateUseCase_Factory(userSessionManagerProvider, dispatcherProvider, userRepositoryProvider, resourceManagerProvider, routerProvider, promoTermsUrlProvider);
    }

    public static PromoUpsellSectionUiStateUseCase newInstance(
            UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider,
            UserRepository userRepository, ResourceManager resourceManager,
            PromoUpsellSectionRouter router, PromoTermsUrlProvider promoTermsUrlProvider) {
        // All six parameter types are distinct, so passing them in the wrong order is a compile
        // error rather than a silent swap.
        return new PromoUpsellSectionUiStateUseCase(userSessionManager, dispatcherProvider, userRepository, resourceManager, router, promoTermsUrlProvider);
    }
}
