/*
 * STAND-IN (part of the stand-in API server, see ApiServer): repeat orders, the default product, RO bonuses and the downlines' e-wallets.
 */
package standin;

import java.util.Map;

import standin.ApiServer.Action;

final class RepeatOrderActions {

    private RepeatOrderActions() {
    }

    static void register(Map<String, Action> actions, ApiServer server) {
    }
}
