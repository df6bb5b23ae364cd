package d.i;

import org.json.JSONObject;

/**
 * Stand-in for the push SDK's received notification: keeps title, body, picture URL and extras.
 */
public class b1 {

    public final Payload c;

    public b1(String title, String body, String pictureUrl, JSONObject extras) {
        c = new Payload();
        c.d = title;
        c.e = body;
        c.i = pictureUrl;
        c.f = extras;
    }

    public static class Payload {
        public String d;
        public String e;
        public String i;
        public JSONObject f;
    }
}
