package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken32 extends TypeToken<HashMap<String, Object>> {
    public HashMapTypeToken32() {
    }
}
