package com.quavavex.service.userfeedback

/**
 * Feedback is sent through the generic post of UserFeedbackService; no call of its own yet.
 */
interface UserFeedbackApi
