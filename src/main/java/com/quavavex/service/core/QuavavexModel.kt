package com.quavavex.service.core

/**
 * A document of one of the server's collections.
 */
interface QuavavexModel
