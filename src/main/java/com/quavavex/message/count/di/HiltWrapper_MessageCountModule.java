package com.quavavex.message.count.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module(includes = MessageCountModule.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_MessageCountModule {
}
