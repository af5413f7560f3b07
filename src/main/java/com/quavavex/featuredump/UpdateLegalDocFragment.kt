/*
 * Asks the user to accept updated legal documents, choosing from the outdatedLegalDocs argument
 * whether the user agreement, the privacy policy or both are mentioned. For each mentioned
 * document it fetches the latest template, links the document's name in the message to the
 * template URL and records the template's version pair. Accept sends those pairs to
 * UpdateLegalDocViewModel once no fetch is pending. Refuse and back press instead send a single
 * logout event. The counter and version fields are written by fetch callbacks and read by the
 * accept listener.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.quavavex.common.R as CommonR
import com.quavavex.environment.ServerEnvironment
import com.quavavex.featuredump.viewmodel.UpdateLegalDocEvent
import com.quavavex.featuredump.viewmodel.UpdateLegalDocViewModel
import com.quavavex.legacycommon.QuavavexClient
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class UpdateLegalDocFragment : Hilt_UpdateLegalDocFragment() {

    /**
     * Supplies the server URL that is prefixed to each template's url to build the link.
     */
    @Inject
    lateinit var serverEnvironment: ServerEnvironment

    private val viewModel: UpdateLegalDocViewModel by viewModels()

    /**
     * Filled by the template fetch; accepting is ignored until every requested template has arrived.
     */
    private var pendingTemplateFetches: Int = 0
    /**
     * The version pair of a document that is not fetched stays 0, and that 0 is what accept sends
     * for it.
     */
    private var latestUaTemplateVersion: Int = 0
    private var latestUaTemplateMinorVersion: Int = 0
    private var latestPpTemplateVersion: Int = 0
    private var latestPpTemplateMinorVersion: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_update_legal_doc, container, false)
        // A missing argument matches neither "ua" nor "pp", so both documents are mentioned and
        // fetched.
        val outdatedLegalDoc = requireArguments().getString(ARG_OUTDATED_LEGAL_DOCS).orEmpty()
        root.requireViewById<TextView>(R.id.legal_doc_title).setText(CommonR.string.update_term_title)
        val legalDocsMessage = root.requireViewById<TextView>(R.id.legal_docs_update_message)
        val ua = getString(CommonR.string.user_agreement)
        val pp = getString(CommonR.string.privacy_policy)
        val privacyPolicyDoc = viewModel.privacyPolicyDocument
        // For example, "ua" names only the user agreement, "pp" only the privacy policy, and
        // anything else both, using the two-document string.
        legalDocsMessage.text = when (outdatedLegalDoc) {
            "ua" -> getString(CommonR.string.legal_doc_update_message, ua)
            "pp" -> getString(CommonR.string.legal_doc_update_message, pp)
            else -> getString(CommonR.string.legal_docs_update_message, ua, pp)
        }
        // Links are attached asynchronously in the fetch callback, after the message text is set.
        if (outdatedLegalDoc != "pp") setLegalDocLinks(legalDocsMessage, "user_agreement", ua)
        // "ua" skips the privacy policy fetch and "pp" skips the user agreement fetch, so
        // pendingTemplateFetches starts at 1 or 2.
        if (outdatedLegalDoc != "ua") setLegalDocLinks(legalDocsMessage, privacyPolicyDoc, pp)

        val acceptButton = root.requireViewById<Button>(R.id.accept_legal_docs)
        val refuseButton = root.requireViewById<Button>(R.id.refuse_legal_docs)
        acceptButton.setOnClickListener {
            // Clicks are dropped while any fetch is pending, so a requested document's versions
            // are read only after its callback has stored them.
            if (pendingTemplateFetches > 0) return@setOnClickListener
            // Both buttons are disabled before the event, so neither accept nor refuse can fire a
            // second time.
            acceptButton.isEnabled = false
            refuseButton.isEnabled = false
            viewModel.onEvent(
                UpdateLegalDocEvent.AcceptClicked(
                    latestUaTemplateVersion,
                    latestUaTemplateMinorVersion,
                    latestPpTemplateVersion,
                    latestPpTemplateMinorVersion,
                ),
            )
        }
        // The logout event is sent once, by refuse or by the first back press.
        var logoutSent = false
        // Setting logoutSent and disabling both buttons keeps a later back press from sending a
        // second logout.
        refuseButton.setOnClickListener {
            logoutSent = true
            refuseButton.isEnabled = false
            acceptButton.isEnabled = false
            viewModel.onEvent(UpdateLegalDocEvent.LogoutClicked)
        }
        // Back press logs the user out instead of leaving the screen
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is always enabled and tied to the view lifecycle, so back never
                // leaves this screen while the view exists, and only the first press sends logout.
                override fun handleOnBackPressed() {
                    if (logoutSent) return
                    logoutSent = true
                    acceptButton.isEnabled = false
                    refuseButton.isEnabled = false
                    viewModel.onEvent(UpdateLegalDocEvent.LogoutClicked)
                }
            },
        )
        return root
    }

    /**
     * Counts the fetch before enqueuing it, so the accept listener treats it as pending until its
     * success callback runs.
     */
    private fun setLegalDocLinks(messageTextView: TextView, docName: String, docNameTranslation: String) {
        pendingTemplateFetches++
        QuavavexClient.get().getLegalDocumentTemplate(docName).enqueue(
            QuavavexClient.callback<List<QuavavexClient.LegalDocumentTemplate>>()
                .success { response ->
                    val template = response.firstOrNull() ?: return@success
                    // Only the first template in the response is used, and its url is appended to
                    // the server URL to form the link.
                    addLink(messageTextView, docNameTranslation, serverEnvironment.serverUrl + template.url)
                    // Any docName other than "user_agreement" stores into the privacy policy
                    // fields.
                    if (docName == "user_agreement") {
                        latestUaTemplateVersion = template.version
                        latestUaTemplateMinorVersion = template.minorVersion
                    } else {
                        latestPpTemplateVersion = template.version
                        latestPpTemplateMinorVersion = template.minorVersion
                    }
                    // Decremented only after the versions are stored.
                    pendingTemplateFetches--
                }
                .build(),
        )
    }

    private companion object {
        /**
         * Bundle key of the argument that selects "ua", "pp" or, for any other value, both
         * documents.
         */
        const val ARG_OUTDATED_LEGAL_DOCS = "outdatedLegalDocs"

        /**
         * Every match of [patternToMatch] links to [link].
         */
        fun addLink(textView: TextView, patternToMatch: String, link: String) {
            // Pattern.quote makes the translated name match literally, so regex characters in a
            // translation, such as a dot or a bracket, carry no meaning. The null scheme and match
            // filter leave every match unfiltered.
            Linkify.addLinks(textView, Pattern.compile(Pattern.quote(patternToMatch)), null, null) { _, _ -> link }
        }
    }
}
