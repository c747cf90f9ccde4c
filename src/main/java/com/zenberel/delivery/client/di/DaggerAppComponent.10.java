package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsSubcomponent;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentSubcomponent;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.PaymentPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressSubcomponent;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.RearrangeAddressFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.RearrangeAddressPresenterFactory;
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileFragment;
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfilePresenter;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionFragment;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionFragmentMembersInjector;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionPresenter;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionPresenterFactory;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionPresenterFactory_Impl;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionFragment;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionFragmentMembersInjector;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionPresenter;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionPresenterFactory;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionPresenterFactory_Impl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import factory.ResourceManagerFactory;
import javax.inject.Provider;
import permission.PermissionRequester;
import resources.ResourceManager;
import ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector;
import ru.mibetec.client.ui.app_report.AppReportFailSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportFlowFragment;
import ru.mibetec.client.ui.app_report.AppReportFlowPresenter;
import ru.mibetec.client.ui.app_report.AppReportFlowPresenterFactory;
import ru.mibetec.client.ui.app_report.AppReportFlowPresenterFactory_Impl;
import ru.mibetec.client.ui.app_report.AppReportFlowSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportSubmitSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportSuccessSubcomponent;
import ru.mibetec.client.ui.app_report.fail.AppReportFailFragment;
import ru.mibetec.client.ui.app_report.fail.AppReportFailPresenter;
import ru.mibetec.client.ui.app_report.fail.AppReportFailPresenterFactory;
import ru.mibetec.client.ui.app_report.fail.AppReportFailPresenterFactory_Impl;
import ru.mibetec.client.ui.app_report.report.AppReportFragment;
import ru.mibetec.client.ui.app_report.report.AppReportPresenter;
import ru.mibetec.client.ui.app_report.report.AppReportPresenterFactory;
import ru.mibetec.client.ui.app_report.report.AppReportPresenterFactory_Impl;
import ru.mibetec.client.ui.app_report.submit.AppReportSubmitFragment;
import ru.mibetec.client.ui.app_report.submit.AppReportSubmitPresenter;
import ru.mibetec.client.ui.app_report.submit.AppReportSubmitPresenterFactory;
import ru.mibetec.client.ui.app_report.submit.AppReportSubmitPresenterProvider;
import ru.mibetec.client.ui.app_report.success.AppReportSuccessFragment;
import ru.mibetec.client.ui.app_report.success.AppReportSuccessPresenter;
import ru.mibetec.client.ui.app_report.success.AppReportSuccessPresenterFactory;
import ru.mibetec.client.ui.app_report.success.AppReportSuccessPresenterProvider;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingExplanationSubcomponent;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowFragment;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowPresenter;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowPresenterFactory;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowPresenterFactory_Impl;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowSubcomponent;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingWebSubcomponent;
import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingPresenter;
import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingPresenterFactory;
import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingPresenterFactory_Impl;
import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingWebFragment;
import ru.mibetec.client.ui.bank_card_binding.explanation.BankCardBindingExplanationFragment;
import ru.mibetec.client.ui.bank_card_binding.explanation.BankCardBindingExplanationPresenter;
import ru.mibetec.client.ui.bank_card_binding.explanation.BankCardBindingExplanationPresenterFactory_Impl;
import ru.mibetec.client.ui.bank_card_binding.explanation.PresenterFactory;
import ru.mibetec.client.ui.cloudtips.CloudTipsFragment;
import ru.mibetec.client.ui.cloudtips.CloudTipsPresenter;
import ru.mibetec.client.ui.cloudtips.CloudTipsPresenterFactory;
import ru.mibetec.client.ui.cloudtips.CloudTipsPresenterFactory_Impl;
import ru.mibetec.client.ui.cloudtips.CloudTipsSubcomponent;
import ui.BaseFragmentInjector;
import ui.BaseFragmentMembersInjector;

/**
 * Per-fragment Dagger subcomponents. Each one is built from the parent AppComponentImpl, a module
 * or factory argument, and the fragment it will inject. Everything memoized with DoubleCheck lives
 * exactly as long as that subcomponent instance, so a new subcomponent means new presenters and
 * forms.
 */
