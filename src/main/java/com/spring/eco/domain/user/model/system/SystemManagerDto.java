/*
 * Carries one system manager's account data (ids, name, password, phone, dates, login and error
 * counters, access-limit flag and authorization list) together with paging fields. trim() strips
 * spaces from the text fields, and toString() builds a readable dump that leaves out the password,
 * phone and pagination. Swagger @Schema annotations document several fields for the API.
 */
package com.spring.eco.domain.user.model.system;

import com.spring.eco.domain.common.model.Pagination;
import com.spring.eco.domain.common.model.SearchCondition;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

@Schema(description = "시스템 관리자")
public class SystemManagerDto {
	private Long sysKey;
	private String authCode;
	private String sysName;
	
	@Schema(description = "관리자 아이디 ,영문 소문자와 숫자만 허용")
	private String sysId;

	@Schema(description = "관리자 비밀번호 ,9자리 이상 영문,숫자,특수문자 3가지 조합 ")
	private String sysPw;

	@Schema(description = "관리자 연락처", example = "010-****-****")
	private String sysPh;

	private Date sysPwRenewDate;
	private Date regDate;
	private Date modDate;
	/**
	 * pwErrCount and loginCount are boxed Longs, so they read null rather than zero when never
	 * set.
	 */
	private Long pwErrCount;
	private Date lasLoginDate;
	private Long loginCount;

	/**
	 * Documented as "Y" or "N"; trim() removes any spaces inside the value.
	 */
	@Schema(description = "접근 제한", allowableValues = { "Y", "N" })
	private String accLimit;

	@Schema(description = "권한 코드 리스트")
	private List<SysMngAuthorize> sysMngAuthList;

	/**
	 * These three fields have package-private access, unlike the rest; page starts at "1" and
	 * pagination stays null until set.
	 */
	SearchCondition searchCondition;
	String page = "1";
	Pagination pagination;

	/**
	 * Removes every space character, not only leading and trailing ones, from the six text fields,
	 * skipping null ones; for example sysPh "010 1234 5678" becomes "01012345678". The regex " "
	 * matches only the plain space, so tabs and other whitespace stay.
	 */
	public void trim() {
		if (this.authCode != null)
			this.authCode = this.authCode.replaceAll(" ", "");
		if (this.sysName != null)
			this.sysName = this.sysName.replaceAll(" ", "");
		if (this.sysId != null)
			this.sysId = this.sysId.replaceAll(" ", "");
		// Spaces are stripped from the password too, so "pass word1!" and "password1!" are equal
		// after trim().
		if (this.sysPw != null)
			this.sysPw = this.sysPw.replaceAll(" ", "");
		if (this.sysPh != null)
			this.sysPh = this.sysPh.replaceAll(" ", "");
		if (this.accLimit != null)
			this.accLimit = this.accLimit.replaceAll(" ", "");
	}

	// 커스텀 toString 사용하여 authList 값이 출력되게 설정 한다.
	@Override
	public String toString() {
		// custom toString
		String searchCondition = this.searchCondition == null ? null : this.searchCondition.toString();
		// Null fields are appended as "null"; sysMngAuthList prints through the list's own
		// toString, so each SysMngAuthorize element's toString shapes that part.
		StringBuilder sb = new StringBuilder();

		// The password, phone number and pagination are never appended, so they do not appear in
		// this string.
		sb.append("SystemManagerDto [")
				.append("sysKey=").append(this.sysKey).append(", ")
				.append("authCode=").append(this.authCode).append(", ")
				.append("sysName=").append(this.sysName).append(", ")
				.append("sysId=").append(this.sysId).append(", ")
				.append("sysPwRenewDate=").append(this.sysPwRenewDate).append(", ")
				.append("regDate=").append(this.regDate).append(", ")
				.append("modDate=").append(this.modDate).append(", ")
				.append("pwErrCount=").append(this.pwErrCount).append(", ")
				.append("lasLoginDate=").append(this.lasLoginDate).append(", ")
				.append("loginCount=").append(this.loginCount).append(", ")
				.append("accLimit=").append(this.accLimit).append(", ")
				.append("sysMngAuthList=").append(this.sysMngAuthList).append(", ")
				.append("searchCondition=").append(searchCondition).append(", ")
				.append("page=").append(this.page).append("]");

		return sb.toString();
	}

	// getter, setter

	public Long getSysKey() {
		return this.sysKey;
	}

	public String getAuthCode() {
		return this.authCode;
	}

	public String getSysName() {
		return this.sysName;
	}

	public String getSysId() {
		return this.sysId;
	}

	public String getSysPw() {
		return this.sysPw;
	}

	public String getSysPh() {
		return this.sysPh;
	}

	public Date getSysPwRenewDate() {
		return this.sysPwRenewDate;
	}

	public Date getRegDate() {
		return this.regDate;
	}

	public Date getModDate() {
		return this.modDate;
	}

	public Long getPwErrCount() {
		return this.pwErrCount;
	}

	public Date getLasLoginDate() {
		return this.lasLoginDate;
	}

	public Long getLoginCount() {
		return this.loginCount;
	}

	public String getAccLimit() {
		return this.accLimit;
	}

	/**
	 * Returns the stored list reference, not a copy, so changes made by the caller affect this
	 * object.
	 */
	public List<SysMngAuthorize> getSysMngAuthList() {
		return this.sysMngAuthList;
	}

	public SearchCondition getSearchCondition() {
		return this.searchCondition;
	}

	public String getPage() {
		return this.page;
	}

	public Pagination getPagination() {
		return this.pagination;
	}

	public void setSysKey(final Long sysKey) {
		this.sysKey = sysKey;
	}

	public void setAuthCode(final String authCode) {
		this.authCode = authCode;
	}

	public void setSysName(final String sysName) {
		this.sysName = sysName;
	}

	public void setSysId(final String sysId) {
		this.sysId = sysId;
	}

	public void setSysPw(final String sysPw) {
		this.sysPw = sysPw;
	}

	public void setSysPh(final String sysPh) {
		this.sysPh = sysPh;
	}

	public void setSysPwRenewDate(final Date sysPwRenewDate) {
		this.sysPwRenewDate = sysPwRenewDate;
	}

	public void setRegDate(final Date regDate) {
		this.regDate = regDate;
	}

	public void setModDate(final Date modDate) {
		this.modDate = modDate;
	}

	public void setPwErrCount(final Long pwErrCount) {
		this.pwErrCount = pwErrCount;
	}

	public void setLasLoginDate(final Date lasLoginDate) {
		this.lasLoginDate = lasLoginDate;
	}

	public void setLoginCount(final Long loginCount) {
		this.loginCount = loginCount;
	}

	public void setAccLimit(final String accLimit) {
		this.accLimit = accLimit;
	}

	/**
	 * Stores the given reference as is; a null list is accepted and prints as "null" in toString.
	 */
	public void setSysMngAuthList(final List<SysMngAuthorize> sysMngAuthList) {
		this.sysMngAuthList = sysMngAuthList;
	}

	public void setSearchCondition(final SearchCondition searchCondition) {
		this.searchCondition = searchCondition;
	}

	public void setPage(final String page) {
		this.page = page;
	}

	public void setPagination(final Pagination pagination) {
		this.pagination = pagination;
	}

}
