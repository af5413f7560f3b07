/*
 * Connects the app's signed-in user to the Zendesk messaging SDK. The init block watches the auth
 * user flow: a null user triggers logout, the first non-null user triggers SDK initialization, and
 * each later user triggers a fresh JWT fetch and login. The isInitialized flag keeps logout and
 * open from reaching Zendesk.getInstance() before initialization has succeeded. loginJob holds the
 * running JWT collection, so a new login request or a logout cancels the previous one.
 */
package com.quavavex.settings.china.support

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.graphics.toArgb
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.user.ZendeskJwt
import com.quavavex.settings.RealtimeSupportManager
import com.quavavex.syntax.theme.Colors
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import zendesk.android.Zendesk
import zendesk.android.messaging.model.UserColors
import zendesk.messaging.android.DefaultMessagingFactory

@Singleton
internal class RealtimeSupportChinaImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val coroutineScope: CoroutineScope,
    private val environmentVars: EnvironmentVars,
    private val userRepository: UserRepository,
    userSessionManager: UserSessionManager,
) : RealtimeSupportManager {
    
    /**
     * Holds the current JWT collection. It is replaced on each login request and cancelled on
     * logout.
     */
    private var loginJob: Job? = null
    /**
     * Set to true only inside the initialization success callback and never reset, so a logout
     * does not cause initialize to run again.
     */
    private val isInitialized = AtomicBoolean(false)

    init {
        // React only when the signed-in user actually changes
        userSessionManager.authUserFlow
            .distinctUntilChanged { oldValue, newValue ->
                oldValue?.userId == newValue?.userId
            }
            .onEach { authUser ->
                if (authUser == null) {
                    // Cancels any pending login even before initialization, but the Zendesk logout
                    // itself runs only once initialized.
                    logout()
                } else if (!isInitialized.get()) {
                    // If initialization fails, the flag stays false, so the next user change calls
                    // initialize again.
                    initialize()
                } else {
                    getZendeskJwtTokenAndLogin()
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * Builds label colours from the theme and starts the SDK. Login follows from onSuccess, so a
     * failure is only logged and leaves the flag false.
     */
    fun initialize() {
        val userColors = UserColors(
            labelBackground = Colors.gray100.toArgb(),
            labelText = Colors.gray900.toArgb(),
            ancestorTrailBackground = Colors.gray200.toArgb(),
            ancestorTrailText = Colors.gray900.toArgb()
        )
        Zendesk.initialize(
            context = context,
            appId = environmentVars.zendeskKey,
            onSuccess = { _ ->
                isInitialized.set(true)
                getZendeskJwtTokenAndLogin()
            },
            onError = { error -> Timber.e("--> zendesk error:$error") },
            messagingFactory = DefaultMessagingFactory(userColors = userColors)
        )
    }

    private fun getZendeskJwtTokenAndLogin() {
        // Cancels the previous collector so that tokens from an earlier request stop reaching
        // login.
        loginJob?.cancel()
        loginJob = coroutineScope.launch {
            // Repeated equal results are skipped, and only Success values reach login. Failures
            // and other results are dropped silently.
            userRepository.getZendeskJwt()
                .distinctUntilChanged()
                .filterIsInstance<Result.Success<ZendeskJwt>>()
                .collect {
                    login(it.data.jwtToken)
                }
        }
    }

    @VisibleForTesting
    internal fun login(jwtToken: String) {
        Zendesk.getInstance().loginUser(
            jwt = jwtToken,
            onSuccess = { _ -> },
            onError = { Timber.e(it) }
        )
    }

    private fun logout() {
        loginJob?.cancel()

        if (!isInitialized.get()) return
        Zendesk.getInstance().logoutUser(
            onSuccess = {},
            onError = { Timber.e(it) }
        )
    }

    override fun open() {
        // Logs the call and returns instead of calling getInstance on an SDK that is not
        // initialized.
        if (!isInitialized.get()) {
            Timber.e("Zendesk not initialized; ignoring support open() request")
            return
        }
        Zendesk.getInstance().messaging.showMessaging(
            context = context,
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }
}
