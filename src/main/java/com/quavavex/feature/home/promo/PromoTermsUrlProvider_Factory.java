/*
 * Supplies PromoTermsUrlProvider instances to Dagger, built from the user session manager, a web
 * view URL provider and a locale provider. create() stores the three providers. get() resolves
 * them and hands the results to newInstance, which runs the constructor.
 */
package com.quavavex.feature.home.promo;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoTermsUrlProvider_Factory implements Factory<PromoTermsUrlProvider> {
    private final Provider<UserSessionManager> userSessionManagerProvider;

    /**
     * Despite its name, this field holds a Provider wrapping WebViewUrlProvider, not the URL
     * provider itself; get() unwraps it before use.
     */
    private final Provider<WebViewUrlProvider> webViewUrlProvider;

    private final Provider<LocaleProvider> localeProvider;

    private PromoTermsUrlProvider_Factory(Provider<UserSessionManager> userSessionManagerProvider,
            Provider<WebViewUrlProvider> webViewUrlProvider,
            Provider<LocaleProvider> localeProvider) {
        this.userSessionManagerProvider = userSessionManagerProvider;
        this.webViewUrlProvider = webViewUrlProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public PromoTermsUrlProvider get() {
        // Every call builds a new PromoTermsUrlProvider. PromoUpsellSectionUiStateUseCase_Factory
        // in this package takes a Provider of this type as one of its dependencies.
        return newInstance(userSessionManagerProvider.get(), webViewUrlProvider.get(), localeProvider.get());
    }

    public static PromoTermsUrlProvider_Factory create(
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<WebViewUrlProvider> webViewUrlProvider,
            Provider<LocaleProvider> localeProvider) {
        return new PromoTermsUrlProvider_Factory(userSessionManagerProvider, webViewUrlProvider, localeProvider);
    }

    public static PromoTermsUrlProvider newInstance(UserSessionManager userSessionManager,
            WebViewUrlProvider webViewUrlProvider, LocaleProvider localeProvider) {
        return new PromoTermsUrlProvider(userSessionManager, webViewUrlProvider, localeProvider);
    }
}
