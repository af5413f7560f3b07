/*
 * Shared base for Sentry setup: subclasses supply the init lambdas and fragment registration, and
 * call initInternal to start the Android SDK with a DSN plus optional extra options. bindUser and
 * unbindUser set or clear the user on Sentry's global scope.
 */
package com.quavavex.tracking.sentry

import android.content.Context
import androidx.fragment.app.FragmentManager
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User

abstract class SentryProvider {
    abstract val onInit: () -> Unit
    abstract val onInitDelayed: () -> Unit
    abstract fun registerFragmentLifecycle(supportFragmentManager: FragmentManager)

    protected fun initInternal(
        context: Context,
        dsn: String,
        moreOptions: ((SentryAndroidOptions) -> Unit)? = null,
    ) {
        SentryAndroid.init(context) { options ->
            options.dsn = dsn
            // Runs after the DSN is set, so callers can add integrations or override any option.
            moreOptions?.invoke(options)
        }
    }

    fun bindUser(
        id: String?,
        userName: String?,
        email: String?,
    ) {
        val user =
            User().apply {
                this.id = id
                this.username = userName
                this.email = email
            }
        Sentry.setUser(user)
    }

    fun unbindUser() {
        // Clears only the user, leaving other scope data in place.
        Sentry.configureScope { scope ->
            scope.user = null
        }
    }
}
