/*
 * Builds MessageModelDataSourceFactory objects for Dagger from three providers: a LayerClient, a
 * MessageModelManager and a GroupingCalculator. The providers are only stored until get() runs,
 * and each get() call builds a new factory object from fresh provider results.
 */
package com.calroto.xdk.ui.message.adapter;

import com.calroto.sdk.LayerClient;
import com.calroto.xdk.ui.message.model.MessageModelManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModelDataSourceFactory_Factory implements Factory<MessageModelDataSourceFactory> {
  private final Provider<LayerClient> layerClientProvider;

  private final Provider<MessageModelManager> messageModelManagerProvider;

  private final Provider<GroupingCalculator> groupingCalculatorProvider;

  public MessageModelDataSourceFactory_Factory(
      Provider<LayerClient> layerClientProvider,
      Provider<MessageModelManager> messageModelManagerProvider,
      Provider<GroupingCalculator> groupingCalculatorProvider) {
    this.layerClientProvider = layerClientProvider;
    this.messageModelManagerProvider = messageModelManagerProvider;
    this.groupingCalculatorProvider = groupingCalculatorProvider;
  }

  /**
   * Calls each provider once per invocation. Whether the three dependencies are shared across
   * calls depends on how those providers are scoped, not on this class.
   */
  @Override
  public MessageModelDataSourceFactory get() {
    return new MessageModelDataSourceFactory(
        layerClientProvider.get(),
        messageModelManagerProvider.get(),
        groupingCalculatorProvider.get());
  }

  /**
   * Static entry point that wraps the same three providers without calling any of them.
   */
  public static MessageModelDataSourceFactory_Factory create(
      Provider<LayerClient> layerClientProvider,
      Provider<MessageModelManager> messageModelManagerProvider,
      Provider<GroupingCalculator> groupingCalculatorProvider) {
    return new MessageModelDataSourceFactory_Factory(layerClientProvider, messageModelManagerProvider, groupingCalculatorProvider);
  }
}
