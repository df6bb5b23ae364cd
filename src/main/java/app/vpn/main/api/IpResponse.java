package app.vpn.main.api;

/**
 * The public-IP service's JSON answer: {"ip": "..."}.
 */
public class IpResponse {
    private String ip;

    public String getIp() {
        return ip;
    }
}
