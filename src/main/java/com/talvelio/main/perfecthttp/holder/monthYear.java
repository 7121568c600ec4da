package com.talvelio.main.perfecthttp.holder;

/**
 * A month of the alarm tree and its year, both as the tree shows them ("7", "2024").
 */
public class monthYear {
    private String month;
    private String year;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
