/*
 * Describes one entry in a yearly review list: its index and name, author, publisher, publication
 * year, a link URL, a cover image file name and an uploaded image. Getters are its only methods.
 */
package com.spring.eco.domain.speakbook.model.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.springframework.web.multipart.MultipartFile;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class YearlyReviewEntity {
    private Long bmLrComIdx;
    private String bmLrComName;
    private String author;
    private String publisher;
    private String publishYear;
    private String linkUrl;
    private String coverImgName;
    /**
     * Spring's handle for an uploaded file; when it is null, Jackson omits it from the JSON.
     */
    private MultipartFile yearlyImg;

    public Long getBmLrComIdx() {
        return bmLrComIdx;
    }

    public String getBmLrComName() {
        return bmLrComName;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublishYear() {
        return publishYear;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getCoverImgName() {
        return coverImgName;
    }

    public MultipartFile getYearlyImg() {
        return yearlyImg;
    }
}
