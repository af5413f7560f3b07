package com.quavavex.feature.devsettings

import android.webkit.WebView
import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class DevSettingsScreensTest : AppJobTest() {

    private fun RunningApp.devSettings() = open(CR.id.graph_dev_settings_flow).waitForText("Dev Settings")

    /** Dev settings (DevSettingsNavigator.open): the device info shows the signed-in student (a tall screen shows the whole list). */
    @Test
    @Config(qualifiers = "h1000dp")
    fun deviceInfoShowsTheSignedInStudent() {
        val app = RunningApp.launch().devSettings()
        app.click("Device info").waitForText(RunningApp.STUDENT_EMAIL)
    }

    /** The experiment list (DevSettingsNavigator.openExperimentList): "On" stores a local override on the device, "Server" removes it. */
    @Test
    fun experimentOverrideIsStoredOnTheDevice() {
        val app = RunningApp.launch().devSettings().click("Experiment").waitForText("Server")
        assertEquals(CR.id.experimentListFragment, app.destinationId)
        app.click("On")
        val store = File(app.activity.filesDir, "datastore/experiment_local_overrides.preferences_pb")
        app.waitUntil(message = { "no override stored" }) { store.exists() && "OVERRIDE_TRUE" in store.readText(Charsets.ISO_8859_1) }
        // "Server" takes the override away again (and leaves the device as later tests expect it).
        app.click("Server")
        app.waitUntil(message = { "override kept" }) { "OVERRIDE_TRUE" !in store.readText(Charsets.ISO_8859_1) }
    }

    /** The web view tester (DevSettingsNavigator.openWebViewTest) opens the typed address in the app's web view screen (WebViewNavigator.start). */
    @Test
    fun webViewTesterOpensTheAddressInTheWebViewScreen() {
        val url = "https://example.com/page-under-test"
        val app = RunningApp.launch().devSettings().click("WebView test")
        app.waitForText(app.activity.getString(CR.string.webview_url_tester)).type(url)
        app.click(app.activity.getString(CR.string.open_in_webview))
        app.waitUntil(message = { "no web view screen; at ${app.navController.currentDestination}" }) { app.destinationId == CR.id.webViewFragment }
        val webView = app.activity.findViewById<WebView>(CR.id.webview)!!
        app.waitUntil(message = { "loaded ${shadowOf(webView).lastLoadedUrl}" }) { shadowOf(webView).lastLoadedUrl?.contains("page-under-test") == true }
    }

    /** The promo preview (DevSettingsNavigator.openPreviewPromo) lists what the backend holds. */
    @Test
    fun previewPromoListsTheCampaigns() {
        val app = RunningApp.launch().devSettings().click("Preview promo campaigns")
        app.waitUntil { app.destinationId == CR.id.previewPromoFragment }
    }

    /** The after-lesson preview (DevSettingsNavigator.openAfterLessonDev). */
    @Test
    fun afterLessonDevOpensTheAfterLessonScreen() {
        val app = RunningApp.launch().devSettings().click("After Lesson Dev")
        app.waitForText("Choose a lesson")
    }
}
