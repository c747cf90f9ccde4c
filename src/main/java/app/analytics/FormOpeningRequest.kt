/*
 * Carries the attribution and device details sent when a form is opened, serialized by Gson under
 * the keys given by @SerializedName, and every field is nullable. Value semantics are kept by
 * hand: equals compares all nine fields, hashCode folds them with the 31-multiplier scheme, and
 * toString prints them in declaration order.
 */
package app.analytics

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the wire keys, such as mediaSource written as utm_source and context
 * as google_analytics_context, so match server fields by key.
 */
class FormOpeningRequest(
    @SerializedName("form_type")
    private val formType: String?,
    @SerializedName("google_analytics_context")
    private val context: String?,
    @SerializedName("utm_source")
    private val mediaSource: String?,
    @SerializedName("utm_campaign")
    private val campaign: String?,
    @SerializedName("google_analytics_action")
    private val googleAnalyticsAction: String?,
    @SerializedName("google_analytics_domain")
    private val googleAnalyticsDomain: String?,
    @SerializedName("google_analytics_event")
    private val googleAnalyticsEvent: String?,
    @SerializedName("operating_system")
    private val operatingSystem: String?,
    @SerializedName("device_type")
    private val deviceType: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormOpeningRequest) return false

        // Comparison uses ==, which treats two nulls as equal, so null matches null but not an
        // empty string.
        if (formType != other.formType) return false
        if (context != other.context) return false
        if (mediaSource != other.mediaSource) return false
        if (campaign != other.campaign) return false
        if (googleAnalyticsAction != other.googleAnalyticsAction) return false
        if (googleAnalyticsDomain != other.googleAnalyticsDomain) return false
        if (googleAnalyticsEvent != other.googleAnalyticsEvent) return false
        if (operatingSystem != other.operatingSystem) return false
        if (deviceType != other.deviceType) return false

        return true
    }

    override fun hashCode(): Int {
        // This is Kotlin's nullable-receiver hashCode, which yields 0 for null, so a request with
        // all nine fields null hashes to 0 rather than throwing.
        var result = formType.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + mediaSource.hashCode()
        result = 31 * result + campaign.hashCode()
        result = 31 * result + googleAnalyticsAction.hashCode()
        result = 31 * result + googleAnalyticsDomain.hashCode()
        result = 31 * result + googleAnalyticsEvent.hashCode()
        result = 31 * result + operatingSystem.hashCode()
        result = 31 * result + deviceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormOpeningRequest(" +
            "formType=$formType, " +
            "context=$context, " +
            "mediaSource=$mediaSource, " +
            "campaign=$campaign, " +
            "googleAnalyticsAction=$googleAnalyticsAction, " +
            "googleAnalyticsDomain=$googleAnalyticsDomain, " +
            "googleAnalyticsEvent=$googleAnalyticsEvent, " +
            "operatingSystem=$operatingSystem, " +
            "deviceType=$deviceType" +
            ")"
    }
}
