/*
 * Runs MainActivity under Robolectric against a local HTTP server that returns
 * stubs/catalogue.json. The tests check the menu titles, the first video row, search filtering,
 * playlist switching with the ad dialog, and the toast shown when the server is down.
 * serveCatalogue starts the server before each test and stopServer stops it after. start waits
 * until the reply has filled both lists: 2 playlists and 3 videos in the first. Volley replies and
 * filter results arrive through the main looper, so await sleeps and idles that looper until a
 * condition holds.
 */
package com.evvivia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.function.BooleanSupplier;

// Starts the app with stubs/catalogue.json served at the catalogue_url setting
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    HttpServer server;
    ListView menu, table;

    @Before
    public void serveCatalogue() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/catalogue.json", exchange -> {
            // The file is read again on each request, relative to the directory the tests run in.
            byte[] body = Files.readAllBytes(Paths.get("stubs/catalogue.json"));
            // Passing the exact body length makes the server send a fixed-length response.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    // Idles the main looper until Volley's reply or a filter's result has arrived
    static void await(BooleanSupplier done) throws Exception {
        // At most 100 rounds of 50 ms, about 5 seconds, before the final assert fails the test.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling runs the tasks posted to the main looper, where the Volley callback and the
            // filter result are handled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    MainActivity start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        menu = activity.findViewById(R.id.listNavMenu);
        table = activity.findViewById(R.id.listVideos);
        // Both counts are checked because the menu adapter is set and the first playlist is shown
        // in the same reply callback.
        await(() -> menu.getCount() == 2 && table.getCount() == 3);
        return activity;
    }

    /**
     * Joins the text of each given view in the row, each followed by a semicolon; two views
     * showing Crafts and 10:05 give "Crafts;10:05;".
     */
    static String text(View row, int... ids) {
        String text = "";
        for (int id : ids)
            text += ((TextView) row.findViewById(id)).getText() + ";";
        return text;
    }

    @Test
    public void menuShowsPlaylists() throws Exception {
        start();
        // Position 1 is the second playlist; the row is built fresh by the menu adapter.
        assertEquals("Crafts;", text(menu.getAdapter().getView(1, null, menu), R.id.PlaylistName));
    }

    @Test
    public void tableShowsVideoRows() throws Exception {
        start();
        assertEquals("1;Best SLIME video;aaaaaaaaaa1;10:05;Slime made at home;", text(table.getAdapter().getView(0, null, table),
                R.id.txtId_V, R.id.txtTitle_V, R.id.txtYid_V, R.id.txtTime_V, R.id.txtDesc_V));
    }

    @Test
    public void searchKeepsMatchingTitlesOfWholePlaylist() throws Exception {
        EditText search = start().findViewById(R.id.txtSearch);
        // Each setText reaches the adapter filter through the TextWatcher; lowercase slime and
        // uppercase SAND both find rows, and empty text brings back all 3.
        search.setText("slime");
        await(() -> table.getCount() == 2);
        search.setText("SAND");
        await(() -> table.getCount() == 1);
        search.setText("");
        await(() -> table.getCount() == 3);
    }

    @Test
    public void choosingPlaylistShowsVideosAndReloadedAd() throws Exception {
        start();
        // Position 1 holds 2 videos; the click also shows the ad as a dialog titled with the
        // catalogue's ad unit id.
        menu.performItemClick(null, 1, 1);
        await(() -> table.getCount() == 2);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("ca-app-pub-0000000000000000/0000000000", shadowOf(ad).getTitle());
        // The first dialog is still open, so this click adds no dialog and the count stays at 1.
        menu.performItemClick(null, 0, 0);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ad.dismiss();
        // Idling lets the dismiss listener run before the next click, which then shows a second
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        menu.performItemClick(null, 0, 0);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        // The server is stopped before the activity starts, so the request fails and the test
        // waits for the error toast.
        server.stop(0);
        Robolectric.setupActivity(MainActivity.class);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The catalogue could not be loaded", ShadowToast.getTextOfLatestToast());
    }
}
