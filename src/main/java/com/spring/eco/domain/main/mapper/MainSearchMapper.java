/*
 * Declares the five queries behind the main-page integrated search, one for each content section.
 * Each takes the same search request and returns a list of that section's entity type. The
 * interface carries no SQL, so with @Mapper MyBatis binds each method by name to a mapped
 * statement.
 */
package com.spring.eco.domain.main.mapper;

import com.spring.eco.domain.main.model.entity.BookDreamEntity;
import com.spring.eco.domain.main.model.entity.CompliationEntity;
import com.spring.eco.domain.main.model.entity.MonthlyRecomEntity;
import com.spring.eco.domain.main.model.entity.MyLifeFirstRecomBookEntity;
import com.spring.eco.domain.main.model.entity.OneLifeEntity;
import com.spring.eco.domain.main.model.request.GetMainSearchRequest;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MainSearchMapper {

    // 평생 소장하고 싶은 원서
    List<OneLifeEntity> getOneLifeSearch(GetMainSearchRequest request);

    // 사서들의 월간 추천도서
    List<MonthlyRecomEntity> getMonthlyRecomSearch(GetMainSearchRequest request);

    // 사서들의 모음집
    List<CompliationEntity> getCompliationSearch(GetMainSearchRequest request);

    // 사서들의 도서
    List<MyLifeFirstRecomBookEntity> getMyLifeFirstRecomBookSearch(GetMainSearchRequest request);

    // 아이가 주인공인 도서
    List<BookDreamEntity> getBookDreamSearch(GetMainSearchRequest request);
}
