package d.b.p.s;

/**
 * Stand-in for the VPN SDK's exception.
 */
public class r extends Exception {

    public r(String message) {
        super(message);
    }
}
