package d.b.h.d.i;

/**
 * Stand-in for the VPN SDK's traffic counters: received and sent bytes.
 */
public class e_2 {

    private final long received;
    private final long sent;

    public e_2(long received, long sent) {
        this.received = received;
        this.sent = sent;
    }

    public boolean e() {
        return received == 0 && sent == 0;
    }

    public long d() {
        return received;
    }

    public long a() {
        return sent;
    }
}
