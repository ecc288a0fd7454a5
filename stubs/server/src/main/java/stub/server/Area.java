// Stand-in for the app's backend server, for this project's runs and tests.
// One feature area's endpoints and state: its records come from its keys in the data file, its answers from them.
package stub.server;

import com.google.gson.JsonObject;

abstract class Area {
    final Store store;

    Area(Store store) {
        this.store = store;
        store.areas.put(getClass(), this);
    }

    /** The answer to a call on one of this area's paths, or null when the path is not this area's. */
    abstract JsonObject answer(Request req);
}
