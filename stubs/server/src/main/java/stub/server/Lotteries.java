// Stand-in for the app's backend server, for this project's runs and tests.
// Lotteries: the lucky draw, union lotteries, the chairman's branch lottery, chances, draws and prizes.
package stub.server;

import com.google.gson.JsonObject;

final class Lotteries extends Area {
    Lotteries(Store store) {
        super(store);
    }

    @Override
    JsonObject answer(Request req) {
        return null;
    }
}