public final class DaggerAppComponent {
  /**
   * Wires the rearrange-address block. It owns its own ComposeOrderForm and a presenter built on
   * top of that form.
   */
  private static final class RearrangeAddressSubcomponent2 implements ComposeOrderRearrangeAddressSubcomponent {
    private final RearrangeAddressSubcomponent2 self = this;

    private final AppComponentImpl component;

    private Provider<ComposeOrderRearrangeAddressFragment> fragmentProvider;

    private Provider<ComposeOrderRearrangeAddressPresenter> presenterProvider;

    private Provider<ComposeOrderForm> formProvider;

    /**
     * The order of these assignments matters. Each factory call captures the current value of the
     * provider fields it is given, so a field must be assigned before any line that passes it. If
     * fragmentProvider were moved below formProvider, the form factory would capture null.
     */
    private void initialize(
        final com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressPresenterFactory composeOrderRearrangeAddressPresenterFactoryArg,
        final ComposeOrderRearrangeAddressFragment composeOrderRearrangeAddressFragmentArg) {
      // Wraps the fragment passed to the constructor as a constant provider, and Dagger's
      // InstanceFactory rejects a null instance. Every get() returns this same fragment, not the
      // one later passed to inject().
      this.fragmentProvider = InstanceFactory.create(composeOrderRearrangeAddressFragmentArg);
      // DoubleCheck makes the form a lazy single instance within this subcomponent. The presenter
      // and any later consumer of formProvider therefore see the same form object instead of one
      // each.
      this.formProvider = DoubleCheck.provider(ComposeOrderFormFactory.create(composeOrderRearrangeAddressPresenterFactoryArg, fragmentProvider));
      // The presenter is memoized too, so repeated get() calls from the fragment return one
      // presenter per subcomponent. translationsLoaderProvider is read from the parent when this
      // line runs, so the parent must already have assigned it.
      this.presenterProvider = DoubleCheck.provider(RearrangeAddressPresenterFactory.create(composeOrderRearrangeAddressPresenterFactoryArg, formProvider, component.translationsLoaderProvider));
    }

    /**
     * The Android injector is set before the presenter provider. The presenter is handed over as a
     * Provider, so it is not built here; it is built on the fragment's first get().
     */
    private ComposeOrderRearrangeAddressFragment injectComposeOrderRearrangeAddressFragment(
        ComposeOrderRearrangeAddressFragment instance) {
      BaseFragmentInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      RearrangeAddressFragmentInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    /**
     * component must be assigned before initialize(), because initialize() reads parent fields
     * through it. Swapping the two lines would throw a NullPointerException on the first parent
     * field access.
     */
    private RearrangeAddressSubcomponent2(AppComponentImpl component,
        com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressPresenterFactory composeOrderRearrangeAddressPresenterFactoryArg,
        ComposeOrderRearrangeAddressFragment composeOrderRearrangeAddressFragmentArg) {
      this.component = component;
      initialize(composeOrderRearrangeAddressPresenterFactoryArg, composeOrderRearrangeAddressFragmentArg);
    }

    /**
     * The instance returned by the helper is discarded; injection works by mutating the fragment
     * in place.
     */
    @Override
    public void inject(ComposeOrderRearrangeAddressFragment composeOrderRearrangeAddressFragment) {
      injectComposeOrderRearrangeAddressFragment(composeOrderRearrangeAddressFragment);
    }
  }

  /**
   * Wires the courier-instructions block. Unlike the compose blocks around it, there is no
   * ComposeOrderForm here, and the presenter receives the module argument directly.
   */
  private static final class CourierInstructionsInjector implements CourierInstructionsSubcomponent {
    private final CourierInstructionsInjector self = this;

    private final AppComponentImpl component;

    private Provider<CourierInstructionsPresenter> presenterProvider;

    private Provider<CourierInstructionsFragment> fragmentProvider;

