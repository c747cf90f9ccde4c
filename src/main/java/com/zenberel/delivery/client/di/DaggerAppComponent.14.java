package com.zenberel.delivery.client.di;

import fragments.ReportProblemFragment;
import fragments.RestorePasswordFragment;
import fragments.RestorePasswordFragmentInjector;
import com.zenberel.delivery.client.ui.BaseActivityInjector;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateActivity;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateActivityMembersInjector;
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.OrderInfoMapFragment;
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.OrderInfoMapFragmentMembersInjector;
import com.zenberel.delivery.client.ui.migration.MigrationRequiredActivity;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayPresenterProviderFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerPresenter;
import com.zenberel.delivery.client.ui.orders.create.address_selection.v2.SelectAddressFragment;
import com.zenberel.delivery.client.ui.orders.create.address_selection.v2.SelectAddressFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.messages.OrderMessagesFragment;
import com.zenberel.delivery.client.ui.orders.messages.OrderMessagesFragmentInjector;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationFragment;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationFragmentMembersInjector;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationPresenterContract;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationPresenterFactory;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationPresenterProviderFactory;
import com.zenberel.delivery.client.ui.registration.presentation.CaptchaDialogFragment;
import com.zenberel.delivery.client.ui.registration.presentation.CaptchaDialogFragmentMembers;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationFlowFragment;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationFlowPresenter;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationFlowPresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationFlowPresenterProviderFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NameFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NamePresenter;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NamePresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NamePresenterProviderFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordFragmentMembersInjector;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordPresenter;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordPresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordPresenterProviderFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneFragmentMembersInjector;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhonePresenter;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhonePresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhonePresenterProviderFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationFragmentMembersInjector;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationPresenter;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationPresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationPresenterProviderFactory;
import com.zenberel.delivery.client.ui.utils.PhotoViewFragment;
import extra.ExtraTarget;
import injection.BaseActivityMembersInjector;
import injection.BaseDialogMembersInjector;
import rate.RatePresenter_Factory;
import rate.RateServiceFragment;
import rate.RateServiceInjector;
import rate.ReviewModule;
import app.review.ReviewPrompt;
import ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector;
import settings.BaseActivity2;
import settings.BaseActivity2Members;
import simpleview.SimpleView;
import app.localization.LocalizedStrings;
import factory.TranslatorFactory;
import ui.BaseBottomSheetMembersInjector;
import ui.BaseFragmentMembersInjector;

/*
 * Dagger subcomponent implementations that inject fragments and activities
 * with their dependencies.
 */
public final class DaggerAppComponent {

  /**
   * Injects SelectAddressFragment. The injector keeps only the app component, so every value comes
   * from app-wide providers at the moment of injection.
   */
  private static final class SelectAddressFragmentInjector implements SelectAddressFragmentSubcomponent {
    private final SelectAddressFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private SelectAddressFragmentInjector(AppComponentImpl appComponentImpl,SelectAddressFragment fragment){
          this.appComponentImpl = appComponentImpl;

    }

    /**
     * The base fragment's Android injector is set first, then the three screen fields. Each get()
     * runs here, so the fragment receives whatever the providers return at injection time.
     */
    private SelectAddressFragment injectSelectAddressFragment(SelectAddressFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        SelectAddressFragmentMembersInjector.injectPhoneFormatter(instance, appComponentImpl.phoneFormatProvider.get());
        SelectAddressFragmentMembersInjector.injectAddressSuggestionRepository(instance, appComponentImpl.addressSuggestionRepository.get());
        SelectAddressFragmentMembersInjector.injectFirebaseConfigProvider(instance, appComponentImpl.firebaseConfigProvider.get());
     return instance;
   }

    @Override
    public void injectMembers(SelectAddressFragment fragment) {
        injectSelectAddressFragment(fragment);
    }
  }

  /**
   * Injects PhotoViewFragment. Only the base Android injector is set, so this screen needs nothing
   * beyond what the base fragment class takes.
   */
  private static final class PhotoViewFragmentInjector implements PhotoViewFragmentSubcomponent {
    private final PhotoViewFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private PhotoViewFragmentInjector(AppComponentImpl appComponentImpl,PhotoViewFragment fragment){
          this.appComponentImpl = appComponentImpl;

    }

