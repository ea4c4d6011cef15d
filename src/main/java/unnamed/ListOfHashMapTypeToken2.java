package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ListOfHashMapTypeToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ListOfHashMapTypeToken2() {
    }
}
