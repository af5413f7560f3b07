/*
 * Dagger module that supplies LegalConsentServiceImpl wherever LegalConsentService is injected,
 * and builds LegalConsentApi from the injected Retrofit. The provide method has no scope, so each
 * injection calls it again and gets a new Retrofit proxy.
 */
package com.quavavex.service.legalconsent.di

import com.quavavex.service.legalconsent.LegalConsentApi
import com.quavavex.service.legalconsent.LegalConsentService
import com.quavavex.service.legalconsent.LegalConsentServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class LegalConsentServiceModule {
    @Binds
    internal abstract fun bindLegalConsentService(impl: LegalConsentServiceImpl): LegalConsentService

    companion object {
        @Provides
        @JvmName("provideLegalConsentApi\$legal_consent")
        internal fun provideLegalConsentApi(retrofit: Retrofit): LegalConsentApi = retrofit.create(LegalConsentApi::class.java)
    }
}
