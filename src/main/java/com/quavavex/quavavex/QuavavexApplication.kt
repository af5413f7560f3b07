package com.quavavex.quavavex

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.campaign.messaging.Campaign
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.domain.clientappconfig.ShowEmailOptOutDataLoader
import com.quavavex.domain.clientappconfig.TurkeyPrivacyPolicyCheckDataLoader
import com.quavavex.environment.Environment
import com.quavavex.environment.ServerEnvironment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.legacycommon.LocalStorage
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.Chats
import com.quavavex.legacycommon.model.Configs
import com.quavavex.legacycommon.model.Session
import com.quavavex.logging.TreeFactory
import com.quavavex.settings.RealtimeSupportManager
import com.quavavex.tracking.sentry.SentryProvider
import javax.inject.Inject
import timber.log.Timber

/**
 * The application of every flavor. Its fields are injected by the flavor's Hilt application
 * before [onCreate] runs here; onCreate starts what the rest of the app relies on.
 */
abstract class QuavavexApplication : Application() {

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var studentBalanceManager: StudentBalanceManager

    @Inject
    lateinit var treeFactory: TreeFactory

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    @Inject
    lateinit var environmentVars: EnvironmentVars

    /**
     * Follows the signed-in user by itself once created, so holding it is all the start needs.
     */
    @Inject
    lateinit var realtimeSupportManager: RealtimeSupportManager

    @Inject
    lateinit var campaign: Campaign

    @Inject
    lateinit var sentryProvider: SentryProvider

    @Inject
    lateinit var loggingManager: LoggingManager

    @Inject
    lateinit var turkeyPrivacyPolicyCheckDataLoader: TurkeyPrivacyPolicyCheckDataLoader

    @Inject
    lateinit var showEmailOptOutDataLoader: ShowEmailOptOutDataLoader

    @Inject
    lateinit var serverEnvironment: ServerEnvironment

    override fun onCreate() {
        super.onCreate()
        Timber.plant(treeFactory.create())
        sentryProvider.onInit()
        Timber.i(
            "%s %s (%s, %s) on %s",
            appInfoProvider.providePackageName(),
            appInfoProvider.provideVersionName(),
            environment.platform,
            environment.buildType,
            serverEnvironment.serverUrl,
        )

        // The stores and the client of the older screens keep the application context.
        LocalStorage.initialize(this)
        Session.initialize(this)
        QuavavexClient.initialize(this)
        Configs.initialize(this)
        Chats.initialize(this)

        campaign.initialize(this)
        studentBalanceManager.initialize()
        // Both loaders are singletons; loading here has their answers ready for the first screens.
        turkeyPrivacyPolicyCheckDataLoader.load(Unit, false)
        showEmailOptOutDataLoader.load(Unit, false)

        // Crash reporting starts once the main thread is free, after the first frame is queued.
        Handler(Looper.getMainLooper()).post { sentryProvider.onInitDelayed() }
    }
}
