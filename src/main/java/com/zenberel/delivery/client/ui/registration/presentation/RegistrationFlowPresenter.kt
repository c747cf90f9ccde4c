/*
 * Drives a multi-step sign-up flow. It decides which steps apply, moves between their screens
 * through a router, and holds the values that the step screens hand back. On first view attach it
 * checks whether a survey is needed, builds the ordered step list, and opens the phone step as the
 * root screen. Each forward move pushes the current step onto a history list. Each back move
 * replaces the screen and trims that history by step order. Step screens read and write the shared
 * fields and trigger the next move through the coordinator interfaces this class implements, and
 * the flow ends by reporting a result to the view.
 */
package com.zenberel.delivery.client.ui.registration.presentation

import survey.Survey
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.RegistrationStep
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NameCoordinator
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordCoordinator
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneCoordinator
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationHost
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyCoordinator
import app.logging.Logger2
import io.reactivex.Completable
import io.reactivex.Single
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.TokenStore
import ru.mibetec.client.model.auth.local.UserProfileStore
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

class RegistrationFlowPresenter(
  innerRouter: Router,
    private val otpRetriever: TokenStore,
    private val screenFactory: RegistrationScreenFactory,
    private val authProvider: AuthProviderContract,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val appConfigProvider : AppConfigRepository,
    private val surveyProvider: SurveyRepository,
    private val credentialsStorage : UserProfileStore,
    private val strings : LocalizedStrings,
    private val initialPhone: String?,
    private val customTitle: String?,
    private val customSubtitle: String?,
) : BaseMoxyFlowPresenter<RegistrationFlowView>(innerRouter),
    PhoneCoordinator,
    PhoneConfirmationHost,
    PasswordCoordinator,
    RegistrationSurveyCoordinator,
    NameCoordinator
{

  // Step whose screen is showing. It stays null until the first navigation, which is how
  // navigateToStep tells the root screen apart from later ones.
  private var currentStep: RegistrationStep? = null
  private var phone: String? = null
  private var password: String? = null
  private var name: String? = null
  // Resend timeout that the confirmation step stores through setResendTimeout and reads back
  // through getResendTimeout; it starts at 0.
  private var timestamp: Long = 0
  private var survey: Survey? = null

  // Ordered steps of this run, filled once after the survey check. They are used only for the
  // current and total numbers in the step progress text.
  private val steps = mutableListOf<RegistrationStep>()
  // Steps left behind by forward moves, oldest first; openPreviousStep uses this as its back
  // stack.
  private val previousSteps = mutableListOf<RegistrationStep>()


  // Maps each step to its screen. Only the phone screen receives the initial phone and the custom
  // title and subtitle.
  private fun createStepScreen(step: RegistrationStep): Screen {
    return when (step) {
      RegistrationStep.PHONE -> {
        screenFactory.createPhoneScreen(initialPhone, customTitle, customSubtitle)
      }

      RegistrationStep.PHONE_CONFIRMATION -> {
        screenFactory.createPhoneConfirmationScreen()
      }

      RegistrationStep.PASSWORD -> {
        screenFactory.createPasswordScreen()
      }
      RegistrationStep.SURVEY -> {
        screenFactory.createSurveyScreen()
      }

      RegistrationStep.NAME -> {
        screenFactory.createNameScreen()
      }
    }
  }

  private fun navigateToStep(step: RegistrationStep) {
    val screen = createStepScreen(step)

    // The first step becomes a new root with no history entry, so going back from it ends the
    // flow.
    if (currentStep != null) {
      previousSteps.add(currentStep!!)
      router.navigateTo(screen)
    } else {
      router.newRootScreen(screen)
    }

    currentStep = step
    // The progress text is built only when the client config enables it, from the 1-based position
    // and the total count.
    if (appConfigProvider.clientConfig.shouldShowRegistrationStepProgress) {
      viewState.showStepProgress(strings.formatNamed(
        R.string.signup_step_progress,
        mapOf(
          "current_step" to currentStepNumber.toString(),
                  "total_step_count" to totalStepCount.toString(),
        )
      ))
    }
  }

  // Goes back to the given step, or to the latest history entry when no step is given. When
  // neither exists, it clears the entered data and reports a failed result.
  private fun openPreviousStep(stepToReturnTo: RegistrationStep?) {

    val previousStep = stepToReturnTo ?: previousSteps.lastOrNull()
    if (previousStep == null) {
      // nothing to go back to: reset the entered data and leave the flow
      savePhone(null)
      savePassword(null)
      setName(null)
      setSurvey(null)

      viewState.showRegistrationResult(false, null)
      return
    }

    val screen = createStepScreen(previousStep)

    // Swaps the showing screen, then drops every history entry at or after the target in step
    // order. Example: history PHONE, PHONE_CONFIRMATION, PASSWORD with target PHONE_CONFIRMATION
    // leaves only PHONE.
    router.replaceScreen(screen)
    previousSteps.removeAll { it.ordinal >= previousStep.ordinal }

    currentStep = previousStep
    if (appConfigProvider.clientConfig.shouldShowRegistrationStepProgress) {
      viewState.showStepProgress(strings.formatNamed(
        R.string.signup_step_progress,
        mapOf(
          "current_step" to currentStepNumber.toString(),
                  "total_step_count" to totalStepCount.toString(),
        )
      ))
    }
  }

  // Resolves the survey for the flow. A survey already held is reused. Otherwise one is queried
  // only when both remote and app config enable it and none is saved yet. Any failure yields an
  // empty result, which leaves the survey step out.
  private fun prepareSurvey() : Single<Optional<Survey>> {
    return when {
      getUserProfile() != null -> {
        Single.just(Optional(getUserProfile()))
      }

      firebaseConfigProvider.isSurveyEnabled && appConfigProvider.clientConfig.isSurveyEnabledInRegistration -> {
        surveyProvider.hasSavedSurvey()
          .flatMap { hasSavedSurvey ->
            if (hasSavedSurvey) {
              Single.just(Optional())
            } else {
              surveyProvider.queryRequiredSurvey()
                // on error the survey step is skipped
                .onErrorReturnItem(Optional())
                .doOnSuccess { survey ->
                  setSurvey(survey.value)
                }
            }
          }
          .onErrorReturnItem(Optional())
      }

      else -> {
        Single.just(Optional())
      }
    }
  }

  // Final step. It refreshes the user in the background and only logs a failure, clears the stored
  // phone and name and all in-memory values, then reports success with the entered name.
  override fun proceedWithName(name: String) {
    authProvider.loadUser().subscribe({}, {
      Logger2.d { "Failed to update user" }
    })

    credentialsStorage.updatePhone(null).subscribe()
    credentialsStorage.updateName(null).subscribe()

    savePhone(null)
    savePassword(null)
    setName(null)
    setSurvey(null)

    viewState.showRegistrationResult(success = true, name)
  }

  // Clears the entered values and moves back to the confirmation step, trimming history from that
  // step onward.
  override fun onPhoneVerificationRequired() {
    savePhone(null)
    savePassword(null)
    setName(null)
    openPreviousStep(RegistrationStep.PHONE_CONFIRMATION)
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    // The step list is built only after the survey is resolved, and progress is shown while
    // waiting.
    prepareSurvey()
      .compose(DelayedProgressSingleTransformer(
        { viewState.showProgress() },
        { viewState.hideProgress() },
      ))
      .subscribe { optionalSurvey ->
        steps.add(RegistrationStep.PHONE)
        steps.add(RegistrationStep.PHONE_CONFIRMATION)
        steps.add(RegistrationStep.PASSWORD)
        // Without a survey there are four steps, so NAME shows as 4 of 4; with a survey it shows
        // as 5 of 5.
        if (optionalSurvey.value != null) {
          steps.add(RegistrationStep.SURVEY)
        }
        steps.add(RegistrationStep.NAME)

        navigateToStep(RegistrationStep.PHONE)
      }
      .disposeBeforeDestroy()
  }

  fun onBackPressed() {
    // Back from the password step skips confirmation and returns straight to the phone step,
    // dropping the entered password.
    if (currentStep == RegistrationStep.PASSWORD) {
      savePassword(null)
      openPreviousStep(RegistrationStep.PHONE)
    } else {
      openPreviousStep(null)
    }
  }

  private val currentStepNumber: Int get() {
    // Position is 1-based. A step missing from the list gives 0, because indexOf returns -1.
    return steps.indexOf(currentStep) + 1
  }

  private val totalStepCount : Int get() {
    return steps.count()
  }

  override fun getCurrentPhone(): String? {
    return name
  }

  override fun setUserName(userName: String?): Completable {
    return credentialsStorage.updateName(userName)
  }

  override fun savePassword(password: String?) {
    this.password = password
  }

  override fun setPhone(phone: String?): Completable {
    return credentialsStorage.updatePhone(phone)
  }

  fun setName(name: String?) {
    this.name = name
  }

  override fun savePhone(phone: String?) {
    this.phone = phone
  }

  override fun onPhoneVerified() {
    navigateToStep(RegistrationStep.PHONE_CONFIRMATION)
  }

  override fun completeStep() {
    navigateToStep(RegistrationStep.NAME)
  }

  override fun getUserProfile(): Survey? {
    return survey
  }

  override fun observePhone(): Single<String> {
    return credentialsStorage.observePhone()
  }

  override fun proceedWithCurrentPhone() {
    navigateToStep(RegistrationStep.PASSWORD)
  }

  override fun getResendTimeout(): Long {
    return timestamp
  }

  override fun setSurvey(survey: Survey?) {
    this.survey = survey
  }

  override fun getLastName(): String? {
    return password
  }

  // Called after the password step. The survey step comes next only when a survey is held;
  // otherwise the flow goes to the name step.
  override fun goNext() {
    if (getUserProfile() != null) {
      navigateToStep(RegistrationStep.SURVEY)
    } else {
      completeStep()
    }
  }

  override fun observeUserName(): Single<String> {
    return credentialsStorage.getName()
  }

  override fun getFirstName(): String? {
    return phone
  }

  override fun setResendTimeout(resendTimeout: Long) {
    timestamp = resendTimeout
  }

}
