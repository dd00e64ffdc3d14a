/*
 * Robolectric tests of BaseJUDActivity run through ExampleActivity and the stub renderer, where
 * each rendered page is a TextView showing its url. The test class itself is the JSCallback given
 * to renderer.communicate: it supplies data as the message and records invoke's answer. It is also
 * the HttpHandler of a local server used by the request test. send sets the domain and a user
 * request parameter, then dispatches the message; shown drains the main looper and reads the first
 * child of the container.
 */
package com.jd.lib.jiud.view;

import static android.os.Looper.getMainLooper;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jd.jiud.JUDCommunicateModule;
import com.sun.net.httpserver.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class BaseJUDActivityTest implements JUDCommunicateModule.JSCallback, HttpHandler {
    /**
     * JUnit makes a new instance for each test method, so every test starts from an activity that
     * setup has driven to resumed with page p.
     */
    ExampleActivity activity =
            Robolectric.buildActivity(ExampleActivity.class, new Intent().putExtra("url", "p")).setup().get();
    HashMap<String, Object> data = new HashMap<>();
    Object answer;

    public HashMap<String, Object> getData() {
        return data;
    }

    public void invoke(Object answer) {
        this.answer = answer;
    }

    public void handle(HttpExchange exchange) throws java.io.IOException {
        exchange.sendResponseHeaders(200, 0);
        // Echoes the query string inside lenient JSON (an unquoted key, single quotes) with a null
        // element, so the test checks both the sent URL and how null is handed back.
        exchange.getResponseBody().write(("{a:[{b:'" + exchange.getRequestURI().getQuery() + "'},null]}").getBytes());
        exchange.close();
    }

    void send(String domain) {
        data.put("domain", domain);
        activity.setRequestParams(new HashMap<String, Object>(singletonMap("user", "u 1")));
        activity.renderer.communicate(this);
    }

    String shown() {
        // Idling runs tasks posted to the main looper, such as reloads and request callbacks,
        // before the view is read.
        shadowOf(getMainLooper()).idle();
        return "" + ((android.widget.TextView) activity.container.getChildAt(0)).getText();
    }

    @Test
    public void showsPage() {
        assertEquals("p", shown());
        activity.render("b");
        assertEquals("b", shown());
        activity.setContainer(null);
        try {
            activity.render("p");
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void lifecycleReachesRenderer() {
        assertEquals("start resume pause stop destroy ",
                Robolectric.buildActivity(ExampleActivity.class).setup().pause().stop().destroy().get().renderer.lifecycle);
    }

    @Test
    public void errorsReload() {
        activity.container.removeAllViews();
        // A network error code is expected to reload the current page p into the emptied
        // container.
        activity.onException(activity.renderer, "jud_network_error", "");
        assertEquals("p", shown());
        activity.container.removeAllViews();
        data.put("params", "x");
        send("error");
        assertEquals("p", shown());
        assertEquals("p weex_Url_Error x jsCallNative error", org.robolectric.shadows.ShadowLog.getLogsForTag("JUD").get(0).msg);
    }

    @Test
    public void requestAnswersScript() throws Exception {
        // This first send is made while data has no url; the wait below stops only on an answer,
        // which has to come from the second send.
        send("request");
        HttpServer server = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
        data = new HashMap<>();
        data.put("url", "http://127.0.0.1:" + server.getAddress().getPort());
        send("request");
        // Polls up to 500 times at 10 ms, about 5 s, idling the main looper each time so that the
        // posted callback runs on this thread.
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        server.stop(0);
        // got holds the JSONObjectProxy, whose toString gives strict JSON; answer is expected as
        // plain maps and lists with the null kept.
        assertEquals("{\"a\":[{\"b\":\"user=u 1\"},null]}", "" + activity.got);
        assertEquals(singletonMap("a", Arrays.asList(singletonMap("b", "user=u 1"), null)), answer);
    }

    @Test
    public void messagesReachActivity() {
        send("share");
        // Neither the share domain nor a null domain is expected to reach onJump or onJsResponse,
        // so got stays null.
        send(null);
        assertNull(activity.got);
        data.put("url", "http://b.test/");
        send("jump");
        assertSame(data, activity.got);
        send("openURL");
        // openURL is expected to hide the overlay and to start a view intent with the user
        // parameter appended and encoded.
        assertEquals(android.view.View.GONE, activity.overlay.getVisibility());
        // toUri leaves out only ACTION_VIEW.
        assertEquals("http://b.test/?user=u%201", shadowOf(activity).getNextStartedActivity().toUri(0));
    }
}
