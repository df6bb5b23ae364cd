package d.b.p.p;

import d.b.p.s.r;

/**
 * Stand-in for the VPN SDK's result callback: a on failure, b on success.
 */
public interface b_2<T> {

    void a(r error);

    void b(T result);
}
