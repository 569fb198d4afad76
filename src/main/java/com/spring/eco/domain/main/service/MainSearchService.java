/*
 * Runs the main page's keyword search over five kinds of content: one-book rows, monthly picks,
 * yearly review collections, my-life picks and book-dream rows. Each method hands the same
 * GetMainSearchRequest to its own MainSearchMapper query and returns that list unchanged. The
 * caller runs as many of the five searches as it needs, and how the keyword matches is decided in
 * each mapper query. The service keeps no state between calls.
 */
package com.spring.eco.domain.main.service;

import com.spring.eco.domain.main.mapper.MainSearchMapper;
import com.spring.eco.domain.main.model.entity.BookDreamEntity;
import com.spring.eco.domain.main.model.entity.CompliationEntity;
import com.spring.eco.domain.main.model.entity.MonthlyRecomEntity;
import com.spring.eco.domain.main.model.entity.MyLifeFirstRecomBookEntity;
import com.spring.eco.domain.main.model.entity.OneLifeEntity;
import com.spring.eco.domain.main.model.request.GetMainSearchRequest;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class MainSearchService {

    private final MainSearchMapper mainSearchMapper;

    public List<OneLifeEntity> getOneLifeSearch(GetMainSearchRequest request) {
        return mainSearchMapper.getOneLifeSearch(request);
    }

    public List<MonthlyRecomEntity> getMonthlyRecomSearch(GetMainSearchRequest request) {
        return mainSearchMapper.getMonthlyRecomSearch(request);
    }

    public List<CompliationEntity> getCompliationSearch(GetMainSearchRequest request) {
        return mainSearchMapper.getCompliationSearch(request);
    }

    public List<MyLifeFirstRecomBookEntity> getMyLifeFirstRecomBookSearch(GetMainSearchRequest request) {
        return mainSearchMapper.getMyLifeFirstRecomBookSearch(request);
    }

    public List<BookDreamEntity> getBookDreamSearch(GetMainSearchRequest request) {
        return mainSearchMapper.getBookDreamSearch(request);
    }
}
