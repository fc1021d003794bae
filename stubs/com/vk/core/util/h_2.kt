// Stand-in for VK's core utilities (not served, and no first-commit file holds it): a JSON reader over a
// response JSONObject, which the API's parsers read.
package com.vk.core.util

import com.google.gson.stream.JsonReader
import org.json.JSONObject
import java.io.StringReader

class h_2(json: JSONObject) : JsonReader(StringReader(json.toString()))
