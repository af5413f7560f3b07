/*
 * Builds the UI object graph from a DefaultXdkUiModule and an XdkUiInternalModule, and hands out
 * view models, formatters and shared services through the DefaultXdkUiComponent methods. The
 * Builder checks the modules, and the constructor then runs initialize, which wires the provider
 * fields in dependency order. The identity, date and conversation item formatters, the image
 * cache, the message model manager and the per-type view-holder factories are wrapped in
 * DoubleCheck, so each is created once per component and then reused. List view models, adapters
 * and data source factories are built new on every request. The LayerClient and Context are
 * fetched from the module at each use instead of being cached.
 */
package com.calroto.xdk.ui;

import android.content.Context;

import com.calroto.sdk.LayerClient;
import com.calroto.xdk.ui.conversation.ConversationItemFormatter;
import com.calroto.xdk.ui.conversation.ConversationItemsListViewModel;
import com.calroto.xdk.ui.conversation.ConversationViewModel;
import com.calroto.xdk.ui.conversation.DefaultConversationItemFormatter;
import com.calroto.xdk.ui.conversation.adapter.ConversationDataSourceFactory;
import com.calroto.xdk.ui.conversation.adapter.ConversationItemsAdapter;
import com.calroto.xdk.ui.conversation.adapter.viewholder.ConversationItemVHModel;
import com.calroto.xdk.ui.conversation.adapter.viewholder.ConversationItemVHModel_Factory;
import com.calroto.xdk.ui.identity.DefaultIdentityFormatter;
import com.calroto.xdk.ui.identity.IdentityFormatter;
import com.calroto.xdk.ui.identity.IdentityItemsListViewModel;
import com.calroto.xdk.ui.identity.adapter.IdentityDataSourceFactory;
import com.calroto.xdk.ui.identity.adapter.IdentityItemsAdapter;
import com.calroto.xdk.ui.identity.adapter.viewholder.IdentityItemVHModel;
import com.calroto.xdk.ui.identity.adapter.viewholder.IdentityItemVHModel_Factory;
import com.calroto.xdk.ui.message.MessageItemsListViewModel;
import com.calroto.xdk.ui.message.adapter.GroupingCalculator;
import com.calroto.xdk.ui.message.adapter.MessageModelAdapter;
import com.calroto.xdk.ui.message.adapter.MessageModelDataSourceFactory;
import com.calroto.xdk.ui.message.adapter.viewholder.DefaultMessageModelVHModel;
import com.calroto.xdk.ui.message.adapter.viewholder.DefaultMessageModelVHModel_Factory;
import com.calroto.xdk.ui.message.adapter.viewholder.StatusMessageModelVHModel;
import com.calroto.xdk.ui.message.adapter.viewholder.StatusMessageModelVHModel_Factory;
import com.calroto.xdk.ui.message.adapter.viewholder.TypingIndicatorVHModel;
import com.calroto.xdk.ui.message.adapter.viewholder.TypingIndicatorVHModel_Factory;
import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;
import com.calroto.xdk.ui.message.model.MessageModelManager;
import com.calroto.xdk.ui.util.DateFormatter;
import com.calroto.xdk.ui.util.DefaultDateFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDefaultXdkUiComponent implements DefaultXdkUiComponent {
  /**
   * Kept so the private helpers and the accessors can call the module's provide methods directly
   * through the static proxy methods, outside the provider chain; it is set from the builder
   * before any provider is created.
   */
  private DefaultXdkUiModule defaultXdkUiModule;

  /**
   * Cached by DoubleCheck: the first get() calls the module, and later calls return that same
   * formatter, so every view-holder model and formatter built by this component shares one
   * instance.
   */
  private Provider<IdentityFormatter> provideIdentityFormatterProvider;

  private Provider<ImageCacheWrapper> provideImageCacheWrapperProvider;

  private Provider<ConversationItemFormatter> provideConversationItemFormatterProvider;

  /**
   * Not cached: each get() builds a new ConversationItemVHModel from the three providers passed to
   * it in initialize.
   */
  private ConversationItemVHModel_Factory conversationItemVHModelProvider;

  /**
   * Cached, so all conversation adapters from this component share the one Factory that wraps
   * conversationItemVHModelProvider.
   */
  private Provider<Factory<ConversationItemVHModel>> provideConversationItemViewModelFactoryProvider;

  private Provider<MessageModelManager> provideMessageModelManagerProvider;

  private Provider<DateFormatter> provideDateFormatterProvider;

  /**
   * Not cached: each get() asks the module for the application Context again, and the same holds
   * for provideLayerClientProvider below.
   */
  private DefaultXdkUiModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private DefaultXdkUiModule_ProvideLayerClientFactory provideLayerClientProvider;

  private DefaultMessageModelVHModel_Factory defaultMessageModelVHModelProvider;

  private Provider<Factory<DefaultMessageModelVHModel>> provideDefaultMessageModelVHModelFactoryProvider;

  private StatusMessageModelVHModel_Factory statusMessageModelVHModelProvider;

  private Provider<Factory<StatusMessageModelVHModel>> provideStatusMessageModelVHModelFactoryProvider;

  private TypingIndicatorVHModel_Factory typingIndicatorVHModelProvider;

  private Provider<Factory<TypingIndicatorVHModel>> provideTypingIndicatorVHModelFactoryProvider;

  private IdentityItemVHModel_Factory identityItemVHModelProvider;

  private Provider<Factory<IdentityItemVHModel>> provideIdentityItemViewModelFactoryProvider;

  /**
   * Private, so instances come only from Builder.build, which guarantees that defaultXdkUiModule
   * is set before initialize reads it.
   */
  private DaggerDefaultXdkUiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new adapter on each call. The LayerClient comes straight from the module through the
   * proxy, which throws NullPointerException if the module returns null.
   */
  private ConversationItemsAdapter getConversationItemsAdapter() {
    return new ConversationItemsAdapter(
        DefaultXdkUiModule_ProvideLayerClientFactory.proxyProvideLayerClient(defaultXdkUiModule),
        provideConversationItemViewModelFactoryProvider.get());
  }

  /**
   * The message model manager passed here is the cached one, so this data source factory and the
   * one built for conversationViewModel share the same instance.
   */
  private ConversationDataSourceFactory getConversationDataSourceFactory() {
    return new ConversationDataSourceFactory(
        DefaultXdkUiModule_ProvideLayerClientFactory.proxyProvideLayerClient(defaultXdkUiModule),
        provideMessageModelManagerProvider.get());
  }

  private MessageModelAdapter getMessageModelAdapter() {
    return new MessageModelAdapter(
        provideDefaultMessageModelVHModelFactoryProvider.get(),
        provideStatusMessageModelVHModelFactoryProvider.get(),
        provideTypingIndicatorVHModelFactoryProvider.get());
  }

  /**
   * A new GroupingCalculator is created for each data source factory, so no two data source
   * factories from this component share one.
   */
  private MessageModelDataSourceFactory getMessageModelDataSourceFactory() {
    return new MessageModelDataSourceFactory(
        DefaultXdkUiModule_ProvideLayerClientFactory.proxyProvideLayerClient(defaultXdkUiModule),
        provideMessageModelManagerProvider.get(),
        new GroupingCalculator());
  }

  /**
   * Builds a new adapter and a new data source factory on every call, while the identity formatter
   * and image cache are the cached, component-wide instances.
   */
  private MessageItemsListViewModel getMessageItemsListViewModel() {
    return new MessageItemsListViewModel(
        DefaultXdkUiModule_ProvideLayerClientFactory.proxyProvideLayerClient(defaultXdkUiModule),
        getMessageModelAdapter(),
        getMessageModelDataSourceFactory(),
        provideIdentityFormatterProvider.get(),
        provideImageCacheWrapperProvider.get());
  }

  private IdentityItemsAdapter getIdentityItemsAdapter() {
    return new IdentityItemsAdapter(
        DefaultXdkUiModule_ProvideLayerClientFactory.proxyProvideLayerClient(defaultXdkUiModule),
        provideIdentityItemViewModelFactoryProvider.get());
  }

  private IdentityDataSourceFactory getIdentityDataSourceFactory() {
    return new IdentityDataSourceFactory(
        DefaultXdkUiModule_ProvideLayerClientFactory.proxyProvideLayerClient(defaultXdkUiModule));
  }

  /**
   * Order matters here. Each provider field is assigned before any factory that takes it as an
   * argument, because that factory stores the field's current reference. Creating a dependent
   * factory first would hand it null. The module-backed factories read builder.defaultXdkUiModule,
   * which build() has already checked is non-null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.defaultXdkUiModule = builder.defaultXdkUiModule;

    this.provideIdentityFormatterProvider =
        DoubleCheck.provider(
            DefaultXdkUiModule_ProvideIdentityFormatterFactory.create(builder.defaultXdkUiModule));

    this.provideImageCacheWrapperProvider =
        DoubleCheck.provider(
            DefaultXdkUiModule_ProvideImageCacheWrapperFactory.create(builder.defaultXdkUiModule));

    this.provideConversationItemFormatterProvider =
        DoubleCheck.provider(
            DefaultXdkUiModule_ProvideConversationItemFormatterFactory.create(
                builder.defaultXdkUiModule));

    this.conversationItemVHModelProvider =
        ConversationItemVHModel_Factory.create(
            provideIdentityFormatterProvider,
            provideImageCacheWrapperProvider,
            provideConversationItemFormatterProvider);

    // builder.xdkUiInternalModule is never null here, because build() puts in a new
    // XdkUiInternalModule when none was set.
    this.provideConversationItemViewModelFactoryProvider =
        DoubleCheck.provider(
            XdkUiInternalModule_ProvideConversationItemViewModelFactoryFactory.create(
                builder.xdkUiInternalModule, conversationItemVHModelProvider));

    this.provideMessageModelManagerProvider =
        DoubleCheck.provider(
            DefaultXdkUiModule_ProvideMessageModelManagerFactory.create(
                builder.defaultXdkUiModule));

    // Left uncached, unlike the formatters, so every view-holder model built from these providers
    // asks the module for the Context and the LayerClient again.
    this.provideApplicationContextProvider =
        DefaultXdkUiModule_ProvideApplicationContextFactory.create(builder.defaultXdkUiModule);

    this.provideLayerClientProvider =
        DefaultXdkUiModule_ProvideLayerClientFactory.create(builder.defaultXdkUiModule);

    this.provideDateFormatterProvider =
        DoubleCheck.provider(
            DefaultXdkUiModule_ProvideDateFormatterFactory.create(builder.defaultXdkUiModule));

    // The view-holder model factories below take the same cached formatter and image cache
    // providers, so all message view-holder models share those instances.
    this.defaultMessageModelVHModelProvider =
        DefaultMessageModelVHModel_Factory.create(
            provideApplicationContextProvider,
            provideLayerClientProvider,
            provideImageCacheWrapperProvider,
            provideIdentityFormatterProvider,
            provideDateFormatterProvider);

    this.provideDefaultMessageModelVHModelFactoryProvider =
        DoubleCheck.provider(
            XdkUiInternalModule_ProvideDefaultMessageModelVHModelFactoryFactory.create(
                builder.xdkUiInternalModule, defaultMessageModelVHModelProvider));

    this.statusMessageModelVHModelProvider =
        StatusMessageModelVHModel_Factory.create(
            provideApplicationContextProvider,
            provideLayerClientProvider,
            provideIdentityFormatterProvider,
            provideDateFormatterProvider);

    this.provideStatusMessageModelVHModelFactoryProvider =
        DoubleCheck.provider(
            XdkUiInternalModule_ProvideStatusMessageModelVHModelFactoryFactory.create(
                builder.xdkUiInternalModule, statusMessageModelVHModelProvider));

    this.typingIndicatorVHModelProvider =
        TypingIndicatorVHModel_Factory.create(
            provideApplicationContextProvider,
            provideLayerClientProvider,
            provideImageCacheWrapperProvider,
            provideIdentityFormatterProvider,
            provideDateFormatterProvider);

    this.provideTypingIndicatorVHModelFactoryProvider =
        DoubleCheck.provider(
            XdkUiInternalModule_ProvideTypingIndicatorVHModelFactoryFactory.create(
                builder.xdkUiInternalModule, typingIndicatorVHModelProvider));

    this.identityItemVHModelProvider =
        IdentityItemVHModel_Factory.create(
            provideIdentityFormatterProvider,
            provideImageCacheWrapperProvider,
            provideDateFormatterProvider);

    this.provideIdentityItemViewModelFactoryProvider =
        DoubleCheck.provider(
            XdkUiInternalModule_ProvideIdentityItemViewModelFactoryFactory.create(
                builder.xdkUiInternalModule, identityItemVHModelProvider));
  }

  /**
   * Returns a new view model, a new adapter and a new data source factory on each call; a caller
   * that needs one shared instance must keep the result.
   */
  @Override
  public ConversationItemsListViewModel conversationItemsListViewModel() {
    return new ConversationItemsListViewModel(
        getConversationItemsAdapter(), getConversationDataSourceFactory());
  }

  @Override
  public ConversationViewModel conversationViewModel() {
    // Wraps a new MessageItemsListViewModel, so two calls give two independent message lists that
    // share only the cached services.
    return new ConversationViewModel(
        DefaultXdkUiModule_ProvideLayerClientFactory.proxyProvideLayerClient(defaultXdkUiModule),
        getMessageItemsListViewModel());
  }

  @Override
  public IdentityItemsListViewModel identityItemsListViewModel() {
    return new IdentityItemsListViewModel(
        getIdentityItemsAdapter(), getIdentityDataSourceFactory());
  }

  @Override
  public Context applicationContext() {
    return DefaultXdkUiModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
        defaultXdkUiModule);
  }

  @Override
  public LayerClient layerClient() {
    return DefaultXdkUiModule_ProvideLayerClientFactory.proxyProvideLayerClient(defaultXdkUiModule);
  }

  @Override
  public ImageCacheWrapper imageCacheWrapper() {
    // Returns the cached instance, so repeated calls give the same object as the one injected into
    // the view-holder models.
    return provideImageCacheWrapperProvider.get();
  }

  @Override
  public IdentityFormatter identityFormatter() {
    return provideIdentityFormatterProvider.get();
  }

  @Override
  public DefaultIdentityFormatter defaultIdentityFormatter() {
    // Unlike identityFormatter(), this builds a new DefaultIdentityFormatter on every call,
    // separate from the cached IdentityFormatter.
    return new DefaultIdentityFormatter(
        DefaultXdkUiModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
            defaultXdkUiModule));
  }

  @Override
  public DateFormatter dateFormatter() {
    return provideDateFormatterProvider.get();
  }

  @Override
  public DefaultDateFormatter defaultDateFormatter() {
    // A new instance on every call, separate from the cached DateFormatter returned by
    // dateFormatter().
    return new DefaultDateFormatter(
        DefaultXdkUiModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
            defaultXdkUiModule));
  }

  @Override
  public ConversationItemFormatter conversationItemFormatter() {
    return provideConversationItemFormatterProvider.get();
  }

  @Override
  public DefaultConversationItemFormatter defaultConversationItemFormatter() {
    // A new formatter on each call, but it receives the component's cached IdentityFormatter, not
    // a fresh one.
    return new DefaultConversationItemFormatter(
        DefaultXdkUiModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
            defaultXdkUiModule),
        DefaultXdkUiModule_ProvideLayerClientFactory.proxyProvideLayerClient(defaultXdkUiModule),
        provideIdentityFormatterProvider.get());
  }

  @Override
  public MessageModelManager messageModelManager() {
    return provideMessageModelManagerProvider.get();
  }

  /**
   * Collects the modules before the component is created. defaultXdkUiModule must be supplied;
   * xdkUiInternalModule is optional.
   */
  public static final class Builder {
    private DefaultXdkUiModule defaultXdkUiModule;

    private XdkUiInternalModule xdkUiInternalModule;

    private Builder() {}

    public DefaultXdkUiComponent build() {
      // Fails with an IllegalStateException naming the module class, for example when
      // builder().build() is called without defaultXdkUiModule(...).
      if (defaultXdkUiModule == null) {
        throw new IllegalStateException(
            DefaultXdkUiModule.class.getCanonicalName() + " must be set");
      }
      // Falls back to a default instance so that initialize never passes a null internal module to
      // its factories.
      if (xdkUiInternalModule == null) {
        this.xdkUiInternalModule = new XdkUiInternalModule();
      }
      return new DaggerDefaultXdkUiComponent(this);
    }

    public Builder defaultXdkUiModule(DefaultXdkUiModule defaultXdkUiModule) {
      // Passing null throws NullPointerException at once instead of at build(); a later call
      // replaces the earlier module.
      this.defaultXdkUiModule = Preconditions.checkNotNull(defaultXdkUiModule);
      return this;
    }

    public Builder xdkUiInternalModule(XdkUiInternalModule xdkUiInternalModule) {
      this.xdkUiInternalModule = Preconditions.checkNotNull(xdkUiInternalModule);
      return this;
    }
  }
}
