package com.zenberel.delivery.client.model

import com.activeandroid.sebbia.Model
import com.activeandroid.sebbia.annotation.Column
import com.activeandroid.sebbia.annotation.Table
import com.zenberel.delivery.client.ui.utils.JsonUtils.objToStr
import org.json.JSONException
import org.json.JSONObject

/**
 * Each JSON-built instance saves itself as a new row. If "matter" is missing, nothing is saved and
 * the JSONException is rethrown unchecked, so no half-built matter reaches the caller's list.
 */
@Table(name = "order_matter_list")
class OrderMatter() : Model() {

    @Column(name = "matter_name")
    lateinit var matterName: String

    constructor(json: JSONObject) : this() {
        try {
            val cargoTypeName = json.get("matter")
            this.matterName = objToStr(cargoTypeName)
            save()
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }
}
