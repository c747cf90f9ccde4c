/*
 * Adapts an ExperimentsSource to ExperimentsConfig and keeps it refreshed from the login state.
 */
package ru.mibetec.client.model.experiments

import android.annotation.SuppressLint
import experiment.Experiment
import io.reactivex.Completable
import io.reactivex.Single
import app.logging.Logger2
import ru.mibetec.base.utils.clearDisposable
import ru.mibetec.client.model.auth.AuthProviderContract

@SuppressLint("CheckResult")
class ExperimentsConfigProvider(
    private val experimentsProvider: ExperimentsSource,
    private val authProvider: AuthProviderContract
) : ExperimentsConfig {
    /**
     * On construction this subscribes to the current-user stream. Every emission that holds an
     * account starts an update, and a failed update is only logged, so the outer subscription
     * keeps running.
     */
    init {
        authProvider.observeCurrentUserState().subscribe {
            it.value?.let { account ->
                updateExperiments(account.userId, account.experiments).subscribe(
                    {},
                    { throwable ->
                        Logger2.d(throwable) { "Failed to update experiments for user" }
                    })
            }
        }.clearDisposable()
    }

    @SuppressLint("CheckResult")
    override fun updateExperiments(userId: Long?, userExperiments: List<Experiment>): Completable {
        return experimentsProvider.update(userId, userExperiments)
    }

    override fun getExperiments(): Single<List<Experiment>> {
        return experimentsProvider.getExperiments()
    }

    /**
     * An absent experiment counts as 0, so only a segment of 2 or more turns this on. For example,
     * a segment of 2 gives true and 1 gives false.
     */
    override fun isInsuranceByTemplate() =
        (experimentsProvider.getExperimentValue("EXPERIMENT_INSURANCE_BY_TEMPLATE") ?: 0) > 1

    /**
     * Returns the raw segment as text, or an empty string when no experiment with this code has
     * been loaded.
     */
    override fun getInsuranceTemplateValue() =
        experimentsProvider.getExperimentValue("EXPERIMENT_INSURANCE_BY_TEMPLATE")?.toString() ?: ""
}
