/*
 * Exposes two strings through getters only; nothing here assigns them, so the no-argument
 * constructor leaves both null.
 */
package com.spring.eco.domain.what.model.whatread.dto.response;

public class GetAgeCateResponse {

    private String bmOneTcContentCodeOrg;
    private String bmOneTcContentName;

    public GetAgeCateResponse() {
    }

    public String getBmOneTcContentCodeOrg() {
        return bmOneTcContentCodeOrg;
    }

    public String getBmOneTcContentName() {
        return bmOneTcContentName;
    }
}
