/*
 * Prompts the user to accept updated legal documents, chosen by the navigation argument: "ua" for
 * the user agreement, "pp" for the privacy policy, anything else for both. For each document
 * shown, setLegalDocLinks fetches its latest template, turns the document's name in the message
 * into a link, and records the template's version and minor version. The pending-fetch counter and
 * the four version fields are shared between those callbacks and the accept listener. The listener
 * sends the recorded versions only once no fetch is outstanding. Refusing, or pressing back, sends
 * a single logout event instead.
 */
package com.quavavex.quavavex

import com.quavavex.legacycommon.QuavavexClient
import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.quavavex.quavavex.databinding.FragmentUpdateLegalDocBinding
import com.quavavex.quavavex.viewmodel.UpdateLegalDocEvent
import com.quavavex.quavavex.viewmodel.UpdateLegalDocViewModel
import java.util.regex.Pattern

class UpdateLegalDocFragment : BaseFragment() {

  /**
   * Scoped to this fragment through ViewModelProvider and built from the factory on MainActivity's
   * component; onAttach sets it before onCreateView reads it.
   */
  private lateinit var viewModel: UpdateLegalDocViewModel
  private lateinit var binding: FragmentUpdateLegalDocBinding

  /**
   * Filled by the template fetch; accepting is ignored until every requested template has arrived.
   */
  private var pendingTemplateFetches: Int = 0
  /**
   * Stays 0 for any document that is not fetched, so accepting only the privacy policy sends 0 and
   * 0 for the user agreement.
   */
  private var latestUaTemplateVersion: Int = 0
  private var latestUaTemplateMinorVersion: Int = 0
  private var latestPpTemplateVersion: Int = 0
  private var latestPpTemplateMinorVersion: Int = 0

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val mainActivity = requireActivity() as MainActivity
    val factory = mainActivity.mainActivityComponent.updateLegalDocViewModelFactory
    viewModel = ViewModelProvider(this, factory).get(UpdateLegalDocViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentUpdateLegalDocBinding.inflate(inflater)
    val args = UpdateLegalDocFragmentArgs.fromBundle(requireArguments())
    val outdatedLegalDoc: String = args.outdatedLegalDocs
    val title = binding.legalDocTitle
    val legalDocsMessage = binding.legalDocsUpdateMessage
    title.setText(R.string.update_term_title)
    val ua = getString(R.string.user_agreement)
    val pp = getString(R.string.privacy_policy)
    // On Platform.Kids the kids template is fetched; the when block in setLegalDocLinks maps both
    // names to the privacy-policy version fields.
    val privacyPolicyUrl =
      if (Constants.PLATFORM == Platform.Kids) "kids_privacy_policy" else "privacy_policy"
    val formattedMessage: String
    // The single-document branches format legal_doc_update_message with one argument, while the
    // fallback formats legal_docs_update_message with two.
    if (outdatedLegalDoc == "ua") {
      formattedMessage = String.format(getString(R.string.legal_doc_update_message), ua)
      setLegalDocLinks(legalDocsMessage, "user_agreement", ua)
    } else if (outdatedLegalDoc == "pp") {
      formattedMessage = String.format(getString(R.string.legal_doc_update_message), pp)
      setLegalDocLinks(legalDocsMessage, privacyPolicyUrl, pp)
    } else {
      val string = getString(R.string.legal_docs_update_message)
      formattedMessage = String.format(string, ua, pp)
      setLegalDocLinks(legalDocsMessage, "user_agreement", ua)
      setLegalDocLinks(legalDocsMessage, privacyPolicyUrl, pp)
    }
    legalDocsMessage.text = formattedMessage
    val acceptButton = binding.acceptLegalDocs
    val refuseButton = binding.refuseLegalDocs
    acceptButton.setOnClickListener {
      // Example: when both documents are outdated, the counter reaches 2, and taps do nothing
      // until both success callbacks have brought it back to 0.
      if (pendingTemplateFetches > 0) return@setOnClickListener
      // Disabling both buttons keeps the accept event from being sent twice or alongside a logout.
      acceptButton.isEnabled = false
      refuseButton.isEnabled = false
      viewModel.onEvent(
        UpdateLegalDocEvent.AcceptClicked(
          latestUaTemplateVersion,
          latestUaTemplateMinorVersion,
          latestPpTemplateVersion,
          latestPpTemplateMinorVersion
        )
      )
    }
    refuseButton.text = getString(R.string.log_out)
    // The logout event is sent once, by refuse or by the first back press.
    var logoutSent = false
    refuseButton.setOnClickListener {
      logoutSent = true
      refuseButton.isEnabled = false
      acceptButton.isEnabled = false
      viewModel.onEvent(UpdateLegalDocEvent.LogoutClicked)
    }
    // Back press logs the user out instead of leaving the screen
    val onBackPressedCallback: OnBackPressedCallback =
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          if (logoutSent) return
          logoutSent = true
          acceptButton.isEnabled = false
          refuseButton.isEnabled = false
          viewModel.onEvent(UpdateLegalDocEvent.LogoutClicked)
        }
      }
    // Tied to viewLifecycleOwner, so the callback is removed together with the view.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    return binding.root
  }

  companion object {

    /**
     * Compiles patternToMatch as a regular expression, and the transform filter makes every match
     * in the view's current text point to the same link, whatever text matched.
     */
    private fun addLink(textView: TextView, patternToMatch: String, link: String) {
      val transform = Linkify.TransformFilter { _, _ -> link }
      Linkify.addLinks(
        textView,
        Pattern.compile(patternToMatch),
        null,
        null,
        transform
      )
    }
  }

  /**
   * Increments the outstanding-fetch count before enqueueing; only the success callback decrements
   * it.
   */
  private fun setLegalDocLinks(messageTextView: TextView, docName: String, docNameTranslation: String) {
    pendingTemplateFetches++
    val request = QuavavexClient.get().getLegalDocumentTemplate(docName)
    request.enqueue(
      QuavavexClient.callback<List<QuavavexClient.LegalDocumentTemplate>>()
        .success(
          object : QuavavexClient.OnSuccess<List<QuavavexClient.LegalDocumentTemplate>> {
            override fun receive(response: List<QuavavexClient.LegalDocumentTemplate>) {
              // Only the first template in the list is used, and its url is appended directly to
              // the fixed host.
              val legalDocUrl = "https://www.tutorapp.example" + response[0].url
              addLink(messageTextView, docNameTranslation, legalDocUrl)
              // docName, not the translated name, selects which pair of version fields is stored.
              when (docName) {
                "user_agreement" -> {
                  latestUaTemplateVersion = response[0].version
                  latestUaTemplateMinorVersion = response[0].minorVersion
                }
                "privacy_policy",
                "kids_privacy_policy" -> {
                  latestPpTemplateVersion = response[0].version
                  latestPpTemplateMinorVersion = response[0].minorVersion
                }
              }
              pendingTemplateFetches--
            }
          }
        )
        .build()
    )
  }

}
