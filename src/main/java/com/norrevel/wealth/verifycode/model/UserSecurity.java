/*
 * JPA entity for one row of the user_security table, holding a per-user or per-mobile attempt
 * counter and lock time for one verification type, plus creation and update times. The constants
 * give each check a base code of 100 minus an offset, which lands in 1 to 99, and a paired "over
 * time" code equal to the base plus 100. Because every base stays below 100, a paired code can
 * never equal any base code. TRY_COUNT and LOCK_TIME are string keys under which per-type rule
 * parameters are saved. All column mappings sit on the getters.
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
 * 终端用户安全验证信息实体类
 *
 * @TABLE {user_security}
 */

@Entity
@Table(name = "user_security")
public class UserSecurity implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 7713218829495671808L;

	/**
     * 未知
     */
    public static final Long UNKNOWED = -1L;

    /**
     * 验证类型基础常量
     */
    public static final Integer VERIFY_TYPE_RELATION_VALUE = 100;

    /**
     * 用户登录时密码输入错误锁定检测项。
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_PASSWORD_ON_LOGIN = VERIFY_TYPE_RELATION_VALUE - 80;
    /**
     * 100 - 80 = 20, so this paired code is 20 + 100 = 120.
     */
    public static final Integer VERIFY_TYPE_PASSWORD_INPUT_OVER_TIME = VERIFY_TYPE_LOCKED_BY_PASSWORD_ON_LOGIN + VERIFY_TYPE_RELATION_VALUE;

    /**
     * 企业用户登录时密码输入错误锁定检测项。
     */
    public static final Integer ORGAN_VERIFY_TYPE_LOCKED_BY_PASSWORD_ON_LOGIN = VERIFY_TYPE_RELATION_VALUE - 60;
    /**
     * The base is 100 - 60 = 40, so the pair is 140; organisation logins keep codes apart from
     * personal logins (20 and 120).
     */
    public static final Integer ORGAN_VERIFY_TYPE_PASSWORD_INPUT_OVER_TIME = ORGAN_VERIFY_TYPE_LOCKED_BY_PASSWORD_ON_LOGIN + VERIFY_TYPE_RELATION_VALUE;


    /**
     * 用户找回密码时发验证码验证锁定检测项
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_MOBILE_ON_RETRIEVE = VERIFY_TYPE_RELATION_VALUE - 97;
    /**
     * Base 100 - 97 = 3, pair 103.
     */
    public static final Integer VERIFY_TYPE_VCODE_CHECKED_OVER_TIME_ON_RETRIEVE = VERIFY_TYPE_LOCKED_BY_MOBILE_ON_RETRIEVE + VERIFY_TYPE_RELATION_VALUE;

    /**
     * 用户找回密码时更换手机号验证锁定检测项
     */
    public static final Integer SMS_TYPE_CHANGE_MOBILE = VERIFY_TYPE_RELATION_VALUE - 98;
    /**
     * Base 100 - 98 = 2, pair 102.
     */
    public static final Integer SMS_TYPE_CHANGE_MOBILE_CHECKED_OVER_TIME_ON_RETRIEVE = SMS_TYPE_CHANGE_MOBILE + VERIFY_TYPE_RELATION_VALUE;

     /**
     * 用户找回密码时发验证码(给原手机号)验证锁定检测项
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_OLDMOBILE_ON_RETRIEVE = VERIFY_TYPE_RELATION_VALUE - 92;
    /**
     * Base 100 - 92 = 8, pair 108.
     */
    public static final Integer VERIFY_TYPE_OLDMOBILE_CHECKED_OVER_TIME_ON_RETRIEVE = VERIFY_TYPE_LOCKED_BY_OLDMOBILE_ON_RETRIEVE + VERIFY_TYPE_RELATION_VALUE;

    /**
     * 用户购买短信验证锁定检测项。
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_SMS_TYPE_PAY = VERIFY_TYPE_RELATION_VALUE - 91;
    /**
     * Base 100 - 91 = 9, pair 109.
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_SMS_TYPE_PAY_CHECKED_OVER_TIME_ON_RETRIEVE = VERIFY_TYPE_LOCKED_BY_SMS_TYPE_PAY + VERIFY_TYPE_RELATION_VALUE;

    /**
     * 金还宝提现锁定检测项。
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_SMS_WITHDRAW_JHB = VERIFY_TYPE_RELATION_VALUE - 85;
    /**
     * Base 100 - 85 = 15, pair 115.
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_SMS_WITHDRAW_JHB_CHECKED_OVER_TIME_ON_RETRIEVE = VERIFY_TYPE_LOCKED_BY_SMS_WITHDRAW_JHB + VERIFY_TYPE_RELATION_VALUE;

    /**
     * 用户净值提现锁定检测项。
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_SMS_WITHDRAW = VERIFY_TYPE_RELATION_VALUE - 89;
    /**
     * Base 100 - 89 = 11, pair 111.
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_SMS_WITHDRAW_CHECKED_OVER_TIME_ON_RETRIEVE = VERIFY_TYPE_LOCKED_BY_SMS_WITHDRAW + VERIFY_TYPE_RELATION_VALUE;

    /**
     * 用户赎回验证锁定检测项。
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_SMS_TYPE_REDEEM = VERIFY_TYPE_RELATION_VALUE - 93;
    /**
     * Base 100 - 93 = 7, pair 107.
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_SMS_TYPE_REDEEM_CHECKED_OVER_TIME_ON_RETRIEVE = VERIFY_TYPE_LOCKED_BY_SMS_TYPE_REDEEM + VERIFY_TYPE_RELATION_VALUE;

    /**
     * 用户注册时发验证码验证锁定检测项
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_MOBILE_ON_REGISTER = VERIFY_TYPE_RELATION_VALUE - 99;
    /**
     * Base 100 - 99 = 1, which matches the verifyType note on the field; the pair is 101.
     */
    public static final Integer VERIFY_TYPE_VCODE_CHECKED_OVER_TIME_ON_REGISTER = VERIFY_TYPE_LOCKED_BY_MOBILE_ON_REGISTER + VERIFY_TYPE_RELATION_VALUE;

    /**
     * 企业用户注册时发验证码验证锁定检测项
     */
    public static final Integer ORGAN_VERIFY_TYPE_LOCKED_BY_MOBILE_ON_REGISTER = VERIFY_TYPE_RELATION_VALUE - 70;
    /**
     * Base 100 - 70 = 30, pair 130; any new offset must differ from those already used (1, 2, 3,
     * 4, 7, 8, 9, 11, 15, 20, 30, 40) so the codes stay distinct.
     */
    public static final Integer ORGAN_VERIFY_TYPE_VCODE_CHECKED_OVER_TIME_ON_REGISTER = ORGAN_VERIFY_TYPE_LOCKED_BY_MOBILE_ON_REGISTER + VERIFY_TYPE_RELATION_VALUE;


    /**
     * 用户首页快速登录获取验证码锁定检测项
     */
    public static final Integer VERIFY_TYPE_LOCKED_BY_MOBILE_ON_INDEX_LOGIN = VERIFY_TYPE_RELATION_VALUE - 96;



    /**
     * 用户安全规则保存参数 1. 允许尝试次数
     */
    public static final String  TRY_COUNT = "TRY_COUNT";

    /**
     * 用户安全规则保存参数 2. 锁定时长
     */
    public static final String  LOCK_TIME = "LOCK_TIME";


    /**
	 * 主键
	 * value: id => 主键
	 */
	private Long id;

	/**
	 * 用户ID
	 */
	private Long uid;


	/**
	 *安全设置是否第一次(默认0:是第一次，1：不是第一次),0-表示第一次登陆。
	 */
	private int isFirst;



	/**
	 * Being a primitive int, isFirst is 0 on a new instance, which the field comment defines as
	 * the first-time state.
	 */
	@Column(name="is_first")
	public int getIsFirst() {
		return isFirst;
	}

	public void setIsFirst(int isFirst) {
		this.isFirst = isFirst;
	}

	/**
	 * 手机
	 */
	private Long mobile;

	/**
	 * 验证类型 (VERIFY_TYPE_LOCKED_BY_MOBILE_ON_REGISTER=1)
	 */
	private Integer verifyType;

	/**
	 * 尝试次数
	 */
	private Integer verifyCount;

	/**
	 * 锁定时间
	 */
	private Long lockAt;

	/**
	 * 更新时间
	 */
	private Long updateAt;

	/**
	 * 创建时间
	 */
	private Long createAt;

	@Id @GeneratedValue(strategy=GenerationType.AUTO)
	@Column(name="id")
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name="uid")
	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}


	@Column(name="mobile")
	public Long getMobile() {
		return mobile;
	}

	public void setMobile(Long mobile) {
		this.mobile = mobile;
	}

	@Column(name="verify_type")
	public Integer getVerifyType() {
		return verifyType;
	}

	public void setVerifyType(Integer verifyType) {
		this.verifyType = verifyType;
	}

	@Column(name="verify_count")
	public Integer getVerifyCount() {
		return verifyCount;
	}

	public void setVerifyCount(Integer verifyCount) {
		this.verifyCount = verifyCount;
	}

	@Column(name="lock_at")
	public Long getLockAt() {
		return lockAt;
	}

	public void setLockAt(Long lockAt) {
		this.lockAt = lockAt;
	}

	@Column(name="update_at")
	public Long getUpdateAt() {
		return updateAt;
	}

	public void setUpdateAt(Long updateAt) {
		this.updateAt = updateAt;
	}

	@Column(name="create_at")
	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	/**
	 * Prints every mapped column except is_first.
	 */
	@Override
	public String toString() {
		return "UserSecurity [id=" + id + ", uid=" + uid + ", mobile=" + mobile
				+ ", verifyType=" + verifyType + ", verifyCount=" + verifyCount
				+ ", lockAt=" + lockAt + ", updateAt=" + updateAt
				+ ", createAt=" + createAt + "]";
	}


}
