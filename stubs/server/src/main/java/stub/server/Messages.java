// Stand-in for the app's backend server, for this project's runs and tests.
// The message centre: each member's messages by type, read marks, deletions, and push delivery.
package stub.server;

import com.google.gson.JsonObject;

final class Messages extends Area {
    Messages(Store store) {
        super(store);
    }

    @Override
    JsonObject answer(Request req) {
        return null;
    }
}
