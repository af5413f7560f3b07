/*
 * On every start, logs a screen view under the concrete activity's class name and reloads the
 * current session. On every resume, asks the session to refresh for the injected environment's
 * platform.
 */
package com.quavavex.featuredump

import com.quavavex.analytics.ScreenViewTracker
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.LoginManager
import com.quavavex.legacycommon.model.Session
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var screenViewTracker: ScreenViewTracker

    override fun onStart() {
        super.onStart()

        val activityName = javaClass.name
        screenViewTracker.log(activityName)

        // Nothing happens if there is no session. Once reloaded, a session without a device id
        // creates a device; otherwise device registration is enqueued. The activity is held weakly
        // so the reload does not keep it alive.
        Session.get()?.reload(WeakReference(this)) { session ->
            if (session.deviceId == null) {
                loginManager.createDevice()
            } else {
                DeviceRegistrationScheduler.enqueue(this@BaseActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        Session.refreshIfNecessary(WeakReference(this), environment.platform)
    }

    override fun isInPictureInPictureMode(): Boolean {
        return super.isInPictureInPictureMode()
    }
}
