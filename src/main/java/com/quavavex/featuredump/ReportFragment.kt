/*
 * Lists the view model's report reasons; tapping one opens an AlertDialog titled with that reason
 * and a free-text field. Send passes the title and the typed text to ReportViewModel.sendReport,
 * whose callback shows a confirmation dialog on the UI thread if the fragment still has an
 * activity. Cancel closes the dialog without sending.
 */
package com.quavavex.featuredump

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.viewmodel.ReportSettingsItem
import com.quavavex.featuredump.viewmodel.ReportViewModel
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Reporting a problem: the student picks a reason, describes it, and it goes to support.
 */
@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment() {

    /**
     * Hilt fills this when the fragment attaches, before onViewCreated hands it to the toolbar
     * setup.
     */
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    private val viewModel: ReportViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCenterTitleToolbar(view, getString(CommonR.string.report), appBarConfig)
        view.requireViewById<RecyclerView>(R.id.settings_list).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The reason's string, resolved in the current locale, is both the dialog title and
            // the subject sent with the report.
            adapter = ReportSettingsAdapter(viewModel.settingsItems) { item -> showReportDialog(getString(item.stringId)) }
        }
    }

    private fun showReportDialog(title: String) {
        // Inflated without a parent because the dialog supplies one when it is set as its view.
        val reportView = layoutInflater.inflate(R.layout.report_dialog, null)
        // The text is read only when Send is pressed, so an untouched field sends an empty string.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(reportView)
            .setPositiveButton(CommonR.string.send) { _, _ ->
                viewModel.sendReport(title, reportView.requireViewById<EditText>(R.id.edit_complain).text.toString()) {
                    // The answer may come on another thread, and after the user left this screen.
                    val activity = activity ?: return@sendReport
                    // The captured activity, not requireContext, builds the dialog, so a fragment
                    // detached meanwhile does not throw.
                    activity.runOnUiThread {
                        AlertDialog.Builder(activity)
                            .setTitle(CommonR.string.sent_success)
                            .setPositiveButton(CommonR.string.ok, null)
                            .show()
                    }
                }
            }
            .setNegativeButton(CommonR.string.cancel, null)
            .show()
    }

    /**
     * The list is fixed at construction and no change is ever signalled, so it must not be changed
     * afterwards.
     */
    private class ReportSettingsAdapter(
        private val items: List<ReportSettingsItem>,
        private val listener: (ReportSettingsItem) -> Unit,
    ) : RecyclerView.Adapter<ReportSettingsAdapter.ViewHolder>() {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = view.requireViewById(R.id.settings_item_name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_settings_row, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.titleView.setText(item.stringId)
            // Reset on each bind, so a recycled row reports its current item.
            holder.itemView.setOnClickListener { listener(item) }
        }
    }
}
