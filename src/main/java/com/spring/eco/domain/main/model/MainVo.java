/*
 * Holds the main-page content fields in one mutable value object that extends MainEntity. The
 * fields are grouped by the table or area named in each block comment: banners, staff
 * introductions, connected content, digital library books, boards, library news and child-hero
 * books. One instance carries only the fields its query fills, and the rest keep Java defaults,
 * which is null, or 0 for the int fields.
 */
package com.spring.eco.domain.main.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MainVo extends MainEntity {

    /* SCO_BANNER          배너 */
    private int banOrder;
    private String banSort;
    private String banImage;
    private String banImageOriginal;
    private String banImageCkUrl;
    /**
     * The banner activity window uses java.util.Date, while the board and child-hero book dates
     * are plain Strings holding whatever the query returns.
     */
    private Date banActStart;
    private Date banActEnd;

    /* SCO_MEMBER          직원소개 */
    private int memNum;
    private String memImage;
    private String memImageOriginal;
    private String memTitle;
    private String memSortName;
    private String memImageCkUrl;
    private String memLabel;

    /* CONNECTED_CONTENT   연관도서 */
    private String menuType;
    private Long contentKey;
    private String contentTitle;
    private String metaBookAuthor;
    private String metaTitle;
    private String videoUrl;
    private String bookCoverUrl;

    /* DIGITAL_LIBRARY     도서(나의평생도서관) */
    private String targetAgeName;
    private String targetAgeCode;
    private String bmLrIdx;

    /* BOARD               게시판(공지사항,QNA,FAQ) */
    private Long boardKey;
    private String boardRegDate;
    private String noticeTitle;
    private String qnaQuestionTitle;
    private String faqTitle;

    /* LIBRARY_NEWS        도서관소식 */
    private Long libNewsKey;
    private Long libNewsEdition;
    private String newsThumbName;
    private String newsThumbUuid;

    /* SCO_BOOKDREAM      아이가 주인공인 도서 */
    private Long bmSeq;
    /**
     * This order value is a String, unlike the int banner order, so comparing it compares text
     * rather than numbers.
     */
    private String bmOrder;
    private String bmImage;

    private String bmImageOriginal;
    private String bmLabel;
    private String bmTitle;
    private String bmImageCkUrl;
    private String bmSituation;
    private String bmRegDate;
    private String bmModDate;
}
