/*
 * Turns the legal-document screen's events into logout navigation or network calls that record the
 * user's acceptance of new user agreement and privacy policy versions. A logout goes straight to
 * the router. An accept passes the four version numbers to createLegalDocuments, which picks which
 * documents to send from the two major versions. The privacy policy request goes through
 * createPrivacyPolicy, which picks the kids or regular endpoint by platform. The router's
 * onLegalDocCreated runs once the last request in the chosen path succeeds; failed or unsuccessful
 * responses leave it uncalled.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.User
import com.quavavex.quavavex.navigation.routers.UpdateLegalDocRouter
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The router is nullable, and every navigation call goes through ?., so a missing router turns
 * that event into a no-op.
 */
class UpdateLegalDocViewModel @Inject constructor(
    private var router: UpdateLegalDocRouter?,
    private val userSessionManager: UserSessionManager
) : BaseViewModel() {
    override fun getUserSessionManager(): UserSessionManager {
        return userSessionManager
    }

    /**
     * The sealed class has only these two events, so the if/else chain covers both; AcceptClicked
     * just unpacks its fields and forwards them.
     */
    fun onEvent(event: UpdateLegalDocEvent) {
        if (event is UpdateLegalDocEvent.AcceptClicked) {
            val latestUaTemplateVersion = event.latestUaTemplateVersion
            val latestUaTemplateMinorVersion = event.latestUaTemplateMinorVersion
            val latestPpTemplateVersion = event.latestPpTemplateVersion
            val latestPpTemplateMinorVersion = event.latestPpTemplateMinorVersion
            createLegalDocuments(
                latestUaTemplateVersion,
                latestUaTemplateMinorVersion,
                latestPpTemplateVersion,
                latestPpTemplateMinorVersion
            )
        } else if (event is UpdateLegalDocEvent.LogoutClicked) {
            router?.onLogoutClicked?.invoke()
        }
    }

    /**
     * A major version of 0 means that document is not sent, and if both are 0 nothing happens. For
     * example, (3, 1, 5, 2) sends the user agreement and then the privacy policy, (3, 1, 0, 0)
     * only the user agreement, and (0, 0, 5, 2) only the privacy policy.
     */
    private fun createLegalDocuments(
        latestUaTemplateVersion: Int,
        latestUaTemplateMinorVersion: Int,
        latestPpTemplateVersion: Int,
        latestPpTemplateMinorVersion: Int
    ) {
        // Without a current user no request is made and the router is never notified.
        val user = User.get() ?: return
        val userId = user.userId

        // When both documents changed, the privacy policy request starts only after the user
        // agreement call returns a successful response, so the two never run in parallel.
        if (latestUaTemplateVersion != 0 && latestPpTemplateVersion != 0) {
            val uaTemplateData = QuavavexClient.LegalDocumentData(
                userId,
                latestUaTemplateVersion,
                latestUaTemplateMinorVersion
            )
            // In this path the router is not called here; it is notified only by
            // createPrivacyPolicy's success callback, so the screen gets one notice, after both
            // requests succeed.
            QuavavexClient.get().createUserAgreement(uaTemplateData)
                .enqueue(object : Callback<QuavavexClient.Empty> {
                    override fun onResponse(call: Call<QuavavexClient.Empty>, response: Response<QuavavexClient.Empty>) {
                        // Built on every response but used only when the user agreement call
                        // succeeded; an error status ends the chain before the privacy policy
                        // request.
                        val ppTemplateData = QuavavexClient.LegalDocumentData(
                            userId,
                            latestPpTemplateVersion,
                            latestPpTemplateMinorVersion
                        )
                        if (response.isSuccessful) {
                            createPrivacyPolicy(ppTemplateData)
                        }
                    }

                    // On a network failure neither the privacy policy request nor the router call
                    // happens.
                    override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {}
                })
        } else if (latestUaTemplateVersion != 0) {
            val createUserAgreementData = QuavavexClient.LegalDocumentData(
                userId,
                latestUaTemplateVersion,
                latestUaTemplateMinorVersion
            )
            // With only the user agreement changed, its success alone completes the flow.
            QuavavexClient.get().createUserAgreement(createUserAgreementData)
                .enqueue(object : Callback<QuavavexClient.Empty> {
                    override fun onResponse(call: Call<QuavavexClient.Empty>, response: Response<QuavavexClient.Empty>) {
                        if (response.isSuccessful) {
                            router?.onLegalDocCreated?.invoke()
                        }
                    }

                    override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {}
                })
        } else if (latestPpTemplateVersion != 0) {
            val createPrivacyPolicyData = QuavavexClient.LegalDocumentData(
                userId,
                latestPpTemplateVersion,
                latestPpTemplateMinorVersion
            )
            // createPrivacyPolicy both sends this and notifies the router on success.
            createPrivacyPolicy(createPrivacyPolicyData)
        }
    }

    /**
     * Used by both the two-document path and the privacy-only path. The Kids platform constant
     * selects createKidsPrivacyPolicy and any other platform selects createPrivacyPolicy, with the
     * same data and the same success handling.
     */
    private fun createPrivacyPolicy(data: QuavavexClient.LegalDocumentData) {
        if (Constants.PLATFORM == Platform.Kids) {
            QuavavexClient.get().createKidsPrivacyPolicy(data)
                .enqueue(object : Callback<QuavavexClient.Empty> {
                    override fun onResponse(call: Call<QuavavexClient.Empty>, response: Response<QuavavexClient.Empty>) {
                        if (response.isSuccessful) {
                            router?.onLegalDocCreated?.invoke()
                        }
                    }

                    override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {}
                })
        } else {
            QuavavexClient.get().createPrivacyPolicy(data)
                .enqueue(object : Callback<QuavavexClient.Empty> {
                    override fun onResponse(call: Call<QuavavexClient.Empty>, response: Response<QuavavexClient.Empty>) {
                        if (response.isSuccessful) {
                            router?.onLegalDocCreated?.invoke()
                        }
                    }

                    override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {}
                })
        }
    }
}
