/*
 * Sends analytics to the app's own backend: generic events, order-form openings, and push delivery
 * and read statuses. sendEvent drops address-related events unless the config enables all events,
 * sends the parameters as a JSON string tagged with a stored session UUID, and does not wait for
 * the result. Push statuses are first queued locally, and observeEnabled later uploads the queue,
 * while syncSingle makes a call that overlaps a running upload wait for it.
 */
package ru.mibetec.model.analytics.mibetec_analitycs_provider

import android.content.Context
import android.content.SharedPreferences
import app.clock.Clock
import dao.PushStatusDao
import database.LocalDatabase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import app.logging.Logger2
import org.json.JSONObject
import app.analytics.EventRequest
import app.analytics.FormOpeningRequest
import app.analytics.UpdatePushDeliveryStatusRequest
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.utils.clearDisposable
import ru.mibetec.base.utils.toLowerCaseUs
import ru.mibetec.model.analytics.AnalyticsSystem
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.mibetec_analitycs_provider.local.PushStatus
import ru.mibetec.model.analytics.mibetec_analitycs_provider.remote.MibetecAnalyticsApi
import ru.mibetec.model.analytics.events.CreateOrderClickEvent
import ru.mibetec.model.analytics.events.CreateOrderEvent
import ru.mibetec.model.analytics.events.Event
import ru.mibetec.model.analytics.events.FillingAddressEvent
import ru.mibetec.model.analytics.events.FillingAddressEvent2
import ru.mibetec.model.analytics.events.OrderFormEvents
import ru.mibetec.model.analytics.events.SuggestedAddressEvent
import ru.mibetec.model.analytics.events.SuggestedAddressEvent2
import ru.mibetec.model.analytics.events.SuggestedClientAddressEvent
import ru.mibetec.model.analytics.events.SuggestedRecentAddressEvent
import ru.mibetec.model.analytics.properties.UserProperty
import ru.mibetec.model.analytics.systems.AnalyticsSystemType
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.attribution.AttributionProviderContract

