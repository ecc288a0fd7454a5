// Stand-in for the app's backend server, for this project's runs and tests.
// Teacher benefits: support categories, supplier activities, collections, sign-ups, reader cards, opinions.
package stub.server;

import com.google.gson.JsonObject;

final class Benefits extends Area {
    Benefits(Store store) {
        super(store);
    }

    @Override
    JsonObject answer(Request req) {
        return null;
    }
}
