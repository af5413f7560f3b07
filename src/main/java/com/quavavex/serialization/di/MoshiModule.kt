/*
 * Builds the app's single Moshi from two Dagger multibindings: a map of adapters keyed by the
 * class they serve, and a set of objects whose @ToJson/@FromJson methods Moshi reads. A new
 * adapter joins through a @Binds method, either into the map with a @ClassKey or into the
 * AnnotatedJsonAdapter set.
 */
package com.quavavex.serialization.di

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.serialization.BigDecimalAdapter
import com.quavavex.serialization.DateJsonAdapter
import com.quavavex.serialization.InstantJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import java.time.Instant
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MoshiModule {

    /**
     * Keyed by Instant, so provideMoshi registers this adapter for exactly that type.
     */
    @Binds
    @IntoMap
    @ClassKey(Instant::class)
    @Singleton
    internal abstract fun bindInstantJsonAdapterIntoSet(adapter: InstantJsonAdapter): JsonAdapter<*>

    @Binds
    @IntoSet
    @Singleton
    internal abstract fun bindDateAdapterIntoSet(adapter: DateJsonAdapter): AnnotatedJsonAdapter

    @Binds
    @IntoSet
    @Singleton
    internal abstract fun bindBigDecimalAdapterIntoSet(adapter: BigDecimalAdapter): AnnotatedJsonAdapter

    companion object {
        /**
         * The app's one Moshi: each class-keyed adapter serves its class, and every annotated
         * adapter adds its @ToJson/@FromJson methods.
         */
        @Provides
        @Singleton
        @JvmName("provideMoshi\$serialization")
        internal fun provideMoshi(
            jsonAdapters: Map<Class<*>, @JvmSuppressWildcards JsonAdapter<*>>,
            annotatedJsonAdapters: Set<@JvmSuppressWildcards AnnotatedJsonAdapter>,
        ): Moshi =
            Moshi.Builder()
                .apply {
                    // Class-keyed adapters are added before the annotated ones, and Moshi consults
                    // adapters in the order they were added, so the class-keyed adapter wins for a
                    // type both cover.
                    jsonAdapters.forEach { (type, adapter) -> add(type, adapter) }
                    annotatedJsonAdapters.forEach { add(it) }
                }
                .build()
    }
}
