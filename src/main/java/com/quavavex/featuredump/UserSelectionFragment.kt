/*
 * Lists the account's users in a RecyclerView and turns the user's actions into
 * UserSelectionViewModel events. onViewCreated wires an adapter whose item clicks become
 * UserClicked, and an options button whose popup menu sends AddKidButtonClicked or LogoutClicked.
 * It then sends Initialized with the language code string and, while the view is started, feeds
 * the view model's users flow into the adapter.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.common.R as CommonR
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.viewmodel.UserSelectionEvent
import com.quavavex.featuredump.viewmodel.UserSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Who is learning now: the kids of the account; the menu logs out or adds a kid.
 */
@AndroidEntryPoint
class UserSelectionFragment : Hilt_UserSelectionFragment() {

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    private val viewModel: UserSelectionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets its own adapter; the collector below is its only source of items.
        val adapter = LoginUserAdapter({ viewModel.onEvent(UserSelectionEvent.UserClicked(it)) }, imageUrlProvider)
        view.requireViewById<RecyclerView>(R.id.users_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.requireViewById<View>(R.id.options_button).setOnClickListener { anchor ->
            PopupMenu(requireContext(), anchor).apply {
                menuInflater.inflate(R.menu.user_selection_actions, menu)
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        CommonR.id.action_add_kid -> viewModel.onEvent(UserSelectionEvent.AddKidButtonClicked)
                        CommonR.id.action_logout -> viewModel.onEvent(UserSelectionEvent.LogoutClicked)
                    }
                    // Returns true for every item, including ids that neither branch matches, so
                    // any click counts as handled.
                    true
                }
            }.show()
        }
        // Sent on every onViewCreated, so a recreated view sends it again.
        viewModel.onEvent(UserSelectionEvent.Initialized(getString(CommonR.string.language_code)))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes when the view is started again, so the
            // list is updated only in that span.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.users.collect(adapter::submitList)
            }
        }
    }
}
