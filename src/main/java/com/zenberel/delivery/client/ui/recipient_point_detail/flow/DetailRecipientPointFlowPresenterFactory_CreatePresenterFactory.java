/*
 * Dagger factory for DetailRecipientPointFlowPresenter. It stores the module and four providers:
 * the flow fragment, the flow screen factory, the recipient point repository and notification
 * settings. get() resolves them and passes them to the static provideInstance, which calls
 * module.createPresenter and rejects a null result. Callers that already hold the four values can
 * call provideInstance directly.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notifications.NotificationSettings;

import ru.mibetec.model.order.RecipientPointRepository;

import javax.inject.Provider;

/**
 * Builds the flow presenter from the fragment, the screen factory, RecipientPointRepository and
 * NotificationSettings. The argument order must match module.createPresenter.
 */
public final class DetailRecipientPointFlowPresenterFactory_CreatePresenterFactory implements Factory<DetailRecipientPointFlowPresenter> {

    /**
     * The module whose createPresenter builds the presenter; every get() uses this one instance.
     */
    private final DetailRecipientPointFlowPresenterFactory module;
    /**
     * Supplies the flow fragment, the first createPresenter argument.
     */
    private final Provider<DetailRecipientPointFlowFragment> fragmentProvider;
    /**
     * Supplies the DetailRecipientPointFlowScreenFactory, passed second.
     */
    private final Provider<DetailRecipientPointFlowScreenFactory> screenFactoryProvider;
    /**
     * Supplies the RecipientPointRepository, passed third.
     */
    private final Provider<RecipientPointRepository> recipientPointRepositoryProvider;
    /**
     * Supplies NotificationSettings, the last argument.
     */
    private final Provider<NotificationSettings> notificationSettingsProvider;

    /**
     * Only stores the providers; none is called here, so building the factory resolves no
     * dependency.
     */
    public DetailRecipientPointFlowPresenterFactory_CreatePresenterFactory(DetailRecipientPointFlowPresenterFactory module, Provider<DetailRecipientPointFlowFragment> fragmentProvider, Provider<DetailRecipientPointFlowScreenFactory> screenFactoryProvider, Provider<RecipientPointRepository> recipientPointRepositoryProvider, Provider<NotificationSettings> notificationSettingsProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.screenFactoryProvider = screenFactoryProvider;
        this.recipientPointRepositoryProvider = recipientPointRepositoryProvider;
        this.notificationSettingsProvider = notificationSettingsProvider;
    }

    /**
     * Has the same parameter order as the constructor. Keep the two aligned when a dependency is
     * added.
     */
    public static DetailRecipientPointFlowPresenterFactory_CreatePresenterFactory create(DetailRecipientPointFlowPresenterFactory module, Provider<DetailRecipientPointFlowFragment> fragmentProvider, Provider<DetailRecipientPointFlowScreenFactory> screenFactoryProvider, Provider<RecipientPointRepository> recipientPointRepositoryProvider, Provider<NotificationSettings> notificationSettingsProvider) {
        return new DetailRecipientPointFlowPresenterFactory_CreatePresenterFactory(module, fragmentProvider, screenFactoryProvider, recipientPointRepositoryProvider, notificationSettingsProvider);
    }

    /**
     * The argument order is fixed by createPresenter: fragment, screen factory, repository,
     * settings. Each parameter type differs, so a misordered call does not compile.
     */
    public static DetailRecipientPointFlowPresenter provideInstance(DetailRecipientPointFlowPresenterFactory module, DetailRecipientPointFlowFragment fragment, DetailRecipientPointFlowScreenFactory screenFactory, RecipientPointRepository recipientPointRepository, NotificationSettings notificationSettings) {
        // Throws NullPointerException if createPresenter returns null.
        return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, screenFactory, recipientPointRepository, notificationSettings));
    }

    /**
     * Each call pulls every dependency from its provider again and asks the module for a presenter
     * again. Nothing is cached here.
     */
    @Override public DetailRecipientPointFlowPresenter get() {
        // Java evaluates arguments left to right, so fragmentProvider is resolved first and
        // notificationSettingsProvider last. A provider that throws stops the ones after it from
        // being called.
        return provideInstance(module, fragmentProvider.get(), screenFactoryProvider.get(), recipientPointRepositoryProvider.get(), notificationSettingsProvider.get());
    }
}
