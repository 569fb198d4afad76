/*
 * Mutable bean that carries filter values and row fields for the book-listing queries;
 * WhatReadMapper takes it wrapped in BaseDto<WhatReadDto> for every query except getThemeCode. Its
 * fields fall into groups for themes, single books, the search period and search terms, theme
 * categories, planned recommendations with their book metadata, the book-dream list and paging.
 * Each field has exactly one getter and one setter, which store or return the value unchanged with
 * no validation, conversion or syncing between fields. Only page and sizePerPage start with
 * values, and the implicit no-argument constructor lets reflection-based frameworks create
 * instances.
 */
package com.spring.eco.domain.what.model.whatread.dto;

import com.spring.eco.domain.common.model.Pagination;
import com.spring.eco.domain.common.model.SearchCondition;

import java.util.Date;

public class WhatReadDto {

    
    // 테마
    private String bmThemeCode;          // 테마 코드
    private String themeType;          // 테마 분류
    private String themeTypeName;          // 테마명
    private String themeCodeName;
    /**
     * The capitalised field name does not carry through to the accessors: getCodeDesc and
     * setCodeDesc expose it as the bean property codeDesc, and that is the name getter-based
     * binding and serialisation will see.
     */
    private String CodeDesc;
    
    // 한권의 도서
    private Long bmOneBookIdx;           // 한권의 도서 IDX
    /**
     * Every single-book attribute except the index is a String, including level, age, order,
     * registration date and publication year, so nothing here enforces a format, a numeric range
     * or a date order on them.
     */
    private String bmOneBookLevel;         // 한권의 도서 수준
    private String bmOneBookAge;           // 한권의 도서 나이적용
    private String bmOneBookTxtContent;    // 한권의 도서 본문
    private String bmOneBookActivityArea;  // 한권의 도서 활동영역
    private String bmOneBookThematicArea;  // 한권의 도서 주제영역
    /**
     * This delete flag and delYn below are two unrelated fields; setting one never changes the
     * other.
     */
    private String bmOneBookDelYn;         // 한권의 도서 삭제 여부
    private String bmOneBookRegDate;       // 한권의 도서 등록일
    private String bmOneBookOrder;         // 한권의 도서 순서
    private String bmOneBookTitle;         // 한권의 도서 제목
    private String bmOneBookAuthor;        // 한권의 도서 저자
    /**
     * These fields are separate from isbn, pubYear and pubCode in the recommendation group; the
     * two sets share no storage, so copying values between them is left to the caller.
     */
    private String bmOneBookIsbn;          // 한권의 도서 ISBN
    private String pubName;         // 한권의 도서 출판사명
    private String bmOneBookPubCode;       // 한권의 도서 출판사
    private String bmOneBookPubYear;       // 한권의 도서 출판년도
    private String bmOneBookListLink;      // 한권의 도서 링크
    private String bmOneBookImg;           // 한권의 도서 이미지
    private String delYn;           //삭제 여부

    // 검색 기간
    private String inputDateStart;
    /**
     * Both ends of the search period are unparsed strings; the class does not check that they are
     * dates or that the end comes after the start.
     */
    private String inputDateEnd;

    // 검색 조건
    private String searchBy;
    private String searchByText;
    /**
     * The searchBy/searchByText pair, the searchType/searchKeyword pair and the searchCondition
     * object are three independent holders for a search, and none is derived from another.
     */
    private String searchType;
    private String searchKeyword;
    // 오브 테마카테고리
    private String bmOneTcCode;             // 테마 연결번호
    /**
     * Like the other category codes in this group, situationCode, themeDayCode and recommendCode
     * are stored exactly as given, so null and an empty string stay distinct values.
     */
    private String situationCode;
    private String themeDayCode;            //기념일
    private String recommendCode;           //추천분류
    private String bmOneTcCodeType;         // 오브테마 코드 테마 정보 연결
    private String bmOneTcContentCode;      // 테마 연결 번호
    private String bmOneTcContentDetailSort;//한권의 도서 순서
    private String bmOneTcContentName;      // 오브 테마 카테고리 명
    private String bmOneTcContentEx;        // 오브 테마 카테고리 설명
    private String bmOneTcFirstCode;

