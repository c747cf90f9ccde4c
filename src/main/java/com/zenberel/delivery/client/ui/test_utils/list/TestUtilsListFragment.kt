/*
 * Provides a developer menu: a vertical list of rows, each of which triggers one app feature on
 * demand, such as config reloads, update and migration popups, surveys, alerts, snackbars, crash
 * reporting and launcher icon changes. onViewCreated configures the toolbar and RecyclerView, then
 * setupList wraps the rows from buildItems in an adapter. Each row pairs a title lambda with a
 * click handler that calls a method of this fragment. Asynchronous work from the config reload and
 * the survey queries is collected in one CompositeDisposable that onStop clears, so results
 * arriving after the fragment stops are dropped. The fragment also implements WelnoRaListener, so
 * the migration popups it opens report their buttons back to the overrides near the end.
 */
package com.zenberel.delivery.client.ui.test_utils.list

import app.core.Schedulers
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract
import com.zenberel.delivery.client.model.holiday.Holiday
import com.zenberel.delivery.client.model.holiday.HolidayProvider
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateActivity
import com.zenberel.delivery.client.ui.auto_update.SuggestedUpdateDialog
import com.zenberel.delivery.client.ui.onboarding_survey.OnboardingSurveyActivity
import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity
import com.zenberel.delivery.client.ui.test_utils.TestUtilsActivity
import com.zenberel.delivery.client.ui.test_utils.api_url.ApiUrlFragment
import com.zenberel.delivery.client.ui.test_utils.custom_input_layout.CustomInputLayoutTestFragment
import app.logging.Logger2
import app.ui.list.ListItem
import item.ActionItem
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import clipboard.ClipboardProvider
import notifications.NotificationSettings
import app.resources2.StoreLauncher
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.ui.alerts.AlertIcon
import ru.mibetec.base.ui.alerts.AlertMessageOption
import ru.mibetec.base.ui.alerts.SingleChoiceAlertDialog
import ru.mibetec.base.ui.bottom_panel.SingleChoiceBottomDialog
import ru.mibetec.base.ui.bottom_panel.SingleChoiceLayout
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.CrashReporter
import ru.mibetec.base.utils.showAlert
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.experiments.ExperimentsConfig
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.client.ui.nps_survey.NpsSurveyFragment
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.client.local.WelnoRaPhase
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository
import ru.mibetec.push_token.PushTokenRepository
import ru.mibetec.ui.migration_popup.WelnoRaFragment
import ru.mibetec.ui.migration_popup.WelnoRaListener
import app.ui.binding.TestUtilsListFragmentBinding
import app.localization.LocalizedStrings
import welnora.WelnoRa

/**
 * Suppresses lint warnings about calling members marked as visible only for tests from this class.
 */
@SuppressLint("VisibleForTests")
class TestUtilsListFragment : BaseFragment(), WelnoRaListener {

    /**
     * onCreateView returns binding.root, and every later view access in this fragment goes through
     * this delegate.
     */
    private val binding by viewBinding(TestUtilsListFragmentBinding::inflate)

