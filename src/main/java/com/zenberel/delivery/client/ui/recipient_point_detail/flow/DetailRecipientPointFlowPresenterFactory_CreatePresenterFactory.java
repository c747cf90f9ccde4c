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

    private final DetailRecipientPointFlowPresenterFactory module;
    private final Provider<DetailRecipientPointFlowFragment> fragmentProvider;
    /**
     * Supplies DetailRecipientPointFlowScreenFactory. orderModelProvider supplies the repository
     * and navigatorProvider the NotificationSettings, so rewire these by type, not by field name.
     */
    private final Provider<DetailRecipientPointFlowScreenFactory> interactorProvider;
    private final Provider<RecipientPointRepository> orderModelProvider;
    private final Provider<NotificationSettings> navigatorProvider;

    public DetailRecipientPointFlowPresenterFactory_CreatePresenterFactory(DetailRecipientPointFlowPresenterFactory module, Provider<DetailRecipientPointFlowFragment> fragmentProvider, Provider<DetailRecipientPointFlowScreenFactory> interactorProvider, Provider<RecipientPointRepository> orderModelProvider, Provider<NotificationSettings> navigatorProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.interactorProvider = interactorProvider;
        this.orderModelProvider = orderModelProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static DetailRecipientPointFlowPresenterFactory_CreatePresenterFactory create(DetailRecipientPointFlowPresenterFactory module, Provider<DetailRecipientPointFlowFragment> fragmentProvider, Provider<DetailRecipientPointFlowScreenFactory> interactorProvider, Provider<RecipientPointRepository> orderModelProvider, Provider<NotificationSettings> navigatorProvider) {
        return new DetailRecipientPointFlowPresenterFactory_CreatePresenterFactory(module, fragmentProvider, interactorProvider, orderModelProvider, navigatorProvider);
    }

    public static DetailRecipientPointFlowPresenter provideInstance(DetailRecipientPointFlowPresenterFactory module, DetailRecipientPointFlowFragment fragment, DetailRecipientPointFlowScreenFactory interactor, RecipientPointRepository orderModel, NotificationSettings navigator) {
        // Throws NullPointerException if createPresenter returns null.
        return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, interactor, orderModel, navigator));
    }

    /**
     * Each call pulls every dependency from its provider again and asks the module for a presenter
     * again. Nothing is cached here.
     */
    @Override public DetailRecipientPointFlowPresenter get() {
        return provideInstance(module, fragmentProvider.get(), interactorProvider.get(), orderModelProvider.get(), navigatorProvider.get());
    }
}
