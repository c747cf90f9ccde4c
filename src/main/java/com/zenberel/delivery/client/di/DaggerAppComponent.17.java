package com.zenberel.delivery.client.di;

import dagger.internal.Preconditions;
import com.zenberel.delivery.client.notifications.SendPushIdWorker;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountActivity;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountActivitySubcomponent;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowFragment;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowFragmentSubcomponent;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowPresenterFactory;
import com.zenberel.delivery.client.ui.maps.MapWrapperFragment;
import com.zenberel.delivery.client.ui.onboarding_survey.OnboardingSurveyActivity;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsSubcomponent;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhoneFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhonePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessagePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailableFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailablePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentSubcomponent;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.ComposeOrderPromoCodeFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.ComposeOrderPromoCodePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressSubcomponent;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.OptimizeRouteProgressDialogFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitleFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitlePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitleFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitlePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationFragment;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationModule;
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebActivity;
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebFragment;
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebPresenterFactory;
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileFragment;
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileModule;
import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowFragment;
import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowPresenterFactory;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionFragment;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionPresenterFactory;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionFragment;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionPresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyPresenterFactory;
import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity;
import ru.mibetec.client.ui.app_report.AppReportFailSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportFlowFragment;
import ru.mibetec.client.ui.app_report.AppReportFlowPresenterFactory;
import ru.mibetec.client.ui.app_report.AppReportFlowSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportSubmitSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportSuccessSubcomponent;
import ru.mibetec.client.ui.app_report.fail.AppReportFailFragment;
import ru.mibetec.client.ui.app_report.fail.AppReportFailPresenterFactory;
import ru.mibetec.client.ui.app_report.report.AppReportFragment;
import ru.mibetec.client.ui.app_report.report.AppReportPresenterFactory;
import ru.mibetec.client.ui.app_report.submit.AppReportSubmitFragment;
import ru.mibetec.client.ui.app_report.submit.AppReportSubmitPresenterProvider;
import ru.mibetec.client.ui.app_report.success.AppReportSuccessFragment;
import ru.mibetec.client.ui.app_report.success.AppReportSuccessPresenterProvider;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingExplanationSubcomponent;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowFragment;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowPresenterFactory;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowSubcomponent;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingWebSubcomponent;
import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingPresenterFactory;
import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingWebFragment;
import ru.mibetec.client.ui.bank_card_binding.explanation.BankCardBindingExplanationFragment;
import ru.mibetec.client.ui.bank_card_binding.explanation.BankCardBindingExplanationPresenterFactory;
import ru.mibetec.client.ui.cloudtips.CloudTipsFragment;
import ru.mibetec.client.ui.cloudtips.CloudTipsPresenterFactory;
import ru.mibetec.client.ui.cloudtips.CloudTipsSubcomponent;
import ru.mibetec.client.ui.survey.shared.SurveyFragment;
import ru.mibetec.client.ui.survey.shared.SurveyPresenterFactory;
import ru.mibetec.client.ui.survey.standalone.StandaloneSurveyFragment;
import ru.mibetec.client.ui.survey.standalone.StandaloneSurveyPresenterFactory;

// Private factories that create the injector subcomponents for activities, fragments and workers.
public final class DaggerAppComponent {
  /**
   * Builds the injector for one DeleteAccountActivity. The factory keeps only the app-level
   * component, so one factory instance can serve any number of activities, one after another.
   */
  private static final class DeleteAccountActivityFactory implements DeleteAccountActivitySubcomponent.Builder {
    /**
     * Every injector made by this factory is tied to this component and resolves its app-wide
     * dependencies through it.
     */
    private final AppComponentImpl component;

    /**
     * Private, but still reachable from DaggerAppComponent because this is a nested class. Only
     * the enclosing component can create these factories.
     */
    private DeleteAccountActivityFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public DeleteAccountActivitySubcomponent create(DeleteAccountActivity activity) {
      // A null activity throws NullPointerException here, before any injector is built, so a null
      // never reaches DeleteAccountActivityInjector.
      Preconditions.checkNotNull(activity);
      // Each call returns a new injector bound to this one activity instance. Nothing is cached,
      // so a recreated activity gets a new injector.
      return new DeleteAccountActivityInjector(component, activity);
    }
  }

