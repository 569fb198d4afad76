/*
 * Extends the read-list entity with fields for display: a row number, a count, a nested category
 * list, and Korean labels built from stored codes. Each overridden setter first stores the raw
 * code through the parent and then fills the matching label field. A label is therefore set only
 * when the code arrives through these setters.
 */
package com.spring.eco.domain.what.model.whatread.vo;

import com.spring.eco.domain.what.model.whatread.entity.WhatReadEntity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class WhatReadVo extends WhatReadEntity {
    private int rnum;
    private int cnt;
    private String bmPostRecCateStr;
    private String bmOneBookAgeStr;
    private String bmDreamLevelStr;
    List<WhatReadVo> categoryList;

    /**
     * Exact matches "01" to "04" map to stage labels 0 to 3, so "03" gives "2단계". Any other code
     * leaves bmPostRecCateStr unchanged.
     */
    @Override
    public void setBmPostRecCate(String bmPostRecCate) {
        super.setBmPostRecCate(bmPostRecCate);
        if (bmPostRecCate.equals("01")) {
            this.bmPostRecCateStr = "0단계";
        } else if (bmPostRecCate.equals("02")) {
            this.bmPostRecCateStr = "1단계";
        } else if (bmPostRecCate.equals("03")) {
            this.bmPostRecCateStr = "2단계";
        } else if (bmPostRecCate.equals("04")) {
            this.bmPostRecCateStr = "3단계";
        }
    }

    @Override
    public void setBmOneBookAge(String bmOneBookAge) {
        super.setBmOneBookAge(bmOneBookAge);
        // Uses contains rather than equals, so a combined value such as "A1,A2" matches only the
        // first branch and gets "아동".
        if (bmOneBookAge.contains("A1")) {
            this.bmOneBookAgeStr = "아동";
        } else if (bmOneBookAge.contains("A2")) {
            this.bmOneBookAgeStr = "청소년";
        } else if (bmOneBookAge.contains("A3")) {
            this.bmOneBookAgeStr = "성인";
        }
    }

    @Override
    public void setBmDreamLevel(String bmDreamLevel) {
        super.setBmDreamLevel(bmDreamLevel);
        // A null level throws from the switch, and codes outside L1 to L5 leave the label unset.
        switch (bmDreamLevel) {
            case "L1":
                this.bmDreamLevelStr = "상";
                break;
            case "L2":
                this.bmDreamLevelStr = "중";
                break;
            case "L3":
                this.bmDreamLevelStr = "하";
                break;
            case "L4":
                this.bmDreamLevelStr = "고";
                break;
            case "L5":
                this.bmDreamLevelStr = "저";
                break;
        }
    }
}
