/*
 * Runs the phone verification screen in the full app and checks the outcome in the server's
 * in-memory store. Entering the number and sending it creates a verification code record whose
 * purpose names the signed-in student. Typing that code back marks the user's phone verified, with
 * the number stored as it was typed.
 */
package com.quavavex.feature.phoneverification

import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneVerificationScreensTest : AppJobTest() {

    /** Phone verification (PhoneVerificationNavigator opens its graph): the number gets a code, the code verifies it on the account. */
    @Test
    fun theTextedCodeVerifiesTheNumber() {
        val phone = "13800138000" // the screen's field takes the number after its fixed +86
        val app = RunningApp.launch().open(CR.id.phone_verification_flow)
        app.waitForText(app.activity.getString(CR.string.phone_verification_title)).type(phone)
        app.click(app.activity.getString(CR.string.verify_phone_action_send))
        // The test waits on the store rather than the screen, so it knows the request reached the
        // server before it reads the code.
        app.waitUntil(message = { "no code sent; on screen: ${app.texts()}" }) {
            app.server.store.find("verification_codes") { it["purpose"] == "verify_phone:" + RunningApp.STUDENT_ID }.isNotEmpty()
        }
        // Takes the last matching record in store order, which is the latest code if more than one
        // was sent.
        val code = app.server.store.find("verification_codes") { it["purpose"] == "verify_phone:" + RunningApp.STUDENT_ID }.last()["code"].toString()
        app.type(code, into = app.activity.getString(CR.string.phone_verification_code_title)).click(app.activity.getString(CR.string.verifiy))
        app.waitUntil(message = { "not verified; on screen: ${app.texts()}" }) {
            app.server.store.get("users", RunningApp.STUDENT_ID)?.get("phoneVerified") == true
        }
        // The stored number has no prefix, matching what was typed into the field.
        assertEquals(phone, app.server.store.get("users", RunningApp.STUDENT_ID)?.get("phoneNumber"))
    }
}
