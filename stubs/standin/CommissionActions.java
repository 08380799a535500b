/*
 * STAND-IN (part of the stand-in API server, see ApiServer): commissions, withdrawals, points, the reward catalog and its claims.
 */
package standin;

import java.util.Map;

import standin.ApiServer.Action;

final class CommissionActions {

    private CommissionActions() {
    }

    static void register(Map<String, Action> actions, ApiServer server) {
    }
}
