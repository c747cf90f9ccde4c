package com.zenberel.delivery.client.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import com.zenberel.delivery.client.ui.test_utils.DevMenu
import org.robolectric.Shadows.shadowOf
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider

/** The user's way to the profile tab and through its screens: log in, start, tap. */
object ProfileTab {
    fun open(login: Boolean = true): MainActivity {
        if (login) AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        val main = Start.main()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(R.id.bottom_navigation_profile).performClick()
        Start.settle()
        showList(main)
        return main
    }

    /**
     * Lays the profile's list out at the window's size: the main screen's fragment container
     * measures 0 high under Robolectric here (not found why), so its rows would not be laid out.
     */
    fun showList(main: Activity, view: View = main.window.decorView) {
        if (view is android.view.ViewGroup && view !is androidx.recyclerview.widget.RecyclerView) (0 until view.childCount).forEach { showList(main, view.getChildAt(it)) }
        val list = view as? androidx.recyclerview.widget.RecyclerView ?: return
        val root = main.window.decorView
        list.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, root.width, root.height)
    }

    /** Taps the shown text (its nearest clickable view) and lets the answers arrive. */
    fun tap(activity: Activity, text: String) {
        showList(activity)
        DevMenu.tap(activity, text)
    }

    /**
     * The Compose node that shows the text (a button's label, a field's value), as a finger finds it
     * on the screen: through the semantics that the activity's Compose view exposes.
     */
    fun node(activity: Activity, text: String): SemanticsNode {
        val root = Taps.find(activity.window.decorView) { it is ViewRootForTest } as ViewRootForTest
        return root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node ->
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).any { it.text == text }
        } ?: throw AssertionError("no \"$text\" in the Compose view")
    }

    /** Taps the Compose node that shows the text. */
    fun press(activity: Activity, text: String) {
        node(activity, text).config[SemanticsActions.OnClick].action!!()
        Start.settle()
    }

    /** Types the new text in place of the field's value, as the keyboard does. */
    fun retype(activity: Activity, value: String, text: String) {
        node(activity, value).config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        Start.settle(300)
    }

    /** The screen the activity opened last, opened and shown. */
    fun <T : Activity> next(activity: Activity): T = Start.open<T>(shadowOf(activity).nextStartedActivity as Intent).also { showList(it) }
}

/**
 * The host's part in a payment: the web view loads the provider's page that the app opened, and
 * the app's WebViewClient hears the address the page redirects to, as the loaded page would tell it.
 */
object BillingHost {
    fun visit(activity: Activity): String = visit(activity.window.decorView)

    /** The same, for a page shown in a view of its own window (a bottom panel). */
    fun visit(root: View): String {
        val webView = webViews(root).last()
        val page = java.net.URL(shadowOf(webView).lastLoadedUrl).openConnection() as java.net.HttpURLConnection
        page.instanceFollowRedirects = false
        val location = page.getHeaderField("Location")
        webView.webViewClient.doUpdateVisitedHistory(webView, location, false)
        webView.webViewClient.onPageFinished(webView, location)
        Start.settle()
        return location
    }

    private fun webViews(view: View): List<android.webkit.WebView> = when (view) {
        is android.webkit.WebView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
