package d.b.l;

import com.anchorfree.partner.api.ClientInfo;

import d.b.p.c0.r2;
import d.b.p.p.c_2;
import d.b.p.s.r;

import java.util.Locale;

/**
 * Stand-in for the VPN SDK's client: start and stop only change the state kept in n7; moves no
 * traffic.
 */
public class p7 {

    private final ClientInfo clientInfo;

    p7(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    /**
     * "" picks the optimal server; anything else must be an ISO country code.
     */
    public void start(String countryCode, c_2 callback) {
        String country = null;
        if ("".equals(countryCode)) {
            country = "";
        } else {
            for (String iso : Locale.getISOCountries()) {
                if (iso.equalsIgnoreCase(countryCode)) {
                    country = iso;
                }
            }
        }
        if (country == null) {
            callback.error(new r("Unknown country: " + countryCode));
            return;
        }
        n7.country = country;
        n7.state = r2.CONNECTED;
        callback.complete();
    }

    public void stop(c_2 callback) {
        n7.country = "";
        n7.state = r2.IDLE;
        callback.complete();
    }

    public String getCountry() {
        return n7.country;
    }
}
