package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken22 extends TypeToken<HashMap<String, Object>> {
    public HashMapTypeToken22() {
    }
}
