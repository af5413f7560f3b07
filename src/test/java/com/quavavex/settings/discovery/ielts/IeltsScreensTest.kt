package com.quavavex.settings.discovery.ielts

import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import com.quavavex.settings.discovery.DiscoveryFlowDirections
import com.quavavex.settings.discovery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class IeltsScreensTest : AppJobTest() {

    private fun question(): RunningApp = RunningApp.launch().open(R.id.discovery_flow)
        .open(DiscoveryFlowDirections.actionToIeltsFlow("ielts-group-1"))
        .waitForText("Describe a person who likes to dress fashionably")

    /** The speaking question shows its points; with no answer kept yet, "Write a draft" opens the AI draft. */
    @Test
    fun questionShowsItsPointsAndOpensTheDraft() {
        val app = question().waitForText("What job he or she does").waitForText("Record your answer")
        app.click("Write a draft")
        app.waitForText("Your ideas")
        assertEquals(R.id.ieltsDraftFragment, app.destinationId)
    }

    /** The AI draft: the student's ideas in, the server's draft out; "Save and use" keeps it as their answer, and the question shows it. */
    @Test
    fun draftIsWrittenFromTheIdeasAndKeptAsTheAnswer() {
        val app = question().click("Write a draft").waitForText("Your ideas")
        app.type("my aunt is a designer; she wears bright colours")
        app.click("Write my answer")
        val draft = "Describe a person who likes to dress fashionably. My aunt is a designer. She wears bright colours."
        app.waitForText(draft).click("Save and use")
        app.waitUntil { app.destinationId == R.id.ieltsQuestionFragment }.waitForText(draft)
        val kept = app.server.store.find("ielts_answers") { it["userId"] == RunningApp.STUDENT_ID }.map { it["answer"] }
        assertEquals(listOf(draft), kept)
    }

    /**
     * After a practice: the question practised, an IELTS tutor with the rating and count of their reviews (the seed's
     * 5, 5 and 4 stars), and "Finish", which leaves the practice for the discovery tab.
     */
    @Test
    fun promotionShowsThePractisedQuestionAndFinishes() {
        val app = question().open(IeltsQuestionFragmentDirections.actionToIeltsPromotion())
        app.waitForText("Congratulations!").waitForText("Describe a person who likes to dress fashionably")
        app.waitForText("Priya Nair").waitForText("4.7 · 3 reviews")
        app.click("Finish")
        app.waitUntil { app.destinationId == R.id.discoveryFragment }
    }

    /** A recommended tutor with no reviews yet shows no rating figures, not the word "null". */
    @Test
    fun promotionShowsATutorWithoutReviewsWithoutNull() {
        val app = question()
        app.server.store.find("tutor_reviews") { it["tutorId"] == PRIYA_ID }.forEach { app.server.store.remove("tutor_reviews", it["id"].toString()) }
        app.open(IeltsQuestionFragmentDirections.actionToIeltsPromotion())
        app.waitForText("Priya Nair").waitForText("0 reviews")
        assertFalse(app.texts().toString(), app.texts().any { "null" in it })
    }

    private companion object {
        const val PRIYA_ID = "5f1a00000000000000000103"
    }
}
