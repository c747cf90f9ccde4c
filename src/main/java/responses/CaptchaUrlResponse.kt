package responses

import com.google.gson.annotations.SerializedName

/**
 * The answer of `GET captcha-url`: the page that shows the captcha challenge.
 */
class CaptchaUrlResponse(
    @SerializedName("captcha_url")
    val captchaUrl: String?
)
