/*
 * Function object that calls refresh on the given resource's tariff details dao.
 */
package ru.mibetec.model.tariff_details.local

internal class SyveViaResetAction(
    private val resource: SyveViaNetworkResource
) : () -> Unit {

    override fun invoke() {
        SyveViaNetworkResource.getDao(resource).refresh()
    }
}
