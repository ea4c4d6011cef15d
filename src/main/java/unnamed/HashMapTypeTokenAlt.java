package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeTokenAlt extends TypeToken<HashMap<String, Object>> {
    public HashMapTypeTokenAlt() {}
}
