/*
 * Dagger module that wires the Algolia service layer: it binds AlgoliaApiServiceImpl as the
 * singleton AlgoliaApiService and builds AlgoliaApi from the injected Retrofit. It also adds a
 * HighlightValueAdapter to a map of JsonAdapters keyed by HighlightValue::class.
 * provideHighlightValueAdapter creates that adapter once, and the @IntoMap binding reuses that
 * instance.
 */
package com.quavavex.service.algolia.di

import com.quavavex.service.algolia.AlgoliaApi
import com.quavavex.service.algolia.AlgoliaApiService
import com.quavavex.service.algolia.AlgoliaApiServiceImpl
import com.quavavex.service.algolia.HighlightValue
import com.quavavex.service.algolia.HighlightValueAdapter
import com.squareup.moshi.JsonAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
abstract class AlgoliaModule {
    @Singleton
    @Binds
    internal abstract fun bindAlgoliaApiService(
        impl: AlgoliaApiServiceImpl,
    ): AlgoliaApiService

    /**
     * Keyed by the class object, so the map offers the adapter under HighlightValue::class.
     */
    @Binds
    @IntoMap
    @Singleton
    @ClassKey(HighlightValue::class)
    internal abstract fun bindHighlightValueAdapter(impl: HighlightValueAdapter): JsonAdapter<*>

    companion object {
        @Singleton
        @Provides
        @JvmName("provideAlgoliaApi\$algolia")
        internal fun provideAlgoliaApi(retrofit: Retrofit): AlgoliaApi =
            retrofit.create(AlgoliaApi::class.java)

        @Singleton
        @Provides
        @JvmName("provideHighlightValueAdapter\$algolia")
        internal fun provideHighlightValueAdapter(): HighlightValueAdapter = HighlightValueAdapter()
    }
}
