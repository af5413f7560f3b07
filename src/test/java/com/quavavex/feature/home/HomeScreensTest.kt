package com.quavavex.feature.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

class HomeScreensTest : AppJobTest() {

    /** Home, where the app lands signed in, shows the seeded student's cards; the tutor search card's "See all" opens tutor discovery (the Tutors tab). */
    @Test
    fun `home shows the tutor search card and its See all opens tutor discovery`() {
        // The device is online (Robolectric's default network has no capabilities: home would show its offline card).
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val app = RunningApp.launch().waitForText("Tutor search card title").waitForText("Explore our courses")
        val home = app.destinationId
        app.click("See all")
        app.waitUntil(message = { "See all stayed on home; on screen: ${app.texts()}" }) { app.destinationId != home }
        assertEquals(com.quavavex.feature.tutordiscovery.R.id.tutorDiscoveryFragment, app.destinationId)
    }
}
