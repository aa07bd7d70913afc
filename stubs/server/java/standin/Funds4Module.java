// Stand-in for the app's backend (not to be had here): the broker's settling of currency exchanges. An exchange is
// booked at once at its rate and waits (status 101, cancellable) for 30 s before it is settled (103).
package standin;

import java.util.Map;

final class Funds4Module {
    Funds4Module(StandInServer server) {
        server.market.onMove(i -> {
            for (Accounts.User u : server.accounts.all()) {
                TradeModule.Account a = (TradeModule.Account) u.attributes.get("broker");
                if (a != null) for (Map<String, Object> x : a.conversions)
                    synchronized (x) {
                        if (x.get("status").equals(101) && System.currentTimeMillis() - (Long) x.get("apply_time") >= 30_000) x.put("status", 103);
                    }
            }
        });
    }
}
