package com.zenberel.delivery.client.di;

import base.BaseActivity_MembersInjector;
import base.BaseDialogFragment_MembersInjector;
import com.zenberel.delivery.client.login_ui.EmailPromptFragmentComponent;
import com.zenberel.delivery.client.login_ui.LoginActivity;
import com.zenberel.delivery.client.login_ui.LoginActivityComponent;
import com.zenberel.delivery.client.login_ui.LoginActivityInjector;
import com.zenberel.delivery.client.login_ui.LoginFlowFragment;
import com.zenberel.delivery.client.login_ui.LoginFlowFragmentComponent;
import com.zenberel.delivery.client.login_ui.LoginFlowPresenter;
import com.zenberel.delivery.client.login_ui.LoginFlowPresenterFactory_ProvidePresenterFactory;
import com.zenberel.delivery.client.login_ui.LoginFlowPresenterProvider;
import com.zenberel.delivery.client.login_ui.LoginFragment;
import com.zenberel.delivery.client.login_ui.LoginFragmentComponent;
import com.zenberel.delivery.client.login_ui.LoginPersonFragmentComponent;
import com.zenberel.delivery.client.login_ui.LoginPresenter;
import com.zenberel.delivery.client.login_ui.LoginPresenterFactory_ProvidePresenterFactory;
import com.zenberel.delivery.client.login_ui.LoginPresenterProvider;
import com.zenberel.delivery.client.login_ui.LoginStoreFragmentComponent;
import com.zenberel.delivery.client.login_ui.NewPasswordPromptFragmentComponent;
import com.zenberel.delivery.client.login_ui.PhonePromptFragmentComponent;
import com.zenberel.delivery.client.login_ui.RestorePersonPasswordFlowFragmentComponent;
import com.zenberel.delivery.client.login_ui.SmsCodePromptFragmentComponent;
import com.zenberel.delivery.client.login_ui.person.LoginPersonFragment;
import com.zenberel.delivery.client.login_ui.person.LoginPersonFragment_MembersInjector;
import com.zenberel.delivery.client.login_ui.person.LoginPersonPresenter;
import com.zenberel.delivery.client.login_ui.person.LoginPersonPresenterFactory;
import com.zenberel.delivery.client.login_ui.person.LoginPersonPresenterFactory_ProvidePresenterFactory;
import com.zenberel.delivery.client.login_ui.restore.person.PresenterFactory;
import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowFragment;
import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowPresenter;
import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowPresenterFactory_ProvidePresenterFactory;
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptFragment;
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptFragment_MembersInjector;
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptPresenter;
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptPresenterFactory;
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptPresenterFactory_ProvidePresenterFactory;
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptFragment;
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptFragment_MembersInjector;
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptPresenter;
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptPresenterFactory;
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptPresenter_Factory;
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptFragment;
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptFragment_MembersInjector;
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptPresenter;
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptPresenterProvider;
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptPresenter_Factory;
import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptFragment;
import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptPresenter;
import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptPresenterProvider;
import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptPresenterProvider_ProvidePresenterFactory;
import com.zenberel.delivery.client.login_ui.store.LoginStoreFragment;
import com.zenberel.delivery.client.login_ui.store.LoginStorePresenter;
import com.zenberel.delivery.client.login_ui.store.LoginStorePresenterFactory;
import com.zenberel.delivery.client.login_ui.store.LoginStorePresenterFactory_ProvidePresenterFactory;
import com.zenberel.delivery.client.model.initialization.InitializationContract;
import com.zenberel.delivery.client.ui.BaseActivityInjector;
import com.zenberel.delivery.client.ui.recipient_point_detail.DetailRecipientPointActivity;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowPresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowPresenterFactory_ProvidePresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorPresenterProvider;
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorPresenterProvider_ProvidePresenterFactory;
import com.zenberel.delivery.client.ui.registration.captcha.CaptchaUrlSource;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import app.events.StateProvider;
import factory.FragmentModuleFactory;
import factory.TranslatorFactory;
import javax.inject.Provider;
import app.localization.LocalizedStrings;
import welnora.WelnoRaStore;
import com.github.terrakok.cicerone.Router;
import recipientpoint.DetailRecipientPointActivityComponent;
import recipientpoint.DetailRecipientPointErrorFragmentComponent;
import recipientpoint.FullscreenDetailRecipientPointFlowFragmentComponent;
import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.base.ui.base.BaseMoxyFragment_MembersInjector;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.client.ui.notification_center.NotificationCenterFragment;
import ru.mibetec.client.ui.notification_center.NotificationCenterFragment_MembersInjector;
import ru.mibetec.client.ui.notification_center.NotificationCenterPresenter;
import ru.mibetec.client.ui.notification_center.NotificationCenterPresenterFactory;
import ru.mibetec.client.ui.notification_center.NotificationCenterPresenterFactory_ProvidePresenterFactory;
import ru.mibetec.client.ui.notification_center.NotificationCenterSubcomponent;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.ui.migration_popup.WelnoRaFragment;
import ru.mibetec.ui.migration_popup.WelnoRaFragment_MembersInjector;
import ru.mibetec.ui.migration_popup.WelnoRaPresenter;
import ru.mibetec.ui.migration_popup.WelnoRaPresenterFactory;
import ru.mibetec.ui.migration_popup.WelnoRaPresenterFactory_ProvidePresenterFactory;
import ru.mibetec.ui.migration_popup.WelnoRaSubcomponent;
import ui.BaseFragment_MembersInjector;

