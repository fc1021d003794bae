// Stand-in for VK's API SDK (not served, and no first-commit file holds it): the parser that a web API
// request reads its response JSONObject with.
package api.web

import org.json.JSONObject

fun interface Analytics<out T> {
    fun parse(json: JSONObject): T
}
