/*
 * Launches the app with a consent screen already stored in the shared Backend and checks the whole
 * round trip. The modal appears at start, Agree is tapped, the modal goes away and exactly one
 * response is stored.
 */
package com.quavavex.feature.legalconsent

import com.quavavex.featuredump.Backend
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class LegalConsentScreensTest : AppJobTest() {

    /** A consent screen the student hasn't answered opens as they sign in (MainViewModel); agreeing stores the answer and closes it. */
    @Test
    fun `a new consent screen opens at sign-in and agreeing to it closes it`() {
        Backend.server.store.insert("legal_consent_screens", mapOf("id" to "terms-2025", "formatVersion" to 1, "title" to "Our terms have changed",
            "items" to listOf(mapOf("id" to "terms", "type" to "checkbox", "required" to true, "label" to listOf(mapOf("text" to "I accept the terms")))),
            "buttons" to mapOf("agree" to mapOf("label" to "Agree", "style" to "primary"))))
        val app = RunningApp.launch().waitForText("Our terms have changed")

        app.tick().click("Agree")
        // Both conditions must hold: the current destination is no longer legalConsentFragment and
        // no text containing "Our terms" remains. On timeout, the message lambda lists the texts
        // on screen.
        app.waitUntil(message = { "the consent modal stayed; on screen: ${app.texts()}" }) {
            app.destinationId != com.quavavex.navigationimpl.R.id.legalConsentFragment && app.texts().none { "Our terms" in it }
        }
        // single() fails if Agree sent no answer or sent more than one.
        val answer = Backend.server.store.all("legal_consent_responses").single()
        assertEquals(listOf(RunningApp.STUDENT_ID, "terms-2025", "agree", mapOf("terms" to true)),
            listOf(answer["userId"], answer["screenId"], answer["action"], answer["items"]))
    }
}
