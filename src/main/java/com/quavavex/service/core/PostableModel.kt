package com.quavavex.service.core

/**
 * A model that the app creates on the server.
 */
interface PostableModel
