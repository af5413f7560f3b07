/*
 * Shows a tutor's profile screen and forwards every user action to a view model shared across the
 * tutor profile navigation graph. The view model is built lazily from the fragment arguments (a
 * tutor serialized as JSON plus a favorite flag) and the hosting activity's component.
 * onViewCreated subscribes to four streams. One-shot view effects open dialogs, full view states
 * go through render and its section renderers, and polling diffs go through handleUpdate to
 * refresh icons, live status and the action button. Translation results are routed back to the
 * requesting item through idToView, and onStart and onStop report Started and Stopped to the view
 * model.
 */
package com.quavavex.quavavex

import com.quavavex.legacycommon.QuavavexClient
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navGraphViewModels
import coil.api.load
import coil.transform.CircleCropTransformation
import com.quavavex.quavavex.courses.InnerCurriculumAdapter
import com.quavavex.quavavex.databinding.FragmentTutorProfileBinding
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.view.MarginItemDecoration
import com.quavavex.quavavex.view.TranslationItem
import com.quavavex.quavavex.view.TranslationState
import com.quavavex.quavavex.view.TranslationView
import com.quavavex.quavavex.viewmodel.TutorOnlineStatus
import com.quavavex.quavavex.viewmodel.TutorProfileButtonState
import com.quavavex.quavavex.viewmodel.TutorProfileEvent
import com.quavavex.quavavex.viewmodel.TutorProfilePollingDiff
import com.quavavex.quavavex.viewmodel.TutorProfileViewModel
import com.quavavex.quavavex.viewmodel.TutorProfileViewModelFactory
import com.quavavex.quavavex.viewmodel.TutorProfileViewState
import com.quavavex.quavavex.viewmodel.ViewEffect
import com.quavavex.quavavex.viewmodel.SingleEvent

class TutorProfileFragment : BaseVideoFragment() {

    companion object {
        const val EXTRA_TUTOR = "tutorJson"
    }

    /**
     * Assigned in onCreateView; render and handleUpdate are only reached through observers
     * registered in onViewCreated, which runs after it, so they never see it uninitialized.
     */
    lateinit var binding: FragmentTutorProfileBinding

    override val TAG = "TutorProfileFragment"

    /**
     * Mirrors what the favorite icon currently shows; toggleFavorite is the only writer, and the
     * click handler inverts it to get the requested state.
     */
    private var favoriteIconFilled = false
    /**
     * Same role as favoriteIconFilled, for the follow icon; written only by toggleNotify.
     */
    private var notifyIconFilled = false

