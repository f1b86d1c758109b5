/*
 * JSON parser whose generic parse entry point forwards to parseObject, so implementers supply only
 * parseObject returning a JsonResult.
 */
package context

import core.JsonResult
import org.json.JSONException
import org.json.JSONObject

interface ContextJsonParser : JsonParser {
    @Throws(JSONException::class)
    override fun parse(context: Context2, json: JSONObject): Any = parseObject(context, json)

    @Throws(JSONException::class)
    fun parseObject(context: Context2, json: JSONObject): JsonResult
}
