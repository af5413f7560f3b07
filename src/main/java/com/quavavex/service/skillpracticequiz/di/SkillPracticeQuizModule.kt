/*
 * Wires the skill practice quiz services into Dagger. Two implementation classes are bound to
 * their service interfaces. Two JSON adapters are added to a shared set of AnnotatedJsonAdapter.
 * Two Retrofit API interfaces are created from the injected Retrofit instance. Every binding is
 * @Singleton, so each component holds one instance of each.
 */
package com.quavavex.service.skillpracticequiz.di

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.service.skillpracticequiz.StudentAnswerJsonAdapter
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuizApi
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestionApiService
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestionApiServiceImpl
import com.quavavex.service.skillpracticequiz.skillquestionanswer.GradingInfoJsonAdapter
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerApi
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroupApiService
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroupApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class SkillPracticeQuizModule {

    @Binds
    @Singleton
    abstract fun bindSkillQuestionApiService(impl: SkillQuestionApiServiceImpl): SkillQuestionApiService

    @Binds
    @Singleton
    abstract fun bindSkillQuestionGroupApiService(impl: SkillQuestionGroupApiServiceImpl): SkillQuestionGroupApiService

    @Binds
    @IntoSet
    @Singleton
    abstract fun bindStudentAnswerJsonAdapter(impl: StudentAnswerJsonAdapter): AnnotatedJsonAdapter

    @Binds
    @IntoSet
    @Singleton
    abstract fun bindGradingInfoJsonAdapter(impl: GradingInfoJsonAdapter): AnnotatedJsonAdapter

    companion object {
        @Provides
        @Singleton
        fun provideSkillPracticeQuizApi(retrofit: Retrofit): SkillPracticeQuizApi =
            retrofit.create(SkillPracticeQuizApi::class.java)

        @Provides
        @Singleton
        fun provideSkillQuestionAnswerApi(retrofit: Retrofit): SkillQuestionAnswerApi =
            retrofit.create(SkillQuestionAnswerApi::class.java)
    }
}
