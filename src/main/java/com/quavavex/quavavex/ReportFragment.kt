/*
 * Shows a list of report options under a centred toolbar and forwards taps on them to
 * ReportViewModel. The view model is created in onAttach, so it exists before onCreateView sends
 * the Initialized event. onViewCreated then copies the view model's settingsItems into a nested
 * RecyclerView adapter. Each row binds an item's string resource as its title and sends the tapped
 * item back through a listener lambda. That lambda disables the list while the view model handles
 * the ItemClicked event.
 */
package com.quavavex.quavavex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.viewmodel.ReportSettingsEvent
import com.quavavex.quavavex.viewmodel.ReportSettingsItem
import com.quavavex.quavavex.viewmodel.ReportViewModel

class ReportFragment : BaseFragment() {
    private lateinit var viewModel: ReportViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Creating the view model in onAttach means it is ready before onCreateView and
        // onViewCreated run.
        viewModel = ViewModelProvider(
            this,
            (requireActivity() as MainActivity).mainActivityComponent.reportViewModelFactory
        ).get(ReportViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_report, container, false).apply {
            this@ReportFragment.setupCenterTitleToolbar(this, "举报")
            // Initialized is sent before onViewCreated reads settingsItems, so the items it
            // prepares are available when the adapter is filled.
            viewModel.onEvent(ReportSettingsEvent.Initialized, this@ReportFragment.context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click lambda captures this local before it is assigned. The assignment in the apply
        // below happens before any row can be tapped.
        lateinit var recyclerView: RecyclerView
        // The list is disabled while the click is being handled
        val adapter = ReportSettingsAdapter { settingsItem ->
            recyclerView.isClickable = false
            recyclerView.isEnabled = false
            viewModel.onEvent(ReportSettingsEvent.ItemClicked(settingsItem), context)
            // The list is re-enabled as soon as onEvent returns, so it is blocked only while that
            // call runs.
            recyclerView.isClickable = true
            recyclerView.isEnabled = true
        }
        // setData copies the items, so later changes to viewModel.settingsItems do not reach the
        // adapter.
        adapter.setData(viewModel.settingsItems)
        // If the fragment is detached, the method returns early and the list is never given an
        // adapter.
        val context = context ?: return
        recyclerView = view.findViewById<RecyclerView>(R.id.settings_list).apply {
            setAdapter(adapter)
            setLayoutManager(LinearLayoutManager(context))
            hasFixedSize()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            isEnabled = true
        }
    }

    class ReportSettingsAdapter(private val listener: (settingsItem: ReportSettingsItem) -> Unit) :
        RecyclerView.Adapter<ReportSettingsAdapter.ReportSettingsViewHolder>() {
        /**
         * This is the adapter's own copy of the items; position indexes into it in
         * onBindViewHolder.
         */
        val data = mutableListOf<ReportSettingsItem>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportSettingsViewHolder {
            return ReportSettingsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_settings_row, parent, false),
                listener
            )
        }

        override fun getItemCount() = data.size

        class ReportSettingsViewHolder(val view: View, val listener: (settingsItem: ReportSettingsItem) -> Unit) :
            RecyclerView.ViewHolder(view) {
            val titleView: TextView = view.findViewById(R.id.settings_item_name)
            fun bind(settingsItem: ReportSettingsItem) {
                titleView.text = view.context.getString(settingsItem.stringId)
                // The click listener is reset on every bind, so a recycled row reports the item it
                // currently shows.
                view.setOnClickListener {
                    listener(settingsItem)
                }
            }
        }

        fun setData(d: List<ReportSettingsItem>) {
            // Clearing before addAll replaces the contents rather than appending to them.
            data.clear()
            data.addAll(d)
        }

        override fun onBindViewHolder(holder: ReportSettingsViewHolder, position: Int) {
            holder.bind(data[position])
        }
    }
}
