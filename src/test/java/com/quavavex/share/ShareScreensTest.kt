package com.quavavex.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import coil.imageLoader
import androidx.navigation.fragment.FragmentNavigator
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.ClassicChinaReleaseApplication
import com.quavavex.quavavex.RunningApp
import com.quavavex.share.viewmodel.SocialShareViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ClassicChinaReleaseApplication::class)
class ShareScreensTest {

    /**
     * The referral screen shows the invite code that the server makes for the student and what the
     * invites came to; its image button opens the invitation cards, which show the QR code of the
     * student's mini program page (a card is ready to share once its QR code has loaded).
     */
    @Test
    fun referralShowsTheStudentsCodeAndItsInvitesAndOpensTheCardsWithItsQrCode() {
        val app = RunningApp.launch()
        app.server.store.insert("promo_code_redemptions", mapOf("code" to "X", "ownerId" to RunningApp.STUDENT_ID, "userId" to "invited-1"))

        app.open(AppFlowDirections.actionGlobalToReferralFlow())
        app.waitUntil(message = { "no code; on screen: ${app.texts()}" }) { app.activity.findViewById<TextView>(R.id.promo_code)?.text?.isNotEmpty() == true }
        val code = app.server.store.find("promo_codes") { it["userId"] == RunningApp.STUDENT_ID }.single()["code"]
        assertEquals(code, app.activity.findViewById<TextView>(R.id.promo_code)!!.text.toString())
        app.waitUntil { app.activity.findViewById<TextView>(R.id.invites_accepted)?.text?.toString() == "1" }

        app.activity.findViewById<TextView>(R.id.share_mini_app)!!.performClick()
        RunningApp.idle()
        assertEquals(SocialShareFragment::class.java.name, (app.navController.currentDestination as FragmentNavigator.Destination).className)
        val fragment = app.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SocialShareFragment>().single()
        val cards = ViewModelProvider(fragment)[SocialShareViewModel::class.java]
        app.waitUntil(message = { "no QR code for the cards: ${cards.uiState.value}" }) { cards.uiState.value.shareItems.first().qrCodeUrl != null }
        val qrCode = cards.uiState.value.shareItems.first().qrCodeUrl
        // Robolectric never draws: draw the screen once, as a device does, so that the card's snapshot has its size.
        val screen = app.activity.window.decorView
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        // The card's image has loaded once it is in the image loader's memory.
        app.waitUntil(message = { "the card never showed $qrCode" }) { app.activity.imageLoader.memoryCache?.keys.orEmpty().any { it.key == qrCode } }
        // Then the card with its QR code is taken for sharing.
        app.waitUntil(message = { "no snapshot of the card" }) { cards.uiState.value.capturedBitmaps.isNotEmpty() }
    }
}
