/*
 * Built through its Builder: the key and the book's id are required, and the cover size is
 * optional. toQueryParams turns them into the ItemLookUp query map, with output fixed to js and
 * the 2013 API version. The map keeps insertion order, so the parameters always come out in the
 * same sequence.
 */
package com.spring.eco.global.infra.aladin.model.request;

import com.spring.eco.global.infra.aladin.consts.AladinAPIInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query of an ItemLookUp call for one book, looked up by its ISBN.
 */
public class AladinDetailRequest {

    private final String ttbKey;
    private final String itemId;
    private final CoverSize cover;

    private AladinDetailRequest(Builder builder) {
        this.ttbKey = builder.ttbKey;
        this.itemId = builder.itemId;
        this.cover = builder.cover;
    }

    public Map<String, String> toQueryParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("ttbkey", ttbKey);
        // The id type follows the id's length. A 13-character id is sent as ISBN13, and any other
        // value, null included, as ISBN; for example, a 10-digit ISBN gives ISBN.
        params.put("itemIdType", itemId != null && itemId.length() == 13 ? "ISBN13" : "ISBN");
        params.put("ItemId", itemId);
        params.put("output", "js");
        params.put("Version", AladinAPIInfo.VERSION_2013);
        // Cover is left out of the query entirely unless the builder set one.
        if (cover != null) {
            params.put("Cover", cover.getValue());
        }
        return params;
    }

    public static class Builder {
        private final String ttbKey;
        private final String itemId;
        private CoverSize cover;

        public Builder(String ttbKey, String itemId) {
            this.ttbKey = ttbKey;
            this.itemId = itemId;
        }

        public Builder Cover(CoverSize cover) {
            this.cover = cover;
            return this;
        }

        public AladinDetailRequest build() {
            return new AladinDetailRequest(this);
        }
    }
}
