package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken6 extends TypeToken<HashMap<String, Object>> {
    public HashMapTypeToken6() {
        super();
    }
}
