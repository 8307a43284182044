/*
 * Serialises the map with a new Gson and wraps the JSON in an application/json UTF-8 request body;
 * the map keys become the JSON field names.
 */
package network;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns request parameters into a JSON body. Null values are left out, as the signature leaves
 * them out.
 */
public class RequestBuilder {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody build(Map<String, Object> params) {
        return RequestBody.create(new Gson().toJson(params), JSON);
    }
}
