/*
 * Drives login by saving the session, fetching the current user, then registering the device, and
 * reports the results through two flows. loginError carries a failure message and loginComplete
 * carries whether to go home. The ack methods emit null to mark a result as handled.
 */
package com.quavavex.legacycommon

import android.content.Context
import com.quavavex.legacycommon.model.Device
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LoginManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * No replay, so an error emitted while nobody is collecting is lost.
     */
    private val _loginError = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    /**
     * extraBufferCapacity of 1 lets tryEmit succeed without suspending while a collector is still
     * busy.
     */
    val loginError: SharedFlow<String?> = _loginError.asSharedFlow()

    /**
     * replay = 1 means a collector that starts late still receives the last result, until ackLogin
     * replaces it with null.
     */
    private val _loginComplete = MutableSharedFlow<Boolean?>(replay = 1)
    val loginComplete: SharedFlow<Boolean?> = _loginComplete.asSharedFlow()

    fun login(session: Session, navigateToHomeOnLogin: Boolean = true) {
        // The session is saved before the user request is enqueued, and it is removed again if
        // that request fails.
        session.save()
        QuavavexClient.get().self.enqueue(
            QuavavexClient.callback<User>()
                .failure { code, error ->
                    _loginError.tryEmit(QuavavexClient.QuavavexCallback.getMessage(code, error))
                    Session.remove()
                    false
                }
                .success { result ->
                    result.saveAs(User.UserType.AUTH)
                    session.login()
                    // Device registration runs only after the user has been saved and the session
                    // marked as logged in.
                    createDevice(navigateToHomeOnLogin)
                }
                .build(),
        )
    }

    @JvmOverloads
    fun createDevice(navigateToHomeOnLogin: Boolean = true) {
        val device = Device(context, null, "unknown")
        QuavavexClient.get().createDevice(device).enqueue(
            QuavavexClient.callback<Device>()
                .always { _loginComplete.tryEmit(navigateToHomeOnLogin) }
                .build(),
        )
    }

    fun ackError() {
        _loginError.tryEmit(null)
    }

    fun ackLogin() {
        _loginComplete.tryEmit(null)
    }
}
