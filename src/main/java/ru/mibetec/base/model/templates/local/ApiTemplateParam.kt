/*
 * Pairs a key with one typed value from the sealed Value hierarchy, whose type tag becomes the
 * JSON "type" field. fromDto turns a DTO into this form by choosing a Value subclass from the
 * DTO's type string, and toJsonObject writes it back as key, type and value. Both "float" and
 * "integer" map to Number, so an integer parameter is written out again with type "float". In a
 * Parcel the key goes first, then the Value through writeParcelable. Each Value subclass has its
 * own CREATOR, and DateTime and BigDecimal fields travel as Serializable.
 */
package ru.mibetec.base.model.templates.local

import android.os.Parcel
import android.os.Parcelable
import app.util.date.formatDateTime
import com.google.gson.JsonElement
import org.joda.time.DateTime
import org.json.JSONObject
import ru.mibetec.base.model.templates.remote.ApiTemplateParamDto
import ru.mibetec.base.utils.jsonObject
import java.io.Serializable
import java.math.BigDecimal

data class ApiTemplateParam(val key: String, val value: Value): Parcelable, Serializable {

  fun toJsonObject(): JSONObject = jsonObject {
    put("key", key)
    put("type", value.type)
    put("value", value.toJsonValue())
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(key)
    // writeParcelable stores the Value's class name before its fields, so readParcelable with this
    // class loader can find the matching nested CREATOR.
    dest.writeParcelable(value, flags)
  }

  class ApiTemplateParamCreator: Parcelable.Creator<ApiTemplateParam> {
    override fun createFromParcel(source: Parcel): ApiTemplateParam = ApiTemplateParam(
      source.readString()!!,
      source.readParcelable(ApiTemplateParam::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<ApiTemplateParam?> = arrayOfNulls(size)
  }

  sealed class Value(val type: String) : Parcelable, Serializable {

    /**
     * The result goes straight into the org.json "value" field. It is a String for text, datetime
     * and money, a JSONObject for an interval, and a Double for Number.
     */
    abstract fun toJsonValue(): Any

    data class Text(val string: String): Value("text") {
      constructor(json: JsonElement): this(json.asString)

      override fun describeContents(): Int = 0

      override fun toJsonValue(): String = string

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string)
      }

      class TextCreator: Parcelable.Creator<Text> {
        override fun createFromParcel(source: Parcel): Text = Text(source.readString()!!)

        override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Text> = TextCreator()
      }
    }

    data class DateTimePrecise(val dateTime: DateTime): Value("datetime") {
      /**
       * Joda's DateTime(Object) parses the string form, and asString throws if the element is not
       * a primitive.
       */
      constructor(json: JsonElement): this(DateTime(json.asString))

      override fun describeContents(): Int = 0

      override fun toJsonValue(): String = dateTime.formatDateTime()

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dateTime)
      }

      class DateTimePreciseCreator: Parcelable.Creator<DateTimePrecise> {
        override fun createFromParcel(source: Parcel): DateTimePrecise = DateTimePrecise(
          source.readSerializable() as DateTime
        )
        override fun newArray(size: Int): Array<DateTimePrecise?> = arrayOfNulls(size)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateTimePrecise> = DateTimePreciseCreator()
      }
    }

    /**
     * If "from" or "to" is missing from the JSON object, get returns null and asString then
     * throws.
     */
    data class DateTimeInterval(val from: DateTime, val to: DateTime): Value("datetime_interval") {
      constructor(json: JsonElement): this(
        DateTime(json.asJsonObject.get("from").asString),
        DateTime(json.asJsonObject.get("to").asString)
      )

      override fun describeContents(): Int = 0

      override fun toJsonValue(): JSONObject = jsonObject {
        put("from", from.formatDateTime())
        put("to", to.formatDateTime())
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(from)
        dest.writeSerializable(to)
      }

      class DateTimeIntervalCreator: Parcelable.Creator<DateTimeInterval> {
        override fun createFromParcel(source: Parcel): DateTimeInterval = DateTimeInterval(
          source.readSerializable() as DateTime,
          source.readSerializable() as DateTime,
        )

        override fun newArray(size: Int): Array<DateTimeInterval?> = arrayOfNulls(size)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateTimeInterval> = DateTimeIntervalCreator()
      }
    }

    data class Money(val money: BigDecimal): Value("money") {
      constructor(json: JsonElement): this(BigDecimal(json.asString))

      override fun describeContents(): Int = 0

      /**
       * toPlainString never uses exponent notation, so BigDecimal("1E+3") is written as "1000".
       */
      override fun toJsonValue(): String = money.toPlainString()

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(money)
      }

      class MoneyCreator: Parcelable.Creator<Money> {
        override fun createFromParcel(source: Parcel): Money = Money(source.readSerializable() as BigDecimal)
        override fun newArray(size: Int): Array<Money?> = arrayOfNulls(size)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Money> = MoneyCreator()
      }
    }

    /**
     * Integers and floats both carry the tag "float".
     */
    data class Number(val number: BigDecimal): Value("float") {
      /**
       * BigDecimal(Double) keeps the exact binary value, so Number(0.1) holds
       * 0.1000000000000000055511151231257827…, while Number("0.1") holds exactly 0.1.
       */
      constructor(d: Double): this(BigDecimal(d))
      constructor(i: Int): this(BigDecimal(i))
      constructor(string: String): this(BigDecimal(string))

      override fun describeContents(): Int = 0

      /**
       * Converting to Double can lose digits, so large or precise values may not round-trip.
       */
      override fun toJsonValue(): Double = number.toDouble()

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(number)
      }

      class NumberCreator: Parcelable.Creator<Number> {
        override fun createFromParcel(source: Parcel): Number = Number(source.readSerializable() as BigDecimal)
        override fun newArray(size: Int): Array<Number?> = arrayOfNulls(size)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Number> = NumberCreator()
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ApiTemplateParam> = ApiTemplateParamCreator()

    fun fromDto(dto: ApiTemplateParamDto): ApiTemplateParam {
      // Any missing key, type or value throws a NullPointerException, which aborts the ApiTemplate
      // DTO constructor as well.
      val key = dto.key!!
      val type = dto.type!!
      val valueJson = dto.value!!
      // A float is read through its string text so BigDecimal keeps its decimal digits exactly. An
      // integer goes through asInt and is then tagged "float" like any Number. Any other type
      // string throws IllegalStateException.
      val value = when (type) {
        "text" -> Value.Text(valueJson)
        "datetime" -> Value.DateTimePrecise(valueJson)
        "money" -> Value.Money(valueJson)
        "float" -> Value.Number(valueJson.asString)
        "integer" -> Value.Number(valueJson.asInt)
        "datetime_interval" -> Value.DateTimeInterval(valueJson)
        else -> error("Unknown value type: $type")
      }
      return ApiTemplateParam(key, value)
    }
  }
}
