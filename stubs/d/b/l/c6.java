package d.b.l;

/**
 * Stand-in for the VPN SDK's hydra transport factory: a named m7; moves no traffic.
 */
public class c6 {

    public static m7 a() {
        return new m7("hydra");
    }
}