    /**
     * Holds the subscriptions from reloadAllConfigs, showOnboardingSurvey and
     * showStandaloneSurvey. onStop calls clear rather than dispose, so the same container accepts
     * new subscriptions after the fragment is restarted.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var surveyProvider: SurveyRepository

    @Inject
    lateinit var authProvider: AuthProviderContract

    @Inject
    lateinit var notificationProvider: NotificationSettings

    @Inject
    lateinit var holidayProvider: HolidayProvider

    @Inject
    lateinit var strings: LocalizedStrings

    @Inject
    lateinit var autoUpdateProvider: AutoUpdateProviderContract

    @Inject
    lateinit var firebaseConfigProvider: FirebaseConfigProviderContract

    @Inject
    lateinit var appConfigProvider: AppConfigRepository

    @Inject
    lateinit var regionsProvider: RegionProvider

    @Inject
    lateinit var translationsProvider: TranslationsSource

    @Inject
    lateinit var dataProvider: AnalyticsProvider

    @Inject
    lateinit var chat: ChatDelegate

    @Inject
    lateinit var countryProvider: CountryRepository

    @Inject
    lateinit var clipBoardProvider: ClipboardProvider

    @Inject
    lateinit var experimentsConfigProvider: ExperimentsConfig

    @Inject
    lateinit var pushTokenProvider: PushTokenRepository

    /**
     * Rows appear in the order they are added, and each title is a lambda evaluated by ActionItem.
     * Adding a menu entry means one more add call with a handler.
     */
    private fun buildItems(): List<ListItem> {
        val list = ArrayList<ListItem>()

        list.add(ActionItem({ "API base url" }) {
            routingActivity.pushFragment(ApiUrlFragment.newInstance())
        })
        list.add(ActionItem({ "Reload all configs" }, { this.reloadAllConfigs() }))
        list.add(ActionItem({ "Override configs" }, { this.callActivityMethod() }))
        list.add(ActionItem({ "Copy push token" }, { this.copyPushToken() }))
        list.add(ActionItem({ "Show random snackbar" }, { this.showRandomSnackbar() }))
        list.add(ActionItem({ "Show test alert" }, { this.showTestAlertSelection() }))
        list.add(ActionItem({ "Show Update Required" }, { this.showRequiredUpdate() }))
        list.add(ActionItem({ "Show Update Available" }, { this.showUpdateAvailable() }))
        list.add(ActionItem({ "Custom Input Layout tests" }) {
            routingActivity.pushFragment(CustomInputLayoutTestFragment.newInstance())
        })
        list.add(ActionItem({ "Show announced migration popup" }, { this.showMigrationAnnounced() }))
        list.add(ActionItem({ "Show available migration popup" }, { this.showMigrationAvailable() }))
        list.add(ActionItem({ "Show required migration popup" }, { this.showMigrationRequired() }))
        list.add(ActionItem({ "Show standalone survey" }, { this.showStandaloneSurvey() }))
        list.add(ActionItem({ "Show onboarding survey" }, { this.showOnboardingSurvey() }))
        list.add(ActionItem({ "Show NPS survey" }, { this.showNpsSurvey() }))
        list.add(ActionItem({ "Show NPS survey with previous score" }, { this.showNpsSurveyWithScore() }))
        list.add(ActionItem({ "Reset onboarding status" }, { this.resetOnboardingStatus() }))
        // The exception is thrown from inside the click callback, so nothing catches it and the
        // app terminates, which exercises the real crash path.
        list.add(ActionItem({ "Simulate crash" }, { throw RuntimeException("Test exception") }))
        list.add(ActionItem({ "Simulate non-fatal error" }) {
            // The exception is reported without being thrown, so the app keeps running.
            CrashReporter.logError(Exception("Test non-fatal exception"))
        })
        list.add(ActionItem({ "Set app icon" }, { this.showAppIconSelection() }))

        return list
    }

    private fun showUpdateAvailable() {
        // The trailing lambda is the dialog's callback and is left empty, so the dialog only
        // displays.
        SuggestedUpdateDialog(requireActivity(), strings, autoUpdateProvider) {}
            .show()
    }

    fun showAppIconSelection() {
        // Builds one entry per Holiday constant, followed by a DEFAULT entry that passes null.
        // Dialog positions match list indices, so with N holidays position N selects DEFAULT.
        val items: List<Pair<SingleChoiceLayout.SingleChoiceItem, () -> Unit>> = Holiday.values().map {
            SingleChoiceLayout.SingleChoiceItem(title = it.name) to { holidayProvider.applyHoliday(it) }
        } + (SingleChoiceLayout.SingleChoiceItem(title = "DEFAULT") to { holidayProvider.applyHoliday(null) })
        SingleChoiceBottomDialog(
            requireContext(),
            "Select which icon to set",
            items.map { it.first },
            null
        ) { items[it].second() }.show()
    }