    private PhotoViewFragment injectPhotoViewFragment(PhotoViewFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
     return instance;
   }

    @Override
    public void injectMembers(PhotoViewFragment fragment) {
        injectPhotoViewFragment(fragment);
    }
  }

  /**
   * Injects OrderInfoMapFragment with region and order sources taken from the app component.
   */
  private static final class OrderInfoMapFragmentInjector implements OrderInfoMapFragmentSubcomponent {
    private final OrderInfoMapFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private OrderInfoMapFragmentInjector(AppComponentImpl appComponentImpl,OrderInfoMapFragment fragment){
          this.appComponentImpl = appComponentImpl;

    }

    /**
     * The same orderProvider2 also feeds RateServiceFragment and OrderMessagesFragment. Any change
     * to that provider reaches all three screens.
     */
    private OrderInfoMapFragment injectOrderInfoMapFragment(OrderInfoMapFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        OrderInfoMapFragmentMembersInjector.injectRegionsProvider(instance, appComponentImpl.regionProvider.get());
        OrderInfoMapFragmentMembersInjector.injectOrderProvider(instance, appComponentImpl.orderProvider2.get());
     return instance;
   }

    @Override
    public void injectMembers(OrderInfoMapFragment fragment) {
        injectOrderInfoMapFragment(fragment);
    }
  }

  /**
   * Injects RateServiceFragment. Unlike the other injectors, it keeps the ReviewModule and a
   * RateServiceFragment passed in when it is built, because the review helper needs both.
   */
  private static final class RouteViewInjector implements BaseFragmentSubcomponent {
    private final RouteViewInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private final ReviewModule dependency;

    private final RateServiceFragment model;

    /**
     * The fragment kept here as model is the one given at construction. It is used by createHelper
     * no matter which instance later reaches injectMembers.
     */
    private RouteViewInjector(AppComponentImpl appComponentImpl,ReviewModule dependency,RateServiceFragment model){
          this.appComponentImpl = appComponentImpl;
          this.dependency = dependency;
          this.model = model;

    }

    /**
     * Builds a new ReviewPrompt on each call from the stored module, the stored fragment and the
     * current app config. Nothing here caches it, so each injection asks RatePresenter_Factory
     * again.
     */
    private ReviewPrompt createHelper() {
    return RatePresenter_Factory.provide(
        dependency, 
        model, 
        appComponentImpl.appConfigProvider.get()
        );



   }
    /**
     * The review helper is created inside this call, so the app config is read at injection time,
     * not when the injector is built.
     */
    private RateServiceFragment injectRoute(RateServiceFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        RateServiceInjector.injectInAppReview(instance, createHelper());
        RateServiceInjector.injectOrderRepository(instance, appComponentImpl.orderProvider2.get());
     return instance;
   }

    @Override
    public void injectMembers(RateServiceFragment fragment) {
        injectRoute(fragment);
    }
  }

  /**
   * Injects ExtraTarget. Only the base Android injector is set.
   */
  private static final class ScreenInjector implements ExtraTargetSubcomponent {
    private final ScreenInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private ScreenInjector(AppComponentImpl appComponentImpl,ExtraTarget fragment){
          this.appComponentImpl = appComponentImpl;

    }

    private ExtraTarget injectScreen(ExtraTarget instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
     return instance;
   }

    @Override
    public void injectMembers(ExtraTarget fragment) {
        injectScreen(fragment);
    }
  }

  /**
   * Injects SimpleView. Only the base Android injector is set.
   */
  private static final class SimpleViewInjector implements ExternalSubcomponentTwo {
    private final SimpleViewInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private SimpleViewInjector(AppComponentImpl appComponentImpl,SimpleView fragment){
          this.appComponentImpl = appComponentImpl;

    }

    private SimpleView injectView(SimpleView instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
     return instance;
   }

    @Override
    public void injectMembers(SimpleView fragment) {
        injectView(fragment);
    }
  }

