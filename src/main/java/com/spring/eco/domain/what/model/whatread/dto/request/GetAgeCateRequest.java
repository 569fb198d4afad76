/*
 * Holds a single string, bmOneTcContentDetailSort, exposed through a plain getter and setter, with
 * no other state or logic.
 */
package com.spring.eco.domain.what.model.whatread.dto.request;

public class GetAgeCateRequest {
    private String bmOneTcContentDetailSort;

    public String getBmOneTcContentDetailSort() {
        return bmOneTcContentDetailSort;
    }

    public void setBmOneTcContentDetailSort(String bmOneTcContentDetailSort) {
        this.bmOneTcContentDetailSort = bmOneTcContentDetailSort;
    }
}
