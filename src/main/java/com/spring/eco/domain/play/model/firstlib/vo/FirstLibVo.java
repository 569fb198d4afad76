/*
 * Extends the library entity with two integer fields, rnum and cnt, read and written through plain
 * getters and setters.
 */
package com.spring.eco.domain.play.model.firstlib.vo;

import com.spring.eco.domain.play.model.firstlib.entity.FirstLibEntity;

public class FirstLibVo extends FirstLibEntity{

	private int rnum;
	private int cnt;
	
	public int getRnum() {
		return rnum;
	}
	public int getCnt() {
		return cnt;
	}
	public void setRnum(int rnum) {
		this.rnum = rnum;
	}
	public void setCnt(int cnt) {
		this.cnt = cnt;
	}

}
