/*
 * Shows video entries as rows with a YouTube thumbnail, title, time and description, and filters
 * them by title. getView, getCount and getItem all read arrayList. The filter swaps that reference
 * for a narrowed list and keeps the unfiltered list in origional. Filtering always searches that
 * saved list, so a shorter or changed query can bring back rows that an earlier query removed.
 */
package com.evvivia.Classes;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evvivia.R;

import java.util.ArrayList;
import java.util.Locale;

public class Adapter_Videos extends ArrayAdapter<Videos_Data> implements Filterable {

    Context contxt;
    LayoutInflater layoutInflater;
    ArrayList<Videos_Data> arrayList = new ArrayList<>();
    public ArrayList<Videos_Data> origional;


    public Adapter_Videos(Context context, int resource, ArrayList<Videos_Data> arrayList) {
        super(context, resource);
        this.arrayList = arrayList;
        this.contxt = context;
        this.layoutInflater = LayoutInflater.from(this.contxt);
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Videos_Data getItem(int pos) {
        return arrayList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int pos, View view, ViewGroup parent) {

        View listViewItem = view;

        if (listViewItem == null) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //Getting the list item layout file
            listViewItem = inflater.inflate(R.layout.list_view_videodata_row, null, true);
        }

        //Getting list data of the current position
        Videos_Data videoData = getItem(pos);

        // Get Thumbnail
        ImageView imgThumbnail = listViewItem.findViewById(R.id.imgThumbnail_V);
        // The thumbnail URL is built from the row's YouTube id: an id of abc gives
        // img.youtube.com/vi/abc/0.jpg. Glide then draws it with corners rounded by 15 pixels.
        Glide.with(contxt).load("https://img.youtube.com/vi/" + videoData.getYtId() + "/0.jpg")
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(imgThumbnail);

        // Load Font
        Typeface typeface = Typeface.createFromAsset(this.contxt.getAssets(), "fonts/Junicode-Bold.ttf");

        // Get Values
        TextView txtId = listViewItem.findViewById(R.id.txtId_V);
        txtId.setText(videoData.getId());

        TextView txtTitle = listViewItem.findViewById(R.id.txtTitle_V);
        txtTitle.setTypeface(typeface);
        txtTitle.setText(videoData.getTitle());

        TextView txtYtId = listViewItem.findViewById(R.id.txtYid_V);
        txtYtId.setText(videoData.getYtId());

        TextView txtTime = listViewItem.findViewById(R.id.txtTime_V);
        txtTime.setTypeface(typeface);
        txtTime.setText(videoData.getTime());

        TextView txtDesc = listViewItem.findViewById(R.id.txtDesc_V);
        txtDesc.setTypeface(typeface);
        txtDesc.setText(videoData.getDetail());

        return listViewItem;
    }


    // Filter Logic
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults oReturn = new FilterResults();
                final ArrayList<Videos_Data> results = new ArrayList<>();
                // The first filter call saves the current list as the unfiltered source. Later
                // calls search that saved list rather than the narrowed arrayList that
                // publishResults leaves behind.
                if (origional == null)
                    origional = arrayList;
                // A null constraint returns origional, so the full list is shown again.
                if (constraint != null) {
                    if (origional != null && origional.size() > 0) {
                        for (final Videos_Data g : origional) {
                            // The match is a case-insensitive substring test in the default
                            // locale. For titles "Cake Tips" and "Pasta", the query "CAKE" keeps
                            // only "Cake Tips". An empty query is contained in every title, so it
                            // keeps all rows.
                            if (g.getTitle().toLowerCase(Locale.getDefault())
                                    .contains(constraint.toString().toLowerCase(Locale.getDefault())))
                                results.add(g);
                        }
                    }
                    // An empty or missing saved list leaves results empty, so no rows are shown.
                    oReturn.values = results;
                }else{
                    oReturn.values = origional;
                }
                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replacing the reference means getCount and getItem read the filtered list at
                // once; notifyDataSetChanged then redraws the rows.
                arrayList = (ArrayList<Videos_Data>) results.values;
                notifyDataSetChanged();
            }
        };
    }

}