/**
 * Holds one nested subcomponent per screen. Each one wires a single fragment or activity and pulls
 * shared bindings from the AppComponentImpl it is given.
 */
public final class DaggerAppComponent {

  /**
   * Wires one NotificationCenterFragment. The fragment passed to the constructor is the one the
   * presenter is built around.
   */
  private static final class NotificationCenterFragmentSubcomponent implements NotificationCenterSubcomponent {
    private Provider<NotificationCenterFragment> notificationCenterFragmentProvider;

    private Provider<NotificationCenterPresenter> notificationCenterPresenterProvider;

    private final NotificationCenterFragmentSubcomponent notificationCenterFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * Order matters here. The fragment provider has to be assigned before the presenter factory is
     * created, because create() captures the field's current value, and a later assignment would
     * leave the factory holding null.
     */
    private void initialize(NotificationCenterPresenterFactory module, NotificationCenterFragment notificationCenterFragment) {
      // Wraps the constructor's fragment so it can be passed where a Provider is expected. Every
      // get() returns that same instance.
      this.notificationCenterFragmentProvider = InstanceFactory.create(notificationCenterFragment);
      // DoubleCheck caches the result. The presenter is built on the first get() and then reused
      // for the lifetime of this subcomponent, so repeated injections share one presenter.
      this.notificationCenterPresenterProvider = DoubleCheck.provider(NotificationCenterPresenterFactory_ProvidePresenterFactory.create(module, appComponent.notificationCenterModelProvider, appComponent.translationServiceProvider, notificationCenterFragmentProvider, appComponent.authMobileModelProvider));
    }

    /**
     * Passes the Provider, not a presenter, so nothing is built here. The presenter is created the
     * first time the fragment calls get().
     */
    private NotificationCenterFragment injectNotificationCenterFragment(NotificationCenterFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      NotificationCenterFragment_MembersInjector.injectPresenter(instance, notificationCenterPresenterProvider);
      return instance;
    }

    /**
     * appComponent must be set before initialize(), which reads its provider fields. Swapping
     * these two lines fails with a NullPointerException.
     */
    private NotificationCenterFragmentSubcomponent(AppComponentImpl appComponent, NotificationCenterPresenterFactory module, NotificationCenterFragment notificationCenterFragment) {
      this.appComponent = appComponent;
      initialize(module, notificationCenterFragment);
    }

    @Override
    public void inject(NotificationCenterFragment notificationCenterFragment) {
      injectNotificationCenterFragment(notificationCenterFragment);
    }
  }

  /**
   * Wires one WelnoRaFragment, a dialog fragment, so its base injector is
   * BaseDialogFragment's rather than BaseFragment's.
   */
  private static final class WelnoRaFragmentSubcomponent implements WelnoRaSubcomponent {
    private Provider<WelnoRaFragment> welnoRaFragmentProvider;

    private Provider<WelnoRaPresenter> welnoRaPresenterProvider;

