package com.dradevo.hijj.model;

/**
 * One entry of the phone directory: a number, its title and the category it is listed under.
 */
public class PhoneNumbers {

    private String number;
    private String title;
    private String category;

    public PhoneNumbers(String number, String title, String category) {
        this.number = number;
        this.title = title;
        this.category = category;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }
}
