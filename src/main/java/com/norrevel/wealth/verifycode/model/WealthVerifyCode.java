/*
 * JPA entity for a row of wealth_verify_code: one SMS code sent to a mobile for a function type,
 * with a generated id.
 */
package com.norrevel.wealth.verifycode.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 理财验证码实体类
 *
 * @TABLE {wealth_verify_code}
 */

@Entity
@Table(name = "wealth_verify_code")
public class WealthVerifyCode implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	private Long id;

	/**
	 * 手机
	 */
	private Long mobile;

	/**
	 * 功能类型
	 */
	private Integer functionType;

	/**
	 * 验证码
	 */
	private String code;

	@Id @GeneratedValue(strategy=GenerationType.AUTO)
	@Column(name="id")
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * The mobile is a Long, so the number is stored without leading zeros, spaces or a plus sign.
	 * The code stays a String, so a code such as "012345" keeps its leading zero.
	 */
	@Column(name="mobile")
	public Long getMobile() {
		return mobile;
	}

	public void setMobile(Long mobile) {
		this.mobile = mobile;
	}

	@Column(name="function_type")
	public Integer getFunctionType() {
		return functionType;
	}

	public void setFunctionType(Integer functionType) {
		this.functionType = functionType;
	}

	@Column(name="code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