class MibetecAnalyticsProvider(
	context: Context,
	apiBuilder: ApiProvider,
	private val attributionProvider: AttributionProviderContract,
	database: LocalDatabase,
	private val clock: Clock,
	private val preferences: SharedPreferences,
	private val configProvider: AppConfigRepository
) : AnalyticsSystem(context), AnalyticsProvider {
	private val api: MibetecAnalyticsApi = apiBuilder.createApi(MibetecAnalyticsApi::class.java)
	private val pushStatusDao = database.getDao(PushStatusDao::class.java)
	/**
	 * Holds the cached upload from its subscription until it succeeds or fails, and is null
	 * otherwise.
	 */
	private var syncSingle: Single<Boolean>? = null

	override fun getSystemType(): AnalyticsSystemType {
		return AnalyticsSystemType.MIBETEC
	}

	override fun onEvent(event: AnalyticsTracker.AnalyticsEvent, attributes: Map<String, Any?>) {
	}

	override fun setUserProperty(property: UserProperty) {
	}

	override fun sendEvent(event: Event) {
		// Only the event types listed here are subject to the config check below.
		val addressEvent = event is FillingAddressEvent2 ||
			event is FillingAddressEvent ||
			event is SuggestedAddressEvent ||
			event is SuggestedAddressEvent2 ||
			event is SuggestedClientAddressEvent ||
			event is SuggestedRecentAddressEvent ||
			event is CreateOrderClickEvent

		// Пока в конфиге не включена отправка всех событий, события из этого списка не отправляются
		if (!configProvider.clientConfig.isTrackAllEventsEnabled && addressEvent && event !is CreateOrderEvent) {
			return
		}

		// Each parameter becomes a top-level key, and the whole object is sent as one string.
		val jsonStr = JSONObject().let { json ->
			for ((key, value) in event.parameters) {
				json.put(key, value)
			}
			json.toString()
		}

		val sessionUuid = getOrCreateSessionUuid()
		val request = EventRequest(
			event.name,
			1,
			jsonStr,
			clock.now().toString(),
			null,
			sessionUuid
		)
		// A failure is only logged, and this method never retries the event.
		api.logEvent(request).subscribe({}, {
			Logger2.error("MibetecAnalytics") { "Failed to send internal analytics event ${event.name}" }
		}).clearDisposable()
	}

	/**
	 * A blank stored value is treated as missing, and the new UUID persists across app restarts
	 * until the preferences are cleared.
	 */
	private fun getOrCreateSessionUuid(): String {
		val key = "sessionUuid"
		val uuid = preferences.getString(key, null)
		if (uuid != null && !uuid.isBlank()) {
			return uuid
		}

		val uuidNew = UUID.randomUUID().toString()
		val editor = preferences.edit()
		editor.putString(key, uuidNew)
		editor.apply()

		return uuidNew
	}

	/**
	 * Nothing is sent until the caller subscribes, missing attribution is sent as empty strings,
	 * and the response body is dropped.
	 */
	override fun logFormOpened(formContext: OrderFormEvents.FormContext): Completable {
		return api.logFormOpening(FormOpeningRequest(
			null,
			formContext.name.toLowerCaseUs(),
			attributionProvider.currentAttribution?.mediaSource ?: "",
			attributionProvider.currentAttribution?.campaign ?: "",
			"Opened",
			"OrderForm",
			"action",
			"Android",
			"mobile"
		)).ignoreElement()
	}

	// Если синхронизация уже идёт, новая запускается после её завершения
	override fun observeEnabled(): Single<Boolean> {
		// A running upload must emit first, and its result is dropped; if it fails, that error is
		// passed on and no new upload starts.
		return syncSingle?.flatMap { syncQueuedPushStatuses() } ?: syncQueuedPushStatuses()
	}

	override fun markPushDelivered(pushId: String): Completable {
		// The status only reaches the server on a later observeEnabled upload.
		return Completable.fromCallable {
			pushStatusDao.insert(PushStatus(pushId, PushStatus.Status.DELIVERED))
		}.subscribeOn(Schedulers.io())
	}

	override fun markPushRead(pushId: String): Completable {
		return Completable.fromCallable {
			pushStatusDao.insert(PushStatus(pushId, PushStatus.Status.READ))
		}.subscribeOn(Schedulers.io())
	}

	/**
	 * Sends one request per queued row, merged concurrently, and emits true only if every request
	 * succeeded, which includes an empty queue. Example: with three rows where one fails for lack
	 * of connection, the result is false and only that row stays queued.
	 */
	private fun syncQueuedPushStatuses(): Single<Boolean> {
		val newSingle = Single.fromCallable {
			pushStatusDao.getAll()
		}.flatMapPublisher { statuses ->
			Flowable.fromIterable(statuses)
		}.flatMap { status ->
			api.updatePushDeliveryStatus(UpdatePushDeliveryStatusRequest(status.id, status.status.statusName)).flatMap { response ->
				Single.fromCallable {
					if (response.isSuccessful) {
						pushStatusDao.delete(status)
					}
					response.isSuccessful
				}
			}.onErrorResumeNext {
				Single.fromCallable {
					// Any other failure, including no connection or an error that is not an
					// ApiException, keeps the row for the next run.
					if (it is ApiException && it.apiErrors.none { error -> error.type == ApiErrorType.NO_CONNECTION }) {
						pushStatusDao.delete(status)
					}
					false
				}
			}.toFlowable()
		}.all { result ->
			result
		}

		// With cache, a call chained through syncSingle shares this upload and does not send the
		// requests twice.
		val run = newSingle
			.doOnSuccess {
				syncSingle = null
			}
			.doOnError {
				syncSingle = null
			}
			.cache()

		return run
			.doOnSubscribe {
				// Stored on subscribe so an observeEnabled call made meanwhile chains after this
				// run; set back to null when the run ends.
				syncSingle = run
			}
	}
}
