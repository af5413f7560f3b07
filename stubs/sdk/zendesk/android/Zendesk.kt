// Stand-in for the Zendesk SDK's entry point (zendesk.android.Zendesk), which the Maven registry doesn't serve.
// Members that the app calls only; no Zendesk server is reached: a session is kept in memory.
package zendesk.android

import android.content.Context
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.model.UserColors
import zendesk.messaging.android.DefaultMessagingFactory

class Zendesk private constructor(val appId: String, val userColors: UserColors) {

    /** The JWT of the signed-in user, or null. */
    var loggedInJwt: String? = null
        private set

    val messaging: Messaging = Messaging()

    fun loginUser(jwt: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        if (jwt.isBlank()) {
            onError(IllegalArgumentException("empty jwt"))
            return
        }
        loggedInJwt = jwt
        onSuccess(jwt)
    }

    fun logoutUser(onSuccess: (Unit) -> Unit, onError: (Throwable) -> Unit) {
        if (loggedInJwt == null) {
            onError(IllegalStateException("no user is logged in"))
            return
        }
        loggedInJwt = null
        onSuccess(Unit)
    }

    companion object {
        private var instance: Zendesk? = null

        fun initialize(
            context: Context,
            appId: String,
            onSuccess: (Zendesk) -> Unit,
            onError: (Throwable) -> Unit,
            messagingFactory: DefaultMessagingFactory,
        ) {
            if (appId.isBlank()) {
                onError(IllegalArgumentException("empty app id"))
                return
            }
            val zendesk = Zendesk(appId, messagingFactory.userColors)
            instance = zendesk
            onSuccess(zendesk)
        }

        fun getInstance(): Zendesk = checkNotNull(instance) { "Zendesk is not initialized" }
    }
}
