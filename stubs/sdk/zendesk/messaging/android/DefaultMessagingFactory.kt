// Stand-in for the Zendesk SDK's messaging factory (zendesk.messaging.android.DefaultMessagingFactory), which the Maven registry doesn't serve.
package zendesk.messaging.android

import zendesk.android.messaging.model.UserColors

class DefaultMessagingFactory(val userColors: UserColors)
