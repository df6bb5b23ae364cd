package d.h.a;

import d.b.l.m7;

/**
 * Stand-in for the VPN SDK's OpenVPN transport factories (TCP and UDP): named m7s; move no
 * traffic.
 */
public class h_2 {

    public static m7 a() {
        return new m7("openvpn-tcp");
    }

    public static m7 b() {
        return new m7("openvpn-udp");
    }
}
