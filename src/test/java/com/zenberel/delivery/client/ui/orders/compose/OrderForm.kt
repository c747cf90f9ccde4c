package com.zenberel.delivery.client.ui.orders.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import com.zenberel.delivery.client.order_list_ui.OrdersFragment
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuFragmentV2
import com.zenberel.delivery.client.ui.Taps
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerFragment
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenberel.delivery.client.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider

/** The order form as a user reaches it: logged in, the new-order tab, then its blocks and pickers. */
object OrderForm {

    /** Remote flags as a tester sets them in the test build (the dev menu's override storage). */
    fun flags(vararg values: Pair<String, Any>) = Start.app.getSharedPreferences("swap_fields", Context.MODE_PRIVATE).edit().apply {
        values.forEach { (k, v) -> if (v is Boolean) putBoolean(k, v) else putString(k, v.toString()) }
    }.commit()

    /** The remote flags that the form reads, off unless a test turns one on (no remote config here). */
    private val off = listOf(
        "isSurgedPriceIndicatorEnabled", "shouldRequireInsurance", "shouldWarnOnZeroInsurance", "shouldApplyExactAddress",
        "shouldShowNewAsapForm", "isSurveyEnabled", "shouldRestrictScheduledTimeInterval", "shouldShowOrderFormBuyoutWeb",
        "shouldShowNewOrderTrackingScreen", "shouldRequireManualSignupForPromocode", "shouldShowWhiteLabelPromotion"
    )

    lateinit var main: MainActivity

    /** The form last opened, as Android drives it. */
    private var shown: ActivityController<ComposeOrderActivity>? = null

    /** The user leaves the form: Android finishes, stops and destroys it (the form's shared state goes with it). */
    fun leave() {
        shown?.run { get().finish(); pause().stop().destroy() }
        shown = null
    }

    /** The form's remote flags: off, but those given. */
    fun defaults(vararg flags: Pair<String, Any>) = flags(*off.map { it to false }.toTypedArray(), "addressPickerVersion" to "",
        "asapEtaAvailability" to "", "shouldUseApiBasedGeocoder" to true, *flags)

    /** Logs in the data's client (unless a guest orders), starts the program and taps the new-order tab. */
    fun open(vararg flags: Pair<String, Any>, guest: Boolean = false): ComposeOrderActivity {
        begin(*flags, guest = guest)
        return newOrder()
    }

    /** Logs in the data's client (unless a guest orders) and starts the program. */
    fun begin(vararg flags: Pair<String, Any>, guest: Boolean = false) {
        // The forms that the app keeps for the process would outlive the app of an earlier test.
        (ComposeOrderFormSharedReferenceHolder::class.java.getDeclaredField("cachedHolders").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        defaults(*flags)
        if (!guest) AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        main = Start.main()
    }

    /** Taps the new-order tab of the main screen. */
    fun newOrder(): ComposeOrderActivity {
        main.findViewById<View>(R.id.bottom_navigation_new_order).performClick()
        return show(shadowOf(main).nextStartedActivity)
    }

    private fun show(intent: Intent): ComposeOrderActivity = Robolectric.buildActivity(ComposeOrderActivity::class.java, intent).setup().visible()
        .also { shown = it }.get().also { Start.settle(1500) }

    /** The orders tab's first page: the menu of the row that names [order], its [action] tapped; the form it opens. */
    fun fromMenu(order: String, action: String): ComposeOrderActivity {
        Start.settle(2000)
        val page = main.supportFragmentManager.fragments.filterIsInstance<OrdersFragment>().single().childFragmentManager.findFragmentByTag("f0")!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler).also { Taps.layOutLists(it) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { order in Start.texts(it) }.findViewById<View>(R.id.moreActionsClickArea).performClick()
        Start.settle(1000)
        Taps.tap(Start.waitFor { page.childFragmentManager.fragments.filterIsInstance<OrderMenuFragmentV2>().firstOrNull { it.view != null } }.requireView(), action)
        return show(Start.waitFor { shadowOf(main).nextStartedActivity })
    }

    fun blocks(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }

    inline fun <reified T : Fragment> block(activity: FragmentActivity, index: Int = 0): T = blocks(activity).filterIsInstance<T>()[index]

    /** Taps the point's address field, types in the picker and taps the suggestion that names [pick]. */
    fun pickAddress(form: ComposeOrderActivity, point: Int, typed: String, pick: String = typed) {
        block<ComposeOrderAddressFragment>(form, point).requireView().findViewById<View>(R.id.addressPicker).performClick()
        val asked = shadowOf(form).nextStartedActivityForResult
        val picker = Start.open<Activity>(asked.intent)
        picker.findViewById<EditText>(R.id.addressEditText).setText(typed)
        Start.waitFor { find(picker.window.decorView, pick) }.let(::tap)
        Start.waitFor { picker.isFinishing.takeIf { it } }
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Start.settle(1500)
    }

    /** Taps the point's date field; the time picker it opens, its panel up. */
    fun timePicker(form: ComposeOrderActivity, point: Int): TimePickerFragment {
        block<ComposeOrderAddressFragment>(form, point).requireView().findViewById<View>(R.id.datePickerContainerFrameLayout).performClick()
        return Taps.fragment<TimePickerFragment>(form).also { Start.settle(1000) }
    }

    /** A finger drags the wheel up by [rows] rows, holds and lets go; the text of the row it stops at. */
    fun turn(wheel: RecyclerView, rows: Int): String {
        val at = IntArray(2).also(wheel::getLocationInWindow)
        val x = at[0] + wheel.width / 2f
        val y = at[1] + wheel.height / 2f
        val dy = rows * wheel.getChildAt(0).height.toFloat()
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, time: Long, to: Float) = wheel.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + time, action, x, y - to, 0))
        touch(MotionEvent.ACTION_DOWN, 0, 0f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it * 100L, dy * it / 10) }
        touch(MotionEvent.ACTION_MOVE, 1500, dy)
        touch(MotionEvent.ACTION_UP, 2000, dy)
        Start.settle(1000)
        val middle = wheel.height / 2
        return (0 until wheel.childCount).map { wheel.getChildAt(it) }.minByOrNull { Math.abs((it.top + it.bottom) / 2 - middle) }!!.let { Start.texts(it).single() }
    }

    /** The confirmation screen that the form's submit opens. */
    fun confirmation(form: ComposeOrderActivity): View =
        Start.waitFor { form.supportFragmentManager.fragments.filterIsInstance<ComposeOrderConfirmationFragment>().firstOrNull()?.view }
            .also { Start.settle(1000) }

    /** The first shown text view whose text contains [text]; a list is scrolled through item by item. */
    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view !is EditText && view.text.contains(text) -> view
        view is RecyclerView -> (0 until (view.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            view.scrollToPosition(i)
            ShadowLooper.idleMainLooper()
            view.findViewHolderForAdapterPosition(i)?.itemView?.let { find(it, text) }
        }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view, or the nearest one around it that listens for taps. */
    fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
        Start.settle()
    }

    fun tap(activity: Activity, text: String) = tap(Start.waitFor { find(activity.window.decorView, text) })
}
