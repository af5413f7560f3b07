/*
 * Sets the wxApiProvider field on a WXPayEntryActivity after it exists. The stored Provider is
 * queried on every injectMembers() call, and the result is assigned through injectWxApiProvider().
 */
package com.quavavex.quavavex.wxapi;

import com.quavavex.social.wechat.WXApiProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
    private final Provider<WXApiProvider> wxApiProvider;

    private WXPayEntryActivity_MembersInjector(Provider<WXApiProvider> wxApiProvider) {
        this.wxApiProvider = wxApiProvider;
    }

    public static MembersInjector<WXPayEntryActivity> create(
            Provider<WXApiProvider> wxApiProvider) {
        return new WXPayEntryActivity_MembersInjector(wxApiProvider);
    }

    @Override
    public void injectMembers(WXPayEntryActivity instance) {
        // Each call fetches from the provider again, so injecting the same activity twice replaces
        // the first reference.
        injectWxApiProvider(instance, wxApiProvider.get());
    }

    public static void injectWxApiProvider(WXPayEntryActivity instance,
            WXApiProvider wxApiProvider) {
        instance.wxApiProvider = wxApiProvider;
    }
}
