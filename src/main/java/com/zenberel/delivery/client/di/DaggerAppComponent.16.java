package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.login_ui.LoginActivity;
import com.zenberel.delivery.client.login_ui.LoginFlowFragment;
import com.zenberel.delivery.client.login_ui.LoginFragment;
import com.zenberel.delivery.client.login_ui.person.LoginPersonFragment;
import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowFragment;
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptFragment;
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptFragment;
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptFragment;
import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptFragment;
import com.zenberel.delivery.client.login_ui.store.LoginStoreFragment;
import com.zenberel.delivery.client.order_list_ui.OrdersFragment;
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuFragmentV2;
import com.zenberel.delivery.client.order_list_ui.page.OrdersPageFragment;
import com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageFragment;
import com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectFragment;
import com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsFragment;
import com.zenberel.delivery.client.payment_system_ui.PaymentSystemFragment;
import com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditFragment;
import com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditPresentationModule;
import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressFragment;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2FlowFragment;
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2FlowFragment;
import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowFragment;
import com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelDialogFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.DetailRecipientPointActivity;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapFlowFragment;
import com.zenberel.delivery.client.ui.splash.SplashActivity;
import ru.mibetec.client.ui.notification_center.NotificationCenterFragment;
import ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragment;
import ru.mibetec.client.ui.notification_center.page.NotificationCenterPageFragment;
import ru.mibetec.client.ui.notification_center.page.NotificationCenterPagePresentationModule;
import ru.mibetec.client.ui.nps_survey.NpsSurveyFragment;
import ru.mibetec.ui.migration_popup.WelnoRaFragment;
import ru.mibetec.ui.tariff_details.details.SyveViaFragment;
import ru.mibetec.ui.tariff_details.page.SyveViaPageFragment;

/**
 * Holds one factory per screen-level subcomponent. Each factory is a static nested class that
 * keeps the AppComponentImpl it was given and passes it into every component it creates. Every
 * component built here therefore hangs off that one parent instance, not a fresh copy.
 */
public final class DaggerAppComponent {

  private static final class TopUpComponentFactory implements ru.mibetec.client.ui.top_up.TopUpComponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * The constructor is private, so only DaggerAppComponent itself can make this factory. That
     * guarantees the parent reference always comes from this class.
     */
    private TopUpComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class SyveViaPageComponentFactory implements syvevia.SyveViaPageComponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * Each call returns a new component with its own SyveViaPageModule. Two calls for the
     * same fragment give two separate graphs, so the caller must keep the result if it wants one
     * per fragment.
     */
    @Override
    public syvevia.SyveViaPageComponent create(SyveViaPageFragment fragment) {
      // Dagger's checkNotNull throws NullPointerException on null. A missing fragment fails here,
      // before any component or module is built, instead of later inside a binding.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // Argument order is parent, module, fragment. It must match the
      // SyveViaPageComponentImpl constructor.
      return new SyveViaPageComponentImpl(appComponent, new syvevia.SyveViaPageModule(), fragment);
    }

    private SyveViaPageComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class SyveViaComponentFactory implements syvevia.SyveViaComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public syvevia.SyveViaComponent create(SyveViaFragment fragment) {
      // Same null rule as the other factories: a null SyveViaFragment throws before the
      // module is created.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new SyveViaComponentImpl(appComponent, new syvevia.SyveViaModule(), fragment);
    }

    private SyveViaComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The only activity factory in this class that also builds a module, SplashActivityModule, for
   * its component.
   */
  private static final class SplashActivityComponentFactory implements com.zenberel.delivery.client.ui.splash.SplashActivityComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.ui.splash.SplashActivityComponent create(SplashActivity activity) {
      // Rejects a null SplashActivity up front. Nothing is allocated when it is null.
      dagger.internal.Preconditions.checkNotNull(activity);
      return new SplashActivityComponentImpl(appComponent, new com.zenberel.delivery.client.ui.splash.SplashActivityModule(), activity);
    }

