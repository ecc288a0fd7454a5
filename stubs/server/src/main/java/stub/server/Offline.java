// Stand-in for the app's backend server, for this project's runs and tests.
// Offline culture and sports activities: activities, child activities, remarks, sign-ups, leave, sign-in, evaluations.
package stub.server;

import com.google.gson.JsonObject;

final class Offline extends Area {
    Offline(Store store) {
        super(store);
    }

    @Override
    JsonObject answer(Request req) {
        return null;
    }
}