    private final WelnoRaFragmentSubcomponent welnoRaFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned first because the presenter factory below captures it.
     */
    private void initialize(WelnoRaPresenterFactory module, WelnoRaFragment welnoRaFragment) {
      this.welnoRaFragmentProvider = InstanceFactory.create(welnoRaFragment);
      this.welnoRaPresenterProvider = DoubleCheck.provider(WelnoRaPresenterFactory_ProvidePresenterFactory.create(module, appComponent.paymentRetrieverProvider, appComponent.translationServiceProvider, welnoRaFragmentProvider, appComponent.appConfigRepositoryProvider));
    }

    private WelnoRaFragment injectWelnoRaFragment(WelnoRaFragment instance) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Unlike the notification center, this calls get() right away, so the presenter is built
      // during injection. DoubleCheck still returns the same presenter on later inject() calls.
      WelnoRaFragment_MembersInjector.injectPresenter(instance, welnoRaPresenterProvider.get());
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private WelnoRaFragmentSubcomponent(AppComponentImpl appComponent, WelnoRaPresenterFactory module, WelnoRaFragment welnoRaFragment) {
      this.appComponent = appComponent;
      initialize(module, welnoRaFragment);
    }

    @Override
    public void inject(WelnoRaFragment welnoRaFragment) {
      injectWelnoRaFragment(welnoRaFragment);
    }
  }

  /**
   * Has no providers of its own. Everything is read from appComponent when inject() runs, so each
   * injection fetches the current shared bindings.
   */
  private static final class LoginActivitySubcomponent implements LoginActivityComponent {
    private final LoginActivitySubcomponent loginActivitySubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * Each get() result is cast to the type the injector expects. The object bound in appComponent
     * must implement that type, or a ClassCastException is thrown here.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectChatManager(instance, (ChatDelegate) appComponent.chatPresenterProvider.get());
      BaseActivityInjector.injectInitialization(instance, (InitializationContract) appComponent.initializationHelperProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, (WelnoRaStore) appComponent.paymentRetrieverProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
      BaseActivityInjector.injectStateStore(instance, (StateProvider) appComponent.globalErrorHandlerProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, (CaptchaUrlSource) appComponent.captchaPresenterProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, appComponent.resourceProvider());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsProvider) appComponent.analyticsProvider.get());
      // Setting the app config is the one step this activity has beyond the base set that
      // DetailRecipientPointActivity also receives.
      LoginActivityInjector.setAppConfig(instance, (AppConfigRepository) appComponent.appConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * The activity argument is not stored. Injection acts only on the instance later passed to
     * inject().
     */
    private LoginActivitySubcomponent(AppComponentImpl appComponent, LoginActivity loginActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }
  }

  /**
   * Wires one EmailPromptFragment. The presenter depends on a translator, the fragment and a
   * Router derived from that fragment.
   */
  private static final class EmailPromptFragmentSubcomponent implements EmailPromptFragmentComponent {
    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<EmailPromptFragment> emailPromptFragmentProvider;

    private Provider<Router> fragmentModelFactoryProvider;

    private Provider<EmailPromptPresenter> emailPromptPresenterProvider;

    private final EmailPromptFragmentSubcomponent emailPromptFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned before both the Router factory and the presenter factory,
     * since each captures it at create() time.
     */
    private void initialize(EmailPromptPresenterProvider module, EmailPromptFragment emailPromptFragment) {
      // This translator provider is not wrapped in DoubleCheck, so nothing here caches its result.
      // Each get() goes back to TranslatorFactory.
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translationsRepositoryProvider, appComponent.application, appComponent.countryProvider);
      this.emailPromptFragmentProvider = InstanceFactory.create(emailPromptFragment);
      // Builds the Router from the module and this fragment, so it is tied to the constructor's
      // fragment.
      this.fragmentModelFactoryProvider = FragmentModuleFactory.create(module, emailPromptFragmentProvider);
      this.emailPromptPresenterProvider = DoubleCheck.provider(EmailPromptPresenterProvider_ProvidePresenterFactory.create(module, translatorFactoryProvider, emailPromptFragmentProvider, fragmentModelFactoryProvider));
    }

    /**
     * Hands the fragment the presenter Provider. The presenter is built lazily on first get() and
     * then reused.
     */
    private EmailPromptFragment injectEmailPromptFragment(EmailPromptFragment instance) {
      BaseMoxyFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseMoxyFragment_MembersInjector.injectPresenterProvider(instance, emailPromptPresenterProvider);
      return instance;
    }

