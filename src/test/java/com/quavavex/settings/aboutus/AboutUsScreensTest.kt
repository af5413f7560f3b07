package com.quavavex.settings.aboutus

import androidx.navigation.fragment.FragmentNavigator
import com.quavavex.featuredump.SettingsFragmentDirections
import com.quavavex.quavavex.R
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import com.quavavex.settings.list.PrivacyPolicyFragment
import com.quavavex.settings.list.UserAgreementFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

class AboutUsScreensTest : AppJobTest() {

    /** About us lists its pages; the privacy policy and the user agreement show the server's legal documents. */
    @Test
    fun aboutUsOpensTheLegalDocumentsThatTheServerNames() {
        val app = RunningApp.launch()
        app.server.store.insert("legal_document_templates", mapOf("name" to "privacy_policy", "url" to "/legal/privacy-v3"))
        app.server.store.insert("legal_document_templates", mapOf("name" to "user_agreement", "url" to "/legal/terms-v7"))
        val server = app.server.url().removeSuffix("/")

        app.open(SettingsFragmentDirections.actionToAboutUsFlow()).waitForText("Privacy policy").click("Privacy policy")
        assertEquals(PrivacyPolicyFragment::class.java.name, (app.destination() as FragmentNavigator.Destination).className)
        app.waitUntil(message = { "no page loaded: ${app.webPage()}" }) { app.webPage() == server + "/legal/privacy-v3" }

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForText("User agreement").click("User agreement")
        assertEquals(UserAgreementFragment::class.java.name, (app.destination() as FragmentNavigator.Destination).className)
        app.waitUntil(message = { "no page loaded: ${app.webPage()}" }) { app.webPage() == server + "/legal/terms-v7" }
    }

    /** The settings tab shows the app's version at its foot, and About us beside the app's name. */
    @Test
    @Config(qualifiers = "h2000dp") // tall enough for the settings list's last row, the version
    fun settingsAndAboutUsShowTheAppVersion() {
        val app = RunningApp.launch().open(R.id.settings_flow)
        app.waitForText("App version: 6.0.0").click("About us")
        app.waitForText("Quavavex 6.0.0")
    }

    private fun RunningApp.destination() = navController.currentDestination
}
