/*
 * Jackson-bound model for one entry in the data list of an AladinResponse, with identifier,
 * classification and publication fields stored as strings. The snake_case names match the JSON
 * keys through the getter and setter names, since no annotation renames them. Unknown keys are
 * skipped rather than causing a failure, and bookinfo holds a nested AladinBookInfo when the
 * payload contains one.
 */
package com.spring.eco.global.infra.aladin.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CollectInfo {
    /**
     * Fields are package-private, and every value, publisher_year included, is kept as an unparsed
     * string, so any conversion to a number or date is left to callers.
     */
    String abbr_id;
    String accession_no;
    String accs_id;
    String author;
    String author_no;
    String call_no;
    String class_no;
    String isbn;
    String lib_nm;
    String lib_no;
    String loc_code_nm;
    String manage_code;
    String manage_code_nm;
    String publisher;
    String publisher_year ;
    String title;

    /**
     * During deserialization this is filled only from a nested bookinfo object; it stays null when
     * that key is absent, so callers must check it before reading.
     */
    AladinBookInfo bookinfo;

    /**
     * Jackson derives the property names from these accessors, so renaming a getter or setter also
     * renames the JSON key it binds to.
     */
    public String getAbbr_id() {
        return abbr_id;
    }

    public String getAccession_no() {
        return accession_no;
    }

    public String getAccs_id() {
        return accs_id;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_no() {
        return author_no;
    }

    public String getCall_no() {
        return call_no;
    }

    public String getClass_no() {
        return class_no;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getLib_nm() {
        return lib_nm;
    }

    public String getLib_no() {
        return lib_no;
    }

    public String getLoc_code_nm() {
        return loc_code_nm;
    }

    public String getManage_code() {
        return manage_code;
    }

    public String getManage_code_nm() {
        return manage_code_nm;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublisher_year() {
        return publisher_year;
    }

    public String getTitle() {
        return title;
    }

    public AladinBookInfo getBookinfo() {
        return bookinfo;
    }

    /**
     * Jackson uses the setters to fill the fields during deserialization; each one simply
     * overwrites its field, with no validation or trimming.
     */
    public void setAbbr_id(String abbr_id) {
        this.abbr_id = abbr_id;
    }

    public void setAccession_no(String accession_no) {
        this.accession_no = accession_no;
    }

    public void setAccs_id(String accs_id) {
        this.accs_id = accs_id;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthor_no(String author_no) {
        this.author_no = author_no;
    }

    public void setCall_no(String call_no) {
        this.call_no = call_no;
    }

    public void setClass_no(String class_no) {
        this.class_no = class_no;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setLib_nm(String lib_nm) {
        this.lib_nm = lib_nm;
    }

    public void setLib_no(String lib_no) {
        this.lib_no = lib_no;
    }

    public void setLoc_code_nm(String loc_code_nm) {
        this.loc_code_nm = loc_code_nm;
    }

    public void setManage_code(String manage_code) {
        this.manage_code = manage_code;
    }

    public void setManage_code_nm(String manage_code_nm) {
        this.manage_code_nm = manage_code_nm;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPublisher_year(String publisher_year) {
        this.publisher_year = publisher_year;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBookinfo(AladinBookInfo bookinfo) {
        this.bookinfo = bookinfo;
    }
}
