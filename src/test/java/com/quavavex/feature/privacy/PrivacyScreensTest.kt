package com.quavavex.feature.privacy

import com.quavavex.common.R as CR
import com.quavavex.legacycommon.LocalStorage
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

class PrivacyScreensTest : AppJobTest() {

    /** The privacy notice (RootNavigator's actionGlobalShowPrivacy): agreeing records the app version and closes it. */
    @Test
    fun agreeingRecordsTheVersionAndCloses() {
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalShowPrivacy())
        app.waitForText(app.activity.getString(CR.string.legal_doc_agree)).click(app.activity.getString(CR.string.legal_doc_agree))
        app.waitUntil(message = { "still open; at ${app.navController.currentDestination}" }) { app.destinationId != CR.id.showPrivacyPopup }
        assertEquals("6.0.0", LocalStorage.load(LocalStorage.LATEST_POP_LEGAL_DOC_VERSION, String::class.java))
    }

    /** The notice's "User agreement" link opens the agreement's page (native graphics, as OnboardingScreensTest says why). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theUserAgreementLinkOpensItsPage() {
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalShowPrivacy())
        app.waitForText(app.activity.getString(CR.string.legal_doc_agree)).tap(app.activity.getString(CR.string.user_agreement))
        app.waitForPage()
    }
}
