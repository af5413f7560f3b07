/*
 * Builds TutorScheduleViewModel instances for Dagger from a router provider and a
 * UserSessionManager provider. The router type is TutorProfileRouter, the same one
 * TutorProfileViewModel_Factory takes, so the schedule and profile view models are driven by one
 * kind of router. get reads both providers on every call. newInstance lets callers build the view
 * model directly.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.TutorProfileRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorScheduleViewModel_Factory implements Factory<TutorScheduleViewModel> {
    private final Provider<TutorProfileRouter> routerProvider;

    private final Provider<UserSessionManager> userSessionManagerProvider;

    public TutorScheduleViewModel_Factory(Provider<TutorProfileRouter> routerProvider,
                                          Provider<UserSessionManager> userSessionManagerProvider) {
        this.routerProvider = routerProvider;
        this.userSessionManagerProvider = userSessionManagerProvider;
    }

    @Override
    public TutorScheduleViewModel get() {
        // Router is read before the session manager. A fresh view model is made per call, while
        // sharing of the dependencies follows the providers' scoping.
        return newInstance(routerProvider.get(), userSessionManagerProvider.get());
    }

    public static TutorScheduleViewModel_Factory create(
            Provider<TutorProfileRouter> routerProvider,
            Provider<UserSessionManager> userSessionManagerProvider) {
        return new TutorScheduleViewModel_Factory(routerProvider, userSessionManagerProvider);
    }

    public static TutorScheduleViewModel newInstance(TutorProfileRouter router,
                                                     UserSessionManager userSessionManager) {
        return new TutorScheduleViewModel(router, userSessionManager);
    }
}
