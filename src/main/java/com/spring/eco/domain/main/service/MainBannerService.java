/*
 * Supplies the main page's fixed banner, ordered banners, monthly picks and notices. Each method
 * passes its call straight to MainBannerMapper and adds no filtering, ordering or state of its
 * own.
 */
package com.spring.eco.domain.main.service;

import com.spring.eco.domain.main.mapper.MainBannerMapper;
import com.spring.eco.domain.main.model.MainVo;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class MainBannerService {

    private final MainBannerMapper mainBannerMapper;

    /**
     * May be null when the mapper finds no fixed banner row.
     */
    public MainVo getFixBanner() {
        return mainBannerMapper.getFixBanner();
    }

    public List<MainVo> getOrderBanner() {
        return mainBannerMapper.getOrderBanner();
    }

    public List<MainVo> getMainLibMonth() {
        return mainBannerMapper.getMainLibMonth();
    }

    public List<MainVo> getMainNotice() {
        return mainBannerMapper.getMainNotice();
    }
}
