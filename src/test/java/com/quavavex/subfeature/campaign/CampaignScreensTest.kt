package com.quavavex.subfeature.campaign

import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
import com.quavavex.common.R as CommonR
import com.quavavex.feature.conversations.R as ConversationsR
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.util.Date
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CampaignScreensTest : AppJobTest() {

    /** The inbox lists the messages that Iterable delivered; a tap marks one read and shows its page. */
    @Test
    fun theInboxOpensAMessageAndMarksItRead() {
        opensAMessageAndMarksItRead { app -> app.open(AppFlowDirections.actionGlobalToCampaignMessages()) }
    }

    /** The Messages tab (its graph, as the bottom navigation opens it) lists the same inbox on its Notifications page; a tap opens the message there too. */
    @Test
    fun theMessagesTabsNotificationsPageOpensAMessage() {
        opensAMessageAndMarksItRead { app ->
            app.open(ConversationsR.id.conversations_flow).waitForText(app.activity.getString(CommonR.string.notifications))
            app.click(app.activity.getString(CommonR.string.notifications))
        }
    }

    /** Opens the inbox with [open] once Iterable delivered a message; tapping it marks it read and shows its page. */
    private fun opensAMessageAndMarksItRead(open: (RunningApp) -> Unit) {
        val app = RunningApp.launch()
        val message = IterableInAppMessage(
            "msg-1",
            IterableInAppMessage.Content("<html><body>Spring offer</body></html>"),
            IterableInAppMessage.InboxMetadata("Spring offer", "Two lessons for one", null),
            Date(),
        )
        // Iterable's inbox (one per process, as the SDK's) receives it as the SDK does when the campaign server sends one.
        inbox().add(message)
        try {
            open(app)
            app.waitForText("Two lessons for one").click("Spring offer")
            app.waitUntil(message = { "no page; on screen: ${app.texts()}" }) {
                app.webView()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } == "<html><body>Spring offer</body></html>"
            }
            assertTrue(message.isRead)
        } finally {
            inbox().remove(message)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun inbox(): MutableList<IterableInAppMessage> {
        val manager = IterableApi.getInstance().inAppManager
        return manager.javaClass.getDeclaredField("messages").apply { isAccessible = true }.get(manager) as MutableList<IterableInAppMessage>
    }
}
