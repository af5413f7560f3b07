/*
 * Sets up the classroom loading screen: it copies the navigation arguments into a view model
 * shared across the classroom navigation graph, starts loading preferences and enrollments, and
 * asks for camera, microphone and, on newer Android, Bluetooth permissions. The permission result
 * goes straight to the view model. The view model then emits which permission still needs
 * attention, and this fragment shows an explanation or settings dialog for it. When the view model
 * reports readiness, the fragment sends the lesson-loaded event. An out-of-minutes modal is shown
 * when the view model asks for one.
 */
package com.quavavex.featuredump.classroom

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.legacycommon.PopUpModalFragment
import com.quavavex.legacycommon.PopUpModalPurpose
import com.quavavex.legacycommon.ViewEffect
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.R
import com.quavavex.featuredump.viewmodel.ClassroomEvent
import com.quavavex.featuredump.viewmodel.ClassroomViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the classroom loading screen and requests the permissions the classroom needs.
 */
@AndroidEntryPoint
class ClassroomLoadingFragment :
    Hilt_ClassroomLoadingFragment(),
    ClassroomNavGraphFragmentInterface {

    /**
     * Scoped to the navigation graph, so the other classroom fragments in that graph get the same
     * view model instance and see the ids set below.
     */
    override val viewModel by hiltNavGraphViewModels<ClassroomViewModel>(navGraphId)
    private val args by navArgs<ClassroomLoadingFragmentArgs>()
    @Inject
    lateinit var appInfoProvider: AppInfoProvider
    private var permissionsAlertDialog: AlertDialog? = null
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches the CREATED state.
     */
    private val permissionsResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> viewModel.onPermissionsResult(result) }

    /**
     * Null when the host activity is not a MainActivity.
     */
    override val mainActivity get() = activity as? MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so the navigation arguments overwrite whatever ids the
        // shared view model held before.
        viewModel.tutorId = args.tutorId
        viewModel.enrollmentId = args.enrollmentId
        viewModel.reservationId = args.reservationId
        return inflater.inflate(R.layout.fragment_classroom_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
        // Loading is started before the permission request, so it does not wait for the user to
        // answer the system prompt.
        viewModel.loadStudentPreferences()
        viewModel.loadEnrollmentsIfNecessary()
        requestNecessaryPermissions()
    }

    private fun registerObservers() {
        viewModel.classroomIsReady.observe(viewLifecycleOwner) { canStart ->
            if (canStart) {
                viewModel.onEvent(ClassroomEvent.LessonLoaded)
            }
        }

        viewModel.viewEffect.observe(viewLifecycleOwner) {
            // A null result falls to the no-op branch below.
            when (it.contentIfNotHandled) {
                is ViewEffect.NoMinutesModal -> {
                    val popUpModalFragment = PopUpModalFragment(
                        PopUpModalPurpose.OutOfMinutes,
                        object : PopUpModalFragment.CallBack {
                            override fun positive() {
                                super.positive()
                                viewModel.onEvent(ClassroomEvent.BuyMinutesClicked)
                            }

                            override fun negative() {
                                super.negative()
                                // Declining or dismissing the out-of-minutes modal leaves the
                                // loading screen.
                                activity?.onBackPressed()
                            }

                            override fun onCancel() {
                                super.onCancel()
                                activity?.onBackPressed()
                            }
                        }
                    )

                    popUpModalFragment.show(
                        childFragmentManager,
                        null
                    )
                }

                null -> Unit // no-op
            }
        }

        viewModel.showPermissionsDialog().observe(viewLifecycleOwner) {
            val permission = it.contentIfNotHandled ?: return@observe
            val shouldShowRequestPermissionRationale =
                shouldShowRequestPermissionRationale(permission)
            // The rationale flag picks the dialog. With true, the dialog explains the permission
            // and its OK button asks again. With false, the dialog offers the app settings screen
            // instead. A permission not listed here shows nothing.
            when (permission to shouldShowRequestPermissionRationale) {
                Manifest.permission.CAMERA to true -> {
                    showDialogIfNecessary(
                        R.string.camera_explanation,
                        true
                    )
                }

                Manifest.permission.RECORD_AUDIO to true -> {
                    showDialogIfNecessary(
                        R.string.record_audio_explanation,
                        true
                    )
                }

                Manifest.permission.BLUETOOTH_CONNECT to true -> {
                    showDialogIfNecessary(
                        R.string.bluetooth_connect_explanation,
                        true
                    )
                }

                Manifest.permission.CAMERA to false -> {
                    showDialogIfNecessary(R.string.no_camera_permissions, false)
                }

                Manifest.permission.RECORD_AUDIO to false -> {
                    showDialogIfNecessary(R.string.no_record_audio_permissions, false)
                }

                Manifest.permission.BLUETOOTH_CONNECT to false -> {
                    showDialogIfNecessary(
                        R.string.no_bluetooth_connect_permission,
                        false
                    )
                }
            }
        }
    }

    /**
     * Camera and microphone are always requested. The launcher returns the grant map for the whole
     * array in one callback.
     */
    private fun requestNecessaryPermissions() {
        val requiredPermissions = mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        // BLUETOOTH_CONNECT became a runtime permission in API 31, so it is left out on older
        // versions. For example, API 30 requests only two permissions.
        if (SDK_INT >= 31) requiredPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        permissionsResultLauncher.launch(requiredPermissions.toTypedArray())
    }

    /**
     * Shows at most one permissions dialog. Its text comes from messageId, and shouldShowRationale
     * chooses between asking again on OK and offering the settings button.
     */
    private fun showDialogIfNecessary(@StringRes messageId: Int, shouldShowRationale: Boolean) {
        // If a dialog is already visible, a later permission event is dropped rather than stacked
        // on top of it.
        if (permissionsAlertDialog?.isShowing == true) return
        this.permissionsAlertDialog = AlertDialog.Builder(
            requireContext()
        ).setMessage(messageId)
            .setPositiveButton(R.string.okay) { dialog, _ ->
                if (shouldShowRationale) requestNecessaryPermissions()
                // Dismissing here also fires the dismiss listener below, so CancelClicked is sent
                // after OK as well as after the other ways of closing.
                dialog.dismiss()
            }
            .setOnDismissListener {
                viewModel.onEvent(ClassroomEvent.CancelClicked)
            }
            .apply { if (!shouldShowRationale) addNeutralSettingsButton() }
            .show()

        // getButton only returns a button after show() has built the dialog, which is why the
        // color is applied afterwards.
        permissionsAlertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.quavavexTealDark
            )
        )
    }

    /**
     * Closes the dialog first, then opens the system settings page for this app.
     */
    private fun AlertDialog.Builder.addNeutralSettingsButton(): AlertDialog.Builder {
        return setNeutralButton(R.string.dialog_button_android_app_settings) { dialog, _ ->
            dialog.dismiss()
            goToAndroidAppSettings()
        }
    }

    private fun goToAndroidAppSettings() {
        // The package-scheme Uri tells the app-details settings screen which app to open.
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", appInfoProvider.providePackageName(), null)
        ).apply {
            // Starts the settings screen in a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }

    override fun onPause() {
        // Cancelling also goes through dismissal, so leaving the screen while a dialog is up sends
        // CancelClicked to the view model.
        permissionsAlertDialog?.cancel()
        super.onPause()
    }

    override fun onDestroy() {
        // Cancels again in case the dialog was created or shown after the last pause.
        permissionsAlertDialog?.cancel()
        super.onDestroy()
    }
}
