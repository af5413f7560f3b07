package com.quavavex.subfeature.campaign

import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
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
            app.open(AppFlowDirections.actionGlobalToCampaignMessages())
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
