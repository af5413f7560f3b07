/*
 * Shows a parent-gated list of subscription menu items from SubscriptionMenuViewModel, plus the
 * app's version name. The fragment gets its view model in onAttach, then shows a loading view and
 * sends Initialized while inflating. In onViewCreated it observes the item list and the loading
 * flag. Each item list that arrives builds a fresh SubscriptionMenuAdapter, whose click callback
 * forwards the item to the view model as ItemClicked, and the loading container is swapped for the
 * content once loading reports false.
 */
package com.quavavex.quavavex

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.quavavex.kids.ParentGatable
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.viewmodel.SubscriptionMenuEvent
import com.quavavex.quavavex.viewmodel.SubscriptionMenuItem
import com.quavavex.quavavex.viewmodel.SubscriptionMenuViewModel

/**
 * The Subscription Menu shows a list of selectable menu items and the app version.
 */
class SubscriptionMenuFragment : BaseFragment(), ParentGatable {

    /**
     * Created in onAttach through the factory from MainActivity's component and scoped to this
     * fragment, so it exists before onCreateView sends its first event.
     */
    private lateinit var viewModel: SubscriptionMenuViewModel
    /**
     * Set to childFragmentManager in onAttach to meet the ParentGatable contract.
     */
    override lateinit var gatableFragmentManager: FragmentManager
    private lateinit var contentView: View
    private lateinit var loadingContainerView: View

    /**
     * requireActivity() is cast to MainActivity, so hosting this fragment in any other activity
     * throws ClassCastException here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity() as MainActivity).mainActivityComponent
            .subscriptionMenuViewModelFactory
            .let { ViewModelProvider(this, it) }
            .get(SubscriptionMenuViewModel::class.java)
            .let { viewModel = it }
        gatableFragmentManager = childFragmentManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subscription_menu, container, false).apply {
            // Add toolbar
            this@SubscriptionMenuFragment.setupCenterTitleToolbar(this, getString(R.string.subscription_menu))

            // Starts visible with the content hidden, and the isLoading observer in onViewCreated
            // swaps the two.
            loadingContainerView = findViewById<View>(R.id.loading_container).apply { show() }

            contentView = findViewById<View>(R.id.content).apply { hide() }

            // format the app version
            this@SubscriptionMenuFragment.context?.let {
                // Flags 0 asks for no extra package data, since only versionName is read to fill
                // the placeholder in R.string.app_version.
                val pInfo: PackageInfo = it.packageManager.getPackageInfo(it.packageName, 0)
                findViewById<TextView>(R.id.app_version).text =
                    String.format(getString(R.string.app_version), pInfo.versionName)
            }

            // Sent after the views are found so the view model can start loading, and its results
            // are observed in onViewCreated.
            viewModel.onEvent(SubscriptionMenuEvent.Initialized)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.subscriptionMenuItems.observe(viewLifecycleOwner) { data ->
            lateinit var recyclerView: RecyclerView
            // A new adapter is built for every emitted list. The callback disables the list while
            // the click event is handled and re-enables it afterwards, both around the same
            // synchronous onEvent call.
            SubscriptionMenuAdapter { item ->
                recyclerView.apply {
                    isClickable = false
                    isEnabled = false
                }
                viewModel.onEvent(SubscriptionMenuEvent.ItemClicked(item))
                recyclerView.apply {
                    isClickable = true
                    isEnabled = true
                }
            }.run {
                setData(data)
                notifyDataSetChanged()
                context?.let {
                    // recyclerView is assigned only here, when context is non-null. The click
                    // callback reads it, and clicks can only arrive once this adapter is attached.
                    recyclerView = view.findViewById<RecyclerView>(R.id.subscription_menu_list).apply {
                        adapter = this@run
                        layoutManager = LinearLayoutManager(it)
                        hasFixedSize()
                        addItemDecoration(DividerItemDecoration(it, DividerItemDecoration.VERTICAL))
                        isEnabled = true
                    }
                }
            }
        }

        viewModel.isLoading().observe(viewLifecycleOwner){ isLoading ->
            if(!isLoading) {
                // replace loading with content
                loadingContainerView.hide()
                contentView.show()
            }
        }
    }

    class SubscriptionMenuAdapter(
        private val listener: (SubscriptionMenuItem) -> Unit
    ) : RecyclerView.Adapter<SubscriptionMenuAdapter.SubscriptionMenuViewHolder>() {

        val data: MutableList<SubscriptionMenuItem> = ArrayList()

        override fun getItemCount() = data.size

        /**
         * Copies the items into the adapter's own list and replaces any earlier contents, so
         * callers must notify afterwards, as the observer does.
         */
        fun setData(d: List<SubscriptionMenuItem>) {
            data.clear()
            data.addAll(d)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionMenuViewHolder {
            return SubscriptionMenuViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_subscription_menu_row, parent, false),
                listener
            )
        }

        override fun onBindViewHolder(holder: SubscriptionMenuViewHolder, position: Int) {
            holder.bind(data[position])
        }

        class SubscriptionMenuViewHolder(
            val view: View,
            val listener: (SubscriptionMenuItem) -> Unit
        ) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = view.findViewById(R.id.subscription_menu_item_name)

            fun bind(subscriptionMenuItem: SubscriptionMenuItem) {
                titleView.text = view.context.getString(subscriptionMenuItem.stringId)
                // Set on every bind because holders are recycled, so a click always reports the
                // item currently shown in this row.
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        listener(subscriptionMenuItem)
                    }
                })
            }
        }
    }
}
