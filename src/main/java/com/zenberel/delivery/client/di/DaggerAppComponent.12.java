package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;
import com.zenberel.delivery.client.notifications.SendPushIdWorker;
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhoneFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhoneFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhonePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhonePresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsuranceFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsuranceFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsurancePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsurancePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsurancePresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypeFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypeFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypePresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailableFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailableFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailablePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailablePresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsuranceFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsuranceFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsurancePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsurancePresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsuranceFragmentV2;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsuranceFragmentV2MembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsurancePresenterV2;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsuranceV2PresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterBlockFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.ComposeOrderPromoCodeFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.ComposeOrderPromoCodeFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.ComposeOrderPromoCodePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.ComposeOrderPromoCodePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.PromoCodePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationFragment;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationHelperFactory;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationModule;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationPresenter;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationPresenterFactory;

import ru.mibetec.base.utils.TextFormatter2;
import ui.BaseFragmentMembersInjector;

// Dagger injectors that wire the compose-order fragments to their presenters.
public final class DaggerAppComponent {

    /**
     * Despite its name, this injector fills a SendPushIdWorker, not a fragment. The only member it
     * sets is the analytics dependency from the app component.
     */
    private static final class EmptyFragmentInjector implements com.zenberel.delivery.client.di.SendPushIdWorkerSubcomponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * The worker passed here is not stored. The instance that gets filled is the one later
         * handed to inject.
         */
        private EmptyFragmentInjector(
          AppComponentImpl appComponentImpl, SendPushIdWorker worker) {
          this.appComponentImpl = appComponentImpl;

        }

