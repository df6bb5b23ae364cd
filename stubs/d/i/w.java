package d.i;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the push SDK's extender service: turns the Intent it is started with into a b1 and
 * hands it to o on a worker thread; receives nothing from any push server.
 */
public abstract class w extends Service {

    public static final String TITLE = "title";
    public static final String BODY = "body";
    public static final String PICTURE = "picture";
    public static final String EXTRAS = "extras";

    public abstract boolean o(b1 result);

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        JSONObject extras = new JSONObject();
        String json = intent.getStringExtra(EXTRAS);
        if (json != null) {
            try {
                extras = new JSONObject(json);
            } catch (JSONException e) {
                extras = new JSONObject();
            }
        }
        final b1 result = new b1(intent.getStringExtra(TITLE), intent.getStringExtra(BODY),
                intent.getStringExtra(PICTURE), extras);
        new Thread(new Runnable() {
            @Override
            public void run() {
                o(result);
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