    /**
     * Scoped to the tutor_profile_flow graph, so fragments in that graph share one instance and
     * the factory lambda runs only when none exists yet; requireArguments throws without
     * arguments, and the cast throws if the host is not MainActivity.
     */
    internal val viewModel by navGraphViewModels<TutorProfileViewModel>(R.id.tutor_profile_flow) {
        // The tutor JSON is parsed with the Gson instance QuavavexClient returns, not with a fresh
        // Gson.
        val gson = QuavavexClient.getGsonWithBindings()
        TutorProfileViewModelFactory(
            gson.fromJson(
                TutorProfileFragmentArgs.fromBundle(requireArguments()).tutorJson,
                Tutor::class.java
            ),
            TutorProfileFragmentArgs.fromBundle(requireArguments()).isFavorite,
            getString(R.string.language_code),
            (requireActivity() as MainActivity).mainActivityComponent
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root is attached by the fragment machinery.
        binding = FragmentTutorProfileBinding.inflate(inflater)

        setupCenterTitleToolbar(this, binding.root, getString(R.string.profile))

        setPlayerView(binding.video.video)

        // The player stays hidden until the play button in renderTutorVideoSection shows it.
        videoView.hide()

        // The icon flips optimistically before the event is sent, so the tap shows at once; a
        // later polling diff in handleUpdate can overwrite it with the server's value.
        binding.notifyLayout.setOnClickListener {
            it.isClickable = false
            it.isEnabled = false
            // Example: with notifyIconFilled false, isFollowing is true, the icon becomes
            // notify_on with the following label, and NotifyClicked(true) is sent.
            val isFollowing = !notifyIconFilled
            toggleNotify(isFollowing)
            viewModel.onEvent(TutorProfileEvent.NotifyClicked(isFollowing))
            it.isClickable = true
            it.isEnabled = true
        }
        // Draws the starting follow icon (false on a fresh fragment) so the view has a drawable
        // before the first polling diff.
        toggleNotify(notifyIconFilled)
        binding.chatLayout.setOnClickListener {
            it.isClickable = false
            it.isEnabled = false
            viewModel.onEvent(TutorProfileEvent.MessageClicked)
            it.isClickable = true
            it.isEnabled = true
        }
        binding.favoriteLayout.setOnClickListener {
            it.isClickable = false
            it.isEnabled = false
            // The isFavorite argument goes only to the view model, not to favoriteIconFilled, so
            // the heart starts empty until handleUpdate reports the real value.
            val isFavorite = !favoriteIconFilled
            toggleFavorite(isFavorite)
            viewModel.onEvent(TutorProfileEvent.FavoriteClicked(isFavorite))
            it.isClickable = true
            it.isEnabled = true
        }
        toggleFavorite(favoriteIconFilled)
        // Sends the same ScheduleClicked event as the action button in its SCHEDULE state.
        binding.scheduleButton.setOnClickListener {
            it.isClickable = false
            it.isEnabled = false
            viewModel.onEvent(TutorProfileEvent.ScheduleClicked)
            it.isClickable = true
            it.isEnabled = true
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Tied to viewLifecycleOwner, so subscriptions end with the view; a recreated view
            // subscribes again and gets the latest value of each stream.
            viewEffect.observe(viewLifecycleOwner, Observer { trigger(it) })
            viewState.observe(viewLifecycleOwner) { render(it) }
            pollingUpdate.observe(viewLifecycleOwner) { handleUpdate(it) }
            // A result is applied only if its requestId is still registered, and the entry is
            // removed after delivery, so each request updates its item at most once.
            translation.observe(viewLifecycleOwner) {
                idToView[it.requestId]?.let { view ->
                    view.onTranslation(it.text)
                    idToView.remove(it.requestId)
                }
            }
        }
    }

    /**
     * Keyed by the hashCode of the requesting TranslationItem, as set in handleTranslationRequest;
     * two requests from the same item share one key, so the first result removes it and a later
     * result finds nothing.
     */
    private val idToView = mutableMapOf<Int, TranslationItem>()

    private fun trigger(viewEffectWrapper: SingleEvent<ViewEffect>) {
        // Acts only on what contentIfNotHandled returns; a null result, or any other effect type,
        // matches no branch and does nothing.
        when (val viewEffect = viewEffectWrapper.contentIfNotHandled) {
            is ViewEffect.TutorBusySoonAlert -> {
                // getButton is read after show() because the dialog's buttons exist only once it
                // is shown; the button taken here is the negative (No) one, and only Yes runs
                // viewEffect.onPositive.
                val okButton = AlertDialog.Builder(context)
                    .setMessage(getString(R.string.tutor_busy_soon, viewEffect.busyTime))
                    .setPositiveButton(getString(R.string.yes), viewEffect.onPositive)
                    .setNegativeButton(getString(R.string.no), null)
                    .show()
                    .getButton(AlertDialog.BUTTON_NEGATIVE)

                // The recolor is skipped when the fragment has no context.
                context?.let { context ->
                    okButton.setTextColor(ContextCompat.getColor(context, R.color.quavavexRed))
                }
            }
        }
    }

    /**
     * Called with the complete state on every emission, so each section sets its own visibility
     * and content from scratch rather than relying on earlier calls.
     */
    private fun render(viewState: TutorProfileViewState) {
        binding.notifyLayout.isVisible = viewState.showFollowButton
        binding.tutorDisplayName.text = viewState.displayName
        binding.introTitle.text = getString(R.string.meet_tutor, viewState.displayName)

        // Kid avatar URIs are mapped by their last path segment to a local resource id. A known id
        // is loaded with only an error drawable when AVATAR_ID_TO_PATH contains it, or otherwise
        // with placeholder and circle crop. An unknown segment falls back to loading the URL with
        // just an error drawable, and any other URL gets placeholder, error and circle crop.
        viewState.avatarUrl?.let { avatarUrl ->
            binding.tutorAvatar.apply {
                if (KidAvatarsHelper.isKidAvatarUri(avatarUrl)) {
                    val uri = Uri.parse(avatarUrl)
                    val lastPathSegment = uri.lastPathSegment
                    val avatarId = KidAvatarsHelper.AVATAR_PATH_TO_ID[lastPathSegment]
                    if (avatarId != null) {
                        load(avatarId) {
                            if (KidAvatarsHelper.AVATAR_ID_TO_PATH.containsKey(avatarId)) {
                                error(R.drawable.gray_default_image)
                            } else {
                                placeholder(R.drawable.gray_default_image)
                                error(R.drawable.gray_default_image)
                                transformations(CircleCropTransformation())
                            }
                        }
                    } else {
                        load(avatarUrl) {
                            error(R.drawable.gray_default_image)
                        }
                    }
                } else {
                    load(avatarUrl) {
                        placeholder(R.drawable.gray_default_image)
                        error(R.drawable.gray_default_image)
                        transformations(CircleCropTransformation())
                    }
                }
            }
        }
        // accentResId is a resource id handed to the image loader.
        viewState.accentResId?.let { accentResId ->
            binding.tutorAccent.load(accentResId)
        }
        // A null location or rating leaves whatever text the view already held.
        viewState.location?.let {
            binding.tutorLocation.text = it
        }
        viewState.rating?.let {
            // The rating goes to both the full and the tiny rating views; handleUpdate decides
            // whether the tiny one is visible.
            binding.tutorRatingInfo.tutorRating.text = it
            binding.tutorRatingInfoTiny.tutorRating.text = it
        }
        // A null or blank intro hides the blurb.
        if (viewState.intro.isNullOrBlank()) {
            binding.introBlurb.hide()
        } else {
            binding.introBlurb.text = viewState.intro
            binding.introBlurb.show()
            if (viewState.showTranslations) {
                // A new object is built on every render, so its hashCode (the request id) differs
                // per render; its onTranslation always writes into the same introBlurb.
                val translationItem = object : TranslationItem {
                    override val translationView: TranslationView = binding.introBlurbTranslationView

                    override fun onTranslation(text: String) {
                        binding.introBlurb.text = text
                    }
                }

                // Each render resets the translation control to NOT_TRANSLATED even if the blurb
                // text was translated before.
                translationItem.translationView.setTranslationState(TranslationState.NOT_TRANSLATED)
                translationItem.translationView.setOnClickListener {
                    // Sends the blurb's text at click time, so after one translation a second
                    // click submits the translated text, not the state's intro.
                    handleTranslationRequest(translationItem, binding.introBlurb.text.toString())
                }
            } else {
                binding.introBlurbTranslationDivider.hide()
                binding.introBlurbTranslationView.hide()
            }
        }

        // Each section renderer hides its whole section when its data is null or empty.
        renderTutorVideoSection(viewState)
        renderHighlightsSection(viewState)
        renderPersonalitySection(viewState)
        renderCvSection(viewState)
        renderTestimonialSection(viewState)
        renderCoursesSection(viewState)
    }

    private fun renderTutorVideoSection(
        viewState: TutorProfileViewState
    ) {
        // Without an intro video URL the whole video block is hidden and no listeners are set.
        if (viewState.introVideoUrl == null) {
            binding.videoContainer.hide()
        } else {
            // Playback starts only on tap; the overlay and play button are swapped for the player
            // view.
            binding.videoPlayButton.setOnClickListener {
                it.isClickable = false
                it.isEnabled = false
                playVideo(viewState.introVideoUrl)
                videoView.show()
                binding.videoOverlay.hide()
                binding.videoPlayButton.hide()
                it.isClickable = true
                it.isEnabled = true
            }

            videoView.apply {
                // The fullscreen request carries the current playback position so it can continue
                // from there; it is 0 when no player exists.
                findViewById<ImageButton>(R.id.exo_fullscreen).setOnClickListener {
                    viewModel.onEvent(
                        TutorProfileEvent.FullscreenVideoClicked(
                            viewState.introVideoUrl,
                            player?.currentPosition ?: 0L
                        )
                    )
                }
            }

            binding.videoContainer.show()
        }
    }

    private fun renderHighlightsSection(viewState: TutorProfileViewState) {
        // The highlights section is hidden for every state.
        binding.highlightsSection.hide()
    }

    private fun renderPersonalitySection(viewState: TutorProfileViewState) {
        val aboutMe = viewState.aboutMe
        val teachingStyle = viewState.teachingStyle

        // Example: aboutMe null and teachingStyle blank hides the section; if either has text, the
        // section shows and only the non-blank field is bound.
        if (aboutMe.isNullOrBlank() && teachingStyle.isNullOrBlank()) {
            binding.personalitySection.hide()
            return
        }

        binding.personalitySection.show()

        if (!aboutMe.isNullOrBlank()) {
            binding.aboutMe.bindWithText(
                AppCompatResources.getDrawable(binding.aboutMe.context, R.drawable.ic_person),
                getString(R.string.about_me),
                viewState.aboutMe,
                viewState.showTranslations
            ) {
                // Unlike the intro blurb, this submits the state's text, falling back to an empty
                // string, not the view's current text.
                handleTranslationRequest(binding.aboutMe, viewState.aboutMe.orEmpty())
            }
            binding.aboutMe.show()
        } else {
            binding.aboutMe.hide()
        }

        if (!teachingStyle.isNullOrBlank()) {
            binding.teachingStyle.bindWithText(
                AppCompatResources.getDrawable(binding.teachingStyle.context, R.drawable.ic_resume),
                getString(R.string.teaching_style),
                viewState.teachingStyle,
                viewState.showTranslations
            ) {
                handleTranslationRequest(binding.teachingStyle, viewState.teachingStyle.orEmpty())
            }
            binding.teachingStyle.show()
        } else {
            binding.teachingStyle.hide()
        }
    }

    /**
     * Languages and certificates are shown as chips with no translation or expand control.
     * Education and work experience go through bindCvField, which gets handleTranslationRequest
     * and an expand callback that sends ExpandCvField.
     */
    private fun renderCvSection(viewState: TutorProfileViewState) {
        val languages = viewState.languages
        val education = viewState.education
        val workExperience = viewState.workExperience
        val teachingCertificates = viewState.teachingCertificates

        // Example: if all four lists are null or empty, the section is hidden; if only education
        // has one entry, the section shows with education visible and the other three hidden.
        if (languages.isNullOrEmpty() && education.isNullOrEmpty() && workExperience.isNullOrEmpty() && teachingCertificates.isNullOrEmpty()) {
            binding.cvSection.hide()
            return
        }

        binding.cvSection.show()

        if (!languages.isNullOrEmpty()) {
            binding.languages.bindWithChips(
                AppCompatResources.getDrawable(binding.languages.context, R.drawable.ic_world),
                getString(R.string.languages),
                viewState.languages
            )
            binding.languages.show()
        } else {
            binding.languages.hide()
        }

        if (!education.isNullOrEmpty()) {
            binding.education.bindCvField(
                AppCompatResources.getDrawable(binding.education.context, R.drawable.ic_graduation_cap),
                getString(R.string.education),
                viewState.education,
                viewState.showTranslations,
                ::handleTranslationRequest
            ) {
                // The expand callback's argument is forwarded unchanged to the view model.
                viewModel.onEvent(TutorProfileEvent.ExpandCvField(it))
            }
            binding.education.show()
        } else {
            binding.education.hide()
        }

        if (!workExperience.isNullOrEmpty()) {
            binding.workExperience.bindCvField(
                AppCompatResources.getDrawable(binding.workExperience.context, R.drawable.ic_profession),
                getString(R.string.work_experience),
                viewState.workExperience,
                viewState.showTranslations,
                ::handleTranslationRequest
            ) {
                viewModel.onEvent(TutorProfileEvent.ExpandCvField(it))
            }
            binding.workExperience.show()
        } else {
            binding.workExperience.hide()
        }

        if (!teachingCertificates.isNullOrEmpty()) {
            binding.certificates.bindWithChips(
                AppCompatResources.getDrawable(binding.certificates.context, R.drawable.ic_verified),
                getString(R.string.teaching_certificates),
                viewState.teachingCertificates
            )
            binding.certificates.show()
        } else {
            binding.certificates.hide()
        }
    }

    private fun renderTestimonialSection(
        viewState: TutorProfileViewState
    ) {
        // A null or empty testimonial list hides the section and leaves the list untouched.
        if (viewState.testimonials.isNullOrEmpty()) {
            binding.testimonialSection.hide()
            return
        }

        binding.testimonialSection.show()

        binding.testimonials.apply {
            // A new adapter is built on every render from the current list, translation flag,
            // translation handler and expand callback.
            adapter = TestimonialAdapter(
                viewState.testimonials,
                viewState.showTranslations,
                ::handleTranslationRequest
            ) {
                viewModel.onEvent(TutorProfileEvent.ExpandTestimonial(it))
            }
            // render runs on every state emission, so the margin decoration is added only when
            // none exists; adding it each time would stack margins.
            if (itemDecorationCount == 0) addItemDecoration(
                MarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.content_body_padding),
                    0,
                    true,
                    true
                )
            )
            // Marks the list's own size as independent of adapter content changes.
            setHasFixedSize(true)

            show()
        }
    }

    /**
     * A null or empty taught curriculum hides the section.
     */
    private fun renderCoursesSection(viewState: TutorProfileViewState) {
        if (viewState.taughtCurriculum.isNullOrEmpty()) {
            binding.coursesSection.hide()
            return
        }

        binding.coursesSection.show()

        binding.courses.apply {
            // The adapter gets taught curricula, enrollments and enrolled curricula; a click
            // forwards the three callback values unchanged as CurriculumClicked.
            adapter = InnerCurriculumAdapter(
                viewState.taughtCurriculum,
                viewState.enrollments,
                viewState.enrolledCurriculum,
                InnerCurriculumAdapter.CardSize.SMALL
            ) { selectedCurriculum, enrollment, curriculum ->
                viewModel.onEvent(
                    TutorProfileEvent.CurriculumClicked(
                        selectedCurriculum,
                        enrollment,
                        curriculum
                    )
                )
            }
            setHasFixedSize(true)

            show()
        }
    }

    private fun handleUpdate(diff: TutorProfilePollingDiff) {
        // previousState is null on the first diff, so every ?. comparison below differs and all
        // parts are applied once.
        val (previousState, currentState) = diff

        // Example: previous null and current isFavorite true gives null != true, so
        // toggleFavorite(true) fills the heart.
        if (previousState?.isFavorite != currentState.isFavorite) {
            toggleFavorite(currentState.isFavorite)
        }

        if (previousState?.isFollowing != currentState.isFollowing) {
            // A null isFollowing leaves the follow icon as it was, even when it differs from the
            // previous value.
            currentState.isFollowing?.let { toggleNotify(it) }
        }

        if (currentState.showLiveStatus) {
            binding.tutorStatus.show()
            // The indicator is redrawn only when the status changes; statuses other than AVAILABLE
            // and UNKNOWN keep the previous drawable.
            if (previousState?.onlineStatus != currentState.onlineStatus) {
                when (currentState.onlineStatus) {
                    TutorOnlineStatus.AVAILABLE -> {
                        binding.tutorStatus.setImageDrawable(
                            AppCompatResources.getDrawable(
                                binding.tutorStatus.context,
                                R.drawable.ic_online_indicator
                            )
                        )
                    }
                    TutorOnlineStatus.UNKNOWN -> {
                        binding.tutorStatus.setImageDrawable(
                            AppCompatResources.getDrawable(
                                binding.tutorStatus.context,
                                R.drawable.ic_offline_indicator
                            )
                        )
                    }
                    else -> {
                        // no-op
                    }
                }
            }

            val statusSnippet = currentState.statusSnippet
            val statusResId = currentState.statusResId

            // Priority is the snippet text, then the snippet resource, then the tiny rating; the
            // tiny rating is hidden whenever a snippet shows.
            when {
                !statusSnippet.isNullOrBlank() -> {
                    binding.tutorRatingInfoTiny.tutorRatingInfo.hide()
                    binding.tutorSnippet.apply {
                        show()
                        text = currentState.statusSnippet
                    }
                }
                statusResId != null -> {
                    binding.tutorRatingInfoTiny.tutorRatingInfo.hide()
                    binding.tutorSnippet.apply {
                        show()
                        text = getString(statusResId)
                    }
                }
                else -> {
                    binding.tutorRatingInfoTiny.tutorRatingInfo.show()
                    binding.tutorSnippet.hide()
                }
            }
        } else {
            // With live status off, no indicator or snippet shows and the tiny rating is always
            // visible.
            binding.tutorStatus.hide()
            binding.tutorSnippet.hide()
            binding.tutorRatingInfoTiny.tutorRatingInfo.show()
        }

        // CALL and SCHEDULE restyle the button with swapped colors and set a new click listener
        // each time; any other state leaves the button as last configured.
        when (currentState.buttonState) {
            TutorProfileButtonState.CALL -> {
                binding.actionButton.apply {
                    setIconResource(R.drawable.ic_video)
                    iconTint = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.textColorLight
                        )
                    )
                    text = getString(R.string.start_lesson)
                    backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary))
                    setRippleColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.quavavexWhite
                            )
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColorLight
                        )
                    )
                    setOnClickListener {
                        isClickable = false
                        isEnabled = false
                        viewModel.onEvent(TutorProfileEvent.CallClicked)
                        isClickable = true
                        isEnabled = true
                    }
                }
            }
            TutorProfileButtonState.SCHEDULE -> {
                binding.actionButton.apply {
                    setIconResource(R.drawable.ic_calendar)
                    iconTint =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary))
                    text = getString(R.string.schedule)
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.textColorLight
                        )
                    )
                    setRippleColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.primary
                            )
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.primary
                        )
                    )
                    setOnClickListener {
                        isClickable = false
                        isEnabled = false
                        viewModel.onEvent(TutorProfileEvent.ScheduleClicked)
                        isClickable = true
                        isEnabled = true
                    }
                }
            }
            else -> {
                // no-op
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Sent on every start; the view model's reaction to Started and Stopped is not visible
        // here.
        viewModel.onEvent(TutorProfileEvent.Started)
    }

    override fun onStop() {
        super.onStop()

        viewModel.onEvent(TutorProfileEvent.Stopped)
    }

    /**
     * The field is updated even when there is no context, in which case the icon is not redrawn.
     */
    private fun toggleFavorite(checked: Boolean) {
        favoriteIconFilled = checked
        context?.let {
            if (checked) {
                binding.favoriteImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.ic_heart_filled
                    )
                )

                // The filled heart is drawn untinted; the empty heart below is tinted primary.
                ImageViewCompat.setImageTintList(binding.favoriteImage, null)
            } else {
                binding.favoriteImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.ic_heart_empty
                    )
                )

                ImageViewCompat.setImageTintList(
                    binding.favoriteImage,
                    ColorStateList.valueOf(ContextCompat.getColor(it, R.color.primary))
                )
            }
        }
    }

    private fun toggleNotify(checked: Boolean) {
        // Like toggleFavorite, the field changes even without a context.
        notifyIconFilled = checked
        context?.let {
            if (checked) {
                binding.notifyImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.ic_notify_on
                    )
                )

                // Both follow states use the primary tint and differ only in drawable and label.
                ImageViewCompat.setImageTintList(
                    binding.notifyImage,
                    ColorStateList.valueOf(ContextCompat.getColor(it, R.color.primary))
                )

                binding.notifyText.text = getString(R.string.following)
            } else {
                binding.notifyImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.ic_notify_off
                    )
                )

                ImageViewCompat.setImageTintList(
                    binding.notifyImage,
                    ColorStateList.valueOf(ContextCompat.getColor(it, R.color.primary))
                )

                binding.notifyText.text = getString(R.string.follow)
            }
        }
    }

    /**
     * Also passed as a function reference to bindCvField and TestimonialAdapter. The item is
     * registered under its hashCode before translateText is called, so the result delivered
     * through the translation observer can find it.
     */
    internal fun handleTranslationRequest(
        translationItem: TranslationItem,
        originalText: String
    ) {
        val requestId = translationItem.hashCode()
        idToView[requestId] = translationItem
        viewModel.translateText(originalText, requestId)
    }
}