  /**
   * Injects ReportProblemFragment. Only the base Android injector is set.
   */
  private static final class BottomSheetInjector implements ExternalSubcomponentOne {
    private final BottomSheetInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private BottomSheetInjector(AppComponentImpl appComponentImpl,ReportProblemFragment sheet){
          this.appComponentImpl = appComponentImpl;

    }

    private ReportProblemFragment injectSheet(ReportProblemFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
     return instance;
   }

    @Override
    public void injectMembers(ReportProblemFragment sheet) {
        injectSheet(sheet);
    }
  }

  /**
   * Injects BaseActivity2 through BaseFragmentMembersInjector and then sets its formatters.
   */
  private static final class ScreenWithSettingsInjector implements BaseActivitySubcomponent {
    private final ScreenWithSettingsInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private ScreenWithSettingsInjector(AppComponentImpl appComponentImpl,BaseActivity2 screen){
          this.appComponentImpl = appComponentImpl;

    }

    /**
     * createAppFormatters() is called on every injection, so each instance gets whatever that call
     * returns at that moment. No value is kept in this injector.
     */
    private BaseActivity2 injectScreenWithSettings(BaseActivity2 instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseActivity2Members.injectFormatters(instance, appComponentImpl.createAppFormatters());
     return instance;
   }

    @Override
    public void injectMembers(BaseActivity2 activity) {
        injectScreenWithSettings(activity);
    }
  }

  /**
   * Injects RestorePasswordFragment with a string provider and a phone formatter.
   */
  private static final class PhoneFormFragmentInjector implements SecondaryTargetSubcomponent {
    private final PhoneFormFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private PhoneFormFragmentInjector(AppComponentImpl appComponentImpl,RestorePasswordFragment fragment){
          this.appComponentImpl = appComponentImpl;

    }

    /**
     * The string provider comes from the same createAppFormatters() call used for resources and
     * formatters elsewhere in this file.
     */
    private RestorePasswordFragment injectPhoneForm(RestorePasswordFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        RestorePasswordFragmentInjector.setStringProvider(instance, appComponentImpl.createAppFormatters());
        RestorePasswordFragmentInjector.setPhoneFormatter(instance, appComponentImpl.phoneFormatProvider.get());
     return instance;
   }

    @Override
    public void injectMembers(RestorePasswordFragment fragment) {
        injectPhoneForm(fragment);
    }
  }

  /**
   * Injects OrderMessagesFragment with the shared order source from orderProvider2.
   */
  private static final class OrderMessagesInjector implements OrdersMessagesSubcomponent {
    private final OrderMessagesInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private OrderMessagesInjector(AppComponentImpl appComponentImpl,OrderMessagesFragment fragment){
          this.appComponentImpl = appComponentImpl;

    }

    private OrderMessagesFragment injectOrderMessages(OrderMessagesFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        OrderMessagesFragmentInjector.injectOrderRepository(instance, appComponentImpl.orderProvider2.get());
     return instance;
   }

    @Override
    public void injectMembers(OrderMessagesFragment fragment) {
        injectOrderMessages(fragment);
    }
  }

  /**
   * Injects CaptchaDialogFragment. It goes through the dialog base injector, not the fragment one,
   * so base setup must match the dialog's superclass.
   */
  private static final class CaptchaDialogFragmentInjector implements CaptchaDialogFragmentSubcomponent {
    private final CaptchaDialogFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private CaptchaDialogFragmentInjector(AppComponentImpl appComponentImpl,CaptchaDialogFragment fragment){
          this.appComponentImpl = appComponentImpl;

    }

    /**
     * The three members come from createAppFormatters(), chatPresenter and
     * globalErrorHandlerProvider, in that order. The same sources back the base activity fields
     * below.
     */
    private CaptchaDialogFragment injectCaptchaDialogFragment(CaptchaDialogFragment instance) {
        BaseDialogMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        CaptchaDialogFragmentMembers.setErrorReporter(instance, appComponentImpl.createAppFormatters());
        CaptchaDialogFragmentMembers.setChatRouter(instance, appComponentImpl.chatPresenter.get());
        CaptchaDialogFragmentMembers.setPresenter(instance, appComponentImpl.globalErrorHandlerProvider.get());
     return instance;
   }

