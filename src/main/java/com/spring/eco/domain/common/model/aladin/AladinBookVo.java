package com.spring.eco.domain.common.model.aladin;

import com.spring.eco.global.infra.aladin.model.book.AladinItem;
import com.spring.eco.global.infra.aladin.model.response.AladinResponse;

import lombok.Getter;

/**
 * The service's book, taken from the first item of a book API reply.
 */
@Getter
public class AladinBookVo {
    private String description;
    private String cover;

    /**
     * Returns null when the reply has no item. The description and the cover are copied only
     * when asked for.
     */
    public static AladinBookVo of(AladinResponse response, boolean withDescription, boolean withCover) {
        if (response == null || !response.isExistItem()) {
            return null;
        }
        AladinItem item = response.getItem().get(0);
        AladinBookVo book = new AladinBookVo();
        if (withDescription) {
            book.description = item.getDescription();
        }
        if (withCover) {
            book.cover = item.getCover();
        }
        return book;
    }
}
