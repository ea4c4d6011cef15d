package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken7 extends TypeToken<HashMap<String, Object>> {
    // Captures the generic type HashMap<String, Object> for Gson
    public HashMapTypeToken7() {}
}
