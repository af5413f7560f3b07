package com.quavavex.service.tutorprofile

/**
 * Visible only inside this file.
 */
private const val COLLECTION_NAME = "tutor_profiles"