    private void initialize(
        final com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsModule courierInstructionsModuleArg,
        final CourierInstructionsFragment courierInstructionsFragmentArg) {
      // Must come first, because the presenter factory on the next line captures fragmentProvider.
      this.fragmentProvider = InstanceFactory.create(courierInstructionsFragmentArg);
      // Six parent-level providers are passed as Provider objects rather than values. They are
      // resolved only when the memoized presenter is first created, so the parent fields only need
      // to be assigned by the time this line runs.
      this.presenterProvider = DoubleCheck.provider(CourierInstructionsPresenterFactory.create(courierInstructionsModuleArg, component.translationsLoaderProvider, fragmentProvider, component.globalErrorHandler, component.appConfigProvider, component.authProvider2, component.dataStoreProvider));
    }

    private CourierInstructionsFragment injectCourierInstructionsFragment(
        CourierInstructionsFragment instance) {
      BaseFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      CourierInstructionsFragmentInjector.injectPresenterProvider(instance, presenterProvider);
      // Unlike the presenter, the currency formatter is resolved eagerly with get() at injection
      // time. The fragment keeps that one instance even if the parent provider would later return
      // another.
      CourierInstructionsFragmentInjector.injectCurrencyFormatter(instance, component.currencyFormatProvider.get());
      return instance;
    }

    private CourierInstructionsInjector(AppComponentImpl component,
        com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsModule courierInstructionsModuleArg,
        CourierInstructionsFragment courierInstructionsFragmentArg) {
      this.component = component;
      initialize(courierInstructionsModuleArg, courierInstructionsFragmentArg);
    }

    @Override
    public void inject(CourierInstructionsFragment courierInstructionsFragment) {
      injectCourierInstructionsFragment(courierInstructionsFragment);
    }
  }

  /**
   * Wires the payment block of the order composer. The form is built the same way as in the
   * rearrange-address block, but it is a separate DoubleCheck in a separate subcomponent. The two
   * blocks therefore do not share a form object through this wiring.
   */
  private static final class ComposePaymentSubcomponent implements ComposeOrderPaymentSubcomponent {
    private final ComposePaymentSubcomponent self = this;

    private final AppComponentImpl component;

    private Provider<ComposeOrderForm> formProvider;

    private Provider<ComposeOrderPaymentFragment> fragmentProvider;

    private Provider<ComposeOrderPaymentPresenter> presenterProvider;

    private void initialize(
        final com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentPresenterFactory composeOrderPaymentPresenterFactoryArg,
        final ComposeOrderPaymentFragment composeOrderPaymentFragmentArg) {
      // Assigned first because both the form factory and, through it, the presenter depend on
      // fragmentProvider.
      this.fragmentProvider = InstanceFactory.create(composeOrderPaymentFragmentArg);
      this.formProvider = DoubleCheck.provider(ComposeOrderFormFactory.create(composeOrderPaymentPresenterFactoryArg, fragmentProvider));
      // formProvider is passed as a provider, so the presenter and the memoized form resolve to
      // the same instance. The order of the arguments must match the factory's create signature,
      // because several of them share the Provider type.
      this.presenterProvider = DoubleCheck.provider(PaymentPresenterFactory.create(composeOrderPaymentPresenterFactoryArg, formProvider, component.authProvider2, component.bankCardProvider2, component.translationsLoaderProvider, component.tipsModelProvider, component.dateFormatProvider, component.dataStoreProvider, component.appConfigProvider));
    }

    private ComposeOrderPaymentFragment injectComposeOrderPaymentFragment(
        ComposeOrderPaymentFragment instance) {
      BaseFragmentInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      // Despite the method name, this passes the Provider, not a presenter instance. The presenter
      // is created on the fragment's first get().
      ComposeOrderPaymentFragmentInjector.injectPresenter(instance, presenterProvider);
      return instance;
    }

    private ComposePaymentSubcomponent(AppComponentImpl component,
        com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentPresenterFactory composeOrderPaymentPresenterFactoryArg,
        ComposeOrderPaymentFragment composeOrderPaymentFragmentArg) {
      this.component = component;
      initialize(composeOrderPaymentPresenterFactoryArg, composeOrderPaymentFragmentArg);
    }

    @Override
    public void inject(ComposeOrderPaymentFragment composeOrderPaymentFragment) {
      injectComposeOrderPaymentFragment(composeOrderPaymentFragment);
    }
  }

