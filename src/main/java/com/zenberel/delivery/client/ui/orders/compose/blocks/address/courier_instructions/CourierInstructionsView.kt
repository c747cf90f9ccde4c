package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Each hide and show method has its own AddToEndSingle entry. On replay, the entry called last is
 * moved to the end, so the latest visibility call for a field wins.
 */
@AddToEndSingle
interface CourierInstructionsView : MvpView {

    fun hideField1()
    fun showField1(htmlStr: String)

    fun hideField2()
    fun showField2(htmlStr: String)

    fun hideField3()
    fun showField3(htmlStr: String)

    fun hideField4()
    fun showField4(htmlStr: String)

    fun hideField5()
    fun showField5(htmlStr: String)

    fun hideField6()
    fun showField6(htmlStr: String)

    fun hideField7()
    fun showField7(htmlStr: String)

    fun hideField8()
    fun showField8(htmlStr: String)

    fun hideField9()
    fun showField9(htmlStr: String)

    fun hideField10()
    fun showField10(htmlStr: String)

    fun hideField11()
    fun showField11(htmlStr: String)

    fun hideField12()
    fun showField12(htmlStr: String)

    fun hideField13()
    fun showField13(htmlStr: String)

    fun hideField22()
    fun showField14(htmlStr: String)

    fun hideField15()
    fun showField15(htmlStr: String)

    fun hideField16()
    fun showField16(htmlStr: String)

    fun hideField17()
    /**
     * showFieldPair, showFieldState and showProgress are OneExecution. They are not reapplied
     * after the view is recreated, unlike the other show and hide methods.
     */
    @OneExecution fun showFieldPair(htmlStr1: String, htmlStr2: String)

    fun hideField18()
    @OneExecution fun showFieldState(htmlStr: String, isPossible: Boolean)

    fun hideField19()
    fun showTitle()

    fun hideField20()

    fun hideField21()

    fun hideField23()

    @OneExecution
    fun showProgress()

    fun setTitle(text: String)

    fun hideField24()
    fun hideField25()
    fun hideField26()
}
