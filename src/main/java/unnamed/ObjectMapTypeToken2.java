package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ObjectMapTypeToken2 extends TypeToken<HashMap<String, Object>> {
    public ObjectMapTypeToken2() {}
}