  /**
   * Wires the CloudTips screen. It is the only subcomponent here whose presenter provider is not
   * memoized.
   */
  private static final class CloudTipsSubcomponentImpl implements CloudTipsSubcomponent {
    private final CloudTipsSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<CloudTipsPresenter> presenterProvider;

    private Provider<CloudTipsFragment> fragmentProvider;

    private void initialize(final CloudTipsPresenterFactory cloudTipsPresenterFactoryArg,
        final CloudTipsFragment cloudTipsFragmentArg) {
      // Assigned before the presenter factory, which captures it.
      this.fragmentProvider = InstanceFactory.create(cloudTipsFragmentArg);
      // Without DoubleCheck, every get() on this provider goes straight to the factory. Whether a
      // caller sees one presenter or several depends on how often the fragment calls get() and on
      // the factory itself.
      this.presenterProvider = CloudTipsPresenterFactory_Impl.create(cloudTipsPresenterFactoryArg, component.tipsModelProvider2, fragmentProvider, component.appConfigProvider, component.translationsLoaderProvider);
    }

    private CloudTipsFragment injectCloudTipsFragment(CloudTipsFragment instance) {
      // The Android injector and the presenter provider are set through the same base-fragment
      // injector used by the other screens in this file.
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private CloudTipsSubcomponentImpl(AppComponentImpl component,
        CloudTipsPresenterFactory cloudTipsPresenterFactoryArg, CloudTipsFragment cloudTipsFragmentArg) {
      this.component = component;
      initialize(cloudTipsPresenterFactoryArg, cloudTipsFragmentArg);
    }

    @Override
    public void inject(CloudTipsFragment cloudTipsFragment) {
      injectCloudTipsFragment(cloudTipsFragment);
    }
  }

  /**
   * Wires the bank-card binding web screen with a ResourceManager built from the parent's
   * translations, application and country.
   */
  private static final class BankCardBindingWebSubcomponentImpl implements BankCardBindingWebSubcomponent {
    private final BankCardBindingWebSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<BankCardBindingPresenter> presenterProvider;

    private Provider<BankCardBindingWebFragment> fragmentProvider;

    private Provider<ResourceManager> bindingProvider;

    private void initialize(final BankCardBindingPresenterFactory bankCardBindingPresenterFactoryArg,
        final BankCardBindingWebFragment bankCardBindingWebFragmentArg) {
      this.fragmentProvider = InstanceFactory.create(bankCardBindingWebFragmentArg);
      // bindingProvider is not wrapped in DoubleCheck, so any caching of the ResourceManager
      // depends on the factory itself. Only the presenter below is memoized.
      this.bindingProvider = ResourceManagerFactory.create(component.translations, component.application, component.country);
      // Memoized, so the presenter and the ResourceManager it was built with stay fixed for the
      // life of this subcomponent.
      this.presenterProvider = DoubleCheck.provider(BankCardBindingPresenterFactory_Impl.create(bankCardBindingPresenterFactoryArg, fragmentProvider, (ResourceManagerFactory) bindingProvider));
    }

    private BankCardBindingWebFragment injectBankCardBindingWebFragment(
        BankCardBindingWebFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private BankCardBindingWebSubcomponentImpl(AppComponentImpl component,
        BankCardBindingPresenterFactory bankCardBindingPresenterFactoryArg,
        BankCardBindingWebFragment bankCardBindingWebFragmentArg) {
      this.component = component;
      initialize(bankCardBindingPresenterFactoryArg, bankCardBindingWebFragmentArg);
    }

    @Override
    public void inject(BankCardBindingWebFragment bankCardBindingWebFragment) {
      injectBankCardBindingWebFragment(bankCardBindingWebFragment);
    }
  }

  /**
   * Same wiring shape as the web screen, but for the explanation step. It uses its own
   * ResourceManager provider rather than sharing the one from the web screen.
   */
  private static final class BankCardBindingExplanationSubcomponentImpl implements BankCardBindingExplanationSubcomponent {
    private final BankCardBindingExplanationSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<BankCardBindingExplanationPresenter> presenterProvider;

    private Provider<BankCardBindingExplanationFragment> fragmentProvider;

    private Provider<ResourceManager> bindingProvider;