    // 기획 추천도서
    private String bmPostRecCate;        // 기획 추천도서 구분
    /**
     * Identifier fields in this class are boxed Long, so an unset key is null; unboxing one into a
     * long without a check throws NullPointerException.
     */
    private Long bmPostRecKey;          // 기획 추천도서 키
    /**
     * recLevel and bmPostRecCate are independent fields; nothing in the class checks the value of
     * one against the other.
     */
    private String recLevel;              // @bmPostRecCate = C ? 레벨 : 노출순
    private String dataType;
    private Long metaBookIdx;
    private String isbn;
    private String metaTitle;
    private String coverImgUrl;
    private String pubYear;
    /**
     * regDate and updateDate are the only java.util.Date fields; every other date-like value in
     * the class is a String with no shared format.
     */
    private Date regDate;
    private Date updateDate;
    private String metaAuthor;
    private String bookInfo;
    private String pubCode;
    private String bookTransAuthor;
    private String bookArtist;
    
    private Long boardKey;
    
    // 북드림
    private Long bmDreamKey;             // 북드림 IDX
    /**
     * Like the other book-dream values this date is kept as text, unlike regDate, so no parsing or
     * time zone handling happens here.
     */
    private String bmCreated;            // 북드림(나눔) 등록일
    private String recommendYear;        // 추천년도
    private String bdMajorCode;          // 추천카테고리1
    private String bdMinorCode;          // 추천카테고리2
    private String bmDreamLevel;         // 북드림 추천레벨
    private String bmTargetGroup;
    
    //아바타 아이디
    private String abbrId;
    private String countNo;
    /**
     * Paging values are Strings that default to page 1 and 20 rows per page; a caller that never
     * sets them gets those values, but passing null to a setter clears the default.
     */
    private String page = "1";
    private String sizePerPage = "20";
    
    /**
     * pagination and searchCondition have no access modifier, so classes in this package can
     * assign them directly as well as through the setters; both are null until assigned.
     */
    Pagination pagination;
    SearchCondition searchCondition;
    