    @Override
    public void injectMembers(CaptchaDialogFragment fragment) {
        injectCaptchaDialogFragment(fragment);
    }
  }

  /**
   * Injects RequiredUpdateActivity. The full set of base activity members is set first, then the
   * one field of its own.
   */
  private static final class RequiredUpdateActivityInjector implements RequiredUpdateActivitySubcomponent {
    private final RequiredUpdateActivityInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private RequiredUpdateActivityInjector(AppComponentImpl appComponentImpl,RequiredUpdateActivity activity){
          this.appComponentImpl = appComponentImpl;

    }

    /**
     * These nine base activity steps match MigrationRequiredActivityInjector line for line. A
     * member added to the base activity must be added to both lists.
     */
    private RequiredUpdateActivity injectRequiredUpdateActivity(RequiredUpdateActivity instance) {
        BaseActivityMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseActivityInjector.injectChatManager(instance, appComponentImpl.chatPresenter.get());
        BaseActivityInjector.injectInitialization(instance, appComponentImpl.initializationHelper.get());
        BaseActivityInjector.injectMigrationProvider(instance, appComponentImpl.paymentRetriever.get());
        BaseActivityInjector.injectCountryProvider(instance, appComponentImpl.countryModelProvider.get());
        BaseActivityInjector.injectStateStore(instance, appComponentImpl.globalErrorHandlerProvider.get());
        BaseActivityInjector.injectCaptchaRepository(instance, appComponentImpl.captchaPresenter.get());
        BaseActivityInjector.injectResourceProvider(instance, appComponentImpl.createAppFormatters());
        BaseActivityInjector.injectAnalyticsTracker(instance, appComponentImpl.analyticsProvider2.get());
        // The class-specific member comes last, after every base activity field has been set.
        RequiredUpdateActivityMembersInjector.injectActivity(instance, appComponentImpl.appUpdateHelperProvider.get());
     return instance;
   }

    @Override
    public void injectMembers(RequiredUpdateActivity activity) {
        injectRequiredUpdateActivity(activity);
    }
  }

  /**
   * Injects MigrationRequiredActivity with only the base activity members and no fields of its
   * own.
   */
  private static final class MigrationRequiredActivityInjector implements MigrationRequiredActivitySubcomponent {
    private final MigrationRequiredActivityInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private MigrationRequiredActivityInjector(AppComponentImpl appComponentImpl,MigrationRequiredActivity activity){
          this.appComponentImpl = appComponentImpl;

    }

    private MigrationRequiredActivity injectMigrationRequiredActivity(MigrationRequiredActivity instance) {
        BaseActivityMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseActivityInjector.injectChatManager(instance, appComponentImpl.chatPresenter.get());
        BaseActivityInjector.injectInitialization(instance, appComponentImpl.initializationHelper.get());
        BaseActivityInjector.injectMigrationProvider(instance, appComponentImpl.paymentRetriever.get());
        BaseActivityInjector.injectCountryProvider(instance, appComponentImpl.countryModelProvider.get());
        BaseActivityInjector.injectStateStore(instance, appComponentImpl.globalErrorHandlerProvider.get());
        BaseActivityInjector.injectCaptchaRepository(instance, appComponentImpl.captchaPresenter.get());
        BaseActivityInjector.injectResourceProvider(instance, appComponentImpl.createAppFormatters());
        BaseActivityInjector.injectAnalyticsTracker(instance, appComponentImpl.analyticsProvider2.get());
     return instance;
   }

    @Override
    public void injectMembers(MigrationRequiredActivity activity) {
        injectMigrationRequiredActivity(activity);
    }
  }

  /**
   * Injects PasswordFragment. The presenter provider is built once per injector in initialize, and
   * the fragment receives the provider itself, not a presenter.
   */
  private static final class PasswordFragmentInjector implements PasswordFragmentSubcomponent {
    private javax.inject.Provider<PasswordFragment> fragmentProvider3;

