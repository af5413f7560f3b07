package com.quavavex.settings.discovery

import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class DiscoveryScreensTest : AppJobTest() {

    /** The discovery tab lists the server's IELTS question groups; a group opens its speaking question. */
    @Test
    fun discoveryListsTheQuestionGroupsAndOpensTheQuestion() {
        val app = RunningApp.launch().open(R.id.discovery_flow)
        app.waitForText("IELTS speaking practice").waitForText("A book you enjoyed")
        app.click("A book you enjoyed")
        app.waitForText("Describe a book you enjoyed reading")
        assertEquals(R.id.ieltsQuestionFragment, app.destinationId)
    }

    /** A student with a phone number sees the running lottery (the China API's user card gives the number). */
    @Test
    fun discoveryShowsTheRunningLotteryToAStudentWithAPhoneNumber() {
        val app = RunningApp.launch()
        app.server.store.update("users", RunningApp.STUDENT_ID, mapOf("phoneNumber" to "+8613800000000"))
        app.server.store.insert("campaigns", mapOf("name" to "lotteryGame", "status" to "active", "description" to "Spring draw",
            "startTime" to System.currentTimeMillis() - 86_400_000))
        app.open(R.id.discovery_flow).waitForText("A book you enjoyed").waitForText("Lucky draw")
    }
}
