/*
 * Dagger module that binds AppReviewManager to ChinaAppReviewManager, so injecting the interface
 * yields that empty implementation.
 */
package com.quavavex.review.chinainapp.di

import com.quavavex.review.api.AppReviewManager
import com.quavavex.review.chinainapp.ChinaAppReviewManager
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class InAppReviewModule {

    /**
     * Scoped as a singleton, so the component reuses one instance.
     */
    @Singleton
    @Binds
    internal abstract fun bindAppReviewManager(
        impl: ChinaAppReviewManager,
    ): AppReviewManager
}
