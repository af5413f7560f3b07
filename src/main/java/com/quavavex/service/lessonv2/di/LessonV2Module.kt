/*
 * Binds the lesson service and provides its Retrofit API. It also adds two Moshi adapters to the
 * shared set of AnnotatedJsonAdapter.
 */
package com.quavavex.service.lessonv2.di

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.service.lessonv2.AvailableLessonsCountsAdapter
import com.quavavex.service.lessonv2.DifficultyLevelJsonAdapter
import com.quavavex.service.lessonv2.LessonV2Api
import com.quavavex.service.lessonv2.LessonV2ApiService
import com.quavavex.service.lessonv2.LessonV2ApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class LessonV2Module {

    /**
     * This binding has no scope, unlike the adapter bindings below.
     */
    @Binds
    internal abstract fun bindLessonV2ApiService(impl: LessonV2ApiServiceImpl): LessonV2ApiService

    @Binds
    @IntoSet
    @Singleton
    internal abstract fun bindAvailableLessonsCountAdapterIntoSet(
        impl: AvailableLessonsCountsAdapter
    ): AnnotatedJsonAdapter

    /**
     * Adds the difficulty adapter to the same set, also once per component.
     */
    @Binds
    @IntoSet
    @Singleton
    internal abstract fun bindDifficultyLevelJsonAdapterIntoSet(
        impl: DifficultyLevelJsonAdapter
    ): AnnotatedJsonAdapter

    companion object {
        /**
         * This provider is unscoped, so each injection calls retrofit.create and gets a new proxy.
         */
        @Provides
        @JvmName("provideLessonV2Api\$lesson_v2")
        internal fun provideLessonV2Api(retrofit: Retrofit): LessonV2Api =
            retrofit.create(LessonV2Api::class.java)
    }
}