    private SplashActivityComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class RearrangeAddressComponentFactory implements com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressComponent create(RearrangeAddressFragment fragment) {
      // Null-checked before anything is allocated, so a failed create leaves no half-built
      // component behind.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RearrangeAddressComponentImpl(appComponent, new com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressModule(), fragment);
    }

    private RearrangeAddressComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The module type does not follow the component's name. It is ProfileEditPresentationModule from
   * the viewmodel package, so a rename of either side must update this factory by hand.
   */
  private static final class ProfileEditComponentFactory implements profileedit.ProfileEditComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public profileedit.ProfileEditComponent create(ProfileEditFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      // A new ProfileEditPresentationModule is made per call, so each ProfileEditFragment gets its
      // own module instance.
      return new ProfileEditComponentImpl(appComponent, new ProfileEditPresentationModule(), fragment);
    }

    private ProfileEditComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class PaymentSystemComponentFactory implements com.zenberel.delivery.client.payment_system_ui.PaymentSystemComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.payment_system_ui.PaymentSystemComponent create(PaymentSystemFragment fragment) {
      // Throws NullPointerException for a null PaymentSystemFragment. No PaymentSystemModule is
      // made in that case.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new PaymentSystemComponentImpl(appComponent, new com.zenberel.delivery.client.payment_system_ui.PaymentSystemModule(), fragment);
    }

    private PaymentSystemComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class PaymentMethodsComponentFactory implements com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsComponent create(PaymentMethodsFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new PaymentMethodsComponentImpl(appComponent, new com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsModule(), fragment);
    }

    private PaymentMethodsComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class PaymentMethodSelectComponentFactory implements com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectComponent create(PaymentMethodSelectFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new PaymentMethodSelectComponentImpl(appComponent, new com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectModule(), fragment);
    }

    private PaymentMethodSelectComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class OrderCancelComponentFactory implements com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelComponent create(OrderCancelDialogFragment fragment) {
      // The cancel dialog fragment is checked for null before its OrderCancelModule is created.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrderCancelComponentImpl(appComponent, new com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelModule(), fragment);
    }

    private OrderCancelComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The component interface sits in order_list_ui while its module comes from order_list_ui.page.
   * Moving either class means updating the fully qualified name used here.
   */
  private static final class RecipientPointsPageComponentFactory implements com.zenberel.delivery.client.order_list_ui.RecipientPointsPageComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.order_list_ui.RecipientPointsPageComponent create(RecipientPointsPageFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RecipientPointsPageComponentImpl(appComponent, new com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageModule(), fragment);
    }

    private RecipientPointsPageComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class OrderMenuComponentFactory implements com.zenberel.delivery.client.order_list_ui.OrderMenuComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.order_list_ui.OrderMenuComponent create(OrderMenuFragmentV2 fragment) {
      // OrderMenuFragmentV2 must be non-null. The module used is OrderMenuModule from the menu
      // package.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrderMenuComponentImpl(appComponent, new com.zenberel.delivery.client.order_list_ui.menu.OrderMenuModule(), fragment);
    }

    private OrderMenuComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class OrdersPageComponentFactory implements com.zenberel.delivery.client.order_list_ui.OrdersPageComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.order_list_ui.OrdersPageComponent create(OrdersPageFragment fragment) {
      // Orders page and recipient points page each get their own factory and module types. Their
      // components are never interchangeable even though both live under order_list_ui.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrdersPageComponentImpl(appComponent, new com.zenberel.delivery.client.order_list_ui.page.OrdersPageModule(), fragment);
    }

    private OrdersPageComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class OrdersComponentFactory implements com.zenberel.delivery.client.order_list_ui.OrdersComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.order_list_ui.OrdersComponent create(OrdersFragment fragment) {
      // The outer orders screen builds its component from OrdersModule. Its page fragments get
      // their components from their own factories.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrdersComponentImpl(appComponent, new com.zenberel.delivery.client.order_list_ui.OrdersModule(), fragment);
    }

