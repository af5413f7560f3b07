/*
 * Builds TutorVideosViewModel instances for Dagger from a UserSessionManager provider and a
 * TutorVideosRouter provider. get reads both on each call and forwards them to newInstance, which
 * calls the constructor directly.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.TutorVideosRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorVideosViewModel_Factory implements Factory<TutorVideosViewModel> {
    private final Provider<UserSessionManager> userSessionManagerProvider;

    private final Provider<TutorVideosRouter> routerProvider;

    public TutorVideosViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
                                        Provider<TutorVideosRouter> routerProvider) {
        this.userSessionManagerProvider = userSessionManagerProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public TutorVideosViewModel get() {
        // Unlike the neighbouring factories, this one passes the session manager first and the
        // router second. Any change to the constructor's parameters must keep get, create and
        // newInstance in that same order.
        return newInstance(userSessionManagerProvider.get(), routerProvider.get());
    }

    public static TutorVideosViewModel_Factory create(
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<TutorVideosRouter> routerProvider) {
        return new TutorVideosViewModel_Factory(userSessionManagerProvider, routerProvider);
    }

    public static TutorVideosViewModel newInstance(UserSessionManager userSessionManager,
                                                   TutorVideosRouter router) {
        // Lets callers that already hold both objects build the view model without providers.
        return new TutorVideosViewModel(userSessionManager, router);
    }
}
