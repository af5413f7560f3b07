/*
 * Builds TutorProfileViewModel instances for Dagger from five providers: a Tutor, a favorite flag,
 * a language code string, a TutorProfileRouter and a UserSessionManager. get reads all five in
 * that order and forwards them to newInstance, which calls the view model constructor with the
 * same argument order. create wraps ready providers in a factory, while newInstance builds a view
 * model directly from plain values.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.model.Tutor;
import com.quavavex.quavavex.navigation.routers.TutorProfileRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each of the five fields feeds one constructor argument. Tutor, favorite flag and language code
 * are per-profile values, next to the router and session manager.
 */
public final class TutorProfileViewModel_Factory implements Factory<TutorProfileViewModel> {
    private final Provider<Tutor> tutorProvider;

    private final Provider<Boolean> isFavoriteProvider;

    private final Provider<String> languageCodeProvider;

    private final Provider<TutorProfileRouter> routerProvider;

    private final Provider<UserSessionManager> userSessionManagerProvider;

    public TutorProfileViewModel_Factory(Provider<Tutor> tutorProvider,
                                         Provider<Boolean> isFavoriteProvider, Provider<String> languageCodeProvider,
                                         Provider<TutorProfileRouter> routerProvider,
                                         Provider<UserSessionManager> userSessionManagerProvider) {
        this.tutorProvider = tutorProvider;
        this.isFavoriteProvider = isFavoriteProvider;
        this.languageCodeProvider = languageCodeProvider;
        this.routerProvider = routerProvider;
        this.userSessionManagerProvider = userSessionManagerProvider;
    }

    @Override
    public TutorProfileViewModel get() {
        // Java evaluates these arguments left to right, so the providers are read tutor first and
        // session manager last. The Boolean from isFavoriteProvider is auto-unboxed to the
        // primitive newInstance expects. A provider returning null throws a NullPointerException
        // here, before the view model is constructed, and the later providers are then not read.
        return newInstance(tutorProvider.get(), isFavoriteProvider.get(), languageCodeProvider.get(), routerProvider.get(), userSessionManagerProvider.get());
    }

    public static TutorProfileViewModel_Factory create(Provider<Tutor> tutorProvider,
                                                       Provider<Boolean> isFavoriteProvider,
                                                       Provider<String> languageCodeProvider,
                                                       Provider<TutorProfileRouter> routerProvider,
                                                       Provider<UserSessionManager> userSessionManagerProvider) {
        return new TutorProfileViewModel_Factory(tutorProvider, isFavoriteProvider, languageCodeProvider, routerProvider, userSessionManagerProvider);
    }

    /**
     * A caller passing true or false here needs no Boolean provider at all. The language code is
     * passed through as given, with no check for null or empty text.
     */
    public static TutorProfileViewModel newInstance(Tutor tutor, boolean isFavorite,
                                                    String languageCode, TutorProfileRouter router,
                                                    UserSessionManager userSessionManager) {
        return new TutorProfileViewModel(tutor, isFavorite, languageCode, router, userSessionManager);
    }
}