    private OrdersComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class NpsSurveyComponentFactory implements ru.mibetec.client.ui.nps_survey.NpsSurveyComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ru.mibetec.client.ui.nps_survey.NpsSurveyComponent create(NpsSurveyFragment fragment) {
      // Null NpsSurveyFragment throws before NpsSurveyModule is instantiated.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new NpsSurveyComponentImpl(appComponent, new ru.mibetec.client.ui.nps_survey.NpsSurveyModule(), fragment);
    }

    private NpsSurveyComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class NotificationDetailsComponentFactory implements ru.mibetec.client.ui.notification_center.NotificationDetailsComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ru.mibetec.client.ui.notification_center.NotificationDetailsComponent create(NotificationDetailsFragment fragment) {
      // The details component takes its module from the details subpackage, while the interface
      // lives in the notification_center package itself.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new NotificationDetailsComponentImpl(appComponent, new ru.mibetec.client.ui.notification_center.details.NotificationDetailsModule(), fragment);
    }

    private NotificationDetailsComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Like the profile edit factory, this one uses a presentation module
   * (NotificationCenterPagePresentationModule) rather than one named after the component.
   */
  private static final class NotificationCenterPageComponentFactory implements ru.mibetec.client.ui.notification_center.NotificationCenterPageComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ru.mibetec.client.ui.notification_center.NotificationCenterPageComponent create(NotificationCenterPageFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new NotificationCenterPageComponentImpl(appComponent, new NotificationCenterPagePresentationModule(), fragment);
    }

    private NotificationCenterPageComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class NotificationCenterComponentFactory implements ru.mibetec.client.ui.notification_center.NotificationCenterComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ru.mibetec.client.ui.notification_center.NotificationCenterComponent create(NotificationCenterFragment fragment) {
      // The notification center and its page each get their own component. Both share only the
      // parent passed in here.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new NotificationCenterComponentImpl(appComponent, new ru.mibetec.client.ui.notification_center.NotificationCenterModule(), fragment);
    }

    private NotificationCenterComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class WelnoRaComponentFactory implements ru.mibetec.ui.migration_popup.WelnoRaComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ru.mibetec.ui.migration_popup.WelnoRaComponent create(WelnoRaFragment fragment) {
      // The migration popup fragment must be non-null. Each popup gets its own
      // WelnoRaModule.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new WelnoRaComponentImpl(appComponent, new ru.mibetec.ui.migration_popup.WelnoRaModule(), fragment);
    }

    private WelnoRaComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Unlike SplashActivityComponentFactory, this activity factory supplies no module.
   * LoginActivityComponentImpl gets only the parent and the activity.
   */
  private static final class LoginActivityComponentFactory implements com.zenberel.delivery.client.login_ui.LoginActivityComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.LoginActivityComponent create(LoginActivity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      // No module argument. Anything the login activity's component needs comes from the parent
      // graph or from whatever LoginActivityComponentImpl builds internally.
      return new LoginActivityComponentImpl(appComponent, activity);
    }

    private LoginActivityComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class EmailPromptComponentFactory implements com.zenberel.delivery.client.login_ui.EmailPromptComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.EmailPromptComponent create(EmailPromptFragment fragment) {
      // The email prompt uses the store restore module. The phone, SMS code and new password
      // prompts below use person restore modules.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new EmailPromptComponentImpl(appComponent, new com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptModule(), fragment);
    }

    private EmailPromptComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class NewPasswordPromptComponentFactory implements com.zenberel.delivery.client.login_ui.NewPasswordPromptComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.NewPasswordPromptComponent create(NewPasswordPromptFragment fragment) {
      // New password, SMS code and phone prompts each build separate components. Anything they
      // need in common has to come through the shared parent, since no module is passed between
      // them.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new NewPasswordPromptComponentImpl(appComponent, new com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptModule(), fragment);
    }

    private NewPasswordPromptComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class SmsCodePromptComponentFactory implements com.zenberel.delivery.client.login_ui.SmsCodePromptComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.SmsCodePromptComponent create(SmsCodePromptFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new SmsCodePromptComponentImpl(appComponent, new com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptModule(), fragment);
    }

