/*
 * Builds ThankYouViewModel instances for Dagger. On each get call it pulls an
 * AfterChatPromptRouter and a UserSessionManager from its two providers and passes them, router
 * first, to the view model constructor. The static create and newInstance methods let callers
 * build the factory, or the view model itself, without a component.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.AfterChatPromptRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankYouViewModel_Factory implements Factory<ThankYouViewModel> {
    private final Provider<AfterChatPromptRouter> routerProvider;

    private final Provider<UserSessionManager> userSessionManagerProvider;

    public ThankYouViewModel_Factory(Provider<AfterChatPromptRouter> routerProvider,
                                     Provider<UserSessionManager> userSessionManagerProvider) {
        this.routerProvider = routerProvider;
        this.userSessionManagerProvider = userSessionManagerProvider;
    }

    @Override
    public ThankYouViewModel get() {
        // Both providers are asked again on every call. Whether two view models share one router
        // or session manager therefore depends on how those providers are scoped, not on this
        // factory.
        return newInstance(routerProvider.get(), userSessionManagerProvider.get());
    }

    public static ThankYouViewModel_Factory create(
            Provider<AfterChatPromptRouter> routerProvider,
            Provider<UserSessionManager> userSessionManagerProvider) {
        return new ThankYouViewModel_Factory(routerProvider, userSessionManagerProvider);
    }

    /**
     * Skips the providers entirely, so a test or hand-written graph can pass ready objects
     * straight to the constructor.
     */
    public static ThankYouViewModel newInstance(AfterChatPromptRouter router,
                                                UserSessionManager userSessionManager) {
        return new ThankYouViewModel(router, userSessionManager);
    }
}
