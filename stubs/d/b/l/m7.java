package d.b.l;

/**
 * Stand-in for the VPN SDK's transport factory: only a name; builds no transport.
 */
public class m7 {

    private final String name;

    public m7(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
