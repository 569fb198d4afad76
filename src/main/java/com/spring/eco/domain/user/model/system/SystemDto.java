/*
 * Mutable holder for a system-side request: paging state (a search condition and a page number
 * kept as a string) plus a manager key, manager id, access IP, menu code and browser type. It has
 * only plain getters and setters and does no validation or conversion.
 */
package com.spring.eco.domain.user.model.system;

import com.spring.eco.domain.common.model.SearchCondition;

public class SystemDto {
	private SearchCondition searchCondition;
	/**
	 * An instance whose setter is never called keeps page "1", the first page; setPage(null)
	 * clears it.
	 */
	private String page = "1";
	
	/**
	 * sysKey is a boxed Long, so it stays null rather than zero until set.
	 */
	private Long sysKey;
	private String sysId;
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
	public String getSysId() {
		return sysId;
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
	public void setSysId(final String sysId) {
		this.sysId = sysId;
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