	/**
	 * Getters return the stored field as it is and apply no fallback, so apart from page and
	 * sizePerPage an unset field reads back as null.
	 */
	public String getBmThemeCode() {
		return bmThemeCode;
	}
	public String getThemeType() {
		return themeType;
	}
	public String getThemeTypeName() {
		return themeTypeName;
	}
	public String getThemeCodeName() {
		return themeCodeName;
	}
	public String getCodeDesc() {
		return CodeDesc;
	}
	/**
	 * Returns null when no index has been set, so compare it with equals or a null check rather
	 * than unboxing it.
	 */
	public Long getBmOneBookIdx() {
		return bmOneBookIdx;
	}
	public String getBmOneBookLevel() {
		return bmOneBookLevel;
	}
	public String getBmOneBookAge() {
		return bmOneBookAge;
	}
	public String getBmOneBookTxtContent() {
		return bmOneBookTxtContent;
	}
	public String getBmOneBookActivityArea() {
		return bmOneBookActivityArea;
	}
	public String getBmOneBookThematicArea() {
		return bmOneBookThematicArea;
	}
	public String getBmOneBookDelYn() {
		return bmOneBookDelYn;
	}
	public String getBmOneBookRegDate() {
		return bmOneBookRegDate;
	}
	public String getBmOneBookOrder() {
		return bmOneBookOrder;
	}
	public String getBmOneBookTitle() {
		return bmOneBookTitle;
	}
	public String getBmOneBookAuthor() {
		return bmOneBookAuthor;
	}
	public String getBmOneBookIsbn() {
		return bmOneBookIsbn;
	}
	public String getPubName() {
		return pubName;
	}
	public String getBmOneBookPubCode() {
		return bmOneBookPubCode;
	}
	public String getBmOneBookPubYear() {
		return bmOneBookPubYear;
	}
	public String getBmOneBookListLink() {
		return bmOneBookListLink;
	}
	public String getBmOneBookImg() {
		return bmOneBookImg;
	}
	public String getDelYn() {
		return delYn;
	}
	public String getInputDateStart() {
		return inputDateStart;
	}
	public String getInputDateEnd() {
		return inputDateEnd;
	}
	public String getSearchBy() {
		return searchBy;
	}
	public String getSearchByText() {
		return searchByText;
	}
	public String getSearchType() {
		return searchType;
	}
	public String getSearchKeyword() {
		return searchKeyword;
	}
	public String getBmOneTcCode() {
		return bmOneTcCode;
	}
	public String getSituationCode() {
		return situationCode;
	}
	public String getThemeDayCode() {
		return themeDayCode;
	}
	public String getRecommendCode() {
		return recommendCode;
	}
	public String getBmOneTcCodeType() {
		return bmOneTcCodeType;
	}
	public String getBmOneTcContentCode() {
		return bmOneTcContentCode;
	}
	public String getBmOneTcContentDetailSort() {
		return bmOneTcContentDetailSort;
	}
	public String getBmOneTcContentName() {
		return bmOneTcContentName;
	}
	public String getBmOneTcContentEx() {
		return bmOneTcContentEx;
	}
	public String getBmOneTcFirstCode() {
		return bmOneTcFirstCode;
	}
	public String getBmPostRecCate() {
		return bmPostRecCate;
	}
	public Long getBmPostRecKey() {
		return bmPostRecKey;
	}
	public String getRecLevel() {
		return recLevel;
	}
	public String getDataType() {
		return dataType;
	}
	public Long getMetaBookIdx() {
		return metaBookIdx;
	}
	public String getIsbn() {
		return isbn;
	}
	public String getMetaTitle() {
		return metaTitle;
	}
	public String getCoverImgUrl() {
		return coverImgUrl;
	}
	public String getPubYear() {
		return pubYear;
	}
	/**
	 * Returns the Date object held by this DTO itself, not a copy, so changing the result changes
	 * the stored registration date; getUpdateDate works the same way.
	 */
	public Date getRegDate() {
		return regDate;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public String getMetaAuthor() {
		return metaAuthor;
	}
	public String getBookInfo() {
		return bookInfo;
	}
	public String getPubCode() {
		return pubCode;
	}
	public String getBookTransAuthor() {
		return bookTransAuthor;
	}
	public String getBookArtist() {
		return bookArtist;
	}
	public Long getBoardKey() {
		return boardKey;
	}
	public Long getBmDreamKey() {
		return bmDreamKey;
	}
	public String getBmCreated() {
		return bmCreated;
	}
	public String getRecommendYear() {
		return recommendYear;
	}
	public String getBdMajorCode() {
		return bdMajorCode;
	}
	public String getBdMinorCode() {
		return bdMinorCode;
	}
	public String getBmDreamLevel() {
		return bmDreamLevel;
	}
	public String getBmTargetGroup() {
		return bmTargetGroup;
	}
	/**
	 * Returns the page number as a String; a fresh instance yields "1" here and "20" from
	 * getSizePerPage.
	 */
	public String getPage() {
		return page;
	}
	public String getSizePerPage() {
		return sizePerPage;
	}
	public String getCountNo() {
		return countNo;
	}
	public String getAbbrId() {
		return abbrId;
	}
	/**
	 * May return null, because this class never creates a pagination object itself.
	 */
	public Pagination getPagination() {
		return pagination;
	}
	public SearchCondition getSearchCondition() {
		return searchCondition;
	}
	/**
	 * Setters overwrite the field with the given value, null included, and affect no other field.
	 */
	public void setBmThemeCode(final String bmThemeCode) {
		this.bmThemeCode = bmThemeCode;
	}
	public void setThemeType(final String themeType) {
		this.themeType = themeType;
	}
	public void setThemeTypeName(final String themeTypeName) {
		this.themeTypeName = themeTypeName;
	}
	public void setThemeCodeName(final String themeCodeName) {
		this.themeCodeName = themeCodeName;
	}
	/**
	 * The parameter has the same name as the capitalised field and shadows it, so this.CodeDesc is
	 * needed to assign the field rather than the parameter.
	 */
	public void setCodeDesc(final String CodeDesc) {
		this.CodeDesc = CodeDesc;
	}
	public void setBmOneBookIdx(final Long bmOneBookIdx) {
		this.bmOneBookIdx = bmOneBookIdx;
	}
	public void setBmOneBookLevel(final String bmOneBookLevel) {
		this.bmOneBookLevel = bmOneBookLevel;
	}
	public void setBmOneBookAge(final String bmOneBookAge) {
		this.bmOneBookAge = bmOneBookAge;
	}
	public void setBmOneBookTxtContent(final String bmOneBookTxtContent) {
		this.bmOneBookTxtContent = bmOneBookTxtContent;
	}
	public void setBmOneBookActivityArea(final String bmOneBookActivityArea) {
		this.bmOneBookActivityArea = bmOneBookActivityArea;
	}
	public void setBmOneBookThematicArea(final String bmOneBookThematicArea) {
		this.bmOneBookThematicArea = bmOneBookThematicArea;
	}
	public void setBmOneBookDelYn(final String bmOneBookDelYn) {
		this.bmOneBookDelYn = bmOneBookDelYn;
	}
	public void setBmOneBookRegDate(final String bmOneBookRegDate) {
		this.bmOneBookRegDate = bmOneBookRegDate;
	}
	public void setBmOneBookOrder(final String bmOneBookOrder) {
		this.bmOneBookOrder = bmOneBookOrder;
	}
	public void setBmOneBookTitle(final String bmOneBookTitle) {
		this.bmOneBookTitle = bmOneBookTitle;
	}
	public void setBmOneBookAuthor(final String bmOneBookAuthor) {
		this.bmOneBookAuthor = bmOneBookAuthor;
	}
	public void setBmOneBookIsbn(final String bmOneBookIsbn) {
		this.bmOneBookIsbn = bmOneBookIsbn;
	}
	public void setPubName(final String pubName) {
		this.pubName = pubName;
	}
	public void setBmOneBookPubCode(final String bmOneBookPubCode) {
		this.bmOneBookPubCode = bmOneBookPubCode;
	}
	public void setBmOneBookPubYear(final String bmOneBookPubYear) {
		this.bmOneBookPubYear = bmOneBookPubYear;
	}
	public void setBmOneBookListLink(final String bmOneBookListLink) {
		this.bmOneBookListLink = bmOneBookListLink;
	}
	public void setBmOneBookImg(final String bmOneBookImg) {
		this.bmOneBookImg = bmOneBookImg;
	}
	public void setDelYn(final String delYn) {
		this.delYn = delYn;
	}
	public void setInputDateStart(final String inputDateStart) {
		this.inputDateStart = inputDateStart;
	}
	public void setInputDateEnd(final String inputDateEnd) {
		this.inputDateEnd = inputDateEnd;
	}
	public void setSearchBy(final String searchBy) {
		this.searchBy = searchBy;
	}
	public void setSearchByText(final String searchByText) {
		this.searchByText = searchByText;
	}
	public void setSearchType(final String searchType) {
		this.searchType = searchType;
	}
	public void setSearchKeyword(final String searchKeyword) {
		this.searchKeyword = searchKeyword;
	}
	public void setBmOneTcCode(final String bmOneTcCode) {
		this.bmOneTcCode = bmOneTcCode;
	}
	public void setSituationCode(final String situationCode) {
		this.situationCode = situationCode;
	}
	public void setThemeDayCode(final String themeDayCode) {
		this.themeDayCode = themeDayCode;
	}
	public void setRecommendCode(final String recommendCode) {
		this.recommendCode = recommendCode;
	}
	public void setBmOneTcCodeType(final String bmOneTcCodeType) {
		this.bmOneTcCodeType = bmOneTcCodeType;
	}
	public void setBmOneTcContentCode(final String bmOneTcContentCode) {
		this.bmOneTcContentCode = bmOneTcContentCode;
	}
	public void setBmOneTcContentDetailSort(final String bmOneTcContentDetailSort) {
		this.bmOneTcContentDetailSort = bmOneTcContentDetailSort;
	}
	public void setBmOneTcContentName(final String bmOneTcContentName) {
		this.bmOneTcContentName = bmOneTcContentName;
	}
	public void setBmOneTcContentEx(final String bmOneTcContentEx) {
		this.bmOneTcContentEx = bmOneTcContentEx;
	}
	public void setBmOneTcFirstCode(final String bmOneTcFirstCode) {
		this.bmOneTcFirstCode = bmOneTcFirstCode;
	}
	public void setBmPostRecCate(final String bmPostRecCate) {
		this.bmPostRecCate = bmPostRecCate;
	}
	public void setBmPostRecKey(final Long bmPostRecKey) {
		this.bmPostRecKey = bmPostRecKey;
	}
	public void setRecLevel(final String recLevel) {
		this.recLevel = recLevel;
	}
	public void setDataType(final String dataType) {
		this.dataType = dataType;
	}
	public void setMetaBookIdx(final Long metaBookIdx) {
		this.metaBookIdx = metaBookIdx;
	}
	public void setIsbn(final String isbn) {
		this.isbn = isbn;
	}
	public void setMetaTitle(final String metaTitle) {
		this.metaTitle = metaTitle;
	}
	public void setCoverImgUrl(final String coverImgUrl) {
		this.coverImgUrl = coverImgUrl;
	}
	public void setPubYear(final String pubYear) {
		this.pubYear = pubYear;
	}
	/**
	 * Stores the caller's Date reference without copying it, so later changes the caller makes to
	 * that object show up in this DTO.
	 */
	public void setRegDate(final Date regDate) {
		this.regDate = regDate;
	}
	public void setUpdateDate(final Date updateDate) {
		this.updateDate = updateDate;
	}
	public void setMetaAuthor(final String metaAuthor) {
		this.metaAuthor = metaAuthor;
	}
	public void setBookInfo(final String bookInfo) {
		this.bookInfo = bookInfo;
	}
	public void setPubCode(final String pubCode) {
		this.pubCode = pubCode;
	}
	public void setBookTransAuthor(final String bookTransAuthor) {
		this.bookTransAuthor = bookTransAuthor;
	}
	public void setBookArtist(final String bookArtist) {
		this.bookArtist = bookArtist;
	}
	public void setBoardKey(final Long boardKey) {
		this.boardKey = boardKey;
	}
	public void setBmDreamKey(final Long bmDreamKey) {
		this.bmDreamKey = bmDreamKey;
	}
	public void setBmCreated(final String bmCreated) {
		this.bmCreated = bmCreated;
	}
	public void setRecommendYear(final String recommendYear) {
		this.recommendYear = recommendYear;
	}
	public void setBdMajorCode(final String bdMajorCode) {
		this.bdMajorCode = bdMajorCode;
	}
	public void setBdMinorCode(final String bdMinorCode) {
		this.bdMinorCode = bdMinorCode;
	}
	public void setBmDreamLevel(final String bmDreamLevel) {
		this.bmDreamLevel = bmDreamLevel;
	}
	public void setBmTargetGroup(final String bmTargetGroup) {
		this.bmTargetGroup = bmTargetGroup;
	}
	/**
	 * Accepts any string, including non-numeric or null values, with no parsing or bounds check;
	 * for example, setPage("0") is stored as "0".
	 */
	public void setPage(final String page) {
		this.page = page;
	}
	public void setSizePerPage(final String sizePerPage) {
		this.sizePerPage = sizePerPage;
	}
	public void setCountNo(final String countNo) {
		this.countNo = countNo;
	}
	public void setAbbrId(final String abbrId) {
		this.abbrId = abbrId;
	}
	/**
	 * Replaces the whole pagination object; the page and sizePerPage strings are separate fields
	 * and are not updated from it.
	 */
	public void setPagination(final Pagination pagination) {
		this.pagination = pagination;
	}
	public void setSearchCondition(final SearchCondition searchCondition) {
		this.searchCondition = searchCondition;
	}
}
