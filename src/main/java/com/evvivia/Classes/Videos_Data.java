package com.evvivia.Classes;

/**
 * One video row. Every field is read with optString, so an absent catalogue key becomes "" rather
 * than null.
 */
public class Videos_Data {

    String id, title, ytId, time, detail;

    public Videos_Data(String id, String title, String ytId, String time, String detail) {
        this.id = id;
        this.title = title;
        this.ytId = ytId;
        this.time = time;
        this.detail = detail;
    }

    // A String, so that TextView.setText shows it rather than taking it as a resource id
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getYtId() {
        return ytId;
    }

    public String getTime() {
        return time;
    }

    public String getDetail() {
        return detail;
    }
}
