/*
 * Decides whether to show the white-label promotion, streams the user's sender name and changes it
 * through the auth provider. On construction it marks the promotion shown when the user already
 * has a sender name, and waits for the first non-null user if none is loaded yet.
 * whitelabelObservable seeds a subject from the current user and then follows user changes.
 * changeWhitelabel turns API failures into an unsuccessful response.
 */
package ru.mibetec.client.model.white_label

import android.annotation.SuppressLint
import api.whitelabel.ChangeWhitelabelResponse
import app.core.Schedulers
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import app.logging.Logger2
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.local.WhiteLabelEditParams

class WhitelabelProvider(
    private val authProvider: AuthProviderContract,
    private val whiteLabelPromotionControl: WhiteLabelConfig,
) : WhitelabelProviderContract {
    init {
        authProvider.currentUser?.let { currentUser ->
            if (currentUser.senderNameForRecipients != null) {
                whiteLabelPromotionControl.markPromotionShown()
            }
        } ?: run {
            // Only the first non-null user is taken, so this subscription ends on its own after
            // one check.
            authProvider.observeUser()
                .filter { it.value != null }
                .firstElement()
                .map { it.value!! }
                .subscribe(
                    { user ->
                        if (user.senderNameForRecipients != null) {
                            whiteLabelPromotionControl.markPromotionShown()
                        }
                    },
                    { e -> Logger2.d(e) { "Error during user listen" } },
                )
        }
    }

    override fun shouldShowPromotion(): Boolean {
        // Shows only to a signed-in user with no sender name set, and only when the cooldown and
        // the remote flag both allow it.
        return authProvider.currentUser != null &&
            authProvider.currentUser?.senderNameForRecipients.isNullOrBlank() &&
            whiteLabelPromotionControl.shouldShowPromotion()
    }

    override fun markPromotionShown() {
        whiteLabelPromotionControl.markPromotionShown()
    }

    @SuppressLint("CheckResult")
    override fun whitelabelObservable(): Observable<Optional<String>> {
        var observeUserDisposable: Disposable? = null
        val subject = BehaviorSubject.create<Optional<String>>()
        // Throws if no current user is loaded; seeding now lets the first subscriber receive the
        // present value at once.
        subject.onNext(Optional(authProvider.currentUser!!.senderNameForRecipients))
        return subject
            .doOnSubscribe {
                observeUserDisposable = authProvider.observeUser().subscribe { userOptional ->
                    subject.onNext(Optional(userOptional.value?.senderNameForRecipients))
                }
                authProvider.loadUser()
                    .subscribe({}, { e -> Logger2.d(e) { "Failed to update user" } })
            }
            .doOnDispose { observeUserDisposable?.dispose() }
    }

    @SuppressLint("CheckResult")
    override fun changeWhitelabel(whitelabel: String): Single<ChangeWhitelabelResponse> {
        // On success, returns a positive response with both error lists empty.
        return authProvider.editWhiteLabel(WhiteLabelEditParams(whitelabel, true))
            .map { ChangeWhitelabelResponse(true, emptyList(), emptyList()) }
            .onErrorResumeNext { throwable ->
                if (throwable is ApiException) {
                    // Field errors come from parameterErrors read as a map of field name to
                    // messages; a non-object value or a missing entry gives an empty list.
                    val senderNameErrors: List<String> =
                        throwable.parameterErrors?.takeIf { it.isJsonObject }?.let { json ->
                            val type = object : TypeToken<Map<String, List<String>>>() {}.type
                            Gson().fromJson<Map<String, List<String>>>(json as JsonObject, type)
                        }?.get("sender_name_for_recipients") ?: emptyList()

                    // Top-level API errors are reduced to their types.
                    val primaryError =
                        throwable.apiErrors.map { it.type }

                    Single.just(
                        ChangeWhitelabelResponse(
                            false,
                            primaryError,
                            senderNameErrors,
                        ),
                    )
                } else {
                    // Any other throwable fails the Single unchanged.
                    Single.error(throwable)
                }
            }
            .subscribeOn(Schedulers.networkScheduler)
    }
}