    private void initialize(final PresenterFactory presenterFactoryArg,
        final BankCardBindingExplanationFragment bankCardBindingExplanationFragmentArg) {
      // fragmentProvider and bindingProvider must both be assigned before the presenter line,
      // which captures both.
      this.fragmentProvider = InstanceFactory.create(bankCardBindingExplanationFragmentArg);
      this.bindingProvider = ResourceManagerFactory.create(component.translations, component.application, component.country);
      this.presenterProvider = DoubleCheck.provider(BankCardBindingExplanationPresenterFactory_Impl.create(presenterFactoryArg, fragmentProvider, (ResourceManagerFactory) bindingProvider));
    }

    private BankCardBindingExplanationFragment injectBankCardBindingExplanationFragment(
        BankCardBindingExplanationFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private BankCardBindingExplanationSubcomponentImpl(AppComponentImpl component,
        PresenterFactory presenterFactoryArg,
        BankCardBindingExplanationFragment bankCardBindingExplanationFragmentArg) {
      this.component = component;
      initialize(presenterFactoryArg, bankCardBindingExplanationFragmentArg);
    }

    @Override
    public void inject(BankCardBindingExplanationFragment bankCardBindingExplanationFragment) {
      injectBankCardBindingExplanationFragment(bankCardBindingExplanationFragment);
    }
  }

  /**
   * Wires the outer bank-card binding flow. Its presenter also gets the parent's
   * bankCardProvider2, the same provider field the payment presenter receives.
   */
  private static final class BankCardBindingFlowSubcomponentImpl implements BankCardBindingFlowSubcomponent {
    private final BankCardBindingFlowSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<BankCardBindingFlowPresenter> presenterProvider;

    private Provider<BankCardBindingFlowFragment> fragmentProvider;

    private Provider<ResourceManager> bindingProvider;

    private void initialize(
        final BankCardBindingFlowPresenterFactory bankCardBindingFlowPresenterFactoryArg,
        final BankCardBindingFlowFragment bankCardBindingFlowFragmentArg) {
      this.fragmentProvider = InstanceFactory.create(bankCardBindingFlowFragmentArg);
      this.bindingProvider = ResourceManagerFactory.create(component.translations, component.application, component.country);
      // Here bindingProvider is passed without a cast, next to two parent-level providers. All
      // three are captured as providers and resolved when the memoized presenter is created.
      this.presenterProvider = DoubleCheck.provider(BankCardBindingFlowPresenterFactory_Impl.create(bankCardBindingFlowPresenterFactoryArg, fragmentProvider, component.bankCardBindingKProvider, component.bankCardProvider2, bindingProvider));
    }

    private BankCardBindingFlowFragment injectBankCardBindingFlowFragment(
        BankCardBindingFlowFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private BankCardBindingFlowSubcomponentImpl(AppComponentImpl component,
        BankCardBindingFlowPresenterFactory bankCardBindingFlowPresenterFactoryArg,
        BankCardBindingFlowFragment bankCardBindingFlowFragmentArg) {
      this.component = component;
      initialize(bankCardBindingFlowPresenterFactoryArg, bankCardBindingFlowFragmentArg);
    }

    @Override
    public void inject(BankCardBindingFlowFragment bankCardBindingFlowFragment) {
      injectBankCardBindingFlowFragment(bankCardBindingFlowFragment);
    }
  }

  /**
   * Wires the failure step of the app report flow. It has its own ResourceManager provider and a
   * memoized presenter.
   */
  private static final class AppReportFailSubcomponentImpl implements AppReportFailSubcomponent {
    private final AppReportFailSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<AppReportFailPresenter> presenterProvider;

    private Provider<AppReportFailFragment> fragmentProvider;

    private Provider<ResourceManager> bindingProvider;

    private void initialize(final AppReportFailPresenterFactory appReportFailPresenterFactoryArg,
        final AppReportFailFragment appReportFailFragmentArg) {
      // Order: the fragment first, then resources, then the presenter, because the presenter line
      // captures the two providers above it.
      this.fragmentProvider = InstanceFactory.create(appReportFailFragmentArg);
      this.bindingProvider = ResourceManagerFactory.create(component.translations, component.application, component.country);
      this.presenterProvider = DoubleCheck.provider(AppReportFailPresenterFactory_Impl.create(appReportFailPresenterFactoryArg, fragmentProvider, (ResourceManagerFactory) bindingProvider));
    }

