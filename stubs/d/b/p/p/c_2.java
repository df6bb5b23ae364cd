package d.b.p.p;

import d.b.p.s.r;

/**
 * Stand-in for the VPN SDK's completion callback; a is the empty callback.
 */
public interface c_2 {

    c_2 a = new c_2() {
        @Override
        public void complete() {
        }

        @Override
        public void error(r e) {
        }
    };

    void complete();

    void error(r e);
}
