/*
 * JPA entity for a row of user_dim, tying a user id to one dimension path such as
 * "/cn/beijing/haidian"; the id is generated on insert.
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
 * 终端用户行政维度信息实体类
 *
 * @TABLE {user_dim}
 */

@Entity
@Table(name = "user_dim")
public class UserDim implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	private Long id;

	/**
	 * 用户ID
	 */
	private Long userId;

	/**
	 * 行政维度Path
	 */
	private String dimPath;

	@Id @GeneratedValue(strategy=GenerationType.AUTO)
	@Column(name="id")
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="user_id")
	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	@Column(name="dim_path")
	public String getDimPath() {
		return dimPath;
	}

	public void setDimPath(String dimPath) {
		this.dimPath = dimPath;
	}

}
