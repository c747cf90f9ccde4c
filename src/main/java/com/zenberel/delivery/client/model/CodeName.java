/*
 * Builds a code and name pair from a JSON object, copying each key through getString only when it
 * is present and non-null; otherwise that field stays null.
 */
package com.zenberel.delivery.client.model;

import static com.zenberel.delivery.client.ui.utils.JsonUtils.getString;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeName {
  private String code;
  private String name;

  public CodeName(JSONObject json) throws JSONException {

        if(!json.isNull("code")) {
          this.code = getString(json.get("code"));
        }

        if(!json.isNull("name")) {
          this.name = getString(json.get("name"));
        }
  }
}