    private javax.inject.Provider<LocalizedStrings> translationsProvider;

    private javax.inject.Provider<PasswordPresenter> presenterProvider;

    private final PasswordFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl must be assigned before initialize runs, because initialize reads its
     * fields. Swapping the two lines would throw a NullPointerException.
     */
    private PasswordFragmentInjector(AppComponentImpl appComponentImpl,PasswordPresenterFactory module,PasswordFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * Order matters here: fragmentProvider3 and translationsProvider are passed into the presenter
     * factory on the last line. Moving that line up would hand it null fields.
     */
    private void initialize(final PasswordPresenterFactory module,PasswordFragment fragment){
        this.fragmentProvider3 = dagger.internal.InstanceFactory.create(fragment);
        this.translationsProvider = TranslatorFactory.create(appComponentImpl.translations,appComponentImpl.applicationProvider,appComponentImpl.country);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PasswordPresenterProviderFactory.providePresenter(module, fragmentProvider3, translationsProvider, appComponentImpl.authProvider2, appComponentImpl.appConfigProvider, appComponentImpl.firebaseConfigProvider, appComponentImpl.surveyModelProvider));

    }

    /**
     * Builds LocalizedStrings directly from the current translations, application and country on
     * each call. The presenter receives it through translationsProvider instead, so the fragment
     * and the presenter get their strings by separate paths.
     */
    private LocalizedStrings createValidator() {
    return TranslatorFactory.provideTranslator(
        appComponentImpl.translations.get(), 
        appComponentImpl.application, 
        appComponentImpl.country.get()
        );



   }
    private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
        BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        // Passing the provider rather than calling get() leaves it to the fragment when the
        // presenter is obtained.
        BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // A fresh LocalizedStrings is built for each injection through createValidator().
        PasswordFragmentMembersInjector.injectDependency(instance, createValidator());
     return instance;
   }

