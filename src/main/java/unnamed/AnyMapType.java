package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AnyMapType extends TypeToken<HashMap<String, Object>> {
    public AnyMapType() {
    }
}