    private AppReportFailFragment injectAppReportFailFragment(AppReportFailFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private AppReportFailSubcomponentImpl(AppComponentImpl component,
        AppReportFailPresenterFactory appReportFailPresenterFactoryArg,
        AppReportFailFragment appReportFailFragmentArg) {
      this.component = component;
      initialize(appReportFailPresenterFactoryArg, appReportFailFragmentArg);
    }

    @Override
    public void inject(AppReportFailFragment appReportFailFragment) {
      injectAppReportFailFragment(appReportFailFragment);
    }
  }

  /**
   * Wires the success step of the app report flow. Its presenter is built from an
   * AppReportSuccessPresenterProvider argument rather than a presenter factory.
   */
  private static final class AppReportSuccessSubcomponentImpl implements AppReportSuccessSubcomponent {
    private final AppReportSuccessSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<AppReportSuccessPresenter> presenterProvider;

    private Provider<AppReportSuccessFragment> fragmentProvider;

    private Provider<ResourceManager> bindingProvider;

    private void initialize(final AppReportSuccessPresenterProvider appReportSuccessPresenterProviderArg,
        final AppReportSuccessFragment appReportSuccessFragmentArg) {
      // Same order rule as the failure step: both providers must be set before the presenter line.
      this.fragmentProvider = InstanceFactory.create(appReportSuccessFragmentArg);
      this.bindingProvider = ResourceManagerFactory.create(component.translations, component.application, component.country);
      this.presenterProvider = DoubleCheck.provider(AppReportSuccessPresenterFactory.create(appReportSuccessPresenterProviderArg, fragmentProvider, (ResourceManagerFactory) bindingProvider));
    }

    private AppReportSuccessFragment injectAppReportSuccessFragment(
        AppReportSuccessFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private AppReportSuccessSubcomponentImpl(AppComponentImpl component,
        AppReportSuccessPresenterProvider appReportSuccessPresenterProviderArg,
        AppReportSuccessFragment appReportSuccessFragmentArg) {
      this.component = component;
      initialize(appReportSuccessPresenterProviderArg, appReportSuccessFragmentArg);
    }

    @Override
    public void inject(AppReportSuccessFragment appReportSuccessFragment) {
      injectAppReportSuccessFragment(appReportSuccessFragment);
    }
  }

  /**
   * Wires the submit step. It needs no ResourceManager, only the fragment and the parent's
   * appReportModelProvider.
   */
  private static final class AppReportSubmitSubcomponentImpl implements AppReportSubmitSubcomponent {
    private final AppReportSubmitSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<AppReportSubmitPresenter> presenterProvider;

    private Provider<AppReportSubmitFragment> fragmentProvider;

    private void initialize(
        final AppReportSubmitPresenterProvider appReportSubmitPresenterProviderArg,
        final AppReportSubmitFragment appReportSubmitFragmentArg) {
      this.fragmentProvider = InstanceFactory.create(appReportSubmitFragmentArg);
      // The submit and report presenters both read component.appReportModelProvider. Any sharing
      // of the report model between the two steps therefore comes from the parent provider, not
      // from these subcomponents.
      this.presenterProvider = DoubleCheck.provider(AppReportSubmitPresenterFactory.create(appReportSubmitPresenterProviderArg, fragmentProvider, component.appReportModelProvider));
    }

    private AppReportSubmitFragment injectAppReportSubmitFragment(
        AppReportSubmitFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private AppReportSubmitSubcomponentImpl(AppComponentImpl component,
        AppReportSubmitPresenterProvider appReportSubmitPresenterProviderArg,
        AppReportSubmitFragment appReportSubmitFragmentArg) {
      this.component = component;
      initialize(appReportSubmitPresenterProviderArg, appReportSubmitFragmentArg);
    }

    @Override
    public void inject(AppReportSubmitFragment appReportSubmitFragment) {
      injectAppReportSubmitFragment(appReportSubmitFragment);
    }
  }

