package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringObjectMapTypeTokenAlt extends TypeToken<HashMap<String, Object>> {}
