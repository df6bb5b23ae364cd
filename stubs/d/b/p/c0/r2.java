package d.b.p.c0;

/**
 * Stand-in for the VPN SDK's connection state.
 */
public enum r2 {
    IDLE, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTING_VPN, PAUSED, CONNECTED
}
