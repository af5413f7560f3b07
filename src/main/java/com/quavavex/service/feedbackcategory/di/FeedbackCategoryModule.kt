/*
 * Provides the Dagger binding for a FeedbackCategory JSON adapter with an UNKNOWN fallback; for
 * example, "listening" reads as UNKNOWN rather than throwing.
 */
package com.quavavex.service.feedbackcategory.di

import com.quavavex.service.feedbackcategory.FeedbackCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.Module
import dagger.Provides

@Module
abstract class FeedbackCategoryModule {
    companion object {
        @Provides
        @JvmName("provideEnumJsonAdapter\$feedback_category")
        internal fun provideEnumJsonAdapter(): JsonAdapter<FeedbackCategory> =
            EnumJsonAdapter.create(FeedbackCategory::class.java)
                .withUnknownFallback(FeedbackCategory.UNKNOWN)
    }
}
