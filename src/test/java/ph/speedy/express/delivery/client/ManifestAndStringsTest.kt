/*
 * Checks string resources and the manifest with Robolectric. Named templates must hold exactly the
 * brace placeholders listed for them. Positional templates must use every argument passed. Date
 * patterns must be accepted by SimpleDateFormat, and a timestamp resource must parse as an
 * instant. The second test resolves the launcher intent and checks that it lands on an activity
 * alias whose target is the splash activity.
 */
package ph.speedy.express.delivery.client

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManifestAndStringsTest {

    /**
     * The application context gives the app's real resources and package manager, so the strings
     * and the manifest are read as the app ships them.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Strings filled by LocalizedStrings.formatNamed/formatHtml, with the keys their callers pass. */
    private val named = mapOf(
        R.string.buyout_limit_exceeded_error_positive_limit_message to "available_max_buyout",
        R.string.cancel_order_warning_cancel_order_button_with_fee to "fee",
        R.string.client_notification_settings_tariff to "sms_fee",
        R.string.client_notification_settings_white_label_example to "sender_name_for_recipients",
        R.string.courier_instructions_buyout_limit_exceeded_error_positive_limit_message to "available_max_buyout",
        R.string.courier_instructions_buyout_limit_exceeded_in_order_validation_message_text to "max_buyout,total_order_buyout",
        R.string.courier_instructions_buyout_limit_exceeded_validation_message_text to "max_buyout",
        R.string.courier_instructions_insufficent_balance_for_buyout to "min_balance",
        R.string.insurance_max_value to "max_value",
        R.string.order_confirmation_address_eta_period_value to "time_from,time_till",
        R.string.order_confirmation_asap_eta_thermobox to "time",
        R.string.order_confirmation_asap_eta_no_thermobox to "time",
        R.string.order_confirmation_asap_period_eta_thermobox to "period",
        R.string.order_confirmation_asap_period_eta_no_thermobox to "period",
        R.string.order_confirmation_bank_card_eula to "eula_url,privacy_policy_url",
        R.string.order_confirmation_cash_eula to "eula_url,privacy_policy_url",
        R.string.order_confirmation_bank_card_with_numer to "card_number",
        R.string.order_confirmation_kilograms to "kg",
        R.string.order_details_address_time_from to "date,time",
        R.string.order_details_address_time_interval to "date,from,to",
        R.string.order_details_address_time_till to "date,time",
        R.string.order_details_courier_assigment_datetime to "day,time",
        R.string.order_details_courier_assigment_datetime_hint to "datetime",
        R.string.order_details_courier_assigment_datetime_hint_short to "datetime",
        R.string.order_details_tips_left_with_amount to "amount",
        R.string.order_form_address_time_from to "date,time",
        R.string.order_form_address_time_interval to "date,from,to",
        R.string.order_form_address_time_till to "date,time",
        R.string.order_form_apartment_format to "apartment",
        R.string.order_form_entrance_format to "entrance",
        R.string.order_form_floor_format to "floor",
        R.string.order_form_insurance_conditions to "max_insurance",
        R.string.order_form_insurance_conditions_experiment to "max_insurance",
        R.string.order_form_payment_system to "system",
        R.string.order_form_price_non_final_format to "price",
        R.string.order_form_sameday_insurance_body to "insurance,max_insurance",
        R.string.order_form_type_sameday_title to "hours",
        R.string.order_form_weight_up_to to "weight",
        R.string.order_form_white_label_description to "sender_name_for_recipients",
        R.string.order_tracking_courier_arriving_interval to "startTime,finishTime",
        R.string.order_tracking_courier_arriving_time to "time",
        R.string.order_tracking_courier_assignment_time to "date,time",
        R.string.order_tracking_details_vehicle_type_and_weight_format to "type,weight",
        R.string.order_tracking_map_update_title_time to "time",
        R.string.order_tracking_order_number to "orderNumber",
        R.string.order_tracking_order_status_completed_at to "date",
        R.string.order_tracking_order_status_courier_will_be_assigned_at to "date,time",
        R.string.order_tracking_order_status_courier_will_be_assigned_today_at to "time",
        R.string.order_tracking_order_status_will_search_courier_at to "date,time",
        R.string.order_tracking_order_status_will_search_courier_today_at to "time",
        R.string.order_tracking_payment_method_cash to "address",
        R.string.order_tracking_payment_method_payment_system to "system",
        R.string.order_tracking_rate_and_tips_format to "rate,tips",
        R.string.order_tracking_tips_left to "amount",
        R.string.order_tracking_your_rate to "score",
        R.string.orders_list_courier_assigment_datetime to "day,time",
        R.string.orders_list_courier_assigment_datetime_hint to "datetime",
        R.string.orders_list_empty_action_donate_for_syria to "flag",
        R.string.orders_list_empty_action_donate_for_turkey to "flag",
        R.string.orders_list_eta to "time",
        R.string.orders_list_eta_time to "from,to",
        R.string.orders_list_order_number to "number",
        R.string.orders_list_order_status_completed to "date",
        R.string.orders_list_suspended_order_courier_arrival_hint to "time",
        R.string.orders_list_tips_left_with_amount to "amount",
        R.string.recipient_point_details_delivery_date_time to "date,startTime,finishTime",
        R.string.registration_phone_eula to "eula_url,privacy_policy_url",
        R.string.route_optimization_progress_success_title to "saved_amount",
        R.string.sameday_time_picker_time_interval to "date,from,to",
        R.string.signup_step_progress to "current_step,total_step_count",
        R.string.sms_code_prompt_resend_timer to "seconds",
        R.string.sms_code_prompt_subtitle to "phone",
        R.string.suspended_order_courier_arrival_hint to "time",
        R.string.taking_amount_limit_exceeded_with_exact_amount_warning to "amount",
        R.string.time_picker_time_any to "date",
        R.string.time_picker_time_from to "date,time",
        R.string.time_picker_time_interval to "date,from,to",
        R.string.time_picker_time_till to "date,time",
        R.string.time_picker_title to "number",
        R.string.volume_discount_pending_hint to "deliveries_remaining_count,deliveries_remaining_title",
        R.string.whitelabel_preview_text to "sender_name_for_recipients",
        R.string.whitelabel_sms_fee_believer to "sms_fee",
    )

    /** Strings given to getString(id, args) / String.format, with the number of arguments passed. */
    private val positional = mapOf(
        R.string._kilos to 1,
        R.string.order_ to 1,
        R.string.registration_popup_greetings to 1,
        R.string.registration_step_phone_confirmation_body to 1,
        R.string.registration_step_phone_confirmation_send_again_possible_in to 1,
        R.string.sms_request_code_sent_success to 1,
        R.string.time_exact to 1,
        R.string.time_since to 1,
        R.string.time_until to 1,
        R.string.time_interval to 2,
        R.string.time_interval_complex to 4,
        R.string.interval_format to 4,
        R.string.date_time_interval_format to 2,
        R.string.date_time_short_interval_format to 2,
        R.string.date_time_since_single_interval_format to 1,
        R.string.date_time_until_single_interval_format to 1,
        R.string.welcome_screen_suggestion_text to 2,
    )

    /**
     * Every template is checked even after an earlier one passes; the first failing assertion
     * names the resource through name(id).
     */
    @Test
    fun stringsTakeTheArgumentsTheirCallersPass() {
        // Each found key is swapped from {key} to <key>, so once all keys are replaced any '{'
        // left marks a placeholder no caller fills. With keys "date,time", the text "{date} at
        // {time}" becomes "<date> at <time>" and passes, while an extra {zone} would fail.
        named.forEach { (id, keys) ->
            var text = context.getString(id)
            // The key list is split on commas, so "date,from,to" yields three keys that must each
            // appear in braces.
            keys.split(",").forEach { key ->
                assertTrue("${name(id)} lacks {$key}", text.contains("{$key}"))
                // replace swaps every occurrence, so a key used twice in one text is cleared in
                // one pass and does not trip the final check.
                text = text.replace("{$key}", "<$key>")
            }
            // The check looks for any '{', so a literal brace in the text fails as well.
            assertFalse("${name(id)} has an unfilled placeholder: $text", text.contains("{"))
        }
        // Each argument is a distinct marker, "arg0", "arg1" and so on. Finding every marker in
        // the output proves the template uses all of them; for time_interval_complex with a count
        // of 4, the text must show arg0 through arg3.
        positional.forEach { (id, count) ->
            val args = Array(count) { "arg$it" }
            // getString(id, args) formats with String.format. A template with more specifiers than
            // arguments throws MissingFormatArgumentException here, and one with fewer drops an
            // argument and fails the check below.
            val text = context.getString(id, *args)
            args.forEach { assertTrue("${name(id)}: $text", text.contains(it)) }
        }
        // These patterns are only formatted, never compared, so the pass condition is that
        // SimpleDateFormat accepts each one without throwing IllegalArgumentException. Locale.US
        // and the fixed Date(0) keep the run deterministic.
        listOf(
            R.string.date_format_shortest, R.string.date_format_short, R.string.date_format_medium,
            R.string.date_format_long_no_year, R.string.date_format_long, R.string.date_format_card,
            R.string.date_month_and_year_format_nominative
        ).forEach { SimpleDateFormat(context.getString(it), Locale.US).format(Date(0)) }
        // These date-time patterns must keep a literal {time} in the output. SimpleDateFormat
        // reads unquoted ASCII letters as pattern letters, so the placeholder has to be quoted in
        // the pattern to survive formatting.
        listOf(R.string.date_time_format_short, R.string.date_time_format_medium, R.string.date_time_format_long)
            .forEach {
                val formatted = SimpleDateFormat(context.getString(it), Locale.US).format(Date(0))
                assertTrue(formatted, formatted.contains("{time}"))
            }
        // Instant.parse throws DateTimeParseException unless the resource is an ISO-8601 instant
        // with a zone, so this line is the whole check.
        Instant.parse(context.getString(R.string.strings_preload_timestamp))
    }

    /**
     * Only one entry may answer MAIN plus LAUNCHER in this package: an alias named after the
     * splash class with "Default" appended, whose targetActivity is the splash class.
     */
    @Test
    fun launcherAliasResolvesToSplashActivity() {
        val splash = "com.zenberel.delivery.client.ui.splash.SplashActivity"
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val resolved = context.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo }
        assertEquals(listOf("${splash}Default"), resolved.map { it.name })
        assertEquals(splash, resolved.single().targetActivity)
        // Looking the alias up by its component name reads the manifest entry directly, apart from
        // intent resolution, and confirms the same target.
        val alias = context.packageManager.getActivityInfo(ComponentName(context, "${splash}Default"), PackageManager.GET_META_DATA)
        assertEquals(splash, alias.targetActivity)
    }

    /**
     * Turns an id into its resource entry name so failure messages name the string instead of a
     * number.
     */
    private fun name(id: Int) = context.resources.getResourceEntryName(id)
}
