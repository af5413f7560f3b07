/*
 * Opens checkout URIs in an external browser and exposes a processing flag that observers can
 * watch while payment happens outside the app. process() raises the flag before launching the
 * browser, and the flag stays raised until updateProcessingState(false) is called. isChinaUser()
 * separately combines distribution, IP country and a feature flag.
 */
package com.quavavex.domain.subscription

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.model.Ip
import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.service.featureflag.FeatureFlagName
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class CheckoutInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val environment: Environment,
    private val featureFlagManager: FeatureFlagManager,
) {
    private val _processingPayment = MutableStateFlow(false)
    val processingPayment = _processingPayment.asStateFlow()

    fun process(uri: Uri) {
        updateProcessingState(true)
        openInBrowser(uri)
    }

    fun updateProcessingState(processing: Boolean) {
        _processingPayment.value = processing
    }

    /**
     * Blocks the calling thread until the check finishes in the injected scope's context. It
     * returns true only when all three conditions hold, so a null IP result gives false.
     */
    fun isChinaUser(): Boolean = runBlocking {
        withContext(coroutineScope.coroutineContext) {
            val isCnDistribution = environment.distribution == Distribution.China
            val ip = Ip.get()
            val isCnIp = ip?.geoCountry == "CN"
            val isPaymentBlocked = featureFlagManager.contains(FeatureFlagName.BLOCK_CN_ANDROID_PAYMENT)
            isCnDistribution && isCnIp && isPaymentBlocked
        }
    }

    fun openInBrowser(url: Uri) {
        //pick browser
        val httpIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        val webIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(url)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The selector makes Android pick the activity from a bare http intent, so the chooser
        // sees browsers rather than apps registered for this URL, while the real URL is still
        // delivered. NEW_TASK is needed because this is an application context.
        webIntent.selector = httpIntent

        try {
            // Launch failures, such as no installed browser, are only logged and the caller is not
            // told.
            context.startActivity(webIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
