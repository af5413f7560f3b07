package com.quavavex.quavavex

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quavavex.campaign.messaging.callback.CampaignCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * A link of the app's own scheme in a campaign message opens in the app, as any such link does:
 * the launcher activity receives it as a view intent. Other links are left to the messaging SDK,
 * which opens them in the browser.
 */
class CampaignCallbackImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : CampaignCallback {

    override fun onUrlClicked(uri: Uri): Boolean {
        if (uri.scheme != APP_SCHEME) return false
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
        return true
    }

    private companion object {
        const val APP_SCHEME = "quavavex"
    }
}
