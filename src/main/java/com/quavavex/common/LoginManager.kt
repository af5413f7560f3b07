/*
 * Logs a user in by saving the session, fetching the signed-in user and then registering the
 * device, and reports the outcome through two shared flows. If the user fetch fails, it emits an
 * error message and removes the session. If it succeeds, it saves the user and marks the session
 * logged in before createDevice runs. ackLogin and ackError push null to clear an event once it
 * has been handled.
 */
package com.quavavex.common

import android.content.Context
import com.quavavex.common.model.Device
import com.quavavex.common.model.Session
import com.quavavex.common.model.User
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LoginManager @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * No replay, so an error emitted while nothing collects is lost.
     */
    private val _loginError = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    val loginError: SharedFlow<String?> = _loginError.asSharedFlow()

    /**
     * Replay of one lets a collector that subscribes after completion still see the value, until
     * ackLogin replaces it with null.
     */
    private val _loginComplete = MutableSharedFlow<Boolean?>(replay = 1)
    val loginComplete: SharedFlow<Boolean?> = _loginComplete.asSharedFlow()

    fun login(session: Session, navigateToHomeOnLogin: Boolean = true) {
        session.save()
        QuavavexClient.get().getSelf()
            .enqueue(
                QuavavexClient.callback<User>()
                    .failure { code, errorBody ->
                        _loginError.tryEmit(QuavavexClient.QuavavexCallback.getMessage(code, errorBody))
                        Session.remove()
                        false
                    }
                    .success { user ->
                        user.saveAs(User.UserType.AUTH)
                        session.login()
                        createDevice(navigateToHomeOnLogin)
                    }
                    .build()
            )
    }

    @JvmOverloads
    fun createDevice(navigateToHomeOnLogin: Boolean = true) {
        val device = Device(context, null, "unknown")
        QuavavexClient.get().createDevice(device)
            .enqueue(QuavavexClient.callback<Device>()
                .always { _loginComplete.tryEmit(navigateToHomeOnLogin) }
                .build())
    }

    fun ackError() {
        _loginError.tryEmit(null)
    }

    fun ackLogin() {
        _loginComplete.tryEmit(null)
    }
}