  /**
   * Wires the report step. Besides resources, its presenter depends on the shared report model and
   * on the parent's appStateHolder.
   */
  private static final class AppReportSubcomponentImpl implements AppReportSubcomponent {
    private final AppReportSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<AppReportPresenter> presenterProvider;

    private Provider<AppReportFragment> fragmentProvider;

    private Provider<ResourceManager> bindingProvider;

    private void initialize(final AppReportPresenterFactory appReportPresenterFactoryArg,
        final AppReportFragment appReportFragmentArg) {
      this.fragmentProvider = InstanceFactory.create(appReportFragmentArg);
      this.bindingProvider = ResourceManagerFactory.create(component.translations, component.application, component.country);
      // appStateHolder is passed as the parent field holds it, not through a provider created
      // here. It must be assigned in the parent before this subcomponent is built.
      this.presenterProvider = DoubleCheck.provider(AppReportPresenterFactory_Impl.create(appReportPresenterFactoryArg, fragmentProvider, (ResourceManagerFactory) bindingProvider, component.appReportModelProvider, component.appStateHolder));
    }

    private AppReportFragment injectAppReportFragment(AppReportFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private AppReportSubcomponentImpl(AppComponentImpl component,
        AppReportPresenterFactory appReportPresenterFactoryArg, AppReportFragment appReportFragmentArg) {
      this.component = component;
      initialize(appReportPresenterFactoryArg, appReportFragmentArg);
    }

    @Override
    public void inject(AppReportFragment appReportFragment) {
      injectAppReportFragment(appReportFragment);
    }
  }

  /**
   * Wires the outer app report flow screen. Its presenter depends only on the fragment and the
   * parent's appReportProvider3.
   */
  private static final class AppReportFlowSubcomponentImpl implements AppReportFlowSubcomponent {
    private final AppReportFlowSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<AppReportFlowPresenter> presenterProvider;

    private Provider<AppReportFlowFragment> fragmentProvider;

    private void initialize(final AppReportFlowPresenterFactory appReportFlowPresenterFactoryArg,
        final AppReportFlowFragment appReportFlowFragmentArg) {
      // Assigned before the presenter factory, which captures it.
      this.fragmentProvider = InstanceFactory.create(appReportFlowFragmentArg);
      this.presenterProvider = DoubleCheck.provider(AppReportFlowPresenterFactory_Impl.create(appReportFlowPresenterFactoryArg, fragmentProvider, component.appReportProvider3));
    }

    private AppReportFlowFragment injectAppReportFlowFragment(AppReportFlowFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private AppReportFlowSubcomponentImpl(AppComponentImpl component,
        AppReportFlowPresenterFactory appReportFlowPresenterFactoryArg,
        AppReportFlowFragment appReportFlowFragmentArg) {
      this.component = component;
      initialize(appReportFlowPresenterFactoryArg, appReportFlowFragmentArg);
    }

    @Override
    public void inject(AppReportFlowFragment appReportFlowFragment) {
      injectAppReportFlowFragment(appReportFlowFragment);
    }
  }

  private static final class PaymentMethodsProfileFragmentInjector implements PaymentMethodsProfileFragmentSubcomponent {
    private final PaymentMethodsProfileFragmentInjector self = this;

    private AppComponentImpl component;

    private Provider<PaymentMethodsProfilePresenter> injectedPresenterProvider;

    private Provider<com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodItemMapper> methodsProvider;

    private Provider<ResourceManager> bindingProvider;

    private Provider<PaymentMethodsProfileFragment> fragmentProvider;
  }

  /**
   * Wires the notification permission dialog. The PermissionRequester it builds is tied to this
   * fragment instance.
   */
  private static final class NotificationPermissionSubcomponent implements ComposeOrderFormTypeFragmentSubcomponent {
    private final NotificationPermissionSubcomponent self = this;

    private final AppComponentImpl component;

    private Provider<PermissionRequester> permissionProvider;

    private Provider<NotificationPermissionPresenter> presenterProvider;

    private Provider<ResourceManager> bindingProvider;

    private Provider<NotificationPermissionFragment> fragmentProvider;