    private fun copyPushToken() {
        // blockingFirst waits on the calling thread until observeTokens emits its first value, and
        // the !! asserts that value is non-null before its token is read.
        val ds = pushTokenProvider.observeTokens().blockingFirst()
        clipBoardProvider.copy(ds!!.token)
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.SUCCESS, "${ds.type} token is copied!")
            .show()
    }

    /**
     * Only has an effect when the host is TestUtilsActivity; under any other activity the row does
     * nothing.
     */
    private fun callActivityMethod() {
        val activity = requireActivity()
        if (activity is TestUtilsActivity) {
            activity.showOverrideConfig()
        }
    }

    private fun setupList() {
        // The row list is built once per view creation and is static afterwards.
        binding.recyclerView.adapter = ViewItemsAdapter(buildItems())
    }

    private fun reloadAllConfigs() {
        // mergeArray subscribes to all six sources at once. It completes only after every one
        // completes, and it fails as soon as any one fails. ignoreElement discards each refreshed
        // value so that only completion counts. With no current user, null is passed as the user
        // id and an empty list as the experiments.
        disposables.add(
            Completable.mergeArray(
                appConfigProvider.getServerConfigResource().update().ignoreElement(),
                appConfigProvider.getClientConfigResource().update().ignoreElement(),
                regionsProvider.getRegionsResource().update().ignoreElement(),
                translationsProvider.getResource().update().ignoreElement(),
                firebaseConfigProvider.update(),
                experimentsConfigProvider.updateExperiments(
                    authProvider.currentUser?.userId,
                    authProvider.currentUser?.experiments.orEmpty()
                )
            ).subscribe(
                {
                    showUpdateComplete()
                },
                {
                    // Logs the cause, then shows a generic error snackbar. The other merged
                    // updates are no longer awaited at this point.
                    Logger2.error(it) { "Failed to update configs" }
                    SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, "Something went wrong").show()
                }
            )
        )
    }

    private fun showUpdateComplete() {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.SUCCESS, "Update complete").show()
    }

    private fun showRandomSnackbar() {
        // random picks uniformly from each list. The subtitle list holds two nulls out of four
        // entries and the action list three nulls out of five. About half of the snackbars
        // therefore lack a subtitle, and about three in five lack a button.
        val style = SnackbarPlus.Style.values().random()

        val title = listOf(
            "Короткий заголовок",
            "Очень длинный заголовок, который точно не поместиться в одну строку"
        ).random()

        val subtitle = listOf(
            "Короткая подпись к Snackbar",
            "Очень очень длинная подпись. Если она совпадён с очень длинным заголовком, то высоат всего snackbar вполне может изменится, потому что контент просто не будет помещаться",
            null,
            null
        ).random()

        val action = listOf(
            SnackbarPlus.Action(title = "Нажать") {
                Logger2.log("Snackbar test") { "Pressed snackbar button" }
            },
            SnackbarPlus.Action(title = "Кнопка") {
                Logger2.log("Snackbar test") { "Pressed snackbar button" }
            },
            null,
            null,
            null
        ).random()

        // Subtitle, action and callbacks are assigned before show so the first display already
        // reflects them.
        val snackbar = SnackbarPlus.makeFromView(requireView(), style, title)
        snackbar.subtitle = subtitle
        snackbar.action = action
        snackbar.onShown = {
            Logger2.log("Snackbar test") { "Shown" }
        }
        snackbar.onDismissed = { event ->
            Logger2.log("Snackbar test") { "Dismissed $event" }
        }

        snackbar.show()
    }

    private fun showOnboardingSurvey() {
        // The query result is moved to the main thread before an activity is started or a snackbar
        // is shown. The activity opens only when the returned wrapper holds a survey; an empty
        // wrapper leads to the error snackbar instead.
        surveyProvider
            .queryRequiredSurvey()
            .observeOn(Schedulers.mainThread())
            .subscribe({ surveyOptional ->
                surveyOptional.value?.let {
                    OnboardingSurveyActivity.start(requireContext())
                } ?: SnackbarPlus
                    .makeFromView(requireView(), SnackbarPlus.Style.ERROR, "No survey available")
                    .show()
            }, {
                SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, "Some error").show()
            })
            .addTo(disposables)
    }

    /**
     * Open StandaloneSurveyActivity
     */
    private fun showStandaloneSurvey() {
        // Uses the same required-survey query as the onboarding row. The only difference is which
        // activity is started when a survey is present.
        surveyProvider.queryRequiredSurvey()
            .observeOn(Schedulers.mainThread())
            .subscribe({ surveyOptional ->
                surveyOptional.value?.let {
                    StandaloneSurveyActivity.start(requireContext())
                } ?: SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, "No survey available").show()
            }, {
                SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, "Some error").show()
            }).addTo(disposables)
    }

    private fun showTestAlertSelection() {
        // Uses the same pairing as the icon picker: the dialog gets only the titles, and the
        // chosen index selects the matching action.
        val items: List<Pair<SingleChoiceLayout.SingleChoiceItem, () -> Unit>> = listOf(
            SingleChoiceLayout.SingleChoiceItem(title = "Simple alert") to {
                this.showAlert(message = "Simple alert")
            },
            SingleChoiceLayout.SingleChoiceItem(title = "Simple error") to {
                this.showAlert(icon = AlertIcon.Info, message = "Simple error")
            },
            SingleChoiceLayout.SingleChoiceItem(title = "Long alert") to {
                this.showAlert(
                    title = "Long alert",
                    icon = AlertIcon.Warning,
                    message = "Lorem ipsum dolore sit amen ".repeat(35),
                    option = AlertMessageOption(title = "Ok", style = AlertMessageOption.Style.PRIMARY),
                    secondOption = AlertMessageOption(title = "Not ok", style = AlertMessageOption.Style.DANGER)
                )
            },
            SingleChoiceLayout.SingleChoiceItem(title = "Warning") to {
                this.showAlert(
                    title = "Warning",
                    icon = AlertIcon.Danger,
                    message = "Something bad is about to happen",
                    option = AlertMessageOption(title = "Ok", style = AlertMessageOption.Style.NEUTRAL),
                    secondOption = AlertMessageOption(title = "Not ok", style = AlertMessageOption.Style.FLAT)
                )
            },
            SingleChoiceLayout.SingleChoiceItem(title = "Options") to {
                val options = listOf("option 1", "option 2")
                SingleChoiceAlertDialog(
                    requireContext(),
                    "Select option:",
                    options.map {
                        SingleChoiceLayout.SingleChoiceItem(title = it)
                    },
                    null
                ) {
                    // it is the chosen index into options. This snackbar is attached to the
                    // activity rather than to this fragment's view.
                    SnackbarPlus.make(
                        requireActivity(),
                        SnackbarPlus.Style.NEUTRAL,
                        "Selected ${options[it]}"
                    ).show()
                }.show()
            },
            SingleChoiceLayout.SingleChoiceItem(title = "Alert with links") to {
                // The message embeds an HTML anchor to check how alerts render links.
                this.showAlert(message = "This message contains link to <a href=\"https://yandex.ru/\">yandex.ru</a>")
            }
        )
        SingleChoiceBottomDialog(
            requireContext(),
            "Select alert type",
            items.map { it.first },
            null
        ) { items[it].second() }.show()
    }

    override fun getAnalyticsScreenName(): String? =
        "Test utils"

    /**
     * The return type is narrowed to LinearLayout to match the binding's root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topToolbar.setTitle("Dev menu")

        // The layout manager and divider are set before setupList attaches the adapter.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        setupList()
    }

    /**
     * Clearing here cancels pending config and survey results, so their callbacks never call
     * requireView after the view is gone.
     */
    override fun onStop() {
        super.onStop()

        disposables.clear()
    }

    /**
     * Removes one key from the regions_provider file and one from the default preferences, so
     * region selection and onboarding both read as not done. apply commits these removals
     * asynchronously.
     */
    fun resetOnboardingStatus() {
        requireContext()
            .getSharedPreferences("regions_provider", Context.MODE_PRIVATE)
            .edit()
            .remove("isRegionSelected")
            .apply()

        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .remove("setOnboardingShown")
            .apply()
    }

    /**
     * Called by the migration popup's primary button. It opens the store listing for the given
     * package name.
     */
    override fun onPrimaryAction() {
        StoreLauncher.openStoreListing(requireContext(), "global.mibetec.client")
    }

    /**
     * Dismissal of the migration popup needs no handling in this menu.
     */
    override fun onDismissed() {

    }

    /**
     * The url is ignored; every deep link from the popup opens the chat messenger.
     */
    override fun openDeepLink(url: String) {
        chat.displayMessenger(requireContext())
    }

    /**
     * Hands the url to any app registered for ACTION_VIEW.
     */
    override fun openExternalLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun showMigrationAnnounced() {
        // The three migration rows differ only in the phase passed to WelnoRa. All of them use the
        // same fragment tag.
        WelnoRaFragment.show(
            this@TestUtilsListFragment,
            "WelnoRaFragment",
            WelnoRa(WelnoRaPhase.ANNOUNCED)
        )
    }

    fun showMigrationAvailable() {
        WelnoRaFragment.show(
            this@TestUtilsListFragment,
            "WelnoRaFragment",
            WelnoRa(WelnoRaPhase.AVAILABLE)
        )
    }

    fun showNpsSurvey() {
        // Uses placeholder order id 0 with no previous score. The next method differs only by
        // passing a previous score of 8.
        NpsSurveyFragment.show(
            parent = this@TestUtilsListFragment,
            tag = "NpsSurveyFragment",
            orderId = 0L,
            previousScore = null
        )
    }

    fun showNpsSurveyWithScore() {
        NpsSurveyFragment.show(
            parent = this@TestUtilsListFragment,
            tag = "NpsSurveyFragment",
            orderId = 0L,
            previousScore = 8
        )
    }

    fun showMigrationRequired() {
        WelnoRaFragment.show(
            this@TestUtilsListFragment,
            "WelnoRaFragment",
            WelnoRa(WelnoRaPhase.REQUIRED)
        )
    }

    private fun showRequiredUpdate() {
        // Launches the blocking update screen as a separate activity.
        RequiredUpdateActivity.start(requireActivity())
    }

    companion object {
        /**
         * Creates a fragment with no arguments, since this screen reads all of its state from
         * injected fields.
         */
        fun create() = TestUtilsListFragment()
    }
}
