package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson {@link TypeToken} for {@code HashMap<String, Object>}.
 */
class StringObjectMapType2 extends TypeToken<HashMap<String, Object>> {

    public StringObjectMapType2() {
    }

}