    /**
     * appComponent must be assigned before initialize(), which reads its providers.
     */
    private EmailPromptFragmentSubcomponent(AppComponentImpl appComponent, EmailPromptPresenterProvider module, EmailPromptFragment emailPromptFragment) {
      this.appComponent = appComponent;
      initialize(module, emailPromptFragment);
    }

    @Override
    public void inject(EmailPromptFragment emailPromptFragment) {
      injectEmailPromptFragment(emailPromptFragment);
    }
  }

  /**
   * Wires one NewPasswordPromptFragment. Besides the lazy presenter, it receives a phone formatter
   * directly.
   */
  private static final class NewPasswordPromptFragmentSubcomponent implements NewPasswordPromptFragmentComponent {
    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<NewPasswordPromptFragment> newPasswordPromptFragmentProvider;

    private Provider<NewPasswordPromptPresenter> newPasswordPromptPresenterProvider;

    private final NewPasswordPromptFragmentSubcomponent newPasswordPromptFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment factory is created first because the presenter factory takes it. The local and
     * the field refer to the same object.
     */
    private void initialize(NewPasswordPromptPresenterFactory module, NewPasswordPromptFragment newPasswordPromptFragment) {
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translationsRepositoryProvider, appComponent.application, appComponent.countryProvider);
      Factory<NewPasswordPromptFragment> fragmentFactory = InstanceFactory.create(newPasswordPromptFragment);
      this.newPasswordPromptFragmentProvider = fragmentFactory;
      this.newPasswordPromptPresenterProvider = DoubleCheck.provider(NewPasswordPromptPresenterFactory_ProvidePresenterFactory.create(module, translatorFactoryProvider, fragmentFactory, appComponent.authMobileModelProvider));
    }

    private NewPasswordPromptFragment injectNewPasswordPromptFragment(NewPasswordPromptFragment instance) {
      BaseMoxyFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseMoxyFragment_MembersInjector.injectPresenterProvider(instance, newPasswordPromptPresenterProvider);
      // The formatter is fetched with get() at every injection, not held by this subcomponent.
      NewPasswordPromptFragment_MembersInjector.injectPhoneFormatter(instance, (PhoneFormatter) appComponent.phoneFormatProvider.get());
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private NewPasswordPromptFragmentSubcomponent(AppComponentImpl appComponent, NewPasswordPromptPresenterFactory module, NewPasswordPromptFragment newPasswordPromptFragment) {
      this.appComponent = appComponent;
      initialize(module, newPasswordPromptFragment);
    }

    @Override
    public void inject(NewPasswordPromptFragment newPasswordPromptFragment) {
      injectNewPasswordPromptFragment(newPasswordPromptFragment);
    }
  }

  /**
   * Wires one SmsCodePromptFragment. Its presenter also depends on app config, the auth model and
   * the phone formatter from appComponent.
   */
  private static final class SmsCodePromptFragmentSubcomponent implements SmsCodePromptFragmentComponent {
    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<SmsCodePromptFragment> smsCodePromptFragmentProvider;

    private Provider<SmsCodePromptPresenter> smsCodePromptPresenterProvider;

    private final SmsCodePromptFragmentSubcomponent smsCodePromptFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment factory is built before the presenter factory that captures it.
     */
    private void initialize(SmsCodePromptPresenterProvider module, SmsCodePromptFragment smsCodePromptFragment) {
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translationsRepositoryProvider, appComponent.application, appComponent.countryProvider);
      Factory<SmsCodePromptFragment> fragmentFactory = InstanceFactory.create(smsCodePromptFragment);
      this.smsCodePromptFragmentProvider = fragmentFactory;
      this.smsCodePromptPresenterProvider = DoubleCheck.provider(SmsCodePromptPresenter_Factory.create(module, translatorFactoryProvider, fragmentFactory, appComponent.appConfigRepositoryProvider, appComponent.authMobileModelProvider, appComponent.phoneFormatProvider));
    }

    private SmsCodePromptFragment injectSmsCodePromptFragment(SmsCodePromptFragment instance) {
      BaseMoxyFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseMoxyFragment_MembersInjector.injectPresenterProvider(instance, smsCodePromptPresenterProvider);
      // The formatter is fetched at injection time with get(), separately from the one the
      // presenter receives through its provider.
      SmsCodePromptFragment_MembersInjector.injectPhoneFormatter(instance, (PhoneFormatter) appComponent.phoneFormatProvider.get());
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private SmsCodePromptFragmentSubcomponent(AppComponentImpl appComponent, SmsCodePromptPresenterProvider module, SmsCodePromptFragment smsCodePromptFragment) {
      this.appComponent = appComponent;
      initialize(module, smsCodePromptFragment);
    }

    @Override
    public void inject(SmsCodePromptFragment smsCodePromptFragment) {
      injectSmsCodePromptFragment(smsCodePromptFragment);
    }
  }

  /**
   * Wires one PhonePromptFragment, following the same pattern as the SMS code screen but without
   * app config.
   */
  private static final class PhonePromptFragmentSubcomponent implements PhonePromptFragmentComponent {
    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<PhonePromptFragment> phonePromptFragmentProvider;

    private Provider<PhonePromptPresenter> phonePromptPresenterProvider;

    private final PhonePromptFragmentSubcomponent phonePromptFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment factory is built before the presenter factory, which captures it.
     */
    private void initialize(PhonePromptPresenterFactory module, PhonePromptFragment phonePromptFragment) {
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translationsRepositoryProvider, appComponent.application, appComponent.countryProvider);
      Factory<PhonePromptFragment> fragmentFactory = InstanceFactory.create(phonePromptFragment);
      this.phonePromptFragmentProvider = fragmentFactory;
      this.phonePromptPresenterProvider = DoubleCheck.provider(PhonePromptPresenter_Factory.create(module, translatorFactoryProvider, fragmentFactory, appComponent.authMobileModelProvider, appComponent.phoneFormatProvider));
    }

    private PhonePromptFragment injectPhonePromptFragment(PhonePromptFragment instance) {
      BaseMoxyFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseMoxyFragment_MembersInjector.injectPresenterProvider(instance, phonePromptPresenterProvider);
      PhonePromptFragment_MembersInjector.injectPhoneFormatter(instance, (PhoneFormatter) appComponent.phoneFormatProvider.get());
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private PhonePromptFragmentSubcomponent(AppComponentImpl appComponent, PhonePromptPresenterFactory module, PhonePromptFragment phonePromptFragment) {
      this.appComponent = appComponent;
      initialize(module, phonePromptFragment);
    }

    @Override
    public void inject(PhonePromptFragment phonePromptFragment) {
      injectPhonePromptFragment(phonePromptFragment);
    }
  }

  /**
   * Wires one RestorePersonPasswordFlowFragment. Its presenter uses the restore and auth models
   * from appComponent and needs no translator.
   */
  private static final class RestorePersonPasswordFlowFragmentSubcomponent implements RestorePersonPasswordFlowFragmentComponent {
    private Provider<RestorePersonPasswordFlowFragment> restorePersonPasswordFlowFragmentProvider;

    private Provider<RestorePersonPasswordFlowPresenter> restorePersonPasswordFlowPresenterProvider;

    private final RestorePersonPasswordFlowFragmentSubcomponent restorePersonPasswordFlowFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned before the presenter factory that captures it.
     */
    private void initialize(PresenterFactory module, RestorePersonPasswordFlowFragment restorePersonPasswordFlowFragment) {
      this.restorePersonPasswordFlowFragmentProvider = InstanceFactory.create(restorePersonPasswordFlowFragment);
      this.restorePersonPasswordFlowPresenterProvider = DoubleCheck.provider(RestorePersonPasswordFlowPresenterFactory_ProvidePresenterFactory.create(module, restorePersonPasswordFlowFragmentProvider, appComponent.restorePersonModelProvider, appComponent.authMobileModelProvider));
    }

    private RestorePersonPasswordFlowFragment injectRestorePersonPasswordFlowFragment(RestorePersonPasswordFlowFragment instance) {
      BaseMoxyFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseMoxyFragment_MembersInjector.injectPresenterProvider(instance, restorePersonPasswordFlowPresenterProvider);
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private RestorePersonPasswordFlowFragmentSubcomponent(AppComponentImpl appComponent, PresenterFactory module, RestorePersonPasswordFlowFragment restorePersonPasswordFlowFragment) {
      this.appComponent = appComponent;
      initialize(module, restorePersonPasswordFlowFragment);
    }

    @Override
    public void inject(RestorePersonPasswordFlowFragment restorePersonPasswordFlowFragment) {
      injectRestorePersonPasswordFlowFragment(restorePersonPasswordFlowFragment);
    }
  }

  /**
   * Wires one LoginStoreFragment. The presenter uses a fragment-derived Router, the store login
   * model, a translator and the auth model.
   */
  private static final class LoginStoreFragmentSubcomponent implements LoginStoreFragmentComponent {
    private Provider<LoginStoreFragment> loginStoreFragmentProvider;

    private Provider<Router> fragmentModelFactoryProvider;

    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<LoginStorePresenter> loginStorePresenterProvider;

    private final LoginStoreFragmentSubcomponent loginStoreFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider must come first, since both the Router factory and the presenter
     * factory read it. The translator can go anywhere before the presenter.
     */
    private void initialize(LoginStorePresenterFactory module, LoginStoreFragment loginStoreFragment) {
      this.loginStoreFragmentProvider = InstanceFactory.create(loginStoreFragment);
      this.fragmentModelFactoryProvider = FragmentModuleFactory.create(module, loginStoreFragmentProvider);
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translationsRepositoryProvider, appComponent.application, appComponent.countryProvider);
      this.loginStorePresenterProvider = DoubleCheck.provider(LoginStorePresenterFactory_ProvidePresenterFactory.create(module, fragmentModelFactoryProvider, appComponent.loginStoreModelProvider, translatorFactoryProvider, appComponent.authMobileModelProvider));
    }

    private LoginStoreFragment injectLoginStoreFragment(LoginStoreFragment instance) {
      BaseMoxyFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseMoxyFragment_MembersInjector.injectPresenterProvider(instance, loginStorePresenterProvider);
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private LoginStoreFragmentSubcomponent(AppComponentImpl appComponent, LoginStorePresenterFactory module, LoginStoreFragment loginStoreFragment) {
      this.appComponent = appComponent;
      initialize(module, loginStoreFragment);
    }

    @Override
    public void inject(LoginStoreFragment loginStoreFragment) {
      injectLoginStoreFragment(loginStoreFragment);
    }
  }

  /**
   * Wires one LoginPersonFragment. It is like the store login, plus a phone formatter for both the
   * presenter and the fragment.
   */
  private static final class LoginPersonFragmentSubcomponent implements LoginPersonFragmentComponent {
    private Provider<LoginPersonFragment> loginPersonFragmentProvider;

    private Provider<Router> fragmentModelFactoryProvider;

    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<LoginPersonPresenter> loginPersonPresenterProvider;

    private final LoginPersonFragmentSubcomponent loginPersonFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned first, then the Router built from it, and both before the
     * presenter factory that captures them.
     */
    private void initialize(LoginPersonPresenterFactory module, LoginPersonFragment loginPersonFragment) {
      this.loginPersonFragmentProvider = InstanceFactory.create(loginPersonFragment);
      this.fragmentModelFactoryProvider = FragmentModuleFactory.create(module, loginPersonFragmentProvider);
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translationsRepositoryProvider, appComponent.application, appComponent.countryProvider);
      this.loginPersonPresenterProvider = DoubleCheck.provider(LoginPersonPresenterFactory_ProvidePresenterFactory.create(module, fragmentModelFactoryProvider, appComponent.loginPersonModelProvider, translatorFactoryProvider, appComponent.authMobileModelProvider, appComponent.phoneFormatProvider));
    }

    private LoginPersonFragment injectLoginPersonFragment(LoginPersonFragment instance) {
      BaseMoxyFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseMoxyFragment_MembersInjector.injectPresenterProvider(instance, loginPersonPresenterProvider);
      // The formatter is fetched with get() at each injection.
      LoginPersonFragment_MembersInjector.injectPhoneFormatter(instance, (PhoneFormatter) appComponent.phoneFormatProvider.get());
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private LoginPersonFragmentSubcomponent(AppComponentImpl appComponent, LoginPersonPresenterFactory module, LoginPersonFragment loginPersonFragment) {
      this.appComponent = appComponent;
      initialize(module, loginPersonFragment);
    }

    @Override
    public void inject(LoginPersonFragment loginPersonFragment) {
      injectLoginPersonFragment(loginPersonFragment);
    }
  }

  /**
   * Wires one LoginFragment. Its presenter needs only the fragment-derived Router and a
   * translator, with nothing from appComponent.
   */
  private static final class LoginFragmentSubcomponent implements LoginFragmentComponent {
    private Provider<LoginFragment> loginFragmentProvider;

    private Provider<Router> fragmentModelFactoryProvider;

    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private final LoginFragmentSubcomponent loginFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned before the Router factory reads it, and the Router before
     * the presenter factory.
     */
    private void initialize(LoginPresenterProvider module, LoginFragment loginFragment) {
      this.loginFragmentProvider = InstanceFactory.create(loginFragment);
      this.fragmentModelFactoryProvider = FragmentModuleFactory.create(module, loginFragmentProvider);
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translationsRepositoryProvider, appComponent.application, appComponent.countryProvider);
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory_ProvidePresenterFactory.create(module, fragmentModelFactoryProvider, translatorFactoryProvider));
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseMoxyFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseMoxyFragment_MembersInjector.injectPresenterProvider(instance, loginPresenterProvider);
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private LoginFragmentSubcomponent(AppComponentImpl appComponent, LoginPresenterProvider module, LoginFragment loginFragment) {
      this.appComponent = appComponent;
      initialize(module, loginFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }
  }

  /**
   * Wires one LoginFlowFragment. Its presenter takes the fragment and appComponent's login
   * provider.
   */
  private static final class LoginFlowFragmentSubcomponent implements LoginFlowFragmentComponent {
    private Provider<LoginFlowFragment> loginFlowFragmentProvider;

    private Provider<LoginFlowPresenter> loginFlowPresenterProvider;

    private final LoginFlowFragmentSubcomponent loginFlowFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned before the presenter factory that captures it.
     */
    private void initialize(LoginFlowPresenterProvider module, LoginFlowFragment loginFlowFragment) {
      this.loginFlowFragmentProvider = InstanceFactory.create(loginFlowFragment);
      this.loginFlowPresenterProvider = DoubleCheck.provider(LoginFlowPresenterFactory_ProvidePresenterFactory.create(module, loginFlowFragmentProvider, appComponent.loginProvider));
    }

    private LoginFlowFragment injectLoginFlowFragment(LoginFlowFragment instance) {
      BaseMoxyFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseMoxyFragment_MembersInjector.injectPresenterProvider(instance, loginFlowPresenterProvider);
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private LoginFlowFragmentSubcomponent(AppComponentImpl appComponent, LoginFlowPresenterProvider module, LoginFlowFragment loginFlowFragment) {
      this.appComponent = appComponent;
      initialize(module, loginFlowFragment);
    }

    @Override
    public void inject(LoginFlowFragment loginFlowFragment) {
      injectLoginFlowFragment(loginFlowFragment);
    }
  }

  /**
   * Like the login activity subcomponent, this holds no providers and reads every binding from
   * appComponent at injection time.
   */
  private static final class DetailRecipientPointActivitySubcomponent implements DetailRecipientPointActivityComponent {
    private final DetailRecipientPointActivitySubcomponent detailRecipientPointActivitySubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * Gets the same base activity bindings as LoginActivity, in the same order, but not the app
     * config. Each cast requires the bound object to implement the named type.
     */
    private DetailRecipientPointActivity injectDetailRecipientPointActivity(DetailRecipientPointActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectChatManager(instance, (ChatDelegate) appComponent.chatPresenterProvider.get());
      BaseActivityInjector.injectInitialization(instance, (InitializationContract) appComponent.initializationHelperProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, (WelnoRaStore) appComponent.paymentRetrieverProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
      BaseActivityInjector.injectStateStore(instance, (StateProvider) appComponent.globalErrorHandlerProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, (CaptchaUrlSource) appComponent.captchaPresenterProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, appComponent.resourceProvider());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsProvider) appComponent.analyticsProvider.get());
      return instance;
    }

    /**
     * The activity argument is not stored. Only the instance passed to inject() is populated.
     */
    private DetailRecipientPointActivitySubcomponent(AppComponentImpl appComponent, DetailRecipientPointActivity detailRecipientPointActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DetailRecipientPointActivity detailRecipientPointActivity) {
      injectDetailRecipientPointActivity(detailRecipientPointActivity);
    }
  }

  /**
   * Wires one DetailRecipientPointErrorFragment. The presenter takes the fragment, a translator
   * and a Router derived from the fragment.
   */
  private static final class DetailRecipientPointErrorFragmentSubcomponent implements DetailRecipientPointErrorFragmentComponent {
    private Provider<DetailRecipientPointErrorFragment> detailRecipientPointErrorFragmentProvider;

    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<Router> fragmentModelFactoryProvider;

    private Provider<DetailRecipientPointErrorPresenter> detailRecipientPointErrorPresenterProvider;

    private final DetailRecipientPointErrorFragmentSubcomponent detailRecipientPointErrorFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned first because both the Router factory and the presenter
     * factory capture it.
     */
    private void initialize(DetailRecipientPointErrorPresenterProvider module, DetailRecipientPointErrorFragment detailRecipientPointErrorFragment) {
      this.detailRecipientPointErrorFragmentProvider = InstanceFactory.create(detailRecipientPointErrorFragment);
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translationsRepositoryProvider, appComponent.application, appComponent.countryProvider);
      this.fragmentModelFactoryProvider = FragmentModuleFactory.create(module, detailRecipientPointErrorFragmentProvider);
      this.detailRecipientPointErrorPresenterProvider = DoubleCheck.provider(DetailRecipientPointErrorPresenterProvider_ProvidePresenterFactory.create(module, detailRecipientPointErrorFragmentProvider, translatorFactoryProvider, fragmentModelFactoryProvider));
    }

    private DetailRecipientPointErrorFragment injectDetailRecipientPointErrorFragment(DetailRecipientPointErrorFragment instance) {
      BaseMoxyFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseMoxyFragment_MembersInjector.injectPresenterProvider(instance, detailRecipientPointErrorPresenterProvider);
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private DetailRecipientPointErrorFragmentSubcomponent(AppComponentImpl appComponent, DetailRecipientPointErrorPresenterProvider module, DetailRecipientPointErrorFragment detailRecipientPointErrorFragment) {
      this.appComponent = appComponent;
      initialize(module, detailRecipientPointErrorFragment);
    }

    @Override
    public void inject(DetailRecipientPointErrorFragment detailRecipientPointErrorFragment) {
      injectDetailRecipientPointErrorFragment(detailRecipientPointErrorFragment);
    }
  }

  /**
   * Wires one FullscreenDetailRecipientPointFlowFragment. Its presenter takes the recipient detail
   * binding from appComponent, the fragment and a translator.
   */
  private static final class FullscreenDetailRecipientPointFlowFragmentSubcomponent implements FullscreenDetailRecipientPointFlowFragmentComponent {
    private Provider<FullscreenDetailRecipientPointFlowFragment> fullscreenDetailRecipientPointFlowFragmentProvider;

    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<FullscreenDetailRecipientPointFlowPresenter> fullscreenDetailRecipientPointFlowPresenterProvider;

    private final FullscreenDetailRecipientPointFlowFragmentSubcomponent fullscreenDetailRecipientPointFlowFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider and translator must be assigned before the presenter factory, which
     * captures both.
     */
    private void initialize(FullscreenDetailRecipientPointFlowPresenterFactory module, FullscreenDetailRecipientPointFlowFragment fullscreenDetailRecipientPointFlowFragment) {
      this.fullscreenDetailRecipientPointFlowFragmentProvider = InstanceFactory.create(fullscreenDetailRecipientPointFlowFragment);
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translationsRepositoryProvider, appComponent.application, appComponent.countryProvider);
      this.fullscreenDetailRecipientPointFlowPresenterProvider = DoubleCheck.provider(FullscreenDetailRecipientPointFlowPresenterFactory_ProvidePresenterFactory.create(module, appComponent.recipientDetailProvider, fullscreenDetailRecipientPointFlowFragmentProvider, translatorFactoryProvider));
    }

    /**
     * Sets the Android injector and the lazy presenter Provider. The presenter is built on first
     * get() and reused after that.
     */
    private FullscreenDetailRecipientPointFlowFragment injectFullscreenDetailRecipientPointFlowFragment(FullscreenDetailRecipientPointFlowFragment instance) {
      BaseMoxyFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseMoxyFragment_MembersInjector.injectPresenterProvider(instance, fullscreenDetailRecipientPointFlowPresenterProvider);
      return instance;
    }
  }
}
