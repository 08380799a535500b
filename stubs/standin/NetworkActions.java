/*
 * STAND-IN (part of the stand-in API server, see ApiServer): the network tree by sponsor level and the network growth.
 */
package standin;

import java.util.Map;

import standin.ApiServer.Action;

final class NetworkActions {

    private NetworkActions() {
    }

    static void register(Map<String, Action> actions, ApiServer server) {
    }
}
