/*
 * Binds each screen factory contract declared by a feature package to its implementation in the
 * screenfactory package, one singleton per contract, none of them taking dependencies. Features
 * ask Dagger for the contract and never see the implementing class. Both sides are written fully
 * qualified because simple names repeat: several contracts are named ScreenFactoryContract, and
 * implementations such as AppReportScreenFactory or TopUpScreenFactory share their contract's
 * simple name.
 */
package com.zenberel.delivery.client.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ScreenFactoriesModule {
    @Provides
    @Singleton
    fun provideAppReportScreen(): ru.mibetec.client.ui.app_report.AppReportScreenFactory =
        screenfactory.AppReportScreenFactory()

    @Provides
    @Singleton
    fun provideBankCardBindingScreen(): ru.mibetec.client.ui.bank_card_binding.BankCardBindingScreenFactory =
        screenfactory.BankCardBindingScreenFactory()

    @Provides
    @Singleton
    fun provideAccountDeleteScreen(): com.zenberel.delivery.client.profile_ui.account_delete.ScreenFactory =
        screenfactory.AccountDeleteScreenFactory()

    /**
     * The map and details screens of the order detail flow each have their own
     * ScreenFactoryContract, told apart only by package, so the return type decides which
     * implementation a feature receives.
     */
    @Provides
    @Singleton
    fun provideOrderMapScreen(): com.zenberel.delivery.client.ui.orders.detailv2.map.ScreenFactoryContract =
        screenfactory.DetailOrderMapScreenFactory()

    @Provides
    @Singleton
    fun provideOrderFlowScreen(): com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderScreenFactory =
        screenfactory.DetailOrderScreenFactory()

    /**
     * Recipient point screens mirror the order ones: a map contract, a flow factory, and a
     * separate fullscreen detail contract, each with its own implementation.
     */
    @Provides
    @Singleton
    fun provideRecipientPointMapScreen(): com.zenberel.delivery.client.ui.recipient_point_detail.map.ScreenFactoryContract =
        screenfactory.RecipientPointMapScreenFactory()

    @Provides
    @Singleton
    fun provideRecipientPointFlowScreen(): com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowScreenFactory =
        screenfactory.DetailRecipientPointScreenFactory()

    @Provides
    @Singleton
    fun provideRecipientPointDetailScreen(): com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenScreenFactoryContract =
        screenfactory.RecipientPointDetailScreenFactory()

    @Provides
    @Singleton
    fun provideOrderDetailsScreen(): com.zenberel.delivery.client.ui.orders.detailv2.details.ScreenFactoryContract =
        screenfactory.DetailOrderDetailsScreenFactory()

    /**
     * LoginFlowPresenter calls createScreen on this contract in onFirstViewAttach to set the login
     * flow's root screen, so changing this implementation changes the first login screen.
     */
    @Provides
    @Singleton
    fun provideLoginScreen(): com.zenberel.delivery.client.login_ui.LoginFlowScreenFactoryContract =
        screenfactory.LoginScreenFactory()

    /**
     * The login person contract is served by RestorePersonScreenFactory, while the restore person
     * contract further down gets RestorePersonFlowScreenFactory, so keep the two pairs apart when
     * editing.
     */
    @Provides
    @Singleton
    fun provideLoginPersonScreen(): com.zenberel.delivery.client.login_ui.person.ScreenFactoryContract =
        screenfactory.RestorePersonScreenFactory()

    @Provides
    @Singleton
    fun provideLoginStoreScreen(): com.zenberel.delivery.client.login_ui.store.ScreenFactoryContract =
        screenfactory.LoginStoreScreenFactory()

    @Provides
    @Singleton
    fun provideOnboardingSurveyScreen(): ru.mibetec.client.ui.onboarding_survey.flow.ScreenFactory =
        screenfactory.OnboardingSurveyScreenFactory()

    @Provides
    @Singleton
    fun provideOrderMessagesScreen(): com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2ScreenFactory =
        screenfactory.OrderMessagesScreenFactory()

    @Provides
    @Singleton
    fun providePaymentMethodScreen(): com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsScreenFactory =
        screenfactory.PaymentMethodRootScreenFactory()

    @Provides
    @Singleton
    fun provideRegistrationScreen(): com.zenberel.delivery.client.ui.registration.presentation.RegistrationScreenFactory =
        screenfactory.RegistrationScreenFactory()

    @Provides
    @Singleton
    fun provideRestorePersonScreen(): com.zenberel.delivery.client.login_ui.restore.person.ScreenFactoryContract =
        screenfactory.RestorePersonFlowScreenFactory()

    @Provides
    @Singleton
    fun provideTopUpScreen(): ru.mibetec.client.ui.top_up.TopUpScreenFactory =
        screenfactory.TopUpScreenFactory()
}
