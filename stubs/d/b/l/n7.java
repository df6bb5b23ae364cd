package d.b.l;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import d.b.h.d.i.e_2;
import d.b.p.c0.r2;
import d.b.p.p.b_2;
import d.b.p.p.c_2;

import java.util.List;

/**
 * Stand-in for the VPN SDK's entry point: keeps what it is given and one state per process;
 * moves no traffic, so the counters stay 0.
 */
public class n7 {

    private static List<m7> transports;
    private static ClientInfo clientInfo;
    private static UnifiedSDKConfig config;
    private static NotificationConfig notificationConfig;
    private static int logLevel;
    static volatile r2 state = r2.IDLE;
    static volatile String country = "";

    public static void z(List<m7> list, c_2 callback) {
        transports = list;
        callback.complete();
    }

    /**
     * Replaces the kept client info and config; the state is left as it is.
     */
    public static p7 i(ClientInfo info, UnifiedSDKConfig sdkConfig) {
        clientInfo = info;
        config = sdkConfig;
        return new p7(info);
    }

    public static void w(NotificationConfig notification) {
        notificationConfig = notification;
    }

    public static void u(int level) {
        logLevel = level;
    }

    public static void n(b_2<r2> callback) {
        callback.b(state);
    }

    public static void traffic(b_2<e_2> callback) {
        callback.b(new e_2(0, 0));
    }

    public static List<m7> transports() {
        return transports;
    }

    public static ClientInfo clientInfo() {
        return clientInfo;
    }

    public static NotificationConfig notificationConfig() {
        return notificationConfig;
    }

    public static int logLevel() {
        return logLevel;
    }

    public static r2 state() {
        return state;
    }
}
