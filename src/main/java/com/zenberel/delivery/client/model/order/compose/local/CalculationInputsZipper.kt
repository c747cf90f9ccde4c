/*
 * Combines form data, advertising info and experiments into one Triple without changing them, so a
 * three-argument combine step can pass all three on as one value.
 */
package com.zenberel.delivery.client.model.order.compose.local

import experiment.Experiment

internal object CalculationInputsZipper : (ComposeOrderData, AdvertisingInfo, List<Experiment>) -> Triple<ComposeOrderData, AdvertisingInfo, List<Experiment>> {
    override fun invoke(
        data: ComposeOrderData,
        advertisingInfo: AdvertisingInfo,
        experiments: List<Experiment>
    ): Triple<ComposeOrderData, AdvertisingInfo, List<Experiment>> {
        // Triple order matches parameter order; callers read the parts by position.
        return Triple(data, advertisingInfo, experiments)
    }
}
