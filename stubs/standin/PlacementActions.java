/*
 * STAND-IN (part of the stand-in API server, see ApiServer): downline placement and the registration of the new member.
 */
package standin;

import java.util.Map;

import standin.ApiServer.Action;

final class PlacementActions {

    private PlacementActions() {
    }

    static void register(Map<String, Action> actions, ApiServer server) {
    }
}
