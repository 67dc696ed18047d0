/*
 * Holds one playlist title, given at construction and read through getTitle.
 */
package com.evvivia.Classes;

public class NavMenu {

    String title;

    public NavMenu(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
