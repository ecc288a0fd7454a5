// Stand-in for the app's backend server, for this project's runs and tests.
// Participation: questionnaires, votes, knowledge quizzes and the answers, votes and results they collect.
package stub.server;

import com.google.gson.JsonObject;

final class Participation extends Area {
    Participation(Store store) {
        super(store);
    }

    @Override
    JsonObject answer(Request req) {
        return null;
    }
}
