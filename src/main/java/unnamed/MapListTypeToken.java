package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * TypeToken for parsing JSON to ArrayList of HashMap<String, Object>.
 */
class MapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MapListTypeToken() {
    }
}
