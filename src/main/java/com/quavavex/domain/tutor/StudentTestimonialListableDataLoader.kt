/*
 * Loads a tutor's student testimonials together with the students who wrote them and exposes them
 * as a StateFlow of TestimonialListable. load stores the tutor id and the featured flag, then
 * starts a coroutine in the injected scope. That coroutine fetches the testimonials, looks up
 * their authors by id and publishes the joined list. load returns the flow at once, so collectors
 * see the current list, empty at first, until the coroutine finishes.
 */
package com.quavavex.domain.tutor

import com.quavavex.data.core.Result
import com.quavavex.data.studenttestimonial.StudentTestimonialRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.environment.ImageUrlProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StudentTestimonialListableDataLoader @Inject constructor(
    private var coroutineScope: CoroutineScope,
    private var studentTestimonialRepository: StudentTestimonialRepository,
    private var userRepository: UserRepository,
    private val imageUrlProvider: ImageUrlProvider
) : DataLoader<Pair<String, Boolean>, List<TestimonialListable>> {

    private var tutorId: String? = null
    private var isFeatured = false

    /**
     * One flow is shared by all load calls. Its value is replaced only when both repository calls
     * succeed and at least one testimonial exists, so a failure leaves the previous list in place.
     */
    private val testimonials =
        MutableStateFlow<List<TestimonialListable>>(emptyList())

    override fun load(params: Pair<String, Boolean>, forceRefresh: Boolean): Flow<List<TestimonialListable>> {
        this.tutorId = params.first
        this.isFeatured = params.second
        coroutineScope.launch {
            val result = studentTestimonialRepository.getStudentTestimonials(listOf(params.first), isFeatured)
            if (result !is Result.Success) return@launch
            val studentTestimonials = result.data
            val userIds = studentTestimonials.map { it.studentId }.distinct()
            if (userIds.isEmpty()) return@launch
            // Only the first emission of getByIds is used. Testimonials whose student is missing
            // from the returned map are dropped by mapNotNull instead of being shown without an
            // author.
            userRepository
                .getByIds(userIds.toSet())
                .first()
                .mapSuccess { students ->
                    testimonials.value = studentTestimonials.mapNotNull { testimonial ->
                        students[testimonial.studentId]?.let { student ->
                            TestimonialListable(
                                testimonial = testimonial,
                                student = student,
                                avatarUrl = imageUrlProvider.getAvatarUrl(student.avatarDynamicUrl)
                            )

                        }
                    }
                }
        }
        return testimonials.asStateFlow()
    }

    override fun refresh() {
        TODO("Not yet implemented")
    }
}
