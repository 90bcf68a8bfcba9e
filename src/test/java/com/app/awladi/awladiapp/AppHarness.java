/*
 * Runs the app's Activities under Robolectric while a MockWebServer, bound to the host and port of
 * the base_url string, answers each request by path. A test registers bodies with answer(), drives
 * the screens, and then reads what was sent through request(), count() and part(). Both the answer
 * table and the request log live in fields of the harness, which the dispatcher thread and the
 * test thread share. startServer has to run before any answer is served, and RxJava's io scheduler
 * stays replaced until stopServer resets it.
 */
package com.app.awladi.awladiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.awladi.awladiapp.activities.MainActivity;
import com.app.awladi.awladiapp.app.Config;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app's screens against a MockWebServer listening where the app's base URL setting
 * points. Requests run synchronously, and answers reach the screens when the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    /**
     * Signed-in user fixture: main() saves it, and its id 7 is the user_id value the tests expect
     * in their requests.
     */
    protected static final String USER = "{\"id\":7,\"name\":\"سارة\",\"email\":\"sara@example.com\",\"img\":\"\",\"user_type\":2}";

    protected Context context;
    private MockWebServer server;
    /**
     * Answers are keyed by the request path without its leading slash, so "getChilds" matches
     * "/getChilds". The map is concurrent because the server's thread reads it while tests write
     * to it.
     */
    private final Map<String, Function<RecordedRequest, MockResponse>> answers = new ConcurrentHashMap<>();
    /**
     * Keeps every request in arrival order, including those answered 404, for request() and
     * count() to scan.
     */
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // Trampoline runs io-scheduled work on the calling thread, so a network call is finished
        // by the time performClick or setup returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // getPath keeps any query string, so a key only matches a request whose path and
                // query equal it exactly.
                Function<RecordedRequest, MockResponse> answer = answers.get(request.getPath().substring(1));
                // A path with no registered answer gets a 404, which the app sees as a failed
                // request.
                return answer != null ? answer.apply(request) : new MockResponse().setResponseCode(404).setBody("not found");
            }
        });
        HttpUrl baseUrl = HttpUrl.get(context.getString(R.string.base_url));
        // The server listens exactly where the app already points, so no client setting changes;
        // start throws if that port is taken.
        server.start(InetAddress.getByName(baseUrl.host()), baseUrl.port());
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
        // Restores the default schedulers so the trampoline does not carry into other tests.
        RxJavaPlugins.reset();
    }

    protected void answer(String path, String body) {
        answer(path, 200, body);
    }

    protected void answer(String path, int code, String body) {
        // Registering a path again replaces its earlier answer, which lets a test switch a path
        // from failure to success.
        answers.put(path, request -> new MockResponse().setResponseCode(code).setBody(body));
    }

    /** Answers path with a body made from each request. */
    protected void answer(String path, Function<RecordedRequest, String> body) {
        // MockResponse defaults to code 200.
        answers.put(path, request -> new MockResponse().setBody(body.apply(request)));
    }

    /** The last request made to path. */
    protected RecordedRequest request(String path) {
        RecordedRequest last = null;
        // Scans the whole log and keeps the latest match, so after two deletes this returns the
        // second.
        for (RecordedRequest request : requests) {
            if (request.getPath().equals("/" + path)) {
                last = request;
            }
        }
        // A path that was never requested fails the test here instead of returning null.
        assertNotNull("no request to " + path, last);
        return last;
    }

    protected int count(String path) {
        int count = 0;
        for (RecordedRequest request : requests) {
            count += request.getPath().equals("/" + path) ? 1 : 0;
        }
        return count;
    }

    /** The value of a multipart request's part, or null when the request has no such part. */
    protected static String part(RecordedRequest request, String name) {
        // Reads a clone so the request body is left unconsumed, and part can be called many times
        // on the same request.
        String body = request.getBody().clone().readUtf8();
        // Finds the header line holding name="x", skips any further header lines up to the blank
        // line, then lazily captures up to the next CRLF that is followed by "--". For a part
        // whose body is 7, this yields "7".
        Matcher m = Pattern.compile("name=\"" + name + "\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--",
                Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1) : null;
    }

    protected static void idle() {
        // Runs every task queued on the main looper, including results posted from finished
        // requests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void saveUser(String json) {
        // commit writes synchronously, so an Activity created right after sees the user.
        context.getSharedPreferences(context.getString(R.string.user_info), Context.MODE_PRIVATE).edit()
                .putString(context.getString(R.string.sharePrefsUserData), json).commit();
    }

    protected String savedUser() {
        // Returns "" when no user is saved.
        return context.getSharedPreferences(context.getString(R.string.user_info), Context.MODE_PRIVATE)
                .getString(context.getString(R.string.sharePrefsUserData), "");
    }

    /** Starts the children's list for the saved USER, the server answering getChilds with children. */
    protected MainActivity main(String children) {
        Config.user_id = 0; // static, so MainActivity must set it again
        saveUser(USER);
        answer("getChilds", children);
        // setup runs the Activity through create, start and resume; the idle that follows delivers
        // the getChilds answer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The activity's RecyclerView with that id, laid out so that its rows exist. */
    protected static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // The exact 1000x3000 measure and layout make the layout manager create row views; until
        // then getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        idle();
        return list;
    }

    /** The text of every TextView under view, each followed by "|". */
    protected static String texts(View view) {
        // EditText and Button are TextView subclasses, so their text is collected too. A leaf that
        // is not a TextView adds nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // Walks depth first in child order; for example, a row showing علي and 3/4/2016 gives
        // "علي|3/4/2016|".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Clicks the item with that id in the popup menu shown last. */
    protected static void choose(int itemId) {
        // Assumes the latest popup's content is a ListView of MenuItems; anything else fails with
        // a ClassCastException.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // If no item matches, nothing is clicked and no assertion fails.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                menu.performItemClick(null, i, 0);
            }
        }
        idle();
    }

    /** Starts the activity that from started last, as the system would, after checking its class. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue, so each started Activity can
        // be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The Activity is built from the captured intent, so its extras reach the new screen.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }
}
