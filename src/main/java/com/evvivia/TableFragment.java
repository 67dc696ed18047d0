/*
 * Shows a playlist's videos in a list with a search box above it. showVideos puts each playlist
 * into a new Adapter_Videos. The search text goes to that adapter's filter on every edit and on
 * every new playlist, so a typed query carries over when the playlist changes.
 */
package com.evvivia;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.evvivia.Classes.Adapter_Videos;
import com.evvivia.Classes.Videos_Data;

import java.util.ArrayList;

public class TableFragment extends Fragment {

    // Interstitial ad unit id, set from the catalogue
    public static String r_rcpintr;

    EditText txtSearch;
    ListView listVideos;
    /**
     * Null until showVideos first runs, which happens only once the catalogue has arrived.
     */
    Adapter_Videos adapter_videos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table, container, false);
        listVideos = view.findViewById(R.id.listVideos);
        txtSearch = view.findViewById(R.id.txtSearch);

        // Search
        txtSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The null check covers typing before the first playlist is shown; showVideos
                // applies that text later.
                if (adapter_videos != null)
                    adapter_videos.getFilter().filter(s);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    // Show a playlist's videos, searched with the text already typed
    public void showVideos(ArrayList<Videos_Data> videos) {
        // A fresh adapter per playlist, so the filter searches the whole chosen playlist rather
        // than rows left by an earlier search.
        adapter_videos = new Adapter_Videos(getActivity(), R.layout.list_view_videodata_row, videos);
        listVideos.setAdapter(adapter_videos);
        // Filtering runs after setAdapter, and its result reaches the list later through the main
        // looper, not within this call.
        adapter_videos.getFilter().filter(txtSearch.getText());
    }
}
