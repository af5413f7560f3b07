package com.quavavex.legacycommon.model

/**
 * Where an uploaded file is stored. Videos play from their url, so no field of it is read.
 */
class S3Data
