// Stand-in for the Zendesk SDK's colour set (zendesk.android.messaging.model.UserColors), which the Maven registry doesn't serve.
package zendesk.android.messaging.model

data class UserColors(
    val labelBackground: Int,
    val labelText: Int,
    val ancestorTrailBackground: Int,
    val ancestorTrailText: Int,
)
