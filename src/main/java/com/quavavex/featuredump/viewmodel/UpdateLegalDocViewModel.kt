/*
 * Records a user's acceptance of updated legal documents, or passes a logout tap to the router. On
 * acceptance it sends a create request for each document whose latest major version is nonzero,
 * and chains the two requests when both are due. Only the last request of that chain tells the
 * router the documents were created. Any error response or network failure ends the chain
 * silently. The kids platform has its own privacy policy document and its own endpoint.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.navigation.routers.UpdateLegalDocRouter
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.User
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateLegalDocViewModel @Inject constructor(
    private val router: UpdateLegalDocRouter,
    private val environment: Environment,
) : ViewModel() {

    /**
     * The privacy policy that applies: the kids' app has its own.
     */
    val privacyPolicyDocument: String
        get() = if (environment.platform == Platform.Kids) "kids_privacy_policy" else "privacy_policy"

    fun onEvent(event: UpdateLegalDocEvent) {
        if (event is UpdateLegalDocEvent.AcceptClicked) {
            createLegalDocuments(
                event.latestUaTemplateVersion,
                event.latestUaTemplateMinorVersion,
                event.latestPpTemplateVersion,
                event.latestPpTemplateMinorVersion,
            )
        } else if (event is UpdateLegalDocEvent.LogoutClicked) {
            router.onLogoutClicked()
        }
    }

    /**
     * A major version of 0 skips that document, and minor versions are passed along unchecked.
     * Example: user agreement 3.1 and policy 0.0 sends only the user agreement.
     */
    private fun createLegalDocuments(
        latestUaTemplateVersion: Int,
        latestUaTemplateMinorVersion: Int,
        latestPpTemplateVersion: Int,
        latestPpTemplateMinorVersion: Int,
    ) {
        // With no signed-in user nothing is sent and the router is never told.
        val user = User.get() ?: return
        val userId = user.userId

        // When both documents changed, the privacy policy request starts only after the user
        // agreement call returns a successful response, so the two never run in parallel.
        if (latestUaTemplateVersion != 0 && latestPpTemplateVersion != 0) {
            val uaTemplateData = QuavavexClient.LegalDocumentData(userId, latestUaTemplateVersion, latestUaTemplateMinorVersion)
            QuavavexClient.get().createUserAgreement(uaTemplateData)
                .enqueue(object : Callback<QuavavexClient.Empty> {
                    override fun onResponse(call: Call<QuavavexClient.Empty>, response: Response<QuavavexClient.Empty>) {
                        // An error response ends the chain: no privacy policy is sent and the
                        // router is not told.
                        if (response.isSuccessful) {
                            createPrivacyPolicy(QuavavexClient.LegalDocumentData(userId, latestPpTemplateVersion, latestPpTemplateMinorVersion))
                        }
                    }

                    override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {}
                })
        } else if (latestUaTemplateVersion != 0) {
            // Only the user agreement is due, so its success alone reaches the router.
            QuavavexClient.get().createUserAgreement(
                QuavavexClient.LegalDocumentData(userId, latestUaTemplateVersion, latestUaTemplateMinorVersion),
            ).enqueue(createdCallback)
        } else if (latestPpTemplateVersion != 0) {
            createPrivacyPolicy(QuavavexClient.LegalDocumentData(userId, latestPpTemplateVersion, latestPpTemplateMinorVersion))
        }
    }

    private fun createPrivacyPolicy(data: QuavavexClient.LegalDocumentData) {
        // The kids platform uses its own endpoint, as privacyPolicyDocument picks its own
        // document.
        val call = if (environment.platform == Platform.Kids) {
            QuavavexClient.get().createKidsPrivacyPolicy(data)
        } else {
            QuavavexClient.get().createPrivacyPolicy(data)
        }
        call.enqueue(createdCallback)
    }

    /**
     * Initialized with the view model, before any event can reach the methods above that use it.
     */
    private val createdCallback = object : Callback<QuavavexClient.Empty> {
        override fun onResponse(call: Call<QuavavexClient.Empty>, response: Response<QuavavexClient.Empty>) {
            if (response.isSuccessful) {
                router.onLegalDocCreated()
            }
        }

        override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {}
    }
}
