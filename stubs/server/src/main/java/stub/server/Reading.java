// Stand-in for the app's backend server, for this project's runs and tests.
// Reading: union news, policies, teacher style, education window articles, work notifications.
package stub.server;

import com.google.gson.JsonObject;

final class Reading extends Area {
    Reading(Store store) {
        super(store);
    }

    @Override
    JsonObject answer(Request req) {
        return null;
    }
}
