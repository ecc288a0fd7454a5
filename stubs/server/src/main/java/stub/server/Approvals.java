// Stand-in for the app's backend server, for this project's runs and tests.
// Approvals (the workbench): registrations, union changes and other applications, and their review.
package stub.server;

import com.google.gson.JsonObject;

final class Approvals extends Area {
    Approvals(Store store) {
        super(store);
    }

    @Override
    JsonObject answer(Request req) {
        return null;
    }
}
