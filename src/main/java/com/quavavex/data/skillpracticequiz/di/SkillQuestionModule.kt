/*
 * Tells Dagger which implementation to use for each of the four skill practice remote
 * abstractions: quizzes, questions, question groups and answers. None of these bindings adds a
 * scope. The module is internal and reaches the graph through HiltWrapper_SkillQuestionModule,
 * which includes it.
 */
package com.quavavex.data.skillpracticequiz.di

import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRemoteDataSource
import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRemoteDataSourceImpl
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRemoteDataSource
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRemoteDataSourceImpl
import com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRemoteDataSource
import com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRemoteDataSourceImpl
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRemoteDataSource
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class SkillQuestionModule {
    @Binds
    internal abstract fun bindSkillPracticeQuizRemoteDataSource(
        impl: SkillPracticeQuizRemoteDataSourceImpl,
    ): SkillPracticeQuizRemoteDataSource

    /**
     * The question and group sources are the ones that the caching repositories take as their
     * remote source.
     */
    @Binds
    internal abstract fun bindSkillQuestionRemoteDataSource(
        impl: SkillQuestionRemoteDataSourceImpl,
    ): SkillQuestionRemoteDataSource

    @Binds
    internal abstract fun bindSkillQuestionGroupRemoteDataSource(
        impl: SkillQuestionGroupRemoteDataSourceImpl,
    ): SkillQuestionGroupRemoteDataSource

    /**
     * Answers have a source of their own, which SkillQuestionAnswerRepository forwards to.
     */
    @Binds
    internal abstract fun bindSkillQuestionAnswerRemoteDataSource(
        impl: SkillQuestionAnswerRemoteDataSourceImpl,
    ): SkillQuestionAnswerRemoteDataSource
}
