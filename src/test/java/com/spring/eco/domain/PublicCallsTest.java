/*
 * Calls the library and common services directly, without HTTP. The data is three regions and
 * three public libraries, and the third region has no library. request builds the BaseDto the
 * library service takes, with a keyword, a region key and pages of two rows. The paging numbers
 * below follow from those three libraries.
 */
package com.spring.eco.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.spring.eco.IntegrationTest;
import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.Pagination;
import com.spring.eco.domain.common.model.commonApi.CommonInfoVo;
import com.spring.eco.domain.common.service.CommonService;
import com.spring.eco.domain.play.model.firstlib.dto.FirstLibDto;
import com.spring.eco.domain.play.model.firstlib.vo.FirstLibVo;
import com.spring.eco.domain.play.service.FirstLibService;
import com.spring.eco.global.model.PagingResponse;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class PublicCallsTest extends IntegrationTest {

    @Autowired
    private FirstLibService firstLibService;

    @Autowired
    private CommonService commonService;

    @BeforeEach
    void libraries() {
        jdbc.update("INSERT INTO lib_region VALUES (1, 'North'), (2, 'South'), (3, 'Empty')");
        jdbc.update("INSERT INTO pbl_library (pbl_name, region_key) VALUES ('Alpha library', 1), ('Beta library', 1),"
                + " ('Gamma library', 2)");
    }

    /**
     * Passing null for keyword and region key lists all three libraries, as the first call shows;
     * sizePerPage is always 2.
     */
    private BaseDto<FirstLibDto> request(String keyword, String regionKey, int page) {
        FirstLibDto dto = new FirstLibDto();
        dto.setSearchKeyword(keyword);
        dto.setRegionKey(regionKey);
        Pagination pagination = new Pagination();
        pagination.setCurrentPageNo(page);
        pagination.setSizePerPage(2);
        return BaseDto.<FirstLibDto>builder().data(dto).pagination(pagination).build();
    }

    @Test
    void libraryListIsPagedAndFilteredWithRegionCounts() {
        // Three libraries in pages of two: page 2 holds only the third, Gamma library, and there
        // are 2 pages.
        PagingResponse<List<FirstLibVo>> second = firstLibService.getFirstLibList(request(null, null, 2));
        assertEquals(1, second.getListData().size());
        assertEquals("Gamma library", second.getListData().get(0).getPblName());
        assertEquals(2, second.getPagination().getTotalPageCount());

        // Keyword "beta" matches "Beta library" in region 1 despite the case difference, giving
        // one row whose region name is joined from lib_region.
        PagingResponse<List<FirstLibVo>> north = firstLibService.getFirstLibList(request("beta", "1", 1));
        assertEquals(1, north.getPagination().getTotalCount());
        assertEquals("North", north.getListData().get(0).getRegionName());

        // Each region gets its library count: 2 for North and 0 for Empty, which still appears.
        // libFirstCount on the first entry is the total of 3.
        List<FirstLibVo> regions = firstLibService.getRegionList();
        assertEquals(2L, regions.get(0).getLibRegionCount());
        assertEquals(0L, regions.get(2).getLibRegionCount());
        assertEquals(3L, regions.get(0).getLibFirstCount());
        // Counting region 2 finds only Gamma library.
        assertEquals(1L, firstLibService.getRegionCount(request(null, "2", 1)).getLibRegionCount());
    }

    @Test
    void commonListsAndUserInfo() {
        jdbc.update("INSERT INTO member (user_id, user_name) VALUES ('reader1', 'Park')");

        // All three libraries come back, the first one in North.
        List<CommonInfoVo> libraries = commonService.getPublicLibList();
        assertEquals(3, libraries.size());
        assertEquals("North", libraries.get(0).getRegionName());
        // Empty is the third region listed though it has no library.
        assertEquals("Empty", commonService.getRegionList().get(2).getRegionName());
        assertEquals("Park", commonService.getUserInfo("reader1").getUserName());
        // An unknown user id gives null rather than an exception.
        assertNull(commonService.getUserInfo("nobody"));
    }
}
