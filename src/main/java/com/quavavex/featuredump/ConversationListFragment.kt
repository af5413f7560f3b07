/*
 * Shows the list of conversations. onCreateView inflates the layout with the loading container
 * shown and the empty-state and list containers hidden. onViewCreated then switches among them as
 * the view model's conversation list arrives. Row clicks go back to the view model as
 * ConversationClicked events, and a Logout view effect calls logout on the host activity. The
 * lateinit views must be assigned in onCreateView before the observers in onViewCreated touch
 * them.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.legacycommon.ViewEffect
import com.quavavex.legacycommon.model.PuffinConversation
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.legacycommon.utils.show
import com.quavavex.featuredump.viewmodel.ConversationListEvent
import com.quavavex.featuredump.viewmodel.ConversationListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConversationListFragment : Hilt_ConversationListFragment() {

  override val surfaceTag: SurfaceTag = SurfaceTag.CONVERSATION_LIST

  @Inject lateinit var appBarConfig: AppBarConfiguration

  /**
   * viewModels() scopes the view model to this fragment, so it outlives recreations of the
   * fragment's view.
   */
  private val viewModel: ConversationListViewModel by viewModels()
  /**
   * All lateinit fields are set in onCreateView; reading them earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var conversationListAdapter: PuffinConversationAdapter
  private lateinit var loadingContainerView: View
  private lateinit var noConversationContainerView: View
  private lateinit var listContainerView: View
  private lateinit var recyclerView: RecyclerView

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedState: Bundle?,
  ): View {
    super.onCreateView(inflater, container, savedState)
    val view = inflater.inflate(R.layout.fragment_conversation_list, container, false)

    setupCenterTitleToolbar(view, getString(R.string.messages), appBarConfig)

    loadingContainerView = view.findViewById<View>(R.id.loading_container).apply { show() }

    noConversationContainerView =
      view.findViewById<View>(R.id.no_conversation_container)
        .apply { hide() }

    // The same viewer goes to both the adapter and its diff callback, so rows and comparisons use
    // one user.
    val viewer = viewModel.displayUser

    conversationListAdapter = PuffinConversationAdapter(
      viewer,
      PuffinDiffCallback(viewer),
      { tutor: Tutor, conversation: PuffinConversation ->
        viewModel.onEvent(ConversationListEvent.ConversationClicked(tutor, conversation))
      }
    )

    listContainerView = view.findViewById<View>(R.id.list_container).apply { hide() }

    // The recycler view is looked up inside listContainerView, so hiding that container hides the
    // list too.
    recyclerView = listContainerView.findViewById<RecyclerView>(R.id.conversation_list_recycler_view).apply {
      layoutManager = LinearLayoutManager(activity)
      adapter = conversationListAdapter
      addItemDecoration(
        DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
      )
    }

    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.conversationList.observe(viewLifecycleOwner) { conversations ->
      // the list loaded, stop loading indicator
      loadingContainerView.hide()
      // A null list and an empty list both show the empty-state view; for example, emptyList()
      // leaves the list container hidden.
      if (conversations.isNullOrEmpty()) {
        noConversationContainerView.show()
        listContainerView.hide()
      } else {
        noConversationContainerView.hide()
        listContainerView.show()
        // submitList hands the new list to the adapter, which uses the PuffinDiffCallback given to
        // it in onCreateView.
        conversationListAdapter.submitList(conversations)

        // this should force RV to refresh
        recyclerView.smoothScrollToPosition(0)
      }
    }

    // Effects are read through contentIfNotHandled; any value other than Logout, null included,
    // does nothing.
    viewModel.viewEffect.observe(viewLifecycleOwner) { effectEvent ->
      when (effectEvent.contentIfNotHandled) {
        is ViewEffect.Logout -> {
          (this.activity as? MainActivity)?.logout()
        }
        else -> {}
      }
    }

    // The listener is attached to the view's lifecycle, not the fragment's, so it is added again
    // with the new owner each time the view is recreated.
    viewLifecycleOwner.lifecycle.addObserver(viewModel.conversationsListener)
  }
}
