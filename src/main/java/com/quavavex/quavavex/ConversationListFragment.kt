/*
 * Shows the user's conversations as a paged list. The view model comes from the hosting
 * MainActivity's component factory, so the fragment only works inside that activity. The view
 * starts with the loading indicator visible and both the empty state and the list hidden. Each
 * emitted page list hides the loading indicator and shows either the empty state or the list,
 * which is submitted to the adapter and scrolled to the top. Row clicks become ConversationClicked
 * events sent to the view model.
 */
package com.quavavex.quavavex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.viewmodel.ConversationListEvent
import com.quavavex.quavavex.viewmodel.ConversationListViewModel

class ConversationListFragment : BaseFragment() {

    private lateinit var viewModel: ConversationListViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var conversationListAdapter: PuffinConversationAdapter
    private lateinit var loadingContainerView: View
    private lateinit var noConversationContainerView: View
    private lateinit var listContainerView: View

    /**
     * This runs before onCreateView, so viewModel is set when onCreateView reads displayUser.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = (context as MainActivity).mainActivityComponent
        val factory = component.conversationListViewModelFactory
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this, factory).get(ConversationListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_conversation_list, container, false)

        setupCenterTitleToolbar(view, getString(R.string.messages))

        loadingContainerView = view.findViewById<View>(R.id.loading_container)
            .also { it.show() }

        noConversationContainerView = view.findViewById<View>(R.id.no_conversation_container)
            .also { it.hide() }

        val displayUser = viewModel.displayUser
        // The adapter and its diff callback share the same displayUser.
        conversationListAdapter = PuffinConversationAdapter(
            displayUser,
            PuffinDiffCallback(displayUser),
            { tutor, conversation ->
                viewModel.onEvent(ConversationListEvent.ConversationClicked(tutor, conversation))
            }
        )

        // Stays hidden until the first non-empty emission.
        listContainerView = view.findViewById<View>(R.id.list_container).also { it.hide() }

        recyclerView = listContainerView.findViewById<RecyclerView>(R.id.conversation_list_recycler_view).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = conversationListAdapter

            // add the list divider manually
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so updates stop when the view is destroyed and observers do
        // not pile up when the view is recreated.
        viewModel.conversationList.observe(viewLifecycleOwner, object : Observer<PagedList<ConversationWithTutor>> {
            override fun onChanged(t: PagedList<ConversationWithTutor>) {
                loadingContainerView.hide()

                // An empty page list shows the empty-state view in place of the list.
                if (t.isEmpty()) {
                    noConversationContainerView.show()
                    listContainerView.hide()
                } else {
                    noConversationContainerView.hide()
                    listContainerView.show()
                    conversationListAdapter.submitList(t)

                    // Runs on every non-empty emission, so each update brings the user back to the
                    // first conversation.
                    recyclerView.smoothScrollToPosition(0)
                }
            }
        })
    }
}
