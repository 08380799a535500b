/*
 * STAND-IN (part of the stand-in API server, see ApiServer): card center (serial cards, their mutation report, returns and transfers), angpao envelopes, PV reward programmes and the member rating.
 */
package standin;

import java.util.Map;

import standin.ApiServer.Action;

final class CardCenterActions {

    private CardCenterActions() {
    }

    static void register(Map<String, Action> actions, ApiServer server) {
    }
}
