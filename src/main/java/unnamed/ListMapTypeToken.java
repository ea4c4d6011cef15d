/*
 * Gson type token for List<Map<String, Object>>, keeping the type arguments that erasure would
 * drop.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class ListMapTypeToken extends TypeToken<List<Map<String, Object>>> {
    public ListMapTypeToken() {}
}
