/*
 * Holds a template string plus its typed key/value parameters, and converts it from an
 * ApiTemplateDto or JSON, to org.json and to a Parcel. Every JSON constructor parses with Gson
 * into ApiTemplateDto and then goes through the DTO constructor. The Parcel layout is the
 * template, then the parameter count, then each parameter, and the creator reads them back in that
 * same order.
 */
package ru.mibetec.base.model.templates.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import ru.mibetec.base.model.templates.remote.ApiTemplateDto
import ru.mibetec.base.utils.jsonObject
import java.io.Serializable

data class ApiTemplate(
  val template: String,
  val keyValues: List<ApiTemplateParam>,
): Parcelable, Serializable {

  constructor(): this("", emptyList())

  /**
   * Throws if the DTO's template or values is null, and fromDto throws on any parameter with an
   * unknown type.
   */
  constructor(dto: ApiTemplateDto): this(
    dto.template!!,
    dto.values!!.map { ApiTemplateParam.fromDto(it) }
  )

  constructor(jsonString: String): this(GsonBuilder().create().fromJson(jsonString, ApiTemplateDto::class.java))

  constructor(json: JSONObject): this(GsonBuilder().create().fromJson(json.toString(), ApiTemplateDto::class.java))

  /**
   * Expects the Gson object to hold the DTO nested under a "text" key.
   */
  constructor(element: JsonObject): this(JSONObject(element.getAsJsonObject("text").toString()))

  fun toJsonObject(): JSONObject = jsonObject {
    put("template", template)
    put("values", JSONArray(keyValues.map(ApiTemplateParam::toJsonObject)))
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(template)
    // The count comes first so createFromParcel can size its list. Parameters are written without
    // a class name, so they are read back with ApiTemplateParam.CREATOR directly.
    dest.writeInt(keyValues.size)
    keyValues.forEach { it.writeToParcel(dest, flags) }
  }

  class ApiTemplateCreator: Parcelable.Creator<ApiTemplate> {
    override fun createFromParcel(source: Parcel): ApiTemplate = ApiTemplate(
      source.readString()!!,
      MutableList(source.readInt()) { ApiTemplateParam.CREATOR.createFromParcel(source) }
    )

    override fun newArray(size: Int): Array<ApiTemplate?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ApiTemplate> = ApiTemplateCreator()
  }
}
