// Stand-in for the app's backend server, for this project's runs and tests.
// Festival welfare: plans, gift categories and gifts with stock, orders, shipping addresses.
package stub.server;

import com.google.gson.JsonObject;

final class Festival extends Area {
    Festival(Store store) {
        super(store);
    }

    @Override
    JsonObject answer(Request req) {
        return null;
    }
}
