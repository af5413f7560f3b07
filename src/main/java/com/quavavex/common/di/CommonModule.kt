package com.quavavex.common.di

import com.quavavex.analytics.AnalyticsPlatform
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.common.AppInfoProvider
import com.quavavex.common.AuthRoleProviderImpl
import com.quavavex.common.QuavavexAppInfoProvider
import com.quavavex.common.UserSessionManager
import com.quavavex.common.UserSessionManagerImpl
import com.quavavex.common.WebViewUrlProvider
import com.quavavex.common.WebViewUrlProviderImpl
import com.quavavex.common.data.ConversationRepo
import com.quavavex.common.data.ConversationRepoImpl
import com.quavavex.common.data.LegalDocTemplateRepository
import com.quavavex.common.data.LegalDocTemplateRepositoryImpl
import com.quavavex.common.data.TutorFeedbackStatRepository
import com.quavavex.common.data.TutorFeedbackStatRepositoryImpl
import com.quavavex.common.data.TutorRepository
import com.quavavex.common.data.TutorRepositoryImpl
import com.quavavex.common.logging.impl.LoggingManagerImpl
import com.quavavex.common.mapper.BuildTypeMapper
import com.quavavex.common.mapper.Mapper
import com.quavavex.common.result.ScheduleLessonV2ResultKeys
import com.quavavex.common.result.ScheduleLessonV2ResultKeysImpl
import com.quavavex.environment.BuildType
import com.quavavex.user.AuthRoleProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
abstract class CommonModule {

    @Singleton
    @Binds
    abstract fun bindUserSessionManager(userSessionManagerImpl: UserSessionManagerImpl): UserSessionManager

    @Binds
    abstract fun bindConversationRepo(conversationRepoImpl: ConversationRepoImpl): ConversationRepo

    @Binds
    abstract fun bindTutorFeedbackStatRepo(tutorFeedbackStatRepositoryImpl: TutorFeedbackStatRepositoryImpl): TutorFeedbackStatRepository

    @Binds
    @Singleton
    internal abstract fun bindAuthRoleProvider(authRoleProviderImpl: AuthRoleProviderImpl): AuthRoleProvider

    /**
     * Exposes BuildTypeMapper only as Mapper<String, BuildType>, so injection sites must ask for
     * that generic type.
     */
    @Binds
    abstract fun bindBuildTypeMapper(buildTypeMapper: BuildTypeMapper): Mapper<String, BuildType>

    @Binds
    internal abstract fun bindAppInfoProvider(quavavexAppInfoProvider: QuavavexAppInfoProvider): AppInfoProvider

    @Binds
    internal abstract fun bindWebViewUrlProvider(webViewUrlProviderImpl: WebViewUrlProviderImpl): WebViewUrlProvider

    @Binds
    internal abstract fun bindScheduleLessonV2ResultKeys(scheduleLessonV2ResultKeysImpl: ScheduleLessonV2ResultKeysImpl): ScheduleLessonV2ResultKeys

    companion object {
        /**
         * TutorRepositoryImpl is a Kotlin object, so this always returns the same instance.
         */
        @Singleton
        @Provides
        internal fun provideTutorRepository(): TutorRepository =
            TutorRepositoryImpl

        /**
         * LegalDocTemplateRepositoryImpl is a Kotlin object, so one instance serves the whole app.
         */
        @Singleton
        @Provides
        internal fun provideLegalDocTemplateRepository(): LegalDocTemplateRepository =
            LegalDocTemplateRepositoryImpl

        /**
         * Needs a CoroutineScope, an AnalyticsPlatform and a UserSessionManager in the graph. Hilt
         * fails at compile time if any is missing.
         */
        @Singleton
        @Provides
        internal fun provideLoggingManager(
            applicationScope: CoroutineScope,
            analyticsPlatform: AnalyticsPlatform,
            userSessionManager: UserSessionManager
        ): LoggingManager {
            return LoggingManagerImpl(
                applicationScope,
                analyticsPlatform,
                userSessionManager
            )
        }
    }
}
