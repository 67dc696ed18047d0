/*
 * Fetches the catalogue JSON with Volley and turns each playlist into a NavMenu title and a list
 * of Videos_Data, kept at matching indexes. The reply fills the navigation list and shows the
 * first playlist in TableFragment. A tap on a menu row shows that playlist's videos and calls
 * Adds_Interstital.DisplayAds. A failed request only shows a long toast.
 */
package com.evvivia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonObjectRequest;
import com.evvivia.Classes.Adapter_NavMenu;
import com.evvivia.Classes.Adds_Interstital;
import com.evvivia.Classes.NavMenu;
import com.evvivia.Classes.Singelton;
import com.evvivia.Classes.Videos_Data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class MainActivity extends Activity {

    /**
     * playlists and videos are parallel lists: index i of each comes from the i-th catalogue
     * playlist, so a menu position picks its video list directly.
     */
    ArrayList<NavMenu> playlists = new ArrayList<>();
    ArrayList<ArrayList<Videos_Data>> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final TableFragment table = (TableFragment) getFragmentManager().findFragmentById(R.id.tableFragment);
        final ListView listNavMenu = findViewById(R.id.listNavMenu);
        // The listener reads videos by position at click time; rows exist only after the reply has
        // filled both lists and set the adapter.
        listNavMenu.setOnItemClickListener((parent, view, pos, id) -> {
            table.showVideos(videos.get(pos));
            Adds_Interstital.DisplayAds();
        });

        // Load the catalogue
        JsonObjectRequest request = new JsonObjectRequest(getString(R.string.catalogue_url), null, catalogue -> {
            TableFragment.r_rcpintr = catalogue.optString("r_rcpintr");
            new Adds_Interstital().AdLoading(this);

            JSONArray lists = catalogue.optJSONArray("playlists");
            for (int i = 0; i < lists.length(); i++) {
                JSONObject list = lists.optJSONObject(i);
                JSONArray items = list.optJSONArray("videos");
                ArrayList<Videos_Data> data = new ArrayList<>();
                for (int j = 0; j < items.length(); j++) {
                    JSONObject v = items.optJSONObject(j);
                    // optString turns non-string values into text, so a numeric id of 1 is kept as
                    // "1".
                    data.add(new Videos_Data(v.optString("id"), v.optString("title"), v.optString("ytId"),
                            v.optString("time"), v.optString("detail")));
                }
                // Title and video list are added in the same pass, so both lists stay the same
                // length and aligned.
                playlists.add(new NavMenu(list.optString("title")));
                videos.add(data);
            }
            listNavMenu.setAdapter(new Adapter_NavMenu(this, R.layout.list_view_item_row, playlists));
            // The first playlist is shown at once, so the table has rows before any menu tap.
            table.showVideos(videos.get(0));
        }, error -> Toast.makeText(this, R.string.catalogue_error, Toast.LENGTH_LONG).show());
        // Queued under the tag catalogue; the callbacks above run only when the reply or error
        // arrives, after onCreate has returned.
        Singelton.getInstance(this).addToRequestQueue(request, "catalogue");
    }
}