        private SendPushIdWorker injectSendPushIdWorker(SendPushIdWorker instance) {
          // The analytics value is fetched with get() at injection time, so the worker holds that
          // object itself rather than a way to obtain it later.
          com.zenberel.delivery.client.notifications.SendPushIdWorkerMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider2.get());
          return instance;
        }

        /**
         * This is the entry point from the subcomponent interface. It delegates to the private
         * helper and drops that helper's return value.
         */
        @Override
        public void inject(SendPushIdWorker worker) {
          injectSendPushIdWorker(worker);
        }
      }

    /**
     * This injector wires one ComposeOrderFormTypeUnavailableFragment. The fragment given to the
     * constructor is the root of every provider built here.
     */
    private static final class FormTypeUnavailableFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderFormTypeUnavailableFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final FormTypeUnavailableFragmentInjector formTypeUnavailableFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderFormTypeUnavailableFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderFormTypeUnavailablePresenter> composeOrderFormTypeUnavailablePresenterProvider;
    
        private FormTypeUnavailableFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailablePresenterFactory module,
            ComposeOrderFormTypeUnavailableFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // This call must stay after the appComponentImpl assignment. initialize reads
          // appComponentImpl.composeOrderProvider, and if the field were still null that read
          // would throw NullPointerException.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailablePresenterFactory module,
            final ComposeOrderFormTypeUnavailableFragment fragment) {
          // The fragment provider is set first because the form provider and the presenter
          // provider both take it as an argument. Reading the field before this line would pass
          // null.
          this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
          // The form provider is built from this injector's own fragment provider, so each
          // injector instance gets a separate form provider object.
          this.composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider));
          // Arguments must follow the parameter order of
          // ComposeOrderFormTypeUnavailablePresenterFactory_Factory.create. composeOrderProvider
          // comes from the app component and is the same field every injector in this file reads.
          this.composeOrderFormTypeUnavailablePresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormTypeUnavailablePresenterFactory_Factory.create(module, fragmentProvider, composeOrderFormProvider, appComponentImpl.composeOrderProvider));
    
    
        }
    
        /**
         * The dispatching injector is set first and the presenter second. Every fragment injector
         * in this file keeps this order.
         */
        private ComposeOrderFormTypeUnavailableFragment injectComposeOrderFormTypeUnavailableFragment(
            ComposeOrderFormTypeUnavailableFragment instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider field itself is handed over, not a presenter taken from it. No presenter
          // is requested during injection.
          ComposeOrderFormTypeUnavailableFragmentInjector.injectPresenter(instance, composeOrderFormTypeUnavailablePresenterProvider);
          return instance;
        }
    
        /**
         * The target of injection is the argument, but the providers were built from the
         * constructor's fragment. Callers should pass that same fragment, or the presenter will be
         * tied to a different one.
         */
        @Override
        public void inject(ComposeOrderFormTypeUnavailableFragment fragment) {
          injectComposeOrderFormTypeUnavailableFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderBuyoutSummaryFragment. It has the same shape as the
     * other block injectors: a fragment provider, a form provider, and a presenter provider.
     */
    private static final class BuyoutSummaryFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderBuyoutSummaryFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final BuyoutSummaryFragmentInjector buyoutSummaryFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderBuyoutSummaryFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderBuyoutSummaryPresenter> composeOrderBuyoutSummaryPresenterProvider;
    
        private BuyoutSummaryFragmentInjector(AppComponentImpl appComponentImpl,
            ComposeOrderBuyoutSummaryPresenterFactory module,
            ComposeOrderBuyoutSummaryFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads its
          // composeOrderProvider and composeOrderAnalyticsProvider.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final ComposeOrderBuyoutSummaryPresenterFactory module,
            final ComposeOrderBuyoutSummaryFragment fragment) {
          // Java evaluates the innermost argument first, so fragmentProvider is set, then
          // composeOrderFormProvider, then the presenter provider. This matches the separate
          // statements used by other injectors. The buyout presenter factory gets the form but not
          // the fragment provider itself.
          this.composeOrderBuyoutSummaryPresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderBuyoutSummaryPresenterFactory_Factory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.composeOrderProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderBuyoutSummaryFragment injectComposeOrderBuyoutSummaryFragment(
            ComposeOrderBuyoutSummaryFragment instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is passed without calling get(), so injection does not build a
          // presenter.
          ComposeOrderBuyoutSummaryFragmentInjector.injectPresenter(instance, composeOrderBuyoutSummaryPresenterProvider);
          return instance;
        }
    
        /**
         * Callers should pass the fragment given to the constructor, because every provider here
         * was derived from that one.
         */
        @Override
        public void inject(ComposeOrderBuyoutSummaryFragment fragment) {
          injectComposeOrderBuyoutSummaryFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderSwitchFragment. Its presenter factory receives both the
     * fragment provider and the form provider.
     */
    private static final class SwitchOptionFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderSwitchFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final SwitchOptionFragmentInjector switchOptionFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderSwitchFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderSwitchPresenter> composeOrderSwitchPresenterProvider;
    
        private SwitchOptionFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchPresenterFactory module,
            ComposeOrderSwitchFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads two of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchPresenterFactory module,
            final ComposeOrderSwitchFragment fragment) {
          // This must come before the next two lines, which both read fragmentProvider.
          this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
          this.composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider));
          // Argument order must match ComposeOrderSwitchPresenterFactory_Factory.create. Here the
          // fragment provider precedes the form provider.
          this.composeOrderSwitchPresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderSwitchPresenterFactory_Factory.create(module, fragmentProvider, composeOrderFormProvider, appComponentImpl.composeOrderProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderSwitchFragment injectComposeOrderSwitchFragment(
            ComposeOrderSwitchFragment instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider, not a presenter, is handed to the fragment.
          ComposeOrderSwitchFragmentMembersInjector.injectPresenter(instance, composeOrderSwitchPresenterProvider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderSwitchFragment fragment) {
          injectComposeOrderSwitchFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderClientPhoneFragment. Besides the presenter provider, it
     * also sets a phone formatter.
     */
    private static final class ClientPhoneFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderClientPhoneFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final ClientPhoneFragmentInjector clientPhoneFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderClientPhoneFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderClientPhonePresenter> composeOrderClientPhonePresenterProvider;
    
        private ClientPhoneFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhonePresenterFactory module,
            ComposeOrderClientPhoneFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads its
          // composeOrderProvider.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhonePresenterFactory module,
            final ComposeOrderClientPhoneFragment fragment) {
          // Evaluation runs innermost first, so fragmentProvider and composeOrderFormProvider are
          // assigned before the presenter factory is created. The presenter gets only the form and
          // the compose-order provider.
          this.composeOrderClientPhonePresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderClientPhonePresenterFactory_Factory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.composeOrderProvider));
    
    
        }
    
        private ComposeOrderClientPhoneFragment injectComposeOrderClientPhoneFragment(
            ComposeOrderClientPhoneFragment instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is handed over as is, and no presenter is requested during
          // injection.
          ComposeOrderClientPhoneFragmentMembersInjector.injectPresenterProvider(instance, composeOrderClientPhonePresenterProvider);
          // The phone formatter is different: it is fetched with get() at injection time, so the
          // fragment holds the value itself.
          ComposeOrderClientPhoneFragmentMembersInjector.injectPhoneFormatter(instance, appComponentImpl.phoneFormatProvider.get());
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderClientPhoneFragment fragment) {
          injectComposeOrderClientPhoneFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderPromoCodeFragment. Its presenter factory has the longest
     * argument list among the block injectors.
     */
    private static final class PromoCodeFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderPromoCodeFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final PromoCodeFragmentInjector promoCodeFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderPromoCodeFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderPromoCodePresenter> composeOrderPromoCodePresenterProvider;
    
        private PromoCodeFragmentInjector(AppComponentImpl appComponentImpl,
            ComposeOrderPromoCodePresenterFactory module, ComposeOrderPromoCodeFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads four of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final ComposeOrderPromoCodePresenterFactory module,
            final ComposeOrderPromoCodeFragment fragment) {
          // fragmentProvider is assigned inside the second argument and read again as the fourth.
          // Java evaluates arguments left to right, so it is set by then. Moving that read before
          // the nested assignment would pass null.
          this.composeOrderPromoCodePresenterProvider = dagger.internal.DoubleCheck.provider(PromoCodePresenterFactory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.composeOrderProvider, fragmentProvider, appComponentImpl.composeOrderAnalyticsProvider, appComponentImpl.promoCodeProvider, appComponentImpl.authProvider));
    
    
        }
    
        private ComposeOrderPromoCodeFragment injectComposeOrderPromoCodeFragment(
            ComposeOrderPromoCodeFragment instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is passed without get(), so injection does not build a
          // presenter.
          ComposeOrderPromoCodeFragmentMembersInjector.injectPresenterProvider(instance, composeOrderPromoCodePresenterProvider);
          // The order tracker slot receives the value returned by
          // appComponentImpl.createAppFormatters(), which is called once on every injection.
          ComposeOrderPromoCodeFragmentMembersInjector.injectOrderTracker(instance, appComponentImpl.createAppFormatters());
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderPromoCodeFragment fragment) {
          injectComposeOrderPromoCodeFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderCargoDimensionsFragment, using the common
     * form-and-presenter pattern.
     */
    private static final class CargoDimensionsFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderCargoDimensionsFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final CargoDimensionsFragmentInjector cargoDimensionsFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderCargoDimensionsFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderCargoDimensionsPresenter> composeOrderCargoDimensionsPresenterProvider;
    
        private CargoDimensionsFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsPresenterFactory module,
            ComposeOrderCargoDimensionsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads its
          // composeOrderProvider.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsPresenterFactory module,
            final ComposeOrderCargoDimensionsFragment fragment) {
          // The nested assignments set fragmentProvider, then composeOrderFormProvider, before the
          // presenter factory is created. The presenter receives the form but not the fragment
          // provider directly.
          this.composeOrderCargoDimensionsPresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderCargoDimensionsPresenterFactory_Factory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.composeOrderProvider));
    
    
        }
    
        private ComposeOrderCargoDimensionsFragment injectComposeOrderCargoDimensionsFragment(
            ComposeOrderCargoDimensionsFragment instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider is handed over unresolved.
          ComposeOrderCargoDimensionsFragmentInjector.injectPresenter(instance, composeOrderCargoDimensionsPresenterProvider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderCargoDimensionsFragment fragment) {
          injectComposeOrderCargoDimensionsFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderConfirmationFragment. Unlike the block injectors, it
     * builds no ComposeOrderForm and instead creates a TextFormatter2 provider from the fragment.
     */
    private static final class ConfirmationFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderConfirmationFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final ConfirmationFragmentInjector confirmationFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderConfirmationFragment> fragmentProvider;
    
        private javax.inject.Provider<TextFormatter2> textFormatter2Provider;
    
        private javax.inject.Provider<ComposeOrderConfirmationPresenter> composeOrderConfirmationPresenterProvider;
    
        private ConfirmationFragmentInjector(AppComponentImpl appComponentImpl,
            ComposeOrderConfirmationModule module, ComposeOrderConfirmationFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads many of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final ComposeOrderConfirmationModule module,
            final ComposeOrderConfirmationFragment fragment) {
          // This is set first because both the text formatter provider and the presenter provider
          // take it.
          this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
          // Unlike the presenter provider, this result is stored without being passed through
          // dagger.internal.DoubleCheck.provider. It must be assigned before the next line, which takes it as an
          // argument.
          this.textFormatter2Provider = ComposeOrderConfirmationHelperFactory.create(module, fragmentProvider);
          // All eighteen arguments must stay in the parameter order of
          // ComposeOrderConfirmationPresenterFactory.create. The only local ones are
          // fragmentProvider and textFormatter2Provider; the rest come from the app component.
          this.composeOrderConfirmationPresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderConfirmationPresenterFactory.create(module, fragmentProvider, appComponentImpl.orderRepositoryProvider, appComponentImpl.appConfigProvider, appComponentImpl.authProvider, appComponentImpl.paymentMethodsProvider, appComponentImpl.bankCardsProvider, appComponentImpl.routerProvider, appComponentImpl.deviceInfoProvider, appComponentImpl.phoneFormatProvider, appComponentImpl.composeOrderProvider, appComponentImpl.stringsProvider, appComponentImpl.dateFormatProvider, appComponentImpl.localeProvider, appComponentImpl.promoCodeProvider, textFormatter2Provider, appComponentImpl.composeOrderAnalyticsProvider, appComponentImpl.regionProvider));
    
    
        }
    
        private ComposeOrderConfirmationFragment injectComposeOrderConfirmationFragment(
            ComposeOrderConfirmationFragment instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is passed without get().
          ComposeOrderConfirmationFragmentInjector.injectPresenter(instance, composeOrderConfirmationPresenterProvider);
          // The flow router slot receives the value returned by
          // appComponentImpl.provideSessionHelper(), which is called once per injection.
          ComposeOrderConfirmationFragmentInjector.injectFlowRouter(instance, appComponentImpl.provideSessionHelper());
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderConfirmationFragment fragment) {
          injectComposeOrderConfirmationFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderFormTypeFragment. Its presenter additionally receives
     * formTypeProvider and appConfigProvider from the app component.
     */
    private static final class FormTypeFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderFormTypeFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final FormTypeFragmentInjector formTypeFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderFormTypeFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderFormTypePresenter> composeOrderFormTypePresenterProvider;
    
        private FormTypeFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypePresenterFactory module,
            ComposeOrderFormTypeFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads four of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypePresenterFactory module,
            final ComposeOrderFormTypeFragment fragment) {
          // The innermost assignments run first, so both local provider fields are set before the
          // presenter factory is created. The remaining arguments must follow the order of
          // ComposeOrderFormTypePresenterFactory_Factory.create.
          this.composeOrderFormTypePresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormTypePresenterFactory_Factory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.composeOrderProvider, appComponentImpl.formTypeProvider, appComponentImpl.appConfigProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderFormTypeFragment injectComposeOrderFormTypeFragment(
            ComposeOrderFormTypeFragment instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider is passed as is, and no presenter is requested here.
          ComposeOrderFormTypeFragmentMembersInjector.injectPresenterProvider(instance, composeOrderFormTypePresenterProvider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderFormTypeFragment fragment) {
          injectComposeOrderFormTypeFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderFixedInsuranceFragment. It follows the same pattern as
     * the buyout summary injector.
     */
    private static final class FixedInsuranceFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderFixedInsuranceFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final FixedInsuranceFragmentInjector fixedInsuranceFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderFixedInsuranceFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderFixedInsurancePresenter> composeOrderFixedInsurancePresenterProvider;
    
        private FixedInsuranceFragmentInjector(AppComponentImpl appComponentImpl,
            ComposeOrderFixedInsurancePresenterFactory module,
            ComposeOrderFixedInsuranceFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads two of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final ComposeOrderFixedInsurancePresenterFactory module,
            final ComposeOrderFixedInsuranceFragment fragment) {
          // Evaluation runs innermost first, so fragmentProvider and composeOrderFormProvider are
          // set before the presenter factory is created. The presenter gets the form, not the
          // fragment provider.
          this.composeOrderFixedInsurancePresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFixedInsurancePresenterFactory_Factory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.composeOrderProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderFixedInsuranceFragment injectComposeOrderFixedInsuranceFragment(
            ComposeOrderFixedInsuranceFragment instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider is handed to the fragment without get().
          ComposeOrderFixedInsuranceFragmentMembersInjector.injectPresenterProvider(instance, composeOrderFixedInsurancePresenterProvider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderFixedInsuranceFragment fragment) {
          injectComposeOrderFixedInsuranceFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderInsuranceFragmentV2. It has the same provider layout as
     * the InsuranceFragmentInjector below but uses its own module and presenter types.
     */
    private static final class InsuranceV2FragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderInsuranceFragmentV2Subcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final InsuranceV2FragmentInjector insuranceV2FragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderInsuranceFragmentV2> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderInsurancePresenterV2> composeOrderInsurancePresenterV2Provider;
    
        private InsuranceV2FragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsuranceV2PresenterFactory module,
            ComposeOrderInsuranceFragmentV2 fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads two of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsuranceV2PresenterFactory module,
            final ComposeOrderInsuranceFragmentV2 fragment) {
          // This is set before the form and presenter providers, which both take it.
          this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
          this.composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider));
          // Argument order must match ComposeOrderInsuranceV2PresenterFactory_Factory.create. Here
          // the fragment provider precedes the form provider.
          this.composeOrderInsurancePresenterV2Provider = dagger.internal.DoubleCheck.provider(ComposeOrderInsuranceV2PresenterFactory_Factory.create(module, fragmentProvider, composeOrderFormProvider, appComponentImpl.composeOrderProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderInsuranceFragmentV2 injectComposeOrderInsuranceFragmentV2(
            ComposeOrderInsuranceFragmentV2 instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is passed unresolved.
          ComposeOrderInsuranceFragmentV2MembersInjector.injectPresenter(instance, composeOrderInsurancePresenterV2Provider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderInsuranceFragmentV2 fragment) {
          injectComposeOrderInsuranceFragmentV2(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderInsuranceFragment. Besides the presenter provider, it
     * also sets a currency formatter.
     */
    private static final class InsuranceFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderInsuranceFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final InsuranceFragmentInjector insuranceFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderInsuranceFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderInsurancePresenter> composeOrderInsurancePresenterProvider;
    
        private InsuranceFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsurancePresenterFactory module,
            ComposeOrderInsuranceFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads two of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsurancePresenterFactory module,
            final ComposeOrderInsuranceFragment fragment) {
          // This is set before the form and presenter providers, which both take it.
          this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
          this.composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider));
          // Argument order must match ComposeOrderInsurancePresenterFactory_Factory.create.
          this.composeOrderInsurancePresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderInsurancePresenterFactory_Factory.create(module, fragmentProvider, composeOrderFormProvider, appComponentImpl.composeOrderProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderInsuranceFragment injectComposeOrderInsuranceFragment(
            ComposeOrderInsuranceFragment instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is passed without get().
          ComposeOrderInsuranceFragmentInjector.injectPresenter(instance, composeOrderInsurancePresenterProvider);
          // The currency formatter is fetched with get() at injection time, so the fragment holds
          // the value itself.
          ComposeOrderInsuranceFragmentInjector.injectCurrencyFormatUtils(instance, appComponentImpl.currencyFormatUtilsProvider.get());
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderInsuranceFragment fragment) {
          injectComposeOrderInsuranceFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderMatterFragment. Its module type is
     * ComposeOrderMatterBlockFactory, and the presenter comes from
     * ComposeOrderMatterPresenterFactory.
     */
    private static final class MatterFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderMatterFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final MatterFragmentInjector matterFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderMatterFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderMatterPresenter> composeOrderMatterPresenterProvider;
    
        private MatterFragmentInjector(AppComponentImpl appComponentImpl,
            ComposeOrderMatterBlockFactory module, ComposeOrderMatterFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads its
          // composeOrderProvider.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final ComposeOrderMatterBlockFactory module,
            final ComposeOrderMatterFragment fragment) {
          // The nested assignments set fragmentProvider, then composeOrderFormProvider, before the
          // presenter factory is created. The presenter receives only the form and the
          // compose-order provider.
          this.composeOrderMatterPresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderMatterPresenterFactory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.composeOrderProvider));
    
    
        }
    
        private ComposeOrderMatterFragment injectComposeOrderMatterFragment(
            ComposeOrderMatterFragment instance) {
          BaseFragmentMembersInjector.injectDispatchingInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider is handed over unresolved.
          ComposeOrderMatterFragmentInjector.injectPresenter(instance, composeOrderMatterPresenterProvider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderMatterFragment fragment) {
          injectComposeOrderMatterFragment(fragment);
        }
      }
}
