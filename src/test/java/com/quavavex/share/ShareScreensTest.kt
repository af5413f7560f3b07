package com.quavavex.share

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import com.quavavex.share.viewmodel.SocialShareViewModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShareScreensTest : AppJobTest() {

    /**
     * The referral screen shows the invite code that the server makes for the student and what the
     * invites came to; its image button opens the invitation cards, which show the QR code of the
     * student's mini program page.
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
        // The card's image is the QR code of the student's mini program page with their code. (The test reads it from the
        // server and leaves the cards: once a card has it, it takes a snapshot of itself, which Robolectric can't draw.)
        app.navController.popBackStack()
        RunningApp.idle()
        val png = URL(cards.uiState.value.shareItems.first().qrCodeUrl).readBytes()
        val image = ImageIO.read(png.inputStream())
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
        // The image is the bare code as drawn (without this hint a few codes fail to be found in it).
        val page = QRCodeReader().decode(bitmap, mapOf(DecodeHintType.PURE_BARCODE to true)).text
        assertTrue(page, page.endsWith("referCode=$code"))
    }
}
