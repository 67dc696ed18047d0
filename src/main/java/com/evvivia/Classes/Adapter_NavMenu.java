/*
 * Shows a list of NavMenu entries as rows whose only visible content is the entry's title in a
 * bold-italic asset font. The adapter reads its own list reference rather than ArrayAdapter's
 * internal storage, so getCount, getItem and getView all go through arrayList. A row view handed
 * back for reuse is refilled rather than inflated again.
 */
package com.evvivia.Classes;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.evvivia.R;

import java.util.ArrayList;

public class Adapter_NavMenu extends ArrayAdapter<NavMenu> {

    ArrayList<NavMenu> arrayList = new ArrayList<>();
    Context cntxt;
    LayoutInflater layoutInflater;

    // Layout Inflater
    public Adapter_NavMenu(Context context, int resource, ArrayList<NavMenu> arrayList) {
        // The base adapter gets no data here, which is why getCount and getItem are overridden to
        // read arrayList.
        super(context, resource);
        this.arrayList = arrayList;
        this.cntxt = context;
        this.layoutInflater = LayoutInflater.from(this.cntxt);
    }

    // get Count
    @Override
    public int getCount() {
        return arrayList.size();
    }

    // get Items
    @Override
    public NavMenu getItem(int pos) {
        return arrayList.get(pos);
    }

    // Get Item ID
    @Override
    public long getItemId(int pos) {
        // The position doubles as the id, so an id only names the same entry while the list order
        // stays unchanged.
        return pos;
    }

    // Get View
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int pos, View view, ViewGroup parent) {

        View listViewItem = view;

        // A null view means there is no recycled row to reuse, so a new one is inflated; otherwise
        // the old row's title is overwritten below.
        if (listViewItem == null) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //Getting the list item layout file
            listViewItem = inflater.inflate(R.layout.list_view_item_row, null, true);
        }

        //Getting list data of the current position
        NavMenu navMenu = getItem(pos);

        // Load Font
        Typeface typeface = Typeface.createFromAsset(this.cntxt.getAssets(), "fonts/Junicode-BoldItalic.ttf");

        TextView txtTitle_PlList = listViewItem.findViewById(R.id.PlaylistName);
        txtTitle_PlList.setTypeface(typeface);
        txtTitle_PlList.setText(navMenu.getTitle());


        return listViewItem;
    }



}