    @Override
    public void injectMembers(PasswordFragment fragment) {
        injectPasswordFragment(fragment);
    }
  }

  /**
   * Injects NameFragment. Its presenter provider takes the phone formatter in addition to the
   * inputs used for the password step.
   */
  private static final class NameFragmentInjector implements NameFragmentSubcomponent {
    private javax.inject.Provider<NameFragment> fragmentProvider4;

    private javax.inject.Provider<LocalizedStrings> translationsProvider;

    private javax.inject.Provider<NamePresenter> presenterProvider;

    private final NameFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private NameFragmentInjector(AppComponentImpl appComponentImpl,NamePresenterFactory module,NameFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * appComponentImpl is already set when this runs. fragmentProvider4 and translationsProvider
     * must be assigned before the presenter line that takes them as arguments.
     */
    private void initialize(final NamePresenterFactory module,NameFragment fragment){
        this.fragmentProvider4 = dagger.internal.InstanceFactory.create(fragment);
        this.translationsProvider = TranslatorFactory.create(appComponentImpl.translations,appComponentImpl.applicationProvider,appComponentImpl.country);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(NamePresenterProviderFactory.provideNamePresenter(module, fragmentProvider4, translationsProvider, appComponentImpl.authProvider2, appComponentImpl.phoneFormatProvider, appComponentImpl.appConfigProvider, appComponentImpl.surveyModelProvider));

    }

    private NameFragment injectNameFragment(NameFragment instance) {
        BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
     return instance;
   }

    @Override
    public void injectMembers(NameFragment fragment) {
        injectNameFragment(fragment);
    }
  }

  /**
   * Injects PhoneConfirmationFragment. Its presenter also takes authFlow, which the password and
   * name steps do not.
   */
  private static final class PhoneConfirmationFragmentInjector implements PhoneConfirmationFragmentSubcomponent {
    private javax.inject.Provider<PhoneConfirmationFragment> fragmentProvider;

    private javax.inject.Provider<LocalizedStrings> translationsProvider;

    private javax.inject.Provider<PhoneConfirmationPresenter> presenterProvider;

    private final PhoneConfirmationFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private PhoneConfirmationFragmentInjector(AppComponentImpl appComponentImpl,PhoneConfirmationPresenterFactory module,PhoneConfirmationFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * The fragment and translation providers are set first because the presenter factory on the
     * last line receives them.
     */
    private void initialize(final PhoneConfirmationPresenterFactory module,PhoneConfirmationFragment fragment){
        this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
        this.translationsProvider = TranslatorFactory.create(appComponentImpl.translations,appComponentImpl.applicationProvider,appComponentImpl.country);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PhoneConfirmationPresenterProviderFactory.providePresenter(module, fragmentProvider, translationsProvider, appComponentImpl.authProvider2, appComponentImpl.authFlow, appComponentImpl.phoneFormatProvider, appComponentImpl.appConfigProvider));

    }

    private LocalizedStrings createValidator() {
    return TranslatorFactory.provideTranslator(
        appComponentImpl.translations.get(), 
        appComponentImpl.application, 
        appComponentImpl.country.get()
        );



   }
    private PhoneConfirmationFragment injectPhoneConfirmationFragment(PhoneConfirmationFragment instance) {
        BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // The fragment's own member is a LocalizedStrings from createValidator(), built anew for
        // each injection.
        PhoneConfirmationFragmentMembersInjector.injectPresenter(instance, createValidator());
     return instance;
   }

    @Override
    public void injectMembers(PhoneConfirmationFragment fragment) {
        injectPhoneConfirmationFragment(fragment);
    }
  }

  /**
   * Injects PhoneNumberValidationFragment. Unlike the Moxy-based steps, it uses the plain fragment
   * base injector and receives a presenter object, not a provider.
   */
  private static final class PhoneNumberValidationFragmentInjector implements PhoneNumberValidationFragmentSubcomponent {
    private javax.inject.Provider<PhoneNumberValidationFragment> fragmentProvider5;

    private javax.inject.Provider<PhoneNumberValidationPresenterContract> presenterProvider;

    private final PhoneNumberValidationFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private PhoneNumberValidationFragmentInjector(AppComponentImpl appComponentImpl,PhoneNumberValidationPresenterFactory module,PhoneNumberValidationFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * fragmentProvider5 must be assigned before the presenter line, which passes it as the eighth
     * argument.
     */
    private void initialize(final PhoneNumberValidationPresenterFactory module,PhoneNumberValidationFragment fragment){
        this.fragmentProvider5 = dagger.internal.InstanceFactory.create(fragment);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PhoneNumberValidationPresenterProviderFactory.providePresenter(module, appComponentImpl.resourceManager, appComponentImpl.phoneFormatProvider, appComponentImpl.authFlow, appComponentImpl.appConfigProvider, appComponentImpl.bankCardProvider2, appComponentImpl.addressSuggestionProvider, fragmentProvider5, appComponentImpl.authProvider2));

    }

    private PhoneNumberValidationFragment injectPhoneNumberValidationFragment(PhoneNumberValidationFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        PhoneNumberValidationFragmentMembersInjector.injectInteractor(instance, appComponentImpl.createAppFormatters());
        // get() runs during injection, so the presenter is obtained here, after the interactor has
        // been set on the line above.
        PhoneNumberValidationFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
     return instance;
   }

    @Override
    public void injectMembers(PhoneNumberValidationFragment fragment) {
        injectPhoneNumberValidationFragment(fragment);
    }
  }

  /**
   * Injects PhoneFragment. Both its presenter and the fragment take the phone formatter from
   * phoneFormatProvider.
   */
  private static final class PhoneFragmentInjector implements PhoneFragmentSubcomponent {
    private javax.inject.Provider<PhoneFragment> fragmentProvider6;

    private javax.inject.Provider<LocalizedStrings> translationsProvider;

    private javax.inject.Provider<PhonePresenter> presenterProvider;

    private final PhoneFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private PhoneFragmentInjector(AppComponentImpl appComponentImpl,PhonePresenterFactory module,PhoneFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * fragmentProvider6 and translationsProvider are built before the presenter factory that
     * consumes them.
     */
    private void initialize(final PhonePresenterFactory module,PhoneFragment fragment){
        this.fragmentProvider6 = dagger.internal.InstanceFactory.create(fragment);
        this.translationsProvider = TranslatorFactory.create(appComponentImpl.translations,appComponentImpl.applicationProvider,appComponentImpl.country);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PhonePresenterProviderFactory.providePresenter(module, fragmentProvider6, translationsProvider, appComponentImpl.authProvider2, appComponentImpl.phoneFormatProvider, appComponentImpl.appConfigProvider));

    }

    private PhoneFragment injectPhoneFragment(PhoneFragment instance) {
        BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // The phone formatter is read with get() at injection time, separately from the provider
        // passed into the presenter.
        PhoneFragmentMembersInjector.injectPhoneFormatter(instance, appComponentImpl.phoneFormatProvider.get());
     return instance;
   }

    @Override
    public void injectMembers(PhoneFragment fragment) {
        injectPhoneFragment(fragment);
    }
  }

  /**
   * Injects RegistrationFlowFragment. Its presenter has the widest set of inputs of the
   * registration steps, and the fragment gets only the provider.
   */
  private static final class RegistrationFlowFragmentInjector implements RegistrationFlowFragmentSubcomponent {
    private javax.inject.Provider<RegistrationFlowFragment> fragmentProvider;

    private javax.inject.Provider<LocalizedStrings> translationsProvider;

    private javax.inject.Provider<RegistrationFlowPresenter> presenterProvider;

    private final RegistrationFlowFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private RegistrationFlowFragmentInjector(AppComponentImpl appComponentImpl,RegistrationFlowPresenterFactory module,RegistrationFlowFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * translationsProvider is the last argument of the presenter factory, so it must be set before
     * that line.
     */
    private void initialize(final RegistrationFlowPresenterFactory module,RegistrationFlowFragment fragment){
        this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
        this.translationsProvider = TranslatorFactory.create(appComponentImpl.translations,appComponentImpl.applicationProvider,appComponentImpl.country);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(RegistrationFlowPresenterProviderFactory.provideRegistrationFlowPresenter(module, fragmentProvider, appComponentImpl.surveyProvider, appComponentImpl.authProvider2, appComponentImpl.authLocalAccessProvider, appComponentImpl.appConfigProvider, appComponentImpl.firebaseConfigProvider, appComponentImpl.surveyModelProvider, appComponentImpl.authFlow, translationsProvider));

    }

    private RegistrationFlowFragment injectRegistrationFlowFragment(RegistrationFlowFragment instance) {
        BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
     return instance;
   }

    @Override
    public void injectMembers(RegistrationFlowFragment fragment) {
        injectRegistrationFlowFragment(fragment);
    }
  }

  /**
   * Injects SameDayTimePickerFragment. It uses the bottom sheet base injector, so base setup
   * follows that superclass.
   */
  private static final class SameDayTimePickerFragmentInjector implements SameDayTimePickerFragmentSubcomponent {
    private javax.inject.Provider<SameDayTimePickerFragment> fragmentProvider;

    private javax.inject.Provider<SameDayTimePickerPresenter> presenterProvider;

    private final SameDayTimePickerFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private SameDayTimePickerFragmentInjector(AppComponentImpl appComponentImpl,SameDayPresenterFactory module,SameDayTimePickerFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * The presenter depends on the delivery intervals, the date format and the resource manager
     * from the app component, plus the fragment provider set just before it.
     */
    private void initialize(final SameDayPresenterFactory module,SameDayTimePickerFragment fragment){
        this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(SameDayPresenterProviderFactory.provideInstance(module, fragmentProvider, appComponentImpl.quaneDexProvider, appComponentImpl.dateFormatProvider, appComponentImpl.resourceManager));

    }

    private SameDayTimePickerFragment injectSameDayTimePickerFragment(SameDayTimePickerFragment instance) {
        BaseBottomSheetMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        // The provider is handed over without calling get(), so no presenter exists until the
        // fragment asks for one.
        SameDayTimePickerFragmentMembersInjector.injectPresenter(instance, presenterProvider);
     return instance;
   }

    @Override
    public void injectMembers(SameDayTimePickerFragment fragment) {
        injectSameDayTimePickerFragment(fragment);
    }
  }
}
