/*
 * Tests the splash screen's start-up sync. On launch it may fetch the holiday list from the
 * configured server, store it and record the run date, then open the main screen after one second.
 * A local HTTP server answers on the address in the holiday_server string and counts requests.
 * With it the tests check how the list is stored, the ten-day gap between syncs, an unreachable
 * server and the offline toast.
 */
package com.ixronix.nationalholiday;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import asim.b.DateUtils;
import asim.c.HolidayItem;
import asim.c.LastRunPrefs;

public class SplashScreenTest extends AppTest {

    private HttpServer server;
    /**
     * Counts requests across the launches of one test, to show that a later launch made none.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @After
    public void stopServer() {
        // Stops the server so the next test can bind the same address; tests that never serve
        // leave it null.
        if (server != null) server.stop(0);
    }

    /** The holiday server on the app's configured address, answering with the given list. */
    private void serve(String list) throws IOException {
        URI uri = URI.create("http://" + context.getString(R.string.holiday_server));
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            requests.incrementAndGet();
            // Wraps the given array in the all_holiday_list object that the app reads.
            byte[] body = ("{\"all_holiday_list\": " + list + "}").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    private static String holiday(int id, String title, String date) {
        // Builds one holiday with the JSON field names the server uses, the date in yyyy/MM/dd.
        return "{\"id\":\"" + id + "\",\"vctnFor\":\"" + title + "\",\"vctnDate\":\"" + date
                + "\",\"vctnBy\":\"G\",\"countryCode\":\"\",\"calenEventId\":\"\"}";
    }

    /** Launches the splash screen and lets its task and its 1 s delay run. */
    private SplashScreen launch() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Half a second in, nothing has been started; after the full second the main screen is
        // started and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    private ArrayList<String> storedTitles() {
        ArrayList<String> titles = new ArrayList<>();
        // getActiveHolidays gives untyped items, so each is cast to read its title.
        for (Object item : db.getActiveHolidays()) titles.add(((HolidayItem) item).getTitle());
        return titles;
    }

    @Test
    public void launchReplacesHolidaysFromServerOnceInTenDays() throws IOException {
        db.insertHoliday(9, "Old", DateUtils.dateAfterDays(5), "Govt", "BD", "0");
        serve("[" + holiday(1, "Victory Day", DateUtils.dateAfterDays(30)) + ","
                + holiday(2, "Victory Day", DateUtils.dateAfterDays(31)) + ","
                + holiday(3, "New Year", DateUtils.dateAfterDays(60)) + "]");

        launch();
        // Old is gone, and the two entries titled Victory Day end up as one.
        assertEquals("[Victory Day, New Year]", storedTitles().toString());
        assertEquals(DateUtils.today(), LastRunPrefs.getLastRunDate());

        // The copy-once guard keeps the synced rows, and a sync within 10 days is not repeated.
        launch();
        // One request over two launches: the second launch comes within ten days of the recorded
        // run.
        assertEquals(1, requests.get());
        assertEquals("[Victory Day, New Year]", storedTitles().toString());
    }

    @Test
    public void listOfAtMostHundredCharactersAddsToStoredHolidays() throws IOException {
        db.insertHoliday(9, "Old", DateUtils.dateAfterDays(5), "Govt", "BD", "0");
        // As the sync reads it back (slashes escaped), this list text is exactly 100 characters.
        serve("[" + holiday(1, "N", DateUtils.dateAfterDays(6)) + "]");

        launch();
        // Here Old stays and N is added, unlike the longer list in the first test, which replaced
        // Old.
        assertEquals("[Old, N]", storedTitles().toString());
    }

    @Test
    public void unreachableServerStillOpensMain() {
        launch();
        // No server is bound, so the fetch fails, yet launch still sees the main screen open;
        // nothing is stored.
        assertTrue(storedTitles().isEmpty());
    }

    @Test
    public void offlineToastsOnlyAfterTwentyDays() {
        // A null active network makes NetworkChecker report offline.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new LastRunPrefs(context);
        LastRunPrefs.setLastRunDate(DateUtils.dateAfterDays(-20));
        launch();
        // Twenty days since the last run is not enough for the toast; twenty-one days is.
        assertNull(ShadowToast.getLatestToast());

        LastRunPrefs.setLastRunDate(DateUtils.dateAfterDays(-21));
        launch();
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast());
    }
}