    private void initialize(final NotificationPermissionPresenterFactory notificationPermissionPresenterFactoryArg,
        final NotificationPermissionFragment notificationPermissionFragmentArg) {
      // The order is fixed: the fragment first, then the permission requester built from it, then
      // the presenter that captures the fragment, resources and requester.
      this.fragmentProvider = InstanceFactory.create(notificationPermissionFragmentArg);
      this.bindingProvider = ResourceManagerFactory.create(component.translations, component.application, component.country);
      // A fresh PermissionRequester provider for each subcomponent, built from the module argument
      // and this fragment. It is not memoized at this level.
      this.permissionProvider = factory.FragmentModuleFactory.create(notificationPermissionPresenterFactoryArg, fragmentProvider);
      // Unlike the location dialog, this presenter also receives the parent's experimentsProvider.
      // Keep that difference in mind when changing the two dialogs together.
      this.presenterProvider = DoubleCheck.provider(NotificationPermissionPresenterFactory_Impl.create(notificationPermissionPresenterFactoryArg, fragmentProvider, bindingProvider, (factory.FragmentModuleFactory) permissionProvider, component.experimentsProvider));
    }

    private NotificationPermissionFragment injectNotificationPermissionFragment(
        NotificationPermissionFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      // The router is resolved once at injection time, so the fragment holds a single router
      // instance instead of a provider.
      NotificationPermissionFragmentMembersInjector.injectRouter(instance, component.routerProvider.get());
      return instance;
    }

    private NotificationPermissionSubcomponent(AppComponentImpl component,
        NotificationPermissionPresenterFactory notificationPermissionPresenterFactoryArg,
        NotificationPermissionFragment notificationPermissionFragmentArg) {
      this.component = component;
      initialize(notificationPermissionPresenterFactoryArg, notificationPermissionFragmentArg);
    }

    @Override
    public void inject(NotificationPermissionFragment notificationPermissionFragment) {
      injectNotificationPermissionFragment(notificationPermissionFragment);
    }
  }

  /**
   * Wires the location permission dialog. It mirrors the notification dialog, but its presenter
   * gets no experiments provider.
   */
  private static final class LocationPermissionSubcomponent implements LocationPermissionFragmentSubcomponent {
    private final LocationPermissionSubcomponent self = this;

    private final AppComponentImpl component;

    private Provider<PermissionRequester> permissionProvider;

    private Provider<LocationPermissionPresenter> presenterProvider;

    private Provider<ResourceManager> bindingProvider;

    private Provider<LocationPermissionFragment> fragmentProvider;

    private void initialize(final LocationPermissionPresenterFactory locationPermissionPresenterFactoryArg,
        final LocationPermissionFragment locationPermissionFragmentArg) {
      // The same ordering rule applies: fragmentProvider is needed by both the permission
      // requester and the presenter, so it must come first.
      this.fragmentProvider = InstanceFactory.create(locationPermissionFragmentArg);
      this.bindingProvider = ResourceManagerFactory.create(component.translations, component.application, component.country);
      this.permissionProvider = factory.FragmentModuleFactory.create(locationPermissionPresenterFactoryArg, fragmentProvider);
      // The memoized presenter keeps the requester and resources it was created with for the life
      // of this subcomponent.
      this.presenterProvider = DoubleCheck.provider(LocationPermissionPresenterFactory_Impl.create(locationPermissionPresenterFactoryArg, fragmentProvider, bindingProvider, (factory.FragmentModuleFactory) permissionProvider));
    }

    private LocationPermissionFragment injectLocationPermissionFragment(
        LocationPermissionFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      // The router is resolved eagerly here, as it is in the notification dialog.
      LocationPermissionFragmentMembersInjector.injectRouter(instance, component.routerProvider.get());
      return instance;
    }

    private LocationPermissionSubcomponent(AppComponentImpl component,
        LocationPermissionPresenterFactory locationPermissionPresenterFactoryArg,
        LocationPermissionFragment locationPermissionFragmentArg) {
      this.component = component;
      initialize(locationPermissionPresenterFactoryArg, locationPermissionFragmentArg);
    }

    @Override
    public void inject(LocationPermissionFragment locationPermissionFragment) {
      injectLocationPermissionFragment(locationPermissionFragment);
    }
  }
}
