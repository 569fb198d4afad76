/*
 * Jackson target for Aladin JSON replies. A reply can carry an item list of AladinItem and a data
 * list of CollectInfo, and either one may be absent. isSuccess counts a reply as successful when
 * errorCode is empty, and isExistItem checks that the item list has entries. Every scalar field,
 * counts and indexes included, is kept as a string.
 */
package com.spring.eco.global.infra.aladin.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.spring.eco.global.infra.aladin.model.book.AladinItem;
import com.spring.eco.global.infra.aladin.model.book.CollectInfo;
import com.spring.eco.global.utils.object.EcoStringUtil;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AladinResponse {

    String code;
    String errorCode;
    String errorMessage;
    String version;
    String title;
    String link;
    String pubDate;
    String imageUrl;
    /**
     * Paging values stay as strings, so a caller computing pages must parse them and handle a null
     * or non-numeric value.
     */
    String totalResults;
    String startIndex;
    String itemsPerPage;
    String query;
    String searchCategoryId;
    String searchCategoryName;
    /**
     * Null when the reply has no item key; isExistItem covers both the null case and the empty
     * case.
     */
    List<AladinItem> item;
    /**
     * Holds CollectInfo entries; there is no emptiness helper for this list, so callers check for
     * null themselves.
     */
    List<CollectInfo> data;

    /**
     * Success is judged only by errorCode, not by code. Any value that EcoStringUtil.isEmpty
     * rejects marks a failure, even when item is filled.
     */
    public boolean isSuccess() {
        return EcoStringUtil.isEmpty(this.errorCode);
    }

    /**
     * The null check comes first, so an absent list returns false instead of throwing.
     */
    public boolean isExistItem() {
        return this.item != null && !item.isEmpty();
    }

    public String getCode() {
        return code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTotalResults() {
        return totalResults;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public String getItemsPerPage() {
        return itemsPerPage;
    }

    public String getQuery() {
        return query;
    }

    public String getSearchCategoryId() {
        return searchCategoryId;
    }

    public String getSearchCategoryName() {
        return searchCategoryName;
    }

    public List<AladinItem> getItem() {
        return item;
    }

    public List<CollectInfo> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTotalResults(String totalResults) {
        this.totalResults = totalResults;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setItemsPerPage(String itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSearchCategoryId(String searchCategoryId) {
        this.searchCategoryId = searchCategoryId;
    }

    public void setSearchCategoryName(String searchCategoryName) {
        this.searchCategoryName = searchCategoryName;
    }

    /**
     * Stores the given list reference directly, so later changes to the caller's list show through
     * getItem.
     */
    public void setItem(List<AladinItem> item) {
        this.item = item;
    }

    public void setData(List<CollectInfo> data) {
        this.data = data;
    }
}
