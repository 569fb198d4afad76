/*
 * Holds, in one mutable bean, fields from several groups: theme codes, theme book records, search
 * filters, theme basic and detail codes, recommendation entries, meta book data, dream data and
 * classification codes. Lombok generates a getter, setter and toString for every field, and since
 * no constructor is declared the class has the implicit no-argument one. Because of NON_NULL,
 * Jackson leaves out every field that is still null, so a serialized instance shows only the
 * groups that were filled.
 */
package com.spring.eco.domain.what.model.whatread.entity;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString
@JsonInclude(Include.NON_NULL)
public class WhatReadEntity {

    // 테마코드 정보
    private String bmThemeCode;
    private String themeType;
    private String themeTypeName;
    private String themeCodeName;
    /**
     * Lombok names the accessors for this capitalised field getCodeDesc and setCodeDesc.
     */
    private String CodeDesc;


    // 독서 테마 도서 정보
    private Long bmOneBookIdx;
    private String bmOneBookLevel;
    private String bmOneBookAge;
    private String bmOneBookTxtContent;
    private String bmOneBookActivityArea;
    private String bmOneBookThematicArea;
    private String bmOneBookDelYn;
    /**
     * Kept as a String, unlike the Date-typed regDate, updateDate, bdCreated and bdUpdated below,
     * so no date parsing happens in this class.
     */
    private String bmOneBookRegDate;

    private String bmOneBookOrder;
    private String bmOneBookTitle;
    private String bmOneBookAuthor;
    private String bmOneBookIsbn;
    private String pubName;
    private String bmOneBookPubCode;
    private String bmOneBookPubYear;
    private String bmOneBookListLink;
    private String bmOneBookImg;

    // 검색 테이블 
    private String bmTitle;
    private String bmAuthor;
    private String bmPublisher;
    private String bmPublishYear;
    private String bmIsbn;

    private String regDateAlias;
    private String modDate;
    private String delYn;
    /**
     * Search and filter values share this bean with result fields; under NON_NULL they drop out of
     * serialized output when unset.
     */
    private String inputDateStart;
    private String inputDateEnd;
    private String searchBy;
    private String searchByText;
    private String searchType;
    private String searchKeyword;

    // 독서 테마 기본 정보
    private String bmOneTcCode;
    private String situationCode;
    private String themeDayCode;
    private String recommendCode;


    // 독서 테마 상세 정보
    private String bmOneTcCodeType;
    private String bmOneTcContentCode;
    /**
     * These two fields and bmOneTcContentDetailSort carry the same names as the fields of
     * GetAgeCateRequest and GetAgeCateResponse.
     */
    private String bmOneTcContentCodeOrg;
    private String bmOneTcContentDetailSort;
    private String bmOneTcContentName;
    private String bmOneTcContentEx;

    // 독서 테마 추천 목록
    private Long bmPostRecKey;
    private String bmPostRecCate;
    private String bmPostRecTheme;

    // ===================================================================================
    // '도서 메타' 관련 필드들
    // ===================================================================================
    private String sysName;

    // 메타 도서 정보
    private Long metaBookIdx;
    private String isbn;
    private String metaTitle;
    private String coverImgUrl;
    private String pubYear;
    private Date regDate;          // regDateAlias와 별개의 등록일
    private Date updateDate;
    private String metaAuthor;
    private String bookInfo;
    private String pubCode;
    private String bookTransAuthor;
    private String bookArtist;
 
    // 드림 정보
    private String bmDreamKey;
    private String bmCreated;
    private String cates;
    private String keywords;

    // 분류 코드 정보
    private String bdCode;
    private String bdMajorCode;
    private String bdMinorCode;
    private String bdMajorName;
    private String bdMinorName;
    private String bdDescription;
    private String bmDreamLevel;
    private String bmTargetGroup;
    private Date bdCreated;
    private Date bdUpdated;
}
