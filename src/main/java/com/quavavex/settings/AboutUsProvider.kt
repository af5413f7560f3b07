package com.quavavex.settings

/**
 * The pages and titles that the about-us rows open.
 */
interface AboutUsProvider {
    fun provideWhatIsQuavavexWebUrl(): String
    fun provideContactUsWebUrl(): String
    fun provideAboutQuavavexWebUrl(): String
    fun provideWhatIsQuavavexTitle(): String
    fun provideContactUsTitle(): String
    fun provideAboutQuavavexTitle(): String
    fun provideSubscribeNameOnWechat(): String
}
