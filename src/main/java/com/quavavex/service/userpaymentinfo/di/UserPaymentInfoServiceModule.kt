/*
 * Binds the payment info service to its implementation; without @Singleton, each injection may get
 * a new UserPaymentInfoApiServiceImpl.
 */
package com.quavavex.service.userpaymentinfo.di

import com.quavavex.service.userpaymentinfo.UserPaymentInfoApiService
import com.quavavex.service.userpaymentinfo.UserPaymentInfoApiServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserPaymentInfoServiceModule {

    @Binds
    internal abstract fun bindUserPaymentInfoApiService(impl: UserPaymentInfoApiServiceImpl): UserPaymentInfoApiService
}
