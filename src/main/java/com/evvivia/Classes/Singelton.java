/*
 * Holds one process-wide Volley request queue, built lazily from the application context. Only the
 * context passed to the first getInstance call is used; later arguments are ignored.
 */
package com.evvivia.Classes;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class Singelton {

    private static Singelton singelton;
    private static Context Context_Main;
    private RequestQueue mRequestQueue;

    private Singelton(Context context)
    {
        Context_Main = context;
        mRequestQueue = getRequestQueue();
    }

    public static synchronized Singelton getInstance(Context context)
    {
        if(singelton == null)
        {
            singelton = new Singelton(context);
        }

        return singelton;
    }

    public RequestQueue getRequestQueue()
    {
        if(mRequestQueue == null)
        {
            // Using the application context keeps the queue from holding on to the Activity or
            // other context that was passed in.
            mRequestQueue = Volley.newRequestQueue(Context_Main.getApplicationContext());
        }

        return mRequestQueue;
    }

    public <T>void addToRequestQueue(Request<T> request, String TAG)
    {
        // The tag lets every request added under the same TAG be cancelled together through
        // RequestQueue.cancelAll.
        request.setTag(TAG);
        getRequestQueue().add(request);
    }
}
