/*
 * Dagger module that binds each Alipay handler interface to its internal implementation. Consumers
 * can then inject the interfaces while the implementations stay internal to the module.
 */
package com.quavavex.payment.di

import com.quavavex.payment.AlipayNativeHandler
import com.quavavex.payment.AlipayNativeHandlerImpl
import com.quavavex.payment.AlipayUrlHandler
import com.quavavex.payment.AlipayUrlHandlerImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PaymentModule {

    @Binds
    internal abstract fun provideAlipayNativeHandler(provider: AlipayNativeHandlerImpl): AlipayNativeHandler

    @Binds
    internal abstract fun provideAlipayUrlHandler(provider: AlipayUrlHandlerImpl): AlipayUrlHandler
}
