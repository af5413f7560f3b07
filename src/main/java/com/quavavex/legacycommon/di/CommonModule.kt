/*
 * Wires shared app services into Hilt's application-wide component. Abstract @Binds methods map
 * each interface to its implementation, and the companion object's @Provides methods build the two
 * objects that need explicit construction. Scope decides sharing: a binding marked @Singleton
 * gives every injection site the same instance. An unscoped binding lets Dagger build a new
 * instance per request unless the implementation class carries its own scope. The LoggingManager
 * provider depends on the UserSessionManager and NotificationPermissionManager bound here, and
 * Dagger resolves those dependencies before calling it.
 */
package com.quavavex.legacycommon.di

import com.quavavex.analytics.AnalyticsPlatform
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.data.experiment.ExperimentKeyProvider
import com.quavavex.data.user.UserRepository
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.legacycommon.AuthRoleProviderImpl
import com.quavavex.legacycommon.QuavavexAppInfoProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.UserSessionManagerImpl
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.legacycommon.WebViewUrlProviderImpl
import com.quavavex.legacycommon.data.LegalDocTemplateRepository
import com.quavavex.legacycommon.data.LegalDocTemplateRepositoryImpl
import com.quavavex.legacycommon.logging.impl.LoggingManagerImpl
import com.quavavex.legacycommon.notification.NotificationPermissionManager
import com.quavavex.legacycommon.notification.NotificationPermissionManagerImpl
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeysImpl
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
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

    /**
     * Scoped, so the session manager injected elsewhere is the same instance provideLoggingManager
     * receives.
     */
    @Singleton
    @Binds
    abstract fun bindUserSessionManager(userSessionManagerImpl: UserSessionManagerImpl): UserSessionManager

    @Binds
    @Singleton
    internal abstract fun bindAuthRoleProvider(authRoleProviderImpl: AuthRoleProviderImpl): AuthRoleProvider

    /**
     * Scoped for the same reason, so the logger and other consumers share one permission manager.
     */
    @Binds
    @Singleton
    internal abstract fun bindNotificationPermissionManager(notificationPermissionManagerImpl: NotificationPermissionManagerImpl): NotificationPermissionManager

    /**
     * No scope here: Dagger may create a fresh QuavavexAppInfoProvider for each injection unless
     * that class is scoped itself, and the same holds for the two bindings below.
     */
    @Binds
    internal abstract fun bindAppInfoProvider(quavavexAppInfoProvider: QuavavexAppInfoProvider): AppInfoProvider

    @Binds
    internal abstract fun bindWebViewUrlProvider(webViewUrlProviderImpl: WebViewUrlProviderImpl): WebViewUrlProvider

    @Binds
    internal abstract fun bindScheduleLessonV2ResultKeys(scheduleLessonV2ResultKeysImpl: ScheduleLessonV2ResultKeysImpl): ScheduleLessonV2ResultKeys

    companion object {
        /**
         * LegalDocTemplateRepositoryImpl is a Kotlin object, so one instance serves the whole app.
         */
        @Singleton
        @Provides
        @JvmName("provideLegalDocTemplateRepository\$legacy_common")
        internal fun provideLegalDocTemplateRepository(): LegalDocTemplateRepository =
            LegalDocTemplateRepositoryImpl

        /**
         * Needs a CoroutineScope, the dispatchers, an AnalyticsPlatform, a UserSessionManager, the
         * notification permission and the experiment key in the graph. Hilt fails at compile time if
         * any is missing.
         */
        @Singleton
        @Provides
        @JvmName("provideLoggingManager\$legacy_common")
        internal fun provideLoggingManager(
            applicationScope: CoroutineScope,
            dispatcherProvider: DispatcherProvider,
            analyticsPlatform: AnalyticsPlatform,
            userSessionManager: UserSessionManager,
            notificationPermissionManager: NotificationPermissionManager,
            experimentKeyProvider: ExperimentKeyProvider,
            @Suppress("UNUSED_PARAMETER") userRepository: UserRepository,
        ): LoggingManager {
            // Arguments are passed by position, so their order must match the LoggingManagerImpl
            // constructor, and @Singleton above means this constructor runs once per app
            // component.
            return LoggingManagerImpl(
                applicationScope,
                dispatcherProvider,
                analyticsPlatform,
                userSessionManager,
                notificationPermissionManager,
                experimentKeyProvider,
            )
        }
    }
}