    private SmsCodePromptComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class PhonePromptComponentFactory implements com.zenberel.delivery.client.login_ui.PhonePromptComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.PhonePromptComponent create(PhonePromptFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new PhonePromptComponentImpl(appComponent, new com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptModule(), fragment);
    }

    private PhonePromptComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class RestorePersonPasswordFlowComponentFactory implements com.zenberel.delivery.client.login_ui.RestorePersonPasswordFlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.RestorePersonPasswordFlowComponent create(RestorePersonPasswordFlowFragment fragment) {
      // The restore-password flow component is created independently of the prompt components it
      // hosts. Each has its own factory and module.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RestorePersonPasswordFlowComponentImpl(appComponent, new com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowModule(), fragment);
    }

    private RestorePersonPasswordFlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class LoginStoreComponentFactory implements com.zenberel.delivery.client.login_ui.LoginStoreComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.LoginStoreComponent create(LoginStoreFragment fragment) {
      // Store and person login each use their own module type, although both component interfaces
      // sit in login_ui.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new LoginStoreComponentImpl(appComponent, new com.zenberel.delivery.client.login_ui.store.LoginStoreModule(), fragment);
    }

    private LoginStoreComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class LoginPersonComponentFactory implements com.zenberel.delivery.client.login_ui.LoginPersonComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.LoginPersonComponent create(LoginPersonFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new LoginPersonComponentImpl(appComponent, new com.zenberel.delivery.client.login_ui.person.LoginPersonModule(), fragment);
    }

    private LoginPersonComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class LoginComponentFactory implements com.zenberel.delivery.client.login_ui.LoginComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.LoginComponent create(LoginFragment fragment) {
      // Null check first, then a new LoginModule. The login fragment and the login flow fragment
      // never share a module instance.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new LoginComponentImpl(appComponent, new com.zenberel.delivery.client.login_ui.LoginModule(), fragment);
    }

    private LoginComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class LoginFlowComponentFactory implements com.zenberel.delivery.client.login_ui.LoginFlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.LoginFlowComponent create(LoginFlowFragment fragment) {
      // The login flow fragment gets a fresh LoginFlowModule per call, like every other fragment
      // factory here.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new LoginFlowComponentImpl(appComponent, new com.zenberel.delivery.client.login_ui.LoginFlowModule(), fragment);
    }

    private LoginFlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * This activity factory and the login one are the only two here whose create passes no module.
   * Their components are built from the parent and the activity alone.
   */
  private static final class DetailRecipientPointActivityComponentFactory implements recipientpoint.DetailRecipientPointActivityComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointActivityComponent create(DetailRecipientPointActivity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      // Takes just two arguments, unlike the fragment factories. Adding a module later means
      // changing this call and the component constructor together.
      return new DetailRecipientPointActivityComponentImpl(appComponent, activity);
    }

    private DetailRecipientPointActivityComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailRecipientPointErrorComponentFactory implements recipientpoint.DetailRecipientPointErrorComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointErrorComponent create(DetailRecipientPointErrorFragment fragment) {
      // The error screen for a recipient point builds its own component. It does not reuse the
      // flow's component.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new DetailRecipientPointErrorComponentImpl(appComponent, new com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorModule(), fragment);
    }

    private DetailRecipientPointErrorComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class FullscreenDetailRecipientPointFlowComponentFactory implements recipientpoint.FullscreenDetailRecipientPointFlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.FullscreenDetailRecipientPointFlowComponent create(FullscreenDetailRecipientPointFlowFragment fragment) {
      // The fullscreen flow module comes from the detail subpackage, alongside
      // DetailRecipientPointModule.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new FullscreenDetailRecipientPointFlowComponentImpl(appComponent, new com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowModule(), fragment);
    }

    private FullscreenDetailRecipientPointFlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailRecipientPointLegendComponentFactory implements recipientpoint.DetailRecipientPointLegendComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointLegendComponent create(DetailRecipientPointLegendFragment fragment) {
      // The legend fragment must be non-null. Its module is separate from the map and flow
      // modules.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new DetailRecipientPointLegendComponentImpl(appComponent, new com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendModule(), fragment);
    }

    private DetailRecipientPointLegendComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailRecipientPointComponentFactory implements recipientpoint.DetailRecipientPointComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointComponent create(DetailRecipientPointFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new DetailRecipientPointComponentImpl(appComponent, new com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointModule(), fragment);
    }

    private DetailRecipientPointComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailRecipientPointMapFlowComponentFactory implements recipientpoint.DetailRecipientPointMapFlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointMapFlowComponent create(DetailRecipientPointMapFlowFragment fragment) {
      // The map flow component is built independently of the detail flow component. Both take only
      // the shared parent from this factory.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new DetailRecipientPointMapFlowComponentImpl(appComponent, new com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapFlowModule(), fragment);
    }

    private DetailRecipientPointMapFlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailRecipientPointFlowComponentFactory implements recipientpoint.DetailRecipientPointFlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointFlowComponent create(DetailRecipientPointFlowFragment fragment) {
      // The flow fragment's component gets a new DetailRecipientPointFlowModule on each call.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new DetailRecipientPointFlowComponentImpl(appComponent, new com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowModule(), fragment);
    }

    private DetailRecipientPointFlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The order detail factories below mirror the recipient point ones: error, fullscreen flow,
   * legend, map flow and flow, plus messages.
   */
  private static final class DetailOrderErrorV2ComponentFactory implements orderdetail.DetailOrderErrorV2Component.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.DetailOrderErrorV2Component create(DetailOrderErrorV2Fragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new DetailOrderErrorV2ComponentImpl(appComponent, new com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorV2Module(), fragment);
    }

    private DetailOrderErrorV2ComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class FullscreenDetailOrderV2FlowComponentFactory implements orderdetail.FullscreenDetailOrderV2FlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.FullscreenDetailOrderV2FlowComponent create(FullscreenDetailOrderV2FlowFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      // The fullscreen flow module for orders lives in the details subpackage, next to
      // DetailOrderV2Module.
      return new FullscreenDetailOrderV2FlowComponentImpl(appComponent, new com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2FlowModule(), fragment);
    }

    private FullscreenDetailOrderV2FlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailOrderLegendV2ComponentFactory implements orderdetail.DetailOrderLegendV2Component.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.DetailOrderLegendV2Component create(DetailOrderLegendV2Fragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new DetailOrderLegendV2ComponentImpl(appComponent, new com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendV2Module(), fragment);
    }

    private DetailOrderLegendV2ComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class OrderMessagesV2FlowComponentFactory implements orderdetail.OrderMessagesV2FlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.OrderMessagesV2FlowComponent create(OrderMessagesV2FlowFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      // The messages flow is the one order detail screen with no recipient point counterpart in
      // this class.
      return new OrderMessagesV2FlowComponentImpl(appComponent, new com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowModule(), fragment);
    }

    private OrderMessagesV2FlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailOrderV2ComponentFactory implements orderdetail.DetailOrderV2Component.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.DetailOrderV2Component create(DetailOrderV2Fragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new DetailOrderV2ComponentImpl(appComponent, new com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2Module(), fragment);
    }

    private DetailOrderV2ComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailOrderMapV2FlowComponentFactory implements orderdetail.DetailOrderMapV2FlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.DetailOrderMapV2FlowComponent create(DetailOrderMapV2FlowFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      // Each map flow fragment gets a separate component and module, even when shown for the same
      // order.
      return new DetailOrderMapV2FlowComponentImpl(appComponent, new com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2FlowModule(), fragment);
    }

    private DetailOrderMapV2FlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailOrderFlowV2ComponentFactory implements orderdetail.DetailOrderFlowV2Component.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.DetailOrderFlowV2Component create(DetailOrderFlowV2Fragment fragment) {
      // The order detail flow fragment is null-checked before its DetailOrderFlowV2Module is
      // created.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new DetailOrderFlowV2ComponentImpl(appComponent, new com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2Module(), fragment);
    }

    private DetailOrderFlowV2ComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }
}
