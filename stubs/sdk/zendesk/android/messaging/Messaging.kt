// Stand-in for the Zendesk SDK's messaging screen (zendesk.android.messaging.Messaging), which the Maven registry doesn't serve.
// Members that the app calls only: counts the requests to show the conversation; it has no screen.
package zendesk.android.messaging

import android.content.Context

class Messaging {
    var timesShown: Int = 0
        private set

    fun showMessaging(context: Context, flags: Int) {
        timesShown++
    }
}
