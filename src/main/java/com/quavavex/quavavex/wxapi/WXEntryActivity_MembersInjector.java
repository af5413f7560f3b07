/*
 * Sets the wxApiProvider field on an existing WXEntryActivity. injectMembers() resolves the value
 * from the stored Provider and assigns it through the static injectWxApiProvider().
 */
package com.quavavex.quavavex.wxapi;

import com.quavavex.social.wechat.WXApiProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
    private final Provider<WXApiProvider> wxApiProvider;

    private WXEntryActivity_MembersInjector(Provider<WXApiProvider> wxApiProvider) {
        this.wxApiProvider = wxApiProvider;
    }

    public static MembersInjector<WXEntryActivity> create(
            Provider<WXApiProvider> wxApiProvider) {
        return new WXEntryActivity_MembersInjector(wxApiProvider);
    }

    @Override
    public void injectMembers(WXEntryActivity instance) {
        injectWxApiProvider(instance, wxApiProvider.get());
    }

    /**
     * Uses direct field assignment, so the field must stay non-private in this package, and
     * calling this again overwrites the earlier value.
     */
    public static void injectWxApiProvider(WXEntryActivity instance, WXApiProvider wxApiProvider) {
        instance.wxApiProvider = wxApiProvider;
    }
}
