package com.spring.eco.domain.main.mapper;

import com.spring.eco.domain.main.model.MainVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MainBannerMapper {

    // 고정 배너
    MainVo getFixBanner();

    // 노출 기간 안의 순서 배너
    List<MainVo> getOrderBanner();

    // 사서들의 월간 추천도서 최신순
    List<MainVo> getMainLibMonth();

    // 공지사항 최신순
    List<MainVo> getMainNotice();
}
