/*
 * Same shape as SystemDto without sysId: paging fields plus key, access IP, menu code and browser
 * type, with plain getters and setters. Jackson's NON_NULL rule leaves every null field out of
 * serialized JSON.
 */
package com.spring.eco.domain.user.model.system;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.spring.eco.domain.common.model.SearchCondition;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class SystemEntity {
	private SearchCondition searchCondition;
	/**
	 * Because page starts at "1", it appears in JSON output unless setPage(null) is called.
	 */
	private String page = "1";
	/**
	 * These four fields start as null and are therefore dropped from JSON output until set.
	 */
	private Long sysKey;
	private String accIp;
	private String menuCode;
	private String browserType;
	
	public SearchCondition getSearchCondition() {
		return searchCondition;
	}
	public String getPage() {
		return page;
	}
	public Long getSysKey() {
		return sysKey;
	}
	public String getAccIp() {
		return accIp;
	}
	public String getMenuCode() {
		return menuCode;
	}
	public String getBrowserType() {
		return browserType;
	}
	public void setSearchCondition(final SearchCondition searchCondition) {
		this.searchCondition = searchCondition;
	}
	public void setPage(final String page) {
		this.page = page;
	}
	public void setSysKey(final Long sysKey) {
		this.sysKey = sysKey;
	}
	public void setAccIp(final String accIp) {
		this.accIp = accIp;
	}
	public void setMenuCode(final String menuCode) {
		this.menuCode = menuCode;
	}
	public void setBrowserType(final String browserType) {
		this.browserType = browserType;
	}
	
	

	
}
