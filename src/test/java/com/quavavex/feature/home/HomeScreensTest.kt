package com.quavavex.feature.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.quavavex.featuredump.Backend
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

class HomeScreensTest : AppJobTest() {

    /** Home, where the app lands signed in, shows the seeded student's cards with their recommended tutors and courses; the tutor search card's "See all" opens tutor discovery (the Tutors tab). */
    @Test
    @Config(qualifiers = "h2000dp") // tall enough for the course card below the tutor search card's pager
    fun `home shows the tutor search card and its See all opens tutor discovery`() {
        val app = onlineHome().waitForText("Explore our courses").waitForText("Everyday Conversations")
        val home = app.destinationId
        app.click("See all")
        app.waitUntil(message = { "See all stayed on home; on screen: ${app.texts()}" }) { app.destinationId != home }
        assertEquals(com.quavavex.feature.tutordiscovery.R.id.tutorDiscoveryFragment, app.destinationId)
    }

    /** A recommended tutor's "See profile" on the tutor search card opens that tutor's profile. */
    @Test
    fun `a recommended tutor's See profile opens their profile`() {
        val app = onlineHome()
        app.click(app.activity.getString(com.quavavex.common.R.string.see_profile_button))
        app.waitUntil(message = { "no profile; on screen: ${app.texts()}" }) { app.destinationId == com.quavavex.feature.tutorprofile.R.id.tutorProfileCambioFragment }
    }

    /** Home with the device online and the seeded tutors' profiles, once the tutor search card shows its first recommended tutor. */
    private fun onlineHome(): RunningApp {
        // Robolectric's default network has no capabilities: home would show its offline card.
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        Backend.server.store.all("tutors").forEach { Backend.server.store.insert("tutor_profiles", mapOf("tutorId" to it["id"], "platform" to "adults")) }
        return RunningApp.launch().waitForText("Tutor search card title").waitForText("Amelia Hart")
    }
}
