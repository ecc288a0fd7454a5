// Stand-in for the app's backend server, for this project's runs and tests.
// The points centre: tasks, completions, points, rankings and history.
package stub.server;

import com.google.gson.JsonObject;

final class Points extends Area {
    Points(Store store) {
        super(store);
    }

    @Override
    JsonObject answer(Request req) {
        return null;
    }
}
