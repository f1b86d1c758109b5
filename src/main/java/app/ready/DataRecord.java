/*
 * Exposes a record's identifier and its payload as a JSONObject.
 */
package app.ready;

import org.json.JSONObject;

public interface DataRecord {
    JSONObject getData();

    String getId();
}
