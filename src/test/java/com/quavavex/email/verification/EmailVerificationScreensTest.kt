package com.quavavex.email.verification

import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class EmailVerificationScreensTest : AppJobTest() {

    /** The popup names the account's email; asking for the link has the server send it there. */
    @Test
    fun thePopupSendsTheLinkToTheAccountsEmail() {
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToVerifyEmail())
        app.waitForText(RunningApp.STUDENT_EMAIL).click("Send a link to my email")
        app.waitForText("Email verification sent title")
        val sent = app.server.store.find("verification_codes") { it["purpose"] == "verify_email" }
        assertEquals(listOf(RunningApp.STUDENT_EMAIL), sent.map { it["target"] })
    }
}