  /**
   * Builds the injector for the account-deletion flow fragment. Unlike the activity above, this
   * injector also receives a presenter factory.
   */
  private static final class DeleteAccountFlowFragmentFactory implements DeleteAccountFlowFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private DeleteAccountFlowFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public DeleteAccountFlowFragmentSubcomponent create(DeleteAccountFlowFragment fragment) {
      // Fails with NullPointerException on a null fragment before any presenter factory is
      // allocated.
      Preconditions.checkNotNull(fragment);
      // A new DeleteAccountFlowPresenterFactory is made on every call. Two flow fragments
      // therefore never share presenter-factory state through this path.
      return new DeleteAccountFlowInjector(component, new DeleteAccountFlowPresenterFactory(), fragment);
    }
  }

  /**
   * Implements the subcomponent's Factory interface rather than a Builder. Its create method has
   * the same one-argument shape, so it is called the same way as the Builder-based factories.
   */
  private static final class CourierInstructionsFragmentFactory implements CourierInstructionsSubcomponent.Factory {
    private final AppComponentImpl component;

    private CourierInstructionsFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public CourierInstructionsSubcomponent create(CourierInstructionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The courier-instructions injector gets its own CourierInstructionsPresenterFactory,
      // created here and not shared with any other fragment.
      return new CourierInstructionsInjector(component, new CourierInstructionsPresenterFactory(), fragment);
    }
  }

  /**
   * Builds the injector for the fragment that reorders addresses in the order form.
   */
  private static final class RearrangeAddressFragmentFactory implements ComposeOrderRearrangeAddressSubcomponent.Builder {
    private final AppComponentImpl component;

    private RearrangeAddressFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderRearrangeAddressSubcomponent create(ComposeOrderRearrangeAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The fragment, a new presenter factory and the app component are handed over together. The
      // injector needs all three from the start.
      return new RearrangeAddressSubcomponent2(component, new ComposeOrderRearrangeAddressPresenterFactory(), fragment);
    }
  }

  /**
   * The payment block of the order form gets its own injector per fragment instance.
   */
  private static final class ComposeOrderPaymentFragmentFactory implements ComposeOrderPaymentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderPaymentFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderPaymentSubcomponent create(ComposeOrderPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComposePaymentSubcomponent(component, new ComposeOrderPaymentPresenterFactory(), fragment);
    }
  }

  /**
   * Builds the injector for the CloudTips fragment, following the same pattern: null check, then a
   * new presenter factory and a new injector.
   */
  private static final class CloudTipsFragmentFactory implements CloudTipsSubcomponent.Builder {
    private final AppComponentImpl component;

    private CloudTipsFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public CloudTipsSubcomponent create(CloudTipsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CloudTipsFragmentInjector(component, new CloudTipsPresenterFactory(), fragment);
    }
  }

  /**
   * The bank-card binding screens use three factories: flow, explanation and web. Each builds a
   * separate injector per fragment, so none of them shares a presenter factory with the others.
   */
  private static final class BankCardBindingWebFragmentFactory implements BankCardBindingWebSubcomponent.Builder {
    private final AppComponentImpl component;

    private BankCardBindingWebFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BankCardBindingWebSubcomponent create(BankCardBindingWebFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The web step receives a BankCardBindingPresenterFactory, not one named after the web
      // fragment. The presenter type is tied to binding as a whole.
      return new BankCardBindingWebFragmentInjector(component, new BankCardBindingPresenterFactory(), fragment);
    }
  }

  private static final class BankCardBindingExplanationFragmentFactory implements BankCardBindingExplanationSubcomponent.Builder {
    private final AppComponentImpl component;

    private BankCardBindingExplanationFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BankCardBindingExplanationSubcomponent create(BankCardBindingExplanationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BankCardBindingExplanationFragmentInjector(component, new BankCardBindingExplanationPresenterFactory(), fragment);
    }
  }

  /**
   * This is the flow fragment that holds the binding steps. Its injector is built independently of
   * the steps' injectors.
   */
  private static final class BankCardBindingFlowFragmentFactory implements BankCardBindingFlowSubcomponent.Builder {
    private final AppComponentImpl component;

    private BankCardBindingFlowFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BankCardBindingFlowSubcomponent create(BankCardBindingFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BankCardBindingFlowFragmentInjector(component, new BankCardBindingFlowPresenterFactory(), fragment);
    }
  }

  /**
   * The app-report screens use four factories: fail, success, submit and report, plus the flow
   * that contains them. Each creates its own injector.
   */
  private static final class AppReportFailFragmentFactory implements AppReportFailSubcomponent.Builder {
    private final AppComponentImpl component;

    private AppReportFailFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppReportFailSubcomponent create(AppReportFailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppReportFailFragmentInjector(component, new AppReportFailPresenterFactory(), fragment);
    }
  }

  private static final class AppReportSuccessFragmentFactory implements AppReportSuccessSubcomponent.Builder {
    private final AppComponentImpl component;

    private AppReportSuccessFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppReportSuccessSubcomponent create(AppReportSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Success passes a presenter provider instead of a presenter factory. Like the factories, a
      // new one is made on every call.
      return new AppReportSuccessFragmentInjector(component, new AppReportSuccessPresenterProvider(), fragment);
    }
  }

  private static final class AppReportSubmitFragmentFactory implements AppReportSubmitSubcomponent.Builder {
    private final AppComponentImpl component;

    private AppReportSubmitFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppReportSubmitSubcomponent create(AppReportSubmitFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Submit also passes a presenter provider, new per call, rather than a presenter factory.
      return new AppReportSubmitFragmentInjector(component, new AppReportSubmitPresenterProvider(), fragment);
    }
  }

  private static final class AppReportFragmentFactory implements AppReportSubcomponent.Builder {
    private final AppComponentImpl component;

    private AppReportFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppReportSubcomponent create(AppReportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppReportFragmentInjector(component, new AppReportPresenterFactory(), fragment);
    }
  }

  private static final class AppReportFlowFragmentFactory implements AppReportFlowSubcomponent.Builder {
    private final AppComponentImpl component;

    private AppReportFlowFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppReportFlowSubcomponent create(AppReportFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The flow injector gets its own AppReportFlowPresenterFactory. It is separate from the
      // presenter objects of the report steps it contains.
      return new AppReportFlowFragmentInjector(component, new AppReportFlowPresenterFactory(), fragment);
    }
  }

  /**
   * Builds the injector for the notification-permission dialog fragment. The location variant
   * below has the same shape with its own presenter factory.
   */
  private static final class NotificationPermissionFragmentFactory implements NotificationPermissionFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private NotificationPermissionFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public NotificationPermissionFragmentSubcomponent create(NotificationPermissionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The injector class is NotificationPermissionSubcomponent. The returned object is what the
      // caller uses to inject this one fragment.
      return new NotificationPermissionSubcomponent(component, new NotificationPermissionPresenterFactory(), fragment);
    }
  }

  private static final class LocationPermissionFragmentFactory implements LocationPermissionFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private LocationPermissionFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public LocationPermissionFragmentSubcomponent create(LocationPermissionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LocationPermissionSubcomponent(component, new LocationPermissionPresenterFactory(), fragment);
    }
  }

  /**
   * The payment-methods list in the profile is wired through a module rather than a presenter
   * factory.
   */
  private static final class PaymentMethodsProfileFragmentFactory implements PaymentMethodsProfileFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private PaymentMethodsProfileFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public PaymentMethodsProfileFragmentSubcomponent create(PaymentMethodsProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new PaymentMethodsProfileModule is made per fragment. Whatever the module provides is
      // scoped to that fragment's injector, not shared across instances.
      return new PaymentMethodsProfileFragmentInjector(component, new PaymentMethodsProfileModule(), fragment);
    }
  }

  private static final class PaymentMethodsProfileFlowFragmentFactory implements PaymentMethodsProfileFlowFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private PaymentMethodsProfileFlowFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public PaymentMethodsProfileFlowFragmentSubcomponent create(PaymentMethodsProfileFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentMethodsProfileFlowFragmentInjector(component, new PaymentMethodsProfileFlowPresenterFactory(), fragment);
    }
  }

  /**
   * The route-optimisation progress dialog needs no presenter factory. Its injector gets only the
   * component and the dialog fragment.
   */
  private static final class OptimizeRouteProgressDialogFragmentFactory implements OptimizeRouteProgressDialogFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private OptimizeRouteProgressDialogFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public OptimizeRouteProgressDialogFragmentSubcomponent create(OptimizeRouteProgressDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Because only the component and fragment are passed, everything this dialog injects must
      // come from app-level bindings.
      return new OptimizeRouteProgressDialogFragmentInjector(component, fragment);
    }
  }

  private static final class ComposeBuyoutOrderWebFragmentFactory implements ComposeBuyoutOrderWebFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeBuyoutOrderWebFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeBuyoutOrderWebFragmentSubcomponent create(ComposeBuyoutOrderWebFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComposeBuyoutOrderWebFragmentInjector(component, new ComposeBuyoutOrderWebPresenterFactory(), fragment);
    }
  }

  /**
   * Activity factories here (buyout web, onboarding survey, standalone survey, account deletion)
   * pass no presenter factory. Their injectors get only the component and the activity.
   */
  private static final class ComposeBuyoutOrderWebActivityFactory implements ComposeBuyoutOrderWebActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeBuyoutOrderWebActivityFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeBuyoutOrderWebActivitySubcomponent create(ComposeBuyoutOrderWebActivity activity) {
      // Null check first, matching every other factory. A null activity throws rather than
      // yielding an injector with no target.
      Preconditions.checkNotNull(activity);
      return new ComposeBuyoutOrderWebActivityInjector(component, activity);
    }
  }

  private static final class OnboardingSurveyActivityFactory implements OnboardingSurveyActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private OnboardingSurveyActivityFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public OnboardingSurveyActivitySubcomponent create(OnboardingSurveyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingSurveyActivityInjector(component, activity);
    }
  }

  private static final class StandaloneSurveyActivityFactory implements StandaloneSurveyActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private StandaloneSurveyActivityFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public StandaloneSurveyActivitySubcomponent create(StandaloneSurveyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StandaloneSurveyActivityInjector(component, activity);
    }
  }

  /**
   * The standalone, registration and shared survey fragments each get their own presenter factory
   * type. Changing one does not affect the injectors of the others.
   */
  private static final class StandaloneSurveyFragmentFactory implements StandaloneSurveyFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private StandaloneSurveyFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public StandaloneSurveyFragmentSubcomponent create(StandaloneSurveyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // StandaloneSurveyPresenterFactory is new per call. Two standalone survey fragments never
      // share it through this factory.
      return new StandaloneSurveyFragmentInjector(component, new StandaloneSurveyPresenterFactory(), fragment);
    }
  }

  private static final class RegistrationSurveyFragmentFactory implements RegistrationSurveyFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private RegistrationSurveyFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public RegistrationSurveyFragmentSubcomponent create(RegistrationSurveyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationSurveyFragmentInjector(component, new RegistrationSurveyPresenterFactory(), fragment);
    }
  }

  private static final class SurveyFragmentFactory implements SurveyFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private SurveyFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public SurveyFragmentSubcomponent create(SurveyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SurveyFragmentInjector(component, new SurveyPresenterFactory(), fragment);
    }
  }

  /**
   * The map wrapper fragment takes no presenter factory, so its dependencies come only through the
   * app component.
   */
  private static final class MapWrapperFragmentFactory implements MapWrapperFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private MapWrapperFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public MapWrapperFragmentSubcomponent create(MapWrapperFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MapWrapperFragmentInjector(component, fragment);
    }
  }

  /**
   * From here on, most factories build injectors for single blocks of the order form. Each block
   * fragment gets its own injector and its own presenter factory.
   */
  private static final class ComposeOrderCompletedAddressFragmentFactory implements ComposeOrderCompletedAddressFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderCompletedAddressFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderCompletedAddressFragmentSubcomponent create(ComposeOrderCompletedAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComposeOrderCompletedAddressFragmentInjector(component, new ComposeOrderCompletedAddressPresenterFactory(), fragment);
    }
  }

  private static final class OneDeliveryAddressMessageFragmentFactory implements OneDeliveryAddressMessageFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private OneDeliveryAddressMessageFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public OneDeliveryAddressMessageFragmentSubcomponent create(OneDeliveryAddressMessageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The one-delivery-address message dialog is created under the form-type block, but its
      // injector is built independently of the form's own.
      return new OneDeliveryAddressMessageFragmentInjector(component, new OneDeliveryAddressMessagePresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderTitleFragmentFactory implements ComposeOrderTitleFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderTitleFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderTitleFragmentSubcomponent create(ComposeOrderTitleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComposeOrderTitleFragmentInjector(component, new ComposeOrderTitlePresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderSubtitleFragmentFactory implements ComposeOrderSubtitleFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderSubtitleFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderSubtitleFragmentSubcomponent create(ComposeOrderSubtitleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComposeOrderSubtitleFragmentInjector(component, new ComposeOrderSubtitlePresenterFactory(), fragment);
    }
  }

  /**
   * This is the only factory here whose target is not an activity or fragment: a SendPushIdWorker.
   */
  private static final class SendPushIdWorkerFactory implements SendPushIdWorkerSubcomponent.Builder {
    private final AppComponentImpl component;

    private SendPushIdWorkerFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public SendPushIdWorkerSubcomponent create(SendPushIdWorker worker) {
      // A null worker throws NullPointerException here, so the worker injector is never built
      // without a target.
      Preconditions.checkNotNull(worker);
      // Each worker instance gets a new injector, so repeated runs of the worker do not reuse an
      // earlier injector.
      return new SendPushIdWorkerInjector(component, worker);
    }
  }

  private static final class ComposeOrderFormTypeUnavailableFragmentFactory implements ComposeOrderFormTypeUnavailableFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderFormTypeUnavailableFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderFormTypeUnavailableFragmentSubcomponent create(ComposeOrderFormTypeUnavailableFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The injector class is FormTypeUnavailableFragmentInjector. It is still bound to the
      // ComposeOrderFormTypeUnavailableFragment passed in.
      return new FormTypeUnavailableFragmentInjector(component, new ComposeOrderFormTypeUnavailablePresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderBuyoutSummaryFragmentFactory implements ComposeOrderBuyoutSummaryFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderBuyoutSummaryFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderBuyoutSummaryFragmentSubcomponent create(ComposeOrderBuyoutSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Buyout summary, switch option, client phone, promo code and cargo dimensions follow the
      // same rule: a new presenter factory and a new injector per fragment instance.
      return new BuyoutSummaryFragmentInjector(component, new ComposeOrderBuyoutSummaryPresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderSwitchFragmentFactory implements ComposeOrderSwitchFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderSwitchFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderSwitchFragmentSubcomponent create(ComposeOrderSwitchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SwitchOptionFragmentInjector(component, new ComposeOrderSwitchPresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderClientPhoneFragmentFactory implements ComposeOrderClientPhoneFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderClientPhoneFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderClientPhoneFragmentSubcomponent create(ComposeOrderClientPhoneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ClientPhoneFragmentInjector(component, new ComposeOrderClientPhonePresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderPromoCodeFragmentFactory implements ComposeOrderPromoCodeFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderPromoCodeFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderPromoCodeFragmentSubcomponent create(ComposeOrderPromoCodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PromoCodeFragmentInjector(component, new ComposeOrderPromoCodePresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderCargoDimensionsFragmentFactory implements ComposeOrderCargoDimensionsFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderCargoDimensionsFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderCargoDimensionsFragmentSubcomponent create(ComposeOrderCargoDimensionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CargoDimensionsFragmentInjector(component, new ComposeOrderCargoDimensionsPresenterFactory(), fragment);
    }
  }

  /**
   * Order confirmation is wired through a module rather than a presenter factory.
   */
  private static final class ComposeOrderConfirmationFragmentFactory implements ComposeOrderConfirmationFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderConfirmationFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderConfirmationFragmentSubcomponent create(ComposeOrderConfirmationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new ComposeOrderConfirmationModule per call, so module-provided objects belong to this
      // confirmation fragment's injector only.
      return new ConfirmationFragmentInjector(component, new ComposeOrderConfirmationModule(), fragment);
    }
  }

  /**
   * Holds the app component for the form-type subcomponent, in the same way the other factories
   * do.
   */
  private static final class ComposeOrderSubcomponentFactory implements ComposeOrderFormTypeFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }
}
