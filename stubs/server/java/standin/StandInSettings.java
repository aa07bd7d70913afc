// Stand-in for the app's backend: points an app (its "config" preferences, as AppSession and ApiUrls read them) at
// the stand-ins, the way the login reply's host_domain would, before the app first reads them.
package standin;

import android.content.Context;
import android.content.SharedPreferences;

public final class StandInSettings {
    private StandInSettings() {
    }

    /**
     * Writes the base URLs (HTTPS listener; the App and Opt bases with their context paths, PMS on its own key) and
     * both push host:port values into the "config" preferences, and sends the log uploader's mail to the mail stand-in
     * (system property standin.smtp, which the EmailReporter stand-in reads), and gives the JVM the device's key store.
     */
    public static void seed(Context context, StandInServer server) {
        String base = "https://" + server.httpsHost(), push = server.push.hostPort();
        SharedPreferences.Editor config = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        config.putString("JCSTOCK_URL_GLOBAL_APP", base + "/MiningStock")
                .putString("JCSTOCK_URL_GLOBAL_TRADE", base)
                .putString("JCSTOCK_URL_GLOBAL_OPT", base + "/miningopt")
                .putString("JCSTOCK_URL_GLOBAL_ACCOUNT", base)
                .putString("JCSTOCK_URL_GLOBAL_H5", base)
                .putString("JCSTOCK_URL_GLOBAL_NEWS", base)
                .putString("JCSTOCK_URL_GLOBAL_PMS", base + "/miningpms")
                .putString("JCSTOCK_URL_GLOBAL_STOCK_PUSH", push)
                .putString("JCSTOCK_URL_GLOBAL_TRADE_PUSH", push)
                .commit();
        System.setProperty("standin.smtp", server.smtp.hostPort());
        java.security.Security.addProvider(new DeviceKeyStore());  // once a JVM: a second is not added
    }
}
